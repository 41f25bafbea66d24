package decoding;

import java.util.Base64;

/**
 * Texts the streamtape extractor keeps base64-encoded, decoded with the decoder it passes: the
 * pattern of the token in the page's robotlink script, "&token=" followed by the token (group 1).
 */
public final class StringDecoder {

    /** &token=([^&'"\s]+) */
    private static final String TOKEN_PATTERN = "JnRva2VuPShbXiYnIlxzXSsp";

    private StringDecoder() {
    }

    public static byte[] decode(Base64.Decoder decoder) {
        return decoder.decode(TOKEN_PATTERN);
    }
}
