// Stand-in for CameraX OptionsBundle (obfuscated name e0.w0_2): a = from (a copy of the options).
package e0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class w0_2 {
    public final Map<c_2, Object> options;

    w0_2(Map<c_2, Object> options) {
        this.options = options;
    }

    public static w0_2 a(MutableOptionsBundle bundle) {
        return new w0_2(new LinkedHashMap<>(bundle.options));
    }
}
