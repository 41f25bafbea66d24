package androidx.fragment.app;

/** Small helpers the shrinker placed here: a page key and a log line. */
public final class m_2 {

    /** The key of the page before the given one (key - step) for the paged lists; callers check key > 1. */
    public static Integer a(Integer key, int step) {
        return key - step;
    }

    /** Logs the message followed by the value, e.g. the ad placement about to be shown. */
    public static void e(String message, String value, String tag) {
        android.util.Log.d(tag, message + value);
    }
}
