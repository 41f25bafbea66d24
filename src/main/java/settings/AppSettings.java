package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.preference.PreferenceManager;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import app.storage.NetworkStatus;
import app.storage.ServiceLocator;

import app.util.AppUtils;
import app.util.UserAgentPresets;

import com.obdaza.R;

/** Manages app-specific preferences and their persistence across sessions. */
public final class AppSettings implements DownloadPolicy {
  public final Context context;
  /**
   * Default shared preferences for the context; PreferenceListenerRemover unregisters listeners
   * from this same instance.
   */
  public final SharedPreferences prefs;

  public AppSettings(@NonNull Context context) {
    this.context = context;
    this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
  }

  public final boolean isRoamingEnabled() {
    return prefs.getBoolean(context.getString(R.string.pref_key_enable_roaming), Defaults.isRoamingEnabled);
  }

  public final boolean isUnmeteredOnly() {
    return prefs.getBoolean(context.getString(R.string.pref_key_umnetered_connections_only), Defaults.isUnmeteredOnly);
  }

  public final String getMoveDownloadsPath() {
    return prefs.getString(context.getString(R.string.pref_key_move_after_download_in),
        "file://" + ServiceLocator.getDocumentStore(context).getDefaultDownloadPath());
  }

  public final int getTimeout() {
    return prefs.getInt(context.getString(R.string.pref_key_timeout), Defaults.timeoutLimit);
  }

  public final boolean isDownloadOnlyWhenCharging() {
    return prefs.getBoolean(context.getString(R.string.pref_key_download_only_when_charging), Defaults.isDownloadOnlyWhenCharging);
  }

  public final String getSaveDownloadsPath() {
    return prefs.getString(context.getString(R.string.pref_key_save_downloads_in),
        "file://" + ServiceLocator.getDocumentStore(context).getDefaultDownloadPath());
  }

  public final String getUserAgent() {
    String key = context.getString(R.string.pref_key_user_agent);
    NetworkStatus status = ServiceLocator.getNetworkStatus(context);
    String defaultUserAgent;
    // Falls back in order: the WebView default user agent, then the http.agent system property
    // when WebSettings throws UnsupportedOperationException, then the first preset if that
    // property is null.
    try {
      defaultUserAgent = WebSettings.getDefaultUserAgent(status.context);
    } catch (UnsupportedOperationException e) {
      defaultUserAgent = System.getProperty("http.agent");
    }
    return prefs.getString(key,
        defaultUserAgent == null ? UserAgentPresets.presets[0].userAgent : defaultUserAgent);
  }

  public final boolean isBatteryControlEnabled() {
    return prefs.getBoolean(context.getString(R.string.pref_key_battery_control), Defaults.isBatteryControlEnabled);
  }

  public static final class Defaults {
    private static final boolean isRoamingEnabled = true;
    private static final int timeoutLimit = 20000;
    /**
     * Unlike the compile-time constants around them, these two fields are computed when Defaults
     * is first initialized.
     */
    public static final String defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString();
    public static final int defaultNumber = AppUtils.getLowBatteryLevel();
    private static final boolean isUnmeteredOnly = false;
    private static final boolean isDownloadOnlyWhenCharging = false;
    private static final boolean isBatteryControlEnabled = false;
  }
}
