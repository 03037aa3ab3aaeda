// Stand-in for Maps OnMapLoadedCallback (obfuscated name g7.a_2).
package g7;

public interface a_2 {
    void onMapLoaded();
}
