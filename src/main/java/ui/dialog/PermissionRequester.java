/*
 * Registers a multiple-permission request with an activity and sends its result to
 * PermissionResultHandler, which reads and writes the settings store kept here.
 */
package ui.dialog;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.obdaza.ui.settings.SettingsActivity;

import app.provider.SettingsProvider;
import settings.AppSettings;

public final class PermissionRequester {
    /**
     * settingsStore is looked up from this application context.
     */
    public final Context appContext;
    public final AppSettings settingsStore;

    public PermissionRequester(@NonNull ComponentActivity activity,
                               @NonNull PermissionCallback callback) {
        this.appContext = activity.getApplicationContext();
        this.settingsStore = SettingsProvider.getSettings(appContext);
        // registerForActivityResult must run before the activity reaches STARTED, so this
        // constructor belongs in activity setup such as onCreate.
        activity.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new PermissionResultHandler(this,
                        callback,
                        activity)
        );
    }

    /**
     * Declares no methods; an instance is only handed on to the result handler.
     */
    public interface PermissionCallback {
    }
}
