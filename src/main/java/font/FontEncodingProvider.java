package font;

import app.util.bimap.BiMap;

import java.io.IOException;

/**
 * Interface for font encodings
 */
public interface FontEncodingProvider {

    /**
     * Returns the encoding as a BiMap; it throws when reading the font data fails.
     */
    BiMap getEncoding() throws IOException;
}
