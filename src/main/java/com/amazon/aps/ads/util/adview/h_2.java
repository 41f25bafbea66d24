package com.amazon.aps.ads.util.adview;

import com.google.gson.JsonObject;
import com.obdaza.data.model.settings.Settings;
import com.vungle.warren.model.s_2;
import com.vungle.warren.p1_2;

import prefs.SettingsManager;
import prefs.SettingsRepository;

/**
 * The resolver key (the streamsb API key the video hosts need) from the app settings. The resolver
 * passed along must exist: the key is only read for a resolver about to be used.
 */
public final class h_2 {

    public static String e(SettingsRepository settings, Object resolver) {
        java.util.Objects.requireNonNull(resolver);
        return key(settings.getSettings());
    }

    public static String e(SettingsManager settings, Object resolver) {
        java.util.Objects.requireNonNull(resolver);
        return key(settings.getSettings());
    }

    /** The key under whichever of its names the settings carry. */
    public static String key(Settings settings) {
        String[] names = {settings.getStreamsbKey(), settings.getStreamsbApiKey(),
                settings.getStreamSbApiKey(), settings.getStreamKey(), settings.getExtractorKey()};
        for (String name : names) {
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    /** Stamps a session event's payload with the time under the given key and hands it to the tracker. */
    public static void h(JsonObject json, String timestampKey, p1_2 tracker, s_2 sessionData) {
        json.addProperty(timestampKey, System.currentTimeMillis());
        tracker.a(sessionData);
    }
}
