package font2;

public class CmapRange {
    /** The first unicode point in the range. */
    public final char start;

    /** The last unicode point in the range. */
    public char end;

    /** The glyph index that the first point in the range maps to */
    public final int glyphOffset;

    /**
     * Both ends are inclusive, e.g. start 'A', end 'C', offset 10 maps 'B' to 11.
     */
    public CmapRange(char start, char end, int glyphOffset) {
        this.start = start;
        this.end = end;
        this.glyphOffset = glyphOffset;
    }
}
