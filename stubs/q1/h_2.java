// Stand-in for Compose UI graphics' bitmap config mapping (not served): an image config number to a Bitmap.Config.
package q1;

import android.graphics.Bitmap;
import android.os.Build;

public class h_2 {
    /** 0 ARGB 8888, 1 alpha 8, 2 RGB 565, 3 RGBA F16 (API 26+); anything else ARGB 8888. */
    public static Bitmap.Config b(int config) {
        switch (config) {
            case 1:
                return Bitmap.Config.ALPHA_8;
            case 2:
                return Bitmap.Config.RGB_565;
            case 3:
                return Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.RGBA_F16 : Bitmap.Config.ARGB_8888;
            default:
                return Bitmap.Config.ARGB_8888;
        }
    }
}
