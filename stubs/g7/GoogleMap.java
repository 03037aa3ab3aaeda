// Stand-in for Maps GoogleMap: b = its map delegate.
package g7;

public final class GoogleMap {
    public final h7.g_2 b;

    public GoogleMap(h7.g_2 b) {
        this.b = b;
    }
}
