// Stand-in for CameraX LifecycleCameraRepository (obfuscated name d0.l_2): b = lock, c = cameras by key.
package d0;

import androidx.lifecycle.LifecycleOwner;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class l_2 {
    public final Object b = new Object();
    public final Map<p0.a_2, p0.b_2> c = new ConcurrentHashMap<>();

    // Forgets the cameras of that owner.
    public void s(LifecycleOwner owner) {
        synchronized (b) {
            c.keySet().removeIf(key -> key.owner == owner);
        }
    }
}
