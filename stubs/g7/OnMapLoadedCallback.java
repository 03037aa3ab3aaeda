// Stand-in for Maps OnMapLoadedCallback.
package g7;

public interface OnMapLoadedCallback {
    void onMapLoaded();
}
