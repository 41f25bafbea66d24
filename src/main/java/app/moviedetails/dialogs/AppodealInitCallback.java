/*
 * Receives Appodeal's initialization-finished callback and takes no action on the list it is
 * handed.
 */
package app.moviedetails.dialogs;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {

    @Override
    public final void onInitializationFinished(List list) {
        int i = MovieDetailsActivity.NONE;
    }
}
