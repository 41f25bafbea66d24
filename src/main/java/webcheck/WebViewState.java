package webcheck;

/**
 * Whether the app's web views were torn down (the system WebView is gone, e.g. its provider was
 * updated): then none may be touched any more.
 */
public final class WebViewState {
    private static boolean destroyed;

    public static boolean isDestroyed() {
        return destroyed;
    }

    public static void setDestroyed(boolean value) {
        destroyed = value;
    }
}
