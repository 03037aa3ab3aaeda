// Stand-in for GMS TaskApiCall: a call to run against an API client, with its method key.
package gmsapi;

import fusedlocation.SettingsCall;

public class TaskApiCall {
    public final SettingsCall call;
    public final int methodKey;

    public TaskApiCall(SettingsCall call, int methodKey) {
        this.call = call;
        this.methodKey = methodKey;
    }
}
