// Stand-in for measurement app identity (g0_2).
package j7;

import android.content.Context;

public class g0_2 extends Component {
    public long j, q; // j: config value; q: time of the last instance-id change
    public String o, r; // o: AdMob app id; r: app instance id
    String g; // GMP app id

    public g0_2(i1_2 h) {
        super(h);
    }

    public void C() {
        // loaded check: nothing to check here
    }

    public String F() {
        return i().getPackageName();
    }

    public String G() {
        return g;
    }

    public void H() {
        q = System.currentTimeMillis();
    }

    public void I() {
        Context c = i();
        int id = c.getResources().getIdentifier("google_app_id", "string", c.getPackageName());
        g = id == 0 ? null : c.getString(id);
        o = host().i.md().getString("com.google.android.gms.ads.APPLICATION_ID");
    }
}
