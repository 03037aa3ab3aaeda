// Stand-in for Maps GoogleMap (obfuscated name t3.i_2): b = its map delegate.
package t3;

public final class i_2 {
    public final h7.g_2 b;

    public i_2(h7.g_2 b) {
        this.b = b;
    }
}
