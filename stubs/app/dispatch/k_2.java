// Stand-in for an AdMob/GMS internal (app.dispatch.k_2).
package app.dispatch;

public class k_2 {
    public void a(v6.d_2 d, w4.a_2 w) {
        d.a.set(w);
    }
}
