// Stand-in for CameraX's direct executor (obfuscated name g0.a_2): runs the task on the calling thread.
package g0;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
