// Stand-in for GMS ListenerHolder.ListenerKey: names a registered listener.
package com.google.android.gms.common.api.internal;

public class ListenerKey {
    public final Object listener;

    public ListenerKey(Object listener, String listenerType) {
        this.listener = listener;
    }
}
