// Stand-in for Play Billing Purchase: its JSON c; a() is the purchase token.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }

    public String a() {
        return c.optString("purchaseToken", null);
    }
}
