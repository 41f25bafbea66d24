package permissions;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Runtime permission state. */
public final class PermissionUtils {

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this app. */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
