package logging;

import android.util.Log;

/** The merged callbacks' log: errors go to the Android log. */
public final class AppLog {
    public static final Tree tree = new Tree();

    private AppLog() {}

    public static final class Tree {
        public void error(String message) {
            Log.e("AppLog", message);
        }
    }
}
