package app.ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/** Callback run when Appodeal initialization finishes. */
public final class AppodealInitCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
        // Reads the static StreamSourceDialog.ResumeCallbackHost.adState when Appodeal initialization
        // finishes.
        int state = StreamSourceDialog.ResumeCallbackHost.adState;
    }
}
