// Stand-in for GMS's direct executor: runs each task inline.
package fusedlocation;

import java.util.concurrent.Executor;

public class LocationExecutors {
    public static final Executor DIRECT = Runnable::run;
}
