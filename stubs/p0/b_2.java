// Stand-in for CameraX LifecycleCamera (obfuscated name p0.b_2): a camera bound to an owner; u = unbind all.
package p0;

import androidx.lifecycle.LifecycleOwner;
import c0.SurfaceProvider;
import c0.UseCase;
import c0.s0_2;
import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    final LifecycleOwner owner;
    public final CameraUseCaseAdapter d;
    final List<UseCase> useCases = new ArrayList<>();

    b_2(LifecycleOwner owner, int lensFacing) {
        this.owner = owner;
        d = new CameraUseCaseAdapter(new CameraInfo(lensFacing));
    }

    // The preview streams a solid frame (dark teal back, dark purple front); the others share its source.
    void attach(UseCase[] cases) {
        int frameColor = d.s.lensFacing == 1 ? 0xFF1F4F4A : 0xFF3F2456;
        SurfaceProvider frames = null;
        for (UseCase useCase : cases) {
            if (useCase instanceof s0_2) {
                ((s0_2) useCase).send(frameColor);
                frames = ((s0_2) useCase).surfaceProvider;
            }
        }
        for (UseCase useCase : cases) {
            useCase.frames = frames;
            useCases.add(useCase);
        }
    }

    public LifecycleOwner q() {
        return owner;
    }

    public void u() {
        for (UseCase useCase : useCases) {
            useCase.frames = null;
            if (useCase instanceof s0_2) {
                ((s0_2) useCase).send(null);
            }
        }
        useCases.clear();
    }
}
