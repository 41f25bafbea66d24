/*
 * Routes a LiveData value to one screen, chosen by the dispatch number fixed at construction, so
 * each instance keeps one target and one branch for its whole life. Branches 0 to 2 hand the
 * target and value to static handlers on checkout views. The others update a details screen's
 * favourite icon, seek a player to a saved position, show a cast count, leave the home screen when
 * user auth info arrives, or feed a paged list to a genres adapter. Target and value are cast per
 * branch, so a mismatched pair throws ClassCastException when the value arrives.
 */
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.browse.GenresSpinnerListener;
import app.home.HomeFragment2;
import androidx.paging.PagedList;
import app.player.PlayerViewModel2;
import app.player.callbacks.BasePlayerActivity;
import app.ads2.AppUtils;
import app.watchlist.WatchlistResponse;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.obdaza.R;
import com.obdaza.data.model.auth.UserAuthInfo;
import com.obdaza.data.model.media.Resume;
import com.obdaza.ui.casts.CastDetailsActivity;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.splash.SplashActivity;
import com.obdaza.ui.streaming.StreamingetailsActivity;

public final class n_2 implements Observer {
    /**
     * Selects the branch in onChanged; any value outside 0 to 6 falls to the default branch.
     */
    public final int b;
    /**
     * Object that the chosen branch casts and updates; it must match the type that branch expects.
     */
    public final Object c;

    public n_2(Object target, int dispatchCase) {
        this.b = dispatchCase;
        this.c = target;
    }

    @Override
    public final void onChanged(Object value) {
        int startIndex = this.b;
        Object target = this.c;
        switch (startIndex) {
            case 0:
                PayPalBillingAgreementsToggle.b((PayPalBillingAgreementsToggle) target, (ContingencyEventsModel) value);
                return;
            case 1:
                PayPalCurrencyConversionView.h((PayPalCurrencyConversionView) target, (Boolean) value);
                return;
            case 2:
                ShippingView.n((ShippingView) target, (Boolean) value);
                return;
            case 3: {
                WatchlistResponse watchlistResponse = (WatchlistResponse) value;
                int ignored = StreamingetailsActivity.NONE;
                StreamingetailsActivity streamingActivity = (StreamingetailsActivity) target;
                // Status 1 sets the flag and shows the in-favourite icon; any other status clears
                // it and shows the add icon, so the icon follows each new response.
                if (watchlistResponse.getStatus() == 1) {
                    streamingActivity.isAdReady = true;
                    streamingActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    streamingActivity.isAdReady = false;
                    streamingActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                }
                return;
            }
            case 4: {
                Resume resume = (Resume) value;
                int ignored = EasyPlexMainPlayer.statusNone;
                BasePlayerActivity playerActivity = (EasyPlexMainPlayer) target;
                // A null resume leaves the player where it is; a non-null one always ends in a
                // seek.
                if (resume != null) {
                    if (resume.getMediaId() != null) {
                        // Resuming needs both the player controller's media id and this device's
                        // id; e.g. a saved position of 1200 for this media on this device seeks to
                        // 1200, while one saved on another device restarts at 0.
                        if (resume.getMediaId().equals(((PlayerViewModel2) playerActivity.getPlayerController()).getMediaId())
                                && AppUtils.getDeviceId(playerActivity).equals(resume.getDeviceId())) {
                            // A negative saved position is clamped to 0 rather than passed to
                            // seekTo.
                            if (resume.getResumePosition().intValue() < 0) {
                                playerActivity.player.seekTo(0L);
                            } else {
                                playerActivity.player.seekTo(resume.getResumePosition().intValue());
                            }
                        } else {
                            playerActivity.player.seekTo(0L);
                        }
                    } else {
                        playerActivity.player.seekTo(0L);
                    }
                }
                return;
            }
            case 5:
                ((CastDetailsActivity) target).binding.countText.setText("(" + ((String) value) + ")");
                return;
            case 6: {
                int ignored = HomeFragment2.NONE;
                HomeFragment2 homeFragment2 = (HomeFragment2) target;
                UserAuthInfo userAuthInfo = (UserAuthInfo) value;
                // Any non-null auth info triggers the exit: a toast saying the subscription has
                // ended, a launch of SplashActivity, then finishing the host activity; null does
                // nothing.
                if (userAuthInfo != null) {
                    AppUtils.showToast(homeFragment2.requireActivity(), "¡Tu suscripción ha finalizado!");
                    homeFragment2.startActivity(new Intent(homeFragment2.requireActivity(), (Class<?>) SplashActivity.class));
                    homeFragment2.requireActivity().finish();
                    return;
                }
                return;
            }
            default:
                ((GenresSpinnerListener) target).fragment.adapter.submitList((PagedList) value);
                return;
        }
    }
}
