// Stand-in for Compose UI graphics' Android image bitmap (not served): wraps a Bitmap.
package q1;

import android.graphics.Bitmap;

public class g_2 {
    public final Bitmap a;

    public g_2(Bitmap bitmap) {
        this.a = bitmap;
    }
}
