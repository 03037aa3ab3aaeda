// Stand-in for CameraX ImageCapture.Builder (obfuscated name u.a_2): b = its options, c = build.
package u;

public final class a_2 {
    public final e0.MutableOptionsBundle b = new e0.MutableOptionsBundle();

    public a_2(int kind) {
    }

    /**
     * Ignores the options in b, unlike ImageCapture.Builder.build.
     */
    public c0.ImageCapture c() {
        return new c0.ImageCapture();
    }
}
