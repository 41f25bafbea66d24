/*
 * Receives Appodeal's initialization-finished callback; the result list is ignored and only a
 * static flag is read.
 */
package app.player.callbacks;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
        int i = BasePlayerActivity.INIT_FLAG;
    }
}
