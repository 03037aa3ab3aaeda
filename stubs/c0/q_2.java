// Stand-in for CameraX CameraSelector (obfuscated name c0.q_2): a = its camera filters.
package c0;

import java.util.LinkedHashSet;

public final class q_2 {
    public LinkedHashSet<e0.q0_2> a;
}
