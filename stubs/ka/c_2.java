// Stand-in for AdMob WebView owner (ka.c_2).
package ka;

public class c_2 {
    public Object g;
}
