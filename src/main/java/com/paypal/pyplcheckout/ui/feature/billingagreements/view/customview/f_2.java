package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import androidx.lifecycle.Observer;

import app.browse.LanguageSpinnerListener;
import androidx.paging.PagedList;

import com.paypal.pyplcheckout.ui.feature.addcard.view.fragment.PYPLAddCardFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState;
import com.obdaza.data.model.genres.Genre;
import com.obdaza.data.model.genres.GenresByID;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

/**
 * Routes LiveData changes to one of four handlers picked by the int tag. Tags 0 and 2 go to static
 * handlers of the billing agreements terms footer link and the add-card fragment. Tag 1 loads
 * genres into the player's genre spinner. Any other value submits a paged list to the fragment
 * adapter behind a language spinner listener.
 */
public final class f_2 implements Observer {
    // Selects which target and handler receive the change.
    public final int b;
    public final Object c;

    public f_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.b) {
            case 0:
                PayPalBillingAgreementsTermsFooterLink.b((PayPalBillingAgreementsTermsFooterLink) this.c, (BaTermsFooterState) obj);
                return;
            case 1:
                GenresByID genresByID = (GenresByID) obj;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.c;
                List<Genre> genres = genresByID.getGenres();
                // An empty genre list changes nothing, so the spinner keeps its earlier items and
                // listener. A non-empty list replaces the items and selects index 0 before the new
                // listener is attached.
                if (!genres.isEmpty()) {
                    easyPlexMainPlayer.binding.genreSpinner.setItem(genres);
                    easyPlexMainPlayer.binding.genreSpinner.setSelection(0);
                    easyPlexMainPlayer.binding.genreSpinner.setOnItemSelectedListener(new com.obdaza.ui.player.activities.GenreSelectionListener(easyPlexMainPlayer));
                    return;
                }
                return;
            case 2:
                PYPLAddCardFragment.n((PYPLAddCardFragment) this.c, (AddCardAlertViewState) obj);
                return;
            // Any tag from 3 upward lands here.
            default:
                ((LanguageSpinnerListener) this.c).fragment.adapter.submitItems((PagedList) obj);
                return;
        }
    }
}
