// Stand-in for Compose UI graphics' API 26 bitmap helper (not served): a bitmap in a color space.
package q1;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public class p_2 {
    /** A width x height bitmap of the config number, in sRGB (the only space of r1.e_2). */
    public static Bitmap b(int width, int height, int config, boolean hasAlpha, r1.o_2 colorSpace) {
        return Bitmap.createBitmap(null, width, height, h_2.b(config), hasAlpha, ColorSpace.get(ColorSpace.Named.SRGB));
    }
}
