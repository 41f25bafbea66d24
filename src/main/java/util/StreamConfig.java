package util;

/**
 * The request headers of the stream being played, set from the chosen link before playback and
 * read by the player intents, and the token the link extractor sends.
 */
public final class StreamConfig {

    public static String userAgent;
    public static String referer;
    public static String extractorToken;

    private StreamConfig() {
    }
}
