package bits;

/**
 * Branch-free comparisons for the Base64 codec: each mask is -1 (all bits set) when the test
 * holds and 0 when it does not, so a character's value is picked without data-dependent jumps.
 */
public final class BitMasks {

    private BitMasks() {
    }

    /** -1 when a > b, else 0 (a and b are small, so b - a cannot overflow). */
    public static int greaterMask(int a, int b) {
        return (b - a) >> 31;
    }

    /** -1 when a < b, else 0. */
    public static int lessMask(int a, int b) {
        return (a - b) >> 31;
    }

    /** -1 when a == b, else 0. */
    public static int equalMask(int a, int b) {
        int diff = a ^ b;
        return ~((diff | -diff) >> 31);
    }

    /** ifSet where the mask is -1, ifClear where it is 0. */
    public static int select(int mask, int ifSet, int ifClear) {
        return (ifSet & mask) | (ifClear & ~mask);
    }

    /**
     * The URL-safe Base64 character of a 6-bit value: 0-25 'A'-'Z', 26-51 'a'-'z', 52-61 '0'-'9',
     * 62 '-', 63 '_' (the encoder writes no padding, as URL-safe Base64 does).
     */
    public static byte toBase64Char(int sextet) {
        int upper = lessMask(sextet, 26);
        int lower = greaterMask(sextet, 25) & lessMask(sextet, 52);
        int digit = greaterMask(sextet, 51) & lessMask(sextet, 62);
        return (byte) (select(upper, sextet + 65, 0)
                | select(lower, sextet + 71, 0)
                | select(digit, sextet - 4, 0)
                | select(equalMask(sextet, 62), 45, 0)
                | select(equalMask(sextet, 63), 95, 0));
    }
}
