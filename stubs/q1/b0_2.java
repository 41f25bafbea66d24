// Stand-in for Compose UI graphics' Color (not served): colors as Compose packs sRGB ones, the ARGB
// int in the high 32 bits of a long.
package q1;

public class b0_2 {
    /** The color with its alpha replaced. */
    public static long b(long color, float alpha) {
        int argb = (int) (color >>> 32);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((long) ((a << 24) | (argb & 0xFFFFFF))) << 32;
    }
}
