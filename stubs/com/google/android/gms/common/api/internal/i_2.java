// Stand-in for GMS ListenerHolder.ListenerKey (obfuscated name i_2): names a registered listener.
package com.google.android.gms.common.api.internal;

public class i_2 {
    public final Object listener;

    public i_2(Object listener, String listenerType) {
        this.listener = listener;
    }
}
