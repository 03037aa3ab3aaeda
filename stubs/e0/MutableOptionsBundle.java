// Stand-in for CameraX MutableOptionsBundle (never named in the app): h = insertOption.
package e0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutableOptionsBundle {
    public final Map<c_2, Object> options = new LinkedHashMap<>();

    public void h(c_2 option, Object value) {
        options.put(option, value);
    }
}
