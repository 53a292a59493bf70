/*
 * Holds a font's character-to-glyph mapping, its glyph names and bounds on entry lengths.
 * getGlyphIndex tries the exact unicodeToGlyph map first, then scans ranges in list order, and
 * falls back to glyph 0. addEntry keeps maxLength and minLength as running bounds over every added
 * entry.
 */
package font2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CmapTable {
    public static final u6.a LOG = org.apache.commons.logging.a.c(CmapTable.class);
    public int maxLength;
    public String name = null;
    public String subfamily = null;
    public String fullName = null;
    /**
     * Starts at 4, so Math.min in addEntry can only lower it: an entry of length 2 brings it to 2,
     * while one of length 6 leaves it at 4.
     */
    public int minLength = 4;
    public final List<CmapEntry> entries = new ArrayList<>();
    public final Map<Integer,String> glyphNames = new HashMap<>();
    /** A mapping of unicode codepoints to glyph indices. */
    public final Map<Integer, Integer> unicodeToGlyph = new HashMap<>();
    public final List<CmapRange> ranges = new ArrayList<>();

    /**
     * Combines the first nBytes data bytes, big-endian, into a single value.
     */
    public static int readBigEndian(byte[] data, int nBytes) {
        // Each step shifts in one more byte, so {0x01, 0x02} with nBytes 2 gives 0x0102 = 258.
        int value = 0;
        for (int n = 0; n < nBytes; ++n) {
            value = (value << 8) | (data[n] & 0xff);
        }
        return value;
    }

    /** Adds a unicode to glyph index mapping. */
    public void addCodeMapping(int glyphIndex, int unicode) {
        unicodeToGlyph.put(unicode, glyphIndex);
    }

    public void addGlyphName(byte[] data, String glyphName) {
        int value = 0;
        for (int i = 0, len = data.length; i < len; ++i) {
            // Adding 256 and taking the remainder maps a signed byte to 0..255, as & 0xff does.
            // The whole array is folded big-endian into the map key.
            value = (value << 8) | ((data[i + 0] + 256) % 256);
        }
        glyphNames.put(value, glyphName);
        " ".equals(glyphName);
    }

    public void addEntry(CmapEntry entry) {
        entries.add(entry);
        maxLength = Math.max(maxLength, entry.length);
        minLength = Math.min(minLength, entry.length);
    }

    public boolean hasMappings() {
        return !unicodeToGlyph.isEmpty() || !ranges.isEmpty();
    }

    public boolean hasGlyphNames() {
        return !(glyphNames.isEmpty());
    }

    public int getGlyphIndex(int unicode) {
        Integer value = unicodeToGlyph.get(unicode);
        if (value != null) {
            return value;
        }
        for (CmapRange range : ranges) {
            char ch = (char) unicode;
            int idx;
            if (range.start <= ch && ch <= range.end) {
                // For a range 'A'..'Z' with glyphOffset 10, 'C' (67) maps to 67 - 65 + 10 = 12.
                idx = (ch - range.start) + range.glyphOffset;
            } else {
                idx = -1;
            }
            if (idx != -1) {
                return idx;
            }
        }
        return 0; // Missing glyph
    }

    /** Get the glyph name for a given glyph index. */
    public String getGlyphName(int glyphIndex) {
        return glyphNames.get(glyphIndex);
    }

    @Override
    public String toString() {
        return name;
    }
}
