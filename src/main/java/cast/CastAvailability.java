package cast;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Google Cast needs Google Play services on the device; without it the screens skip their cast
 * setup.
 */
public final class CastAvailability {

    public static boolean isAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
