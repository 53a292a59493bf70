package app.common;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapUtils {

    /** A new, empty map. */
    public static <K, V> HashMap<K, V> createMap() {
        return new HashMap<>();
    }

    /** A new map, filled by the builder. */
    public static <K, V> HashMap<K, V> createMap(Function1<? super HashMap<K, V>, Unit> builder) {
        HashMap<K, V> map = new HashMap<>();
        builder.invoke(map);
        return map;
    }
}
