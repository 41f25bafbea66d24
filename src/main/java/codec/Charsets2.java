/*
 * Shared UTF-8 Charset constant used by the Base64 classes for byte conversion.
 */
package codec;

import java.nio.charset.Charset;

public final class Charsets2 {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
}
