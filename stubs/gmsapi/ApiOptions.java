// Stand-in for GMS Api.ApiOptions.NoOptions.
package gmsapi;

public class ApiOptions {
    public static final ApiOptions NONE = new ApiOptions();
}
