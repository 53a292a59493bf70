package app.common;

import java.util.HashMap;

public final class MapUtils {

    public static HashMap createMap(Object key) {
        // The key only goes to g.e_2.y. The returned map is always new and empty.
        g.e_2.y(key);
        return new HashMap<>();
    }
}
