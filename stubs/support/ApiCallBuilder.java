// Stand-in for GMS TaskApiCall.Builder.
package support;

import fusedlocation.SettingsCall;
import gmsapi.TaskApiCall;

public class ApiCallBuilder {
    public SettingsCall call;
    public int methodKey;

    public ApiCallBuilder(int kind) {}

    public TaskApiCall build() {
        return new TaskApiCall(call, methodKey);
    }
}
