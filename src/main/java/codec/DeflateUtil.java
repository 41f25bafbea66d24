/*
 * Inflates a byte array into a new array. It reads an InflaterInputStream in 1 KB chunks into a
 * ByteArrayOutputStream until read reports no more data, then releases both the stream and the
 * Inflater.
 */
package codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public final class DeflateUtil {
    // Inflates raw DEFLATE data without a zlib header
    public static byte[] decode(byte[] compressed) throws IOException {
        InflaterInputStream inflaterInputStream = null;
        Inflater inflater = null;
        try {
            inflater = new Inflater(true);
            inflaterInputStream = new InflaterInputStream(new ByteArrayInputStream(compressed), inflater);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inflaterInputStream.read(buffer);
                // read returns -1 at end of stream, which ends the loop and returns everything
                // gathered so far.
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    return byteArrayOutputStream.toByteArray();
                }
            }
        } finally {
            if (inflaterInputStream != null) {
                inflaterInputStream.close();
            }
            // Closing the stream does not end an Inflater passed to it, so end() frees its native
            // memory here, even when reading throws.
            if (inflater != null) {
                inflater.end();
            }
        }
    }
}
