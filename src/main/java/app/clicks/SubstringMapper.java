/*
 * Stores text from start up to base+length under key: with start 1, base 2 and length 3, it stores
 * the characters at indices 1 to 4.
 */
package app.clicks;

import java.util.HashMap;

public final class SubstringMapper {
    public static void putSubstring(int base, int length, String text, int start, HashMap hashMap, String key) {
        hashMap.put(key, text.subSequence(start, base + length).toString());
    }
}
