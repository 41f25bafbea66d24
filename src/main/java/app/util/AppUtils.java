/*
 * Static helpers used across the app: checking whether the current network meets the download
 * settings, reading battery state, getting clipboard contents, choosing the theme style from
 * stored preferences, and testing a URI's scheme. The class keeps no state of its own. Its methods
 * read from platform services, system resources and the settings objects they are given.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.intent.IntentHelper;
import app.provider.SettingsProvider;
import app.storage.NetworkStatus;

import com.obdaza.R;

import java.util.regex.Pattern;

import settings.AppSettings;
import settings.DownloadPolicy;

public final class AppUtils {

    public static final Pattern urlPattern = Pattern.compile("(?i)((?:http|https|file|chrome)://|(?:inline|data|about|javascript):)(.*)");

    /**
     * Refuses at once when there is no connected network. Otherwise it allows the connection only
     * when both the metered rule and the roaming rule pass.
     */
    public static boolean isConnectionAllowed(@NonNull final DownloadPolicy policy, @NonNull final NetworkStatus networkStatus) {
        final NetworkInfo networkInfo = networkStatus.getNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            return false;
        }

        // The policy must actually be an AppSettings instance, or this cast throws
        // ClassCastException.
        final AppSettings settings = (AppSettings) policy;
        final boolean roamingPolicy = settings.isRoamingEnabled();
        final boolean unmeteredOnly = settings.isUnmeteredOnly();

        final int sdk = Build.VERSION.SDK_INT;

        final NetworkCapabilities networkCapabilities = networkStatus.getNetworkCapabilities();
        // A network counts as unmetered if its capabilities say NOT_METERED, or if
        // ConnectivityManager reports that the active network is not metered. Either source is
        // enough.
        final boolean nonMeteredNetwork =
                (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED))
                        || !((ConnectivityManager) networkStatus.context.getSystemService(Context.CONNECTIVITY_SERVICE)).isActiveNetworkMetered();

        // If unmetered-only is off, this rule always passes. If it is on, for example on a metered
        // mobile network, the rule fails.
        final boolean unmeteredPolicy = !unmeteredOnly || nonMeteredNetwork;

        // Roaming is read from NetworkCapabilities on API 28 and later, from NetworkInfo before that
        final boolean networkRoaming;
        if (sdk >= 28) {
            // A true result here blocks the connection. That happens when isRoamingEnabled is true
            // and the network lacks NOT_ROAMING, or when the capabilities are unavailable.
            networkRoaming = roamingPolicy
                    && (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING));
        } else {
            final NetworkInfo currentNetworkInfo = networkStatus.getNetworkInfo();
            // The network info is read a second time. If it is now null, the network is treated as
            // roaming and the connection is refused, whatever the setting.
            networkRoaming = currentNetworkInfo == null || roamingPolicy && currentNetworkInfo.isRoaming();
        }

        final boolean roamingPolicyEnabled = !networkRoaming;

        return unmeteredPolicy && roamingPolicyEnabled;
    }

    /**
     * Returns the battery percentage to a range between 0 ad 100.
     */
    public static float getBatteryPercent(@NonNull Context context) {
        final Intent batteryIntent = IntentHelper.registerReceiver(Intent.ACTION_BATTERY_CHANGED, context, null);
        // The extras of the returned battery intent give the current charge level and the scale it
        // is measured against.
        int level = batteryIntent.getIntExtra("level", -1);
        int scale = batteryIntent.getIntExtra("scale", -1);
        if (level == -1 || scale == -1) {
            // If either extra is missing, the method returns a neutral 50 instead of a computed
            // value.
            return 50f;
        }
        // For example, level 45 with scale 100 gives 45.0, and level 3 with scale 4 gives 75.0.
        return ((float) level / (float) scale) * 100.0f;
    }

    @Nullable
    public static ClipData getClipData(@NonNull Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns null both when there is no primary clip and when the clip has no items. Callers
        // therefore get either null or a clip with at least one item.
        if (!clipboard.hasPrimaryClip()) {
            return null;
        }

        ClipData clipData = clipboard.getPrimaryClip();
        if (clipData == null || clipData.getItemCount() == 0) {
            return null;
        }

        return clipData;
    }

    public static int getLowBatteryLevel() {
        Resources sysRes = Resources.getSystem();
        // getIdentifier returns 0 when the named framework resource does not exist. getInteger
        // then throws Resources.NotFoundException.
        int resId = sysRes.getIdentifier("config_lowBatteryWarningLevel", "integer", "android");
        return sysRes.getInteger(resId);
    }

    public static int getThemeResId(@NonNull Context context) {
        final AppSettings sharedPreferences = SettingsProvider.getSettings(context);

        final String key = sharedPreferences.context.getString(R.string.pref_key_theme);
        final String defaultValue = AppSettings.Defaults.defaultRingtoneUri;
        // Theme values are stored as strings in resources and parsed to ints. A non-numeric
        // resource would throw NumberFormatException.
        final int defValue = Integer.parseInt(sharedPreferences.context.getString(R.string.pref_theme_light_value));

        // The theme is stored as an int preference. When it is absent, the light value is used.
        final int value = sharedPreferences.prefs.getInt(key, defValue);

        if (value == Integer.parseInt(context.getString(R.string.pref_theme_light_value))) {
            return R.style.AppTheme_Translucent;
        } else if (value == Integer.parseInt(context.getString(R.string.pref_theme_dark_value))) {
            return R.style.AppTheme_Translucent_Dark;
        } else if (value == Integer.parseInt(context.getString(R.string.pref_theme_black_value))) {
            return R.style.AppTheme_Translucent_Black;
        }
        // Any stored value that matches none of the three theme values falls back to the light
        // translucent style.
        return R.style.AppTheme_Translucent;
    }

    public static boolean isFileScheme(@NonNull Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null) {
            // A URI without a scheme, such as a bare relative path, is rejected rather than
            // treated as non-file.
            throw new IllegalArgumentException("Scheme of " + uri.getPath() + " is null");
        }
        // The comparison is case-sensitive, so the scheme "FILE" returns false.
        return scheme.equals(ContentResolver.SCHEME_FILE);
    }
}
