package font;

import java.awt.geom.GeneralPath;
import java.io.IOException;
import java.util.List;

/**
 * Glyph queries take a character name, not a code. Every method may read font data, so each one
 * can throw IOException.
 */
public interface FontProgram {

    /**
     * Get the name of the font.
     *
     */
    String getName() throws IOException;

    /**
     * Check if the font holds a certain glyph.
     *
     * @param name unicode name of a character
     * @return true if the font has the given glyph
     * @throws IOException if something goes wrong while reading the font data
     */
    boolean hasGlyph(String name) throws IOException;

    /**
     * Get the width of the given glyph.
     *
     * @param name the unicode name of the character to test
     * @return the width of the character
     * @throws IOException if something goes wrong while reading the font data
     */
    float getWidth(String name) throws IOException;

    /**
     * Get the path of the given glyph.
     *
     * @param name the unicode name of the character to test
     * @return the path of the character
     * @throws IOException if something goes wrong while reading the font data
     */
    GeneralPath getPath(String name) throws IOException;

    /**
     * Get all widths from the font.
     *
     * @return a list of all widths of the font
     * @throws IOException if something goes wrong while reading the font data
     */
    List<Number> getWidths() throws IOException;

    /**
     * Get the font descriptor.
     *
     * @return the font descriptor
     * @throws IOException if something goes wrong while reading the font data
     */
    fontinfo.FontDescriptor getFontDescriptor() throws IOException;
}
