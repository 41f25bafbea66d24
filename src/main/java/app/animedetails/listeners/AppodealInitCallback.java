/*
 * Appodeal initialization callback that, when setup finishes, reads one static value from the
 * details screen and takes no action on the reported error list.
 */
package app.animedetails.listeners;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.obdaza.ui.animes.AnimeDetailsActivity;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {

    @Override
    public final void onInitializationFinished(List errors) {
        int value = AnimeDetailsActivity.DEFAULT_VALUE;
    }
}
