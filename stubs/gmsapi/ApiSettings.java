// Stand-in for GMS GoogleApi.Settings.DEFAULT_SETTINGS.
package gmsapi;

public class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();
}
