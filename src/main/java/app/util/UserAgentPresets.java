/*
 * Holds a fixed array of user-agent strings, each wrapped in a Preset.
 */
package app.util;

/** The user agents the download manager offers before the user adds any. */
public final class UserAgentPresets {

    public static final class Preset {
        public final String userAgent;

        public Preset(String userAgent) {
            this.userAgent = userAgent;
        }
    }

    /**
     * Three entries, in this order: Chrome on Android, Chrome on Windows, Firefox on Linux.
     */
    public static final Preset[] presets = {
            new Preset("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.45 Mobile Safari/537.36"),
            new Preset("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.45 Safari/537.36"),
            new Preset("Mozilla/5.0 (X11; Linux x86_64; rv:95.0) Gecko/20100101 Firefox/95.0")
    };
}
