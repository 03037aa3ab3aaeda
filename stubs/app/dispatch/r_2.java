// Stand-in for AdMob WebView (app.dispatch.r_2).
package app.dispatch;

import android.content.Context;
import android.webkit.WebView;

public class r_2 extends WebView {
    public r_2(Context c) {
        super(c);
    }
}
