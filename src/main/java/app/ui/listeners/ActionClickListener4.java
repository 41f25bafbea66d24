/*
 * Dispatches one View click to one of six behaviours chosen by the action code given at
 * construction, and casts target and data to the types that code expects. Code 0 decides whether
 * an episode plays, needs an ad unlock or needs premium. Code 1 builds a report dialog for a
 * series. Code 3 may reset a download's user agent and then runs background work. The default
 * opens a details screen by media type, and codes 2 and 4 hand the click to static helpers. The
 * fields are final, so an instance performs the same action on every click.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.impl.iv_2;
import com.inmobi.media.a8_2;
import com.inmobi.media.m8_2;
import com.paypal.pyplcheckout.ui.feature.home.adapters.OfferViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import adapters.MediaListAdapter;
import dialogs.DialogWindowUtils;
import app.listeners.AddDownloadDialog;
import app.listeners.DownloadSettingsBinding;
import app.listeners.DownloadSettingsViewModel;
import app.listeners.RemoveBookmarkRunnable;
import download.UserAgentAdapter;
import io.reactivex.rxjava3.disposables.Disposable;
import app.storage.NetworkStatus;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ads2.AppUtils;
import app.ads2.DialogHelper;
import work.WorkNameEntry;
import dialogs.DialogBackground;
import android.graphics.Color;
import android.view.Gravity;

// 6 listeners
public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Chooses the switch branch, and any value other than 0 to 4 falls to the media-opening
     * default. The caller must pair each code with matching target and data types, or the casts in
     * onClick throw ClassCastException.
     */
    public final int action;
    public final Object target;
    public final Object data;

    public ActionClickListener4(int action, Object target, Object data) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                int index = EpisodeDetailsActivity.DEFAULT_INDEX;
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.target;
                LatestEpisodes item = (LatestEpisodes) this.data;
                // A null or empty link goes straight to the no-stream dialog, before any premium
                // or ads check runs.
                if (item.getLink() != null && !item.getLink().isEmpty()) {
                    // The branches are tested in order and the first match wins. A premium episode
                    // (premium 1) plays only when iv_2.b(authManager) returns 1, and the ads
                    // manager is initialized before playback starts.
                    if (item.getPremium().intValue() == 1 && iv_2.b(activity.authManager) == 1) {
                        activity.adsManager.initialize();
                        activity.startEpisode(item);
                        return;
                    } else if (activity.settingsManager.getSettings().getUnlockWithAds() == 1 && item.getPremium().intValue() != 1 && iv_2.b(activity.authManager) == 0) {
                        // This branch needs unlock-with-ads set to 1, an episode whose premium is
                        // not 1, and iv_2.b returning 0. It shows a dialog that cannot be
                        // cancelled, offering to watch an ad, go pro or close, and playback is
                        // left to the dialog's own listeners.
                        Dialog dialog = new Dialog(activity);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.watch_to_unlock);
                        dialog.setCancelable(false);
                        Window window = dialog.getWindow();
                        WindowManager.LayoutParams layoutParams = DialogBackground.paint(window, Color.TRANSPARENT);
                        DialogWindowUtils.copyWindowAttributes(dialog, layoutParams);
                        // These params reach the window only through setAttributes after show().
                        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogClickListener(activity, item, dialog, 1));
                        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new NavigateClickListener(activity, dialog, 0));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 0));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        return;
                    } else if (activity.settingsManager.getSettings().getUnlockWithAds() == 0 && item.getPremium().intValue() == 0) {
                        // With unlockWithAds 0 and premium 0, the episode plays whatever iv_2.b
                        // returns. With unlockWithAds 1, premium 0 and iv_2.b returning 1, the ads
                        // dialog is skipped and the next branch plays the episode.
                        activity.startEpisode(item);
                        return;
                    } else if (iv_2.b(activity.authManager) == 1 && item.getPremium().intValue() == 0) {
                        activity.startEpisode(item);
                        return;
                    } else {
                        // Every other combination lands here. Examples are premium 1 when iv_2.b
                        // is not 1, and unlockWithAds 1 with premium 0 when iv_2.b is neither 0
                        // nor 1.
                        DialogHelper.showPremiumDialog(activity);
                        return;
                    }
                } else {
                    DialogHelper.showNoStreamDialog(activity);
                    return;
                }
            }
            case 1: {
                int i = SerieDetailsActivity.DEFAULT_MODE;
                // Builds a report dialog anchored to the bottom, filled with the media name and
                // poster. The submit view sends the typed text through ReportSubmitClickListener,
                // which passes the media name as the report's title argument.
                SerieDetailsActivity activity = (SerieDetailsActivity) this.target;
                Media media = (Media) this.data;
                String name = media.getName();
                String imageUrl = media.getPosterPath();
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_report);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams layoutParams = DialogBackground.paint(window, Color.TRANSPARENT);
                DialogWindowUtils.copyWindowAttributes(dialog, layoutParams);
                // Gravity and the MATCH_PARENT size reach the window only once setAttributes is
                // called after show.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                EditText input = (EditText) dialog.findViewById(R.id.et_post);
                TextView nameView = (TextView) dialog.findViewById(R.id.movietitle);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
                nameView.setText(name);
                AppUtils.loadImage(activity, imageUrl, imageView);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 0));
                dialog.findViewById(R.id.view_report).setOnClickListener(new ReportSubmitClickListener(activity, input, name, dialog));
                dialog.show();
                android.view.Window activityWindow = dialog.getWindow();
                activityWindow.setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 0));
                dialog.show();
                Window secondWindow = dialog.getWindow();
                secondWindow.setAttributes(layoutParams);
                return;
            }
            case 2: {
                // Hands the click to the holder's static helper together with the offer and the
                // clicked view.
                OfferViewHolder holder = (OfferViewHolder) this.target;
                CardUiModel.OfferCardUiModel offer = (CardUiModel.OfferCardUiModel) this.data;
                OfferViewHolder.b(holder, offer, v);
                return;
            }
            case 3: {
                UserAgentAdapter.Callback callback = ((UserAgentAdapter) this.target).callback;
                // When the adapter has no callback registered, the click does nothing.
                if (callback != null) {
                    // The callback is cast to t0_2, and its c field is taken as the owning
                    // AddDownloadDialog, which supplies the view model and the disposables.
                    AddDownloadDialog dialog = (AddDownloadDialog) ((com.criteo.publisher.t0_2) callback).c;
                    DownloadSettingsViewModel viewModel = dialog.viewModel;
                    WorkNameEntry download = (WorkNameEntry) this.data;
                    String uaName = download.name;
                    DownloadSettingsBinding settings = viewModel.params;
                    // When the chosen entry's name equals the current user agent, that value is
                    // replaced by a default. WebSettings.getDefaultUserAgent is tried first, then
                    // the http.agent system property if it throws UnsupportedOperationException,
                    // then the stored preference if the result is still null.
                    if (uaName.equals(settings.userAgent)) {
                        NetworkStatus ns = viewModel.networkStatus;
                        try {
                            uaName = WebSettings.getDefaultUserAgent(ns.context);
                        } catch (UnsupportedOperationException exception) {
                            uaName = System.getProperty("http.agent");
                        }
                        if (uaName == null) {
                            uaName = viewModel.preferences.getUserAgent();
                        }
                        settings.userAgent = uaName;
                    }
                    // The RemoveBookmarkRunnable work runs on the io scheduler, and its
                    // subscription is kept in the dialog's disposables.
                    CompletableFromAction source = new CompletableFromAction(new RemoveBookmarkRunnable(viewModel, download));
                    Disposable disposable = source.subscribeOn(Schedulers.io()).subscribe();
                    dialog.disposables.add(disposable);
                    return;
                }
                return;
            }
            case 4: {
                // Hands the click to m8_2.a with the target, the data and the clicked view.
                m8_2.a((m8_2) this.target, (a8_2) this.data, v);
                return;
            }
            default: {
                // Picks the details screen from media.getType(): "anime", "serie" or "movie". Any
                // other type, including null, does nothing, because each equals call is made on
                // the literal. Every screen receives the media under the "movie" extra key.
                // FLAG_ACTIVITY_NEW_TASK allows a start from the adapter's context, which need not
                // be an activity.
                MediaListAdapter adapter = (MediaListAdapter) this.target;
                Media media = (Media) this.data;
                boolean isAnime = "anime".equals(media.getType());
                Context context = adapter.context;
                if (isAnime) {
                    Intent intent = new Intent(context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", media);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return;
                } else if ("serie".equals(media.getType())) {
                    Intent intent = new Intent(context, SerieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return;
                } else if ("movie".equals(media.getType())) {
                    Intent intent1 = new Intent(context, MovieDetailsActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent1.putExtra("movie", media);
                    context.startActivity(intent1);
                    return;
                } else
                    return;
            }
        }
    }
}
