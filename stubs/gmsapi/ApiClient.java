// Stand-in for GMS GoogleApi: runs calls locally and keeps the listeners registered through it.
package gmsapi;

import android.content.Context;
import com.google.android.gms.common.api.internal.ListenerKey;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class ApiClient {
    protected final Context context;
    // listener -> how to unregister it
    protected final Map<Object, Runnable> registrations = new HashMap<>();

    public ApiClient(Context context) {
        this.context = context;
    }

    /**
     * Runs the call at once on the calling thread, whereas GoogleApi dispatches it asynchronously.
     */
    public Task execute(int kind, TaskApiCall call) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        call.call.run(context, source);
        return source.getTask();
    }

    public Task<Boolean> unregisterListener(ListenerKey key, int methodKey) {
        Runnable remove = registrations.remove(key.listener);
        if (remove != null) {
            remove.run();
        }
        return Tasks.forResult(remove != null);
    }
}
