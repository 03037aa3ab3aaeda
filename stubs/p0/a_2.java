// Stand-in for CameraX LifecycleCameraRepository.Key (obfuscated name p0.a_2): owner and lens.
package p0;

import androidx.lifecycle.LifecycleOwner;

public final class a_2 {
    public final LifecycleOwner owner;
    public final int lensFacing;

    a_2(LifecycleOwner owner, int lensFacing) {
        this.owner = owner;
        this.lensFacing = lensFacing;
    }
}
