// Stand-in for SupportMapFragment's lifecycle helper (obfuscated name g7.h_2): a = map delegate once the view exists, h = pending callbacks.
package g7;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    public g_2 a;
    public final List<OnMapReadyCallback> h = new ArrayList<>();
}
