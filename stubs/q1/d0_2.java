// Stand-in for Compose UI graphics' color functions (not served): compositing and luminance of
// colors packed as in b0_2.
package q1;

public class d0_2 {
    /** The color drawn over the background (source-over). */
    public static long f(long color, long background) {
        int fg = (int) (color >>> 32);
        int bg = (int) (background >>> 32);
        float fa = (fg >>> 24) / 255f;
        float ba = (bg >>> 24) / 255f;
        float a = fa + ba * (1f - fa);
        int out = 0;
        if (a > 0f) {
            for (int shift = 0; shift <= 16; shift += 8) {
                float f = ((fg >> shift) & 0xFF) * fa;
                float b = ((bg >> shift) & 0xFF) * ba * (1f - fa);
                out |= Math.round((f + b) / a) << shift;
            }
            out |= Math.round(a * 255f) << 24;
        }
        return ((long) out) << 32;
    }

    /** The relative luminance (0 black to 1 white) of the color's sRGB channels. */
    public static float h(long color) {
        int argb = (int) (color >>> 32);
        return (float) (0.2126 * linear((argb >> 16) & 0xFF) + 0.7152 * linear((argb >> 8) & 0xFF)
                + 0.0722 * linear(argb & 0xFF));
    }

    private static double linear(int channel) {
        double c = channel / 255.0;
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }
}
