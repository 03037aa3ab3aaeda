// Stand-in for CameraX's Function-to-AsyncFunction adapter (obfuscated name h0.e_2).
package h0;

public final class e_2 {
    final v.g_2 function;

    public e_2(v.g_2 function) {
        this.function = function;
    }
}
