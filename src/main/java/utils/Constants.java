package utils;

/** Fixed values of the player: the user agent the link extractor sends to video hosts. */
public final class Constants {
    public static final String extractorKey =
            "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36";
}
