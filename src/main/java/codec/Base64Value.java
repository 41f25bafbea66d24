/*
 * Holds a Base64 string as a serializable value whose equality, hash and toString all come from
 * that string. decode collects up to four valid characters at a time into a 24-bit accumulator and
 * emits one to three bytes per group. It accepts both the standard and URL-safe alphabets and
 * skips every other character, so padding and line breaks need no special handling. toBigInteger
 * reads the decoded bytes as an unsigned big-endian number.
 */
package codec;

import bits.BitMasks;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Arrays;

public class Base64Value implements Serializable {

    private static final long serialVersionUID = 1L;

    public final String value;

    /**
     * Rejecting null here means value is never null for any instance.
     */
    public Base64Value(String str) {
        if (str == null) {
            throw new IllegalArgumentException("The Base64 value must not be null");
        }
        this.value = str;
    }

    public final byte[] decode() {
        byte[] byteArray;
        String str = this.value;
        if (str == null || str.isEmpty()) {
            byteArray = new byte[0];
        } else {
            byte[] bytes = str.getBytes(Charsets2.UTF_8);
            int length = bytes.length;
            // Upper bound of 6 bits per character, so 8 characters give 48 bits, or 6 bytes.
            // Skipped characters only shorten the real output, which copyOf trims.
            long decodedLength = length * 6L >> 3;
            int capacity = (int) decodedLength;
            // The bound is computed in long and checked to fit an int before it is used as an
            // array size.
            if (capacity == decodedLength) {
                byte[] decoded = new byte[capacity];
                int inPos = 0;
                int outPos = 0;
                while (inPos < bytes.length) {
                    int count = 0;
                    int accumulated = 0;
                    while (count < 4 && inPos < length) {
                        byte c = bytes[inPos++];
                        // Branch-free mapping of a standard or URL-safe Base64 character to its 6-bit value, -1 if invalid
                        int upper = BitMasks.greaterMask(c, 64) & BitMasks.lessMask(c, 91);
                        int lower = BitMasks.greaterMask(c, 96) & BitMasks.lessMask(c, 123);
                        int digit = BitMasks.greaterMask(c, 47) & BitMasks.lessMask(c, 58);
                        int plus = BitMasks.equalMask(c, 45) | BitMasks.equalMask(c, 43);
                        int slash = BitMasks.equalMask(c, 95) | BitMasks.equalMask(c, 47);
                        // Each range is shifted to its place in the alphabet, so 'a' (97) - 71 =
                        // 26 and '0' (48) + 4 = 52.
                        int sextet = BitMasks.select(upper, c - 65, 0)
                                | BitMasks.select(lower, c - 71, 0)
                                | BitMasks.select(digit, c + 4, 0)
                                | BitMasks.select(plus, 62, 0)
                                | BitMasks.select(slash, 63, 0)
                                | BitMasks.select(upper | lower | digit | plus | slash, 0, -1);
                        // Invalid characters give -1 and are not counted, so the inner loop reads
                        // on until it has four valid characters or the input ends.
                        if (sextet >= 0) {
                            // The first character lands in bits 23..18, the second in 17..12 and
                            // so on, so count 2 shifts by 6.
                            accumulated |= sextet << 18 - count * 6;
                            count++;
                        }
                    }
                    // A partial group of 2 valid characters gives one byte and 3 give two. A lone
                    // trailing character carries fewer than 8 bits and yields nothing.
                    if (count >= 2) {
                        decoded[outPos++] = (byte) (accumulated >> 16);
                        if (count >= 3) {
                            decoded[outPos++] = (byte) (accumulated >> 8);
                            if (count >= 4) {
                                decoded[outPos++] = (byte) accumulated;
                            }
                        }
                    }
                }
                byteArray = Arrays.copyOf(decoded, outPos);
            } else {
                throw new IllegalArgumentException(decodedLength + " cannot be cast to int without changing its value.");
            }
        }
        return byteArray;
    }

    public final BigInteger toBigInteger() {
        // Signum 1 treats the bytes as a magnitude, so a set high bit in the first byte does not
        // make the number negative.
        return new BigInteger(1, decode());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Base64Value && this.value.equals(((Base64Value) obj).value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
