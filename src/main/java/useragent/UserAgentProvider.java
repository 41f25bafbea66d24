package useragent;

/**
 * The User-Agent the app's requests carry: the system's HTTP agent, or a Dalvik-style one when
 * the system gives none.
 */
public final class UserAgentProvider {

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent != null && !agent.isEmpty() ? agent : "Dalvik/2.1.0 (Linux; U; Android " + android.os.Build.VERSION.RELEASE + ")";
    }
}
