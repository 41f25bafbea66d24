/*
 * Dispatches clicks for four screens, chosen by mode: opening settings from a live TV dialog,
 * opening a genre dialog on the home screen, deciding whether and how an episode may be streamed,
 * and opening a featured item's link. For episodes it walks a fixed chain of settings, login,
 * stream availability, premium and ad checks, and the first check that matches decides the
 * outcome. That outcome is a toast, a no-stream or premium dialog, a webview ad dialog, a
 * watch-ads-or-subscribe dialog, or starting the stream on the holder.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.iv_2;
import com.obdaza.R;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.data.model.featureds.Featured;
import com.obdaza.ui.settings.SettingsActivity;

import app.ads2.DialogHelper;
import app.ads2.DismissOnlyClickListener;
import app.episode.actions.AdCountdownTimer;
import app.episode.actions.EpisodeDetailsController;
import app.episode.actions.FeaturedAdapter;
import app.episode.actions.WatchAdsClickListener;
import app.home.HomeFragment2;
import app.home.SearchQueryMapper;
import dialogs.DialogWindowUtils;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * 0 opens settings, 1 the genre dialog, 2 the episode stream, and any other value the featured
     * link; it also fixes how owner and target are cast.
     */
    public final int mode;
    public final Object owner;
    public final Object target;

    public MenuClickListener(int mode, Object owner, Object target) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                LiveTvAdapter.LiveTvViewHolder holder = (LiveTvAdapter.LiveTvViewHolder) this.owner;
                LiveTvAdapter adapter = holder.adapter;
                // Opens SettingsActivity, then closes the dialog held in target.
                adapter.context.startActivity(new Intent(adapter.context, SettingsActivity.class));
                ((Dialog) this.target).dismiss();
                return;
            }
            case 1: {
                HomeFragment2 fragment2 = (HomeFragment2) this.owner;
                // switchMap yields a LiveData that follows the fragment's searchQuery and is
                // remapped through SearchQueryMapper whenever the query changes; target is the
                // genre string handed to the dialog.
                androidx.lifecycle.LiveData liveData = androidx.lifecycle.Transformations.switchMap(
                        fragment2.searchQuery, new SearchQueryMapper(fragment2));
                fragment2.showMoviesByGenresDialog(((String) this.target), liveData);
                return;
            }
            case 2: {
                EpisodeDetailsController.EpisodeDetailsHolder holder2 = (EpisodeDetailsController.EpisodeDetailsHolder) this.owner;
                EpisodeDetailsController controller = holder2.controller;
                // With streaming disabled set to 1 the click does nothing at all, not even a
                // message.
                if (controller.settingsRepository.getSettings().getStreamingDisabled() != 1) {
                    // Login only blocks when forced login is on and the access token is null.
                    if (controller.settingsRepository.getSettings().getForceLogin() == 1
                            && controller.authManager.getUserAuthInfo().getAccessToken() == null) {
                        Toast.makeText(controller.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                    } else {
                        LatestEpisodes episode = (LatestEpisodes) this.target;
                        // From here the first matching branch wins, so an episode with no videos
                        // never reaches the premium or ad checks.
                        if (episode.getEnableStream() != 1) {
                            Context context = controller.context;
                            Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
                        } else if (episode.getVideos().isEmpty()) {
                            DialogHelper.showNoStreamDialog(controller.context);
                        } else if (episode.getPremium().intValue() == 1 && iv_2.b(controller.preferences) == 1) {
                            // Worked case: premium 1 with iv_2.b returning 1 starts the stream
                            // here. Premium 1 with any other b value fails every later start
                            // branch, since they need premium 0 or premium not 1, so it ends in
                            // the premium dialog unless webview ads are on.
                            controller.authManager.getUserInfo();
                            holder2.startStream(episode);
                        } else if (controller.settingsRepository.getSettings().getWebviewAds() == 1) {
                            // Webview ads take any episode still unresolved, premium or not,
                            // before the watch-ads rules are checked.
                            Dialog ad_layout = new Dialog(controller.context);
                            WindowManager.LayoutParams params = DialogBackground.paint(DialogSetup.setUp(ad_layout,
                                    Window.FEATURE_NO_TITLE, R.layout.episode_webview, false), Color.TRANSPARENT);
                            DialogWindowUtils.copyWindowAttributes(ad_layout, params);
                            // The dialog uses bottom gravity with match-parent width and height,
                            // and these params reach the window only after show().
                            params.gravity = Gravity.BOTTOM;
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            // The timer is created and started before the dialog appears and is
                            // kept on the controller as adTimer.
                            controller.adTimer = new AdCountdownTimer(ad_layout, episode, holder2).start();
                            ad_layout.show();
                            ad_layout.getWindow().setAttributes(params);
                        } else if (controller.settingsRepository.getSettings().getWatchAdsToUnlock() == 1
                                && episode.getPremium().intValue() != 1 && iv_2.b(controller.preferences) == 0) {
                            // The watch-ads dialog appears only for episodes whose premium value
                            // is not 1, while iv_2.b returns 0 and webview ads are off.
                            Dialog premium_layout = new Dialog(controller.context);
                            WindowManager.LayoutParams params = DialogBackground.paint(DialogSetup.setUp(premium_layout,
                                    Window.FEATURE_NO_TITLE, R.layout.dialog_subscribe, false), Color.TRANSPARENT);
                            DialogWindowUtils.copyWindowAttributes(premium_layout, params);
                            params.gravity = Gravity.BOTTOM;
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            // The dialog offers three actions: watch ads to play, go pro through
                            // ClickActionListener mode 3, and close, which only dismisses.
                            premium_layout.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchAdsClickListener(premium_layout, episode, holder2));
                            premium_layout.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickActionListener(3, holder2, premium_layout));
                            premium_layout.findViewById(R.id.bt_close).setOnClickListener(new DismissOnlyClickListener(premium_layout, 1));
                            premium_layout.show();
                            premium_layout.getWindow().setAttributes(params);
                        } else if (controller.settingsRepository.getSettings().getWatchAdsToUnlock() == 0
                                && episode.getPremium().intValue() == 0) {
                            // Example: with watch-ads off, premium 0 streams here whatever iv_2.b
                            // returns. With watch-ads on and b 1, the next branch starts the
                            // stream instead.
                            holder2.startStream(episode);
                        } else if (iv_2.b(controller.preferences) == 1 && episode.getPremium().intValue() == 0) {
                            holder2.startStream(episode);
                        } else {
                            // Anything no earlier branch accepts ends here, such as a premium
                            // episode with webview ads off when iv_2.b does not return 1.
                            DialogHelper.showPremiumDialog(controller.context);
                        }
                    }
                }
                return;
            }
            default: {
                FeaturedAdapter.FeaturedHolder holder3 = (FeaturedAdapter.FeaturedHolder) this.owner;
                Featured person = (Featured) this.target;
                String personPath = person.getLink();
                FeaturedAdapter adapter2 = holder3.adapter;
                // A null or empty link falls back to the string resource yobex; both cases open
                // the address with an ACTION_VIEW intent.
                if (personPath == null || person.getLink().isEmpty()) {
                    adapter2.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(adapter2.context.getString(R.string.yobex))));
                } else {
                    adapter2.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(person.getLink())));
                }
                return;
            }
        }
    }
}
