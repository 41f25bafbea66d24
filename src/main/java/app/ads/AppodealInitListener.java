/*
 * Handles Appodeal initialization completion without acting on the list it is passed.
 */
package app.ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitListener implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
        int i = StreamSourceDialog.ResumeCallbackHost.requestCode;
    }
}
