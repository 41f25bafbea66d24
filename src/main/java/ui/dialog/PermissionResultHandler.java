/*
 * Handles the result of a multiple-permission request made from SettingsActivity. If storage is
 * denied and the system still allows a rationale, it opens a permission-denied dialog once. On API
 * 33 and later it saves the notification grant result as the ask-notification preference. The
 * result map is keyed by permission name with Boolean grant values, and a permission missing from
 * the map is skipped.
 */
package ui.dialog;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import com.obdaza.R;
import com.obdaza.ui.settings.SettingsActivity;

import java.util.Map;
import java.util.regex.Pattern;

import settings.AppSettings;
import app.util.AppUtils;

public final class PermissionResultHandler implements ActivityResultCallback {
    public final PermissionRequester requester;
    public final PermissionRequester.PermissionCallback callback;
    public final ComponentActivity activity;

    public PermissionResultHandler(PermissionRequester permissionRequester,
                                   PermissionRequester.PermissionCallback permissionCallback,
                                   ComponentActivity componentActivity) {
        this.requester = permissionRequester;
        this.callback = permissionCallback;
        this.activity = componentActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Each requested permission maps to true if granted.
        Map map = (Map) obj;
        PermissionRequester permissionRequester = this.requester;
        permissionRequester.getClass();
        Boolean bool = (Boolean) map.get("android.permission.WRITE_EXTERNAL_STORAGE");
        Boolean notificationsGranted;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationsGranted = (Boolean) map.get("android.permission.POST_NOTIFICATIONS");
        } else {
            // Before API 33 notifications need no runtime permission.
            notificationsGranted = Boolean.TRUE;
        }
        // This is null when storage permission was not part of this request.
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            Pattern pattern = AppUtils.urlPattern;
            boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE");
            // The activity must be a SettingsActivity, or this cast throws ClassCastException.
            SettingsActivity settingsActivity = (SettingsActivity) this.activity;
            // Only a denial with a rationale allowed opens the dialog; a denial the system will no
            // longer prompt for shows nothing.
            if (!booleanValue && showRationale) {
                SettingsActivity host = settingsActivity;
                // The tag lookup keeps a second result from stacking another dialog while one is
                // already added.
                if (host.getSupportFragmentManager().findFragmentByTag("perm_denied_dialog") == null) {
                    PermissionDeniedDialog permissionDeniedDialog = new PermissionDeniedDialog();
                    permissionDeniedDialog.setArguments(new Bundle());
                    host.permDeniedDialog = permissionDeniedDialog;
                    FragmentTransaction beginTransaction = host.getSupportFragmentManager().beginTransaction();
                    beginTransaction.add(host.permDeniedDialog, "perm_denied_dialog");
                    // commitAllowingStateLoss avoids an exception if the result arrives after the
                    // activity saved its state.
                    beginTransaction.commitAllowingStateLoss();
                }
            }
        }
        if (notificationsGranted != null) {
            boolean booleanValue2 = notificationsGranted.booleanValue();
            AppSettings appSettings = permissionRequester.settingsStore;
            String askKey = appSettings.context.getString(R.string.pref_key_ask_notification_permission);
            appSettings.prefs.getBoolean(askKey, true);
            PermissionRequester permissionRequester2 = permissionRequester;
            // Below API 33 the value forced to TRUE above is never stored.
            if (Build.VERSION.SDK_INT < 33) {
                permissionRequester2.getClass();
                return;
            }
            AppSettings appSettings2 = permissionRequester2.settingsStore;
            SharedPreferences.Editor edit = appSettings2.prefs.edit();
            // Example: on API 34 with POST_NOTIFICATIONS denied, the map gives false and the
            // preference is saved as false.
            edit.putBoolean(appSettings2.context.getString(R.string.pref_key_ask_notification_permission), booleanValue2);
            edit.apply();
        }
    }
}
