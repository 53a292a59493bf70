package linereader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Provides buffered reading of lines from an {@link InputStream} with a
 * specified character encoding.
 */
public class LineReader implements Closeable {

	/**
	 * Initial capacity of the read buffer in bytes.
	 */
	private static final int CAPACITY = 8192;

	/**
	 * Extra buffer capacity for read lines in characters, to decrease the risk of
	 * buffer reallocation.
	 */
	private static final int EXTRA = 80;

	/**
	 * Position of the first unread byte in the buffer.
	 */
	public int start;

	/**
	 * Position of the first unused byte in the buffer.
	 */
	public int end;

	/**
	 * The underlying stream.
	 */
	public final InputStream input;

	/**
	 * The charset used for decoding bytes into characters.
	 */
	public final Charset charset;

	/**
	 * Reusable read buffer. null if the stream is closed.
	 */
	public byte[] buffer;

	/**
	 * Creates a line reader over the given stream.
	 *
	 * @param input
	 *            An existing input stream
	 * @param charset
	 *            must be {@link StandardCharsets#US_ASCII}
	 * @throws NullPointerException     if the charset is null
	 * @throws IllegalArgumentException if the specified encoding is not supported.
	 */
	public LineReader(InputStream input, Charset charset) {
		// Only the single-byte charset is accepted, so each byte is one character and CR and LF
		// can be matched byte by byte.
		if (!charset.equals(StandardCharsets.US_ASCII)) {
			throw new IllegalArgumentException("Unsupported encoding");
		}
		this.input = input;
		this.charset = charset;
		buffer = new byte[CAPACITY];
	}

	/**
	 * Reads more bytes into the buffer.
	 *
	 * @throws IOException if there is an error, or if the stream is exhausted
	 */
	public final void fillBuffer() throws IOException {
		// This overwrites the buffer from index 0, so callers must copy or use the bytes between
		// start and end first.
		int readCount = input.read(buffer, 0, buffer.length);
		// At end of stream this throws instead of returning, so a last line without LF ends in
		// EOFException.
		if (readCount == -1) {
			throw new EOFException();
		}
		start = 0;
		end = readCount;
	}

	/**
	 * Closes this reader and releases any system resources associated with it. If the stream is already
	 * closed then invoking this method has no effect. 
	 */
	@Override
	public void close() throws IOException {
		// Locks on the stream, as readLine does, so closing cannot interleave with a read; a null
		// buffer marks the closed state.
		synchronized (input) {
			if (buffer != null) {
				buffer = null;
				input.close();
			}
		}
	}

	/**
	 * Reads a single line. A line is ended by {@code LF} or {@code CR LF}; the
	 * returned string does not include the end of line markers.
	 *
	 * @return the line
	 * @throws EOFException if the stream ends before a line end is found.
	 * @throws IOException if the stream has been closed or there is an error
	 *                     reading from the underlying stream.
	 */
	public String readLine() throws IOException {
		synchronized (input) {
			final byte[] buf = buffer;
			if (buf == null) {
				throw new IOException("LineReader is closed");
			}

			// Read more data if buffer is empty
			if (start >= end) {
				// An empty buffer is refilled here, and at end of stream the refill throws
				// EOFException.
				fillBuffer();
			}

			// Search for newline: Check that the position is not the end of
			// buffer
			for (int i = start; i != end; i++) {
				// Check if next position is a EOL
				if (buf[i] == '\n') {
					// Strip CR if it precedes the LF
					final int len = i != start && buf[i - 1] == '\r' ? i - 1 : i;

					// For example, with bytes "ab\r\n" at start 0, i is 3, len is 2 and the line
					// is "ab".
					final String line = new String(buf, start, len - start, charset.name());

					// Make sure that buffer starts with position following
					// EOL
					start = i + 1;

					return line;
				}
			}

			// No EOL was found, build the result in a special line builder
			final ByteArrayOutputStream out = new ByteArrayOutputStream(end - start + EXTRA) {
				@Override
				public String toString() {
					// Inside this class, buf is the output stream's own array, not the read
					// buffer, and count is how many bytes it holds.
					int len = count;
					// The LF is never copied, so a CR before it is the last stored byte, even
					// across a refill, and it is removed here.
					if (len > 0 && buf[len - 1] == '\r') {
						len = len - 1;
					}
					try {
						return new String(buf, 0, len, charset.name());
					} catch (UnsupportedEncodingException ex) {
						// The name comes from an existing Charset, so decoding by that name is not
						// expected to fail.
						throw new AssertionError(ex);
					}
				}
			};

			// Repeats over refills until an LF arrives; if the stream ends first, EOFException is
			// thrown and the collected bytes are not returned.
			while (true) {
				// Store current buffer contents
				out.write(buf, start, end - start);

				// Read more contents
				end = -1;
				// The copy above must happen before the refill, because fillBuffer overwrites the
				// buffer from index 0.
				fillBuffer();

				// Look for EOL again
				for (int i = start; i != end; i++) {
					// Check if next position is a EOL
					if (buf[i] == '\n') {
						// Write data from position where start was set before the loop
						if (i != start) {
							// When the LF is the first byte of the new chunk there is nothing to
							// write.
							out.write(buf, start, i - start);
						}

						// Make sure that buffer starts with position following
						// EOL
						start = i + 1;

						// This is the overridden toString, which drops a trailing CR.
						return out.toString();
					}
				}
			}
		}
	}

}
