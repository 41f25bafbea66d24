package app.ads2;

/**
 * The app's server address, preference keys, and the headers of the stream being played.
 *
 * The server address comes from the Java system property "obdaza.base_url" (default
 * "http://localhost:8080/api/"), so the app can be pointed at a stand-in server on this machine;
 * a missing final "/" is added, as Retrofit needs it.
 * Every base URL below (API, resolver, stream pages, fallbacks) is that one address.
 */
public final class AppConstants {
    public static final String BASE_URL = withSlash(System.getProperty("obdaza.base_url", "http://localhost:8080/api/"));

    // The same server under the names callers use.
    public static final String API_BASE_URL = BASE_URL;
    public static final String SERVER_BASE_URL = BASE_URL;
    public static final String RESOLVER_API_URL = BASE_URL;
    public static String apiBaseUrl = BASE_URL;
    public static String baseUrl = BASE_URL;
    public static String defaultBaseUrl = BASE_URL;
    public static String secondaryBaseUrl = BASE_URL;
    public static String fallbackBaseUrl = BASE_URL;
    public static String streamBaseUrl = BASE_URL;

    /**
     * Default of the "cuepoint" preference, the stored server address (CuePointProvider passes it
     * through SC.b, which leaves a plain string as it is).
     */
    public static final String DEFAULT_CUEPOINT = BASE_URL;

    /** The server's app-settings path, relative to BASE_URL. */
    public static final String CONFIG = "params";

    /** The value AppModule's defaults decode to. */
    public static final String DEFAULT_VALUE = "0";

    /** Preference keys: the accepted access code and the chosen language. */
    public static final String ACCESS_CODE = "access_code";
    public static final String PREF_LANGUAGE = "language";

    /** Sent as the "token" header with signed-in requests; empty when the app has none. */
    public static final String TOKEN = System.getProperty("obdaza.token", "");

    /** Web client id for Google sign-in; empty (sign-in is a stand-in here). */
    public static final String SERVER_CLIENT_ID = System.getProperty("obdaza.server_client_id", "");

    /** Key the video URL resolver sends; empty unless the admin's settings give one. */
    public static String resolverKey = "";

    // Headers of the stream about to play, set from the chosen link just before playback and read
    // by the player and the external-player intents. Null until a link sets them.
    public static String header;
    public static String userAgent;
    public static String referer;
    public static String origin;
    public static String playerHeader;
    public static String playerUserAgent;
    public static String PLAYER_HEADER;
    public static String PLAYER_USER_AGENT;
    public static String streamHeader;
    public static String streamReferer;
    public static String streamOrigin;

    private AppConstants() {}

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
