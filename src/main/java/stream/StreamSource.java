package stream;

import java.io.IOException;
import java.io.InputStream;

/**
 * open() may throw IOException, so callers must handle failure before reading.
 */
public interface StreamSource {
    /**
     * Opens an input stream to the source's data.
     */
    public InputStream open() throws IOException;
}
