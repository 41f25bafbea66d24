/*
 * Encodes bytes as unpadded Base64 text wrapped in a Base64Value subtype. encode reads 3-byte
 * groups and splits each 24-bit group into four 6-bit indices, which BitMasks.toBase64Char maps to
 * characters. A 1- or 2-byte tail becomes 2 or 3 characters with no padding. Null and empty input
 * both give an empty value.
 */
package codec;

import bits.BitMasks;

public final class Base64Encoded extends Base64Value {
    public Base64Encoded(String str) {
        super(str);
    }

    public static Base64Encoded encode(byte[] input) {
        int lastBits = 0;
        int length = input != null ? input.length : 0;
        String str = "";
        if (length != 0) {
            int fullGroups = length / 3;
            int fullLength = fullGroups * 3;
            // Four characters per full group plus remainder+1 for a tail. So 5 bytes give 4 + 3 =
            // 7 characters and 4 bytes give 4 + 2 = 6.
            int outLength = length == 0 ? 0 : (fullGroups << 2) + ((length % 3) == 0 ? 0 : (length % 3) + 1);
            byte[] output = new byte[outLength];
            int inPos = 0;
            int outPos = 0;
            while (inPos < fullLength) {
                int group = (input[inPos] & 255) << 16 | (input[inPos + 1] & 255) << 8 | input[inPos + 2] & 255;
                inPos += 3;
                output[outPos] = BitMasks.toBase64Char((group >>> 18) & 63);
                output[outPos + 1] = BitMasks.toBase64Char((group >>> 12) & 63);
                output[outPos + 2] = BitMasks.toBase64Char((group >>> 6) & 63);
                output[outPos + 3] = BitMasks.toBase64Char(group & 63);
                outPos += 4;
            }
            int remainder = length - fullLength;
            if (remainder > 0) {
                // Places the tail in an 18-bit frame. Byte 0 fills bits 17..10 and a second byte
                // fills bits 9..2, so the >>12, >>>6 and &63 extractions yield sextets as in a
                // full group.
                int tail = (input[fullLength] & 255) << 10;
                if (remainder == 2) {
                    lastBits = (input[length - 1] & 255) << 2;
                }
                tail |= lastBits;
                if (remainder == 2) {
                    output[outLength - 3] = BitMasks.toBase64Char(tail >> 12);
                    output[outLength - 2] = BitMasks.toBase64Char((tail >>> 6) & 63);
                    output[outLength - 1] = BitMasks.toBase64Char(tail & 63);
                } else {
                    output[outLength - 2] = BitMasks.toBase64Char(tail >> 12);
                    output[outLength - 1] = BitMasks.toBase64Char((tail >>> 6) & 63);
                }
            }
            str = new String(output, Charsets2.UTF_8);
        }
        return new Base64Encoded(str);
    }

    public static Base64Encoded fromString(String str) {
        // Returns null for null rather than letting the constructor throw.
        return str == null ? null : new Base64Encoded(str);
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only to another Base64Encoded with the same text. hashCode still comes from that
        // text.
        if (obj instanceof Base64Encoded && this.value.equals(((Base64Encoded) obj).value)) {
            return true;
        }
        return false;
    }
}
