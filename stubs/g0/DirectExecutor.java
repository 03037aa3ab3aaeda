// Stand-in for CameraX's direct executor: runs the task on the calling thread.
package g0;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
