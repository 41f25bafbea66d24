package prefs;

import com.obdaza.data.model.settings.Settings;

/**
 * The resolver key (the streamsb API key the video hosts need) from the app settings. The resolver
 * passed along must exist: the key is only read for a resolver about to be used.
 */
public final class ResolverKey {

    public static String get(SettingsRepository settings, Object resolver) {
        java.util.Objects.requireNonNull(resolver);
        return of(settings.getSettings());
    }

    public static String get(SettingsManager settings, Object resolver) {
        java.util.Objects.requireNonNull(resolver);
        return of(settings.getSettings());
    }

    /** The key under whichever of its names the settings carry. */
    public static String of(Settings settings) {
        String[] names = {settings.getStreamsbKey(), settings.getStreamsbApiKey(),
                settings.getStreamSbApiKey(), settings.getStreamKey(), settings.getExtractorKey()};
        for (String name : names) {
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    /** The check before the key is taken from the settings: true when the key is empty. */
    public static boolean isMissing(SettingsRepository settings) {
        String key = of(settings.getSettings());
        return key == null || key.isEmpty();
    }

    public static boolean isMissing(SettingsManager settings) {
        String key = of(settings.getSettings());
        return key == null || key.isEmpty();
    }
}
