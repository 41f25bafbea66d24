// Stand-in for the RenlaRix ad SDK's internal fullscreen content controller: only the members the app's merged lambda groups call.
package com.renlarix.sdk.fullscreen;

public class BaseContentController {

    /** Told when the fullscreen content closes. */
    public interface ContentListener {
        void onClosed();
    }

    /** The fullscreen ad closed: tells its listener. */
    public static void a(BaseContentController controller, ContentListener listener) {
        if (listener != null) {
            listener.onClosed();
        }
    }
}
