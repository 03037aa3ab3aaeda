// Stand-in for AdMob AdView: a loaded ad is a plain grey placeholder labelled "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private AdSize size;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        this.size = size;
    }

    public void loadAd(AdRequest request) {
        setText("Ad");
        setBackgroundColor(0xFFCCCCCC);
        setTextColor(0xFF333333);
        setGravity(Gravity.CENTER);
        setHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }
}
