// Stand-in for Maps OnMapReadyCallback (obfuscated name g7.c_2).
package g7;

public interface c_2 {
    void onMapReady(t3.i_2 map);
}
