// Stand-in for GMS LocationSettingsRequest: the location requests to check.
package locationsettings;

import java.util.List;

public class SettingsRequest {
    /**
     * Ignores all arguments, unlike LocationSettingsRequest, which keeps them.
     */
    public SettingsRequest(List requests, boolean alwaysShow, boolean needBle) {}
}
