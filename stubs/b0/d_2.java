// Stand-in for CameraX Preview.Builder (obfuscated name b0.d_2): b = its options.
package b0;

public final class d_2 {
    public final e0.MutableOptionsBundle b = new e0.MutableOptionsBundle();

    public d_2(int kind) {
    }
}
