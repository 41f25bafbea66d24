/*
 * Receives Appodeal's initialization-finished notification with its list and does nothing with it.
 */
package app.ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback2 implements ApdInitializationCallback {
    @Override
    public void onInitializationFinished(List list) {
    }
}
