/*
 * Initialization callback whose finish handler does nothing, so any list of initialization errors
 * it receives is discarded.
 */
package app.episode.actions;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.initializing.ApdInitializationError;

import java.util.List;

public final class EmptyInitCallback implements ApdInitializationCallback {
    @Override // com.appodeal.ads.initializing.ApdInitializationCallback
    public final void onInitializationFinished(List<ApdInitializationError> list) {
    }
}
