// Stand-in for Maps OnMapReadyCallback .
package g7;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
