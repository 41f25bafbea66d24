/*
 * Static helpers behind the app's Dagger providers: a cached notification store, a
 * SettingsRepository over the private "Preferences" file, and two getters that each decode the
 * same Base64 constant.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.network2.ApiClientsWithLabel;

import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

import prefs.SettingsRepository;

import xa.NetworkClients;

public final class AppModule {

    /**
     * Cached store; it is replaced whenever a different SharedPreferences instance is passed in.
     */
    private static app.notifications.NotificationStore notificationStore;

    /**
     * The app's one store of received notifications over these preferences (the "Preferences"
     * file): the home, its view models and the handler service save to it and observe its changes.
     */
    public static synchronized app.notifications.NotificationStore provideNotificationStore(SharedPreferences preferences) {
        // A call with a preferences object other than the cached one builds a new store, so the
        // cache holds a store only for the latest preferences; synchronized keeps two threads from
        // racing on this check.
        if (notificationStore == null || notificationStore.preferences != preferences) {
            notificationStore = new app.notifications.NotificationStore(preferences);
        }
        return notificationStore;
    }

    public static SettingsRepository providePreferences(Application application) {

        SharedPreferences sharedPreferences = application.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        // Each call builds a new repository and opens a new editor on the same file, so
        // repositories do not share an editor.
        SettingsRepository settingsRepository = new SettingsRepository(0);
        settingsRepository.preferences = sharedPreferences;
        settingsRepository.editor = sharedPreferences.edit();
        return settingsRepository;
    }

    /**
     * Decodes the constant again on every call, using the platform default charset;
     * ProvideRootCheckProvider uses it both as a fallback and as the value it compares against.
     */
    public static String getDefaultSettingValue() {

        OkHttpClient client = NetworkClients.client;

        return new String(Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));

    }

    public static String getDefaultUserKey() {

        OkHttpClient client = ApiClientsWithLabel.client;

         return new String(Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    }

}
