/*
 * Reacts to observed values in one of three ways, chosen by kind. Kind 0 takes a WatchlistResponse
 * and updates the series details screen's favourite flag and button icon. Kind 1 passes a String
 * to PayPalCountryPickerBody.b, and any other kind passes a ContingencyEventsModel to
 * PayPalCurrencyConversionView.d. The target and value are cast per kind, so they must match.
 */
package app.ui.listeners;

import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import app.watchlist.WatchlistResponse;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerBody;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.obdaza.R;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

public final class FavoriteChangeObserver
implements Observer {
    /**
     * Selects how target and the observed value are cast.
     */
    public final int kind;
    public final KeyEvent.Callback target;

    public FavoriteChangeObserver(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        KeyEvent.Callback target = this.target;
        switch (this.kind) {
            default: {
                PayPalCurrencyConversionView.d((PayPalCurrencyConversionView)target, (ContingencyEventsModel)value);
                return;
            }
            case 1: {
                PayPalCountryPickerBody.b((PayPalCountryPickerBody)target, (String)value);
                return;
            }
            case 0: 
        }
        WatchlistResponse response = (WatchlistResponse)value;
        int mode = SerieDetailsActivity.DEFAULT_MODE;
        SerieDetailsActivity activity = (SerieDetailsActivity)target;
        // Only a status of exactly 1 counts as in favourites; any other status, such as 0, sets
        // the flag false and shows the add icon.
        boolean inFavorites = response.getStatus() == 1;
        if (inFavorites) {
            activity.inFavorite = true;
            activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
            return;
        }
        activity.inFavorite = false;
        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
    }
}
