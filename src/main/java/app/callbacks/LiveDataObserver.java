/*
 * Routes LiveData updates to one of eight handlers, chosen by the case index, and casts the stored
 * target and the incoming value to the types each case expects. Index 0 reacts to a payment result
 * on PaymentPaypal. Indexes 1 to 3 pass the target and value to static methods on other classes.
 * Index 4 loads episode subtitles into the player's adapter, 5 and 6 submit paged episode lists,
 * and any other index checks a coin balance. That default branch registers a further observer
 * every time it runs with a balance of zero or less.
 */
package app.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import app.ads.SubtitleAdapter;
import app.animedetails.listeners.AnimeEpisodesHost;
import app.coins.CoinsResponse;
import app.home.HomeFragment2;
import episodes.EpisodeModel;
import app.media.model.SubtitleSource;
import app.network.ApiResult;
import androidx.paging.PagedList;
import app.player.callbacks.BasePlayerActivity;
import app.player.base.PlayerActivityRef;
import app.player.callbacks.EpisodesCallback;
import app.ui.listeners.PaymentActionClickListener;
import app.ads2.AppUtils;
import app.ads2.DialogHelper;
import app.ads2.GridSpacingDecoration;
import dialogs.DialogWindowUtils;

import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorFragment;
import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorViewModel;
import com.paypal.pyplcheckout.ui.feature.auth.viewmodel.AuthViewModel;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner;
import com.obdaza.R;
import com.obdaza.ui.payment.PaymentPaypal;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.player.activities.EpisodesLoader;
import com.obdaza.ui.player.activities.PlayerEpisodesHolder;

import java.util.List;
import java.util.Objects;
import dialogs.DialogBackground;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

public final class LiveDataObserver implements Observer {

    /**
     * Values 0 to 6 select a case. Any other value takes the coin-balance default.
     */
    public final int caseIndex;

    public final Object target;

    public LiveDataObserver(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (caseIndex) {
            case 0: {
                ApiResult result = (ApiResult) value;
                PaymentPaypal paypal = (PaymentPaypal) target;
                // Only SUCCESS opens the full-screen success dialog. Any other status hides the
                // loader and shows the error dialog.
                if (result.status == ApiResult.Status.SUCCESS) {
                    paypal.binding.loader.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(paypal);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    // Throws NullPointerException if the dialog has no window, before the window
                    // is painted or its attributes are read.
                    Objects.requireNonNull(window);
                    WindowManager.LayoutParams params = DialogBackground.paint(window, Color.TRANSPARENT);
                    DialogWindowUtils.copyWindowAttributes(dialog, params);
                    // Bottom gravity with MATCH_PARENT in both directions makes the dialog fill
                    // the screen.
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    // MultiClickListener case 0 starts SplashActivity and finishes this payment
                    // screen.
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new MultiClickListener(paypal, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new PaymentActionClickListener(paypal, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    paypal.binding.loader.setVisibility(View.GONE);
                    DialogHelper.showErrorPaymentDialog(paypal);
                }
                return;
            }
            case 1: {
                OtpErrorFragment.m((OtpErrorFragment) target, (OtpErrorViewModel.OtpErrorViewState) value);
                return;
            }
            case 2: {
                PayPalContinueButton.g((PayPalContinueButton) target, (AuthViewModel.TokenToCodeTransferState) value);
                return;
            }
            case 3: {
                HomeFragment.s((HomeFragment) target, (ThreeDSTopBanner) value);
                return;
            }
            case 4: {
                EpisodeModel model = (EpisodeModel) value;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                // The subtitles come from the episode model. The adapter also keeps the player as
                // both its context and its player reference.
                List<SubtitleSource> subtitles = model.getSubtitles();
                SubtitleAdapter adapter = player.subtitleAdapter;
                EasyPlexMainPlayer playerContext = player;
                adapter.items = subtitles;
                adapter.notifyDataSetChanged();
                adapter.context = playerContext;
                adapter.player = player;
                return;
            }
            case 5: {
                PagedList items = (PagedList) value;
                PlayerEpisodesHolder holder = (PlayerEpisodesHolder) target;
                // A null paged list is ignored. Otherwise the episodes RecyclerView gets a
                // horizontal LinearLayoutManager, a GridSpacingDecoration with 0 dp spacing and
                // the player's episodesAdapter, and then the list is submitted.
                if (items != null) {
                    EpisodesCallback callback = holder.callback;
                    // The player is reached through the callback's enclosing EpisodesLoader and
                    // its PlayerActivityRef. The locals below all follow this same chain to the
                    // same playerRef.player.
                    BasePlayerActivity activity = callback.this$0.playerRef.player;
                    activity.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    EpisodesLoader loader = callback.this$0;
                    BasePlayerActivity decoratedActivity = loader.playerRef.player;
                    decoratedActivity.binding.recyclerViewEpisodes.addItemDecoration(
                            new GridSpacingDecoration(1, AppUtils.dpToPx(decoratedActivity, 0)));
                    PlayerActivityRef playerRef = loader.playerRef;
                    EasyPlexMainPlayer player = playerRef.player;
                    player.binding.recyclerViewEpisodes.setAdapter(player.episodesAdapter);
                    playerRef.player.episodesAdapter.submitList(items);
                }
                return;
            }
            case 6: {
                PagedList items = (PagedList) value;
                ((AnimeEpisodesHost.AnimeEpisodesListener) target).this$0.episodesAdapter.submitList(items);
                return;
            }
            default: {
                CoinsResponse response = (CoinsResponse) value;
                HomeFragment2 fragment = (HomeFragment2) target;
                // A balance of zero or less reloads data and adds a new observer on
                // homeViewModel.data, scoped to the fragment's activity. A positive balance does
                // nothing. A null coins value would throw on intValue().
                if (response.getCoins().intValue() <= 0) {
                    fragment.homeViewModel.loadData();
                    fragment.homeViewModel.data.observe(fragment.requireActivity(),
                            new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.n_2(fragment, 6));
                }
                return;
            }
        }
    }
}
