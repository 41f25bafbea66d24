/*
 * Appodeal initialization callback that ignores the result, including any errors in the list it
 * receives.
 */
package app.ui.listeners;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {
    @Override
    public void onInitializationFinished(List errors) {
    }
}
