/*
 * Handles a view click by action code, using a target object and a Parcelable extra supplied at
 * construction. Code 0 shows a dialog to confirm cancelling a subscription. Code 1 decides whether
 * a live TV item plays, shows an unlock or premium dialog, or reports no stream. Code 2 opens
 * movie details for a media item. Any other code loads a series by its id. Both the target and the
 * extra are cast to the types each code expects.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;

import app.ads.LiveTvAdapter;
import app.ads2.DialogHelper;
import app.episode.actions.MediaAdapter;
import app.series.SeriesDetailsPresenter;
import app.series.SeriesLoadObserver;
import dialogs.DialogWindowUtils;
import app.ui.listeners.DialogDismissListener2;

import com.applovin.impl.iv_2;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.local.entity.Series;
import com.obdaza.data.model.auth.UserAuthInfo;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

import prefs.ContentManager;
import prefs.SettingsRepository;
import prefs.UserPrefs;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;

public final class ViewClickListener implements View.OnClickListener {
    public final Parcelable extra;
    public final int action;
    public final Object target;

    public ViewClickListener(Object target, Parcelable extra, int action) {
        this.action = action;

        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                UserAuthObserver2 observer = (UserAuthObserver2) this.target;
                Dialog dialog = new Dialog(observer.activity);
                // The setup helpers apply the layout with no title bar and a transparent
                // background, and return the window layout params adjusted below.
                WindowManager.LayoutParams params = DialogBackground.paint(DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_confirm_cancel_subscription, true), Color.TRANSPARENT);
                DialogWindowUtils.copyWindowAttributes(dialog, params);
                // These params are applied to the window after show().
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;

                // The confirm button gets a listener with code 0, built from the same observer,
                // the auth info taken from the extra, and this dialog.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogActionClickListener(observer, (UserAuthInfo) this.extra, dialog, 0));

                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 1));

                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            case 1:
                LiveTvAdapter.LiveTvViewHolder holder = (LiveTvAdapter.LiveTvViewHolder) this.target;
                LiveTvAdapter adapter = holder.adapter;
                // A live TV source of 1 checks the item's links; any other value checks its
                // videos. Both branches then apply the same access rules, each with its own
                // reward-unlock setting.
                int liveTvSource = adapter.appSettings.getSettings().getLiveTvSource();
                Media item = (Media) this.extra;
                ContentManager sessionSettings = adapter.sessionSettings;
                Context context = adapter.context;
                SettingsRepository repository = adapter.appSettings;
                UserPrefs prefs = adapter.settings;
                if (liveTvSource == 1) {
                    if (item.getLinks() == null || item.getLinks().isEmpty()) {
                        DialogHelper.showNoStreamDialog(context);
                    } else {
                        // A premium item plays at once when iv_2.b(prefs) returns 1, after the
                        // session settings are refreshed.
                        if (item.getPremium() == 1 && iv_2.b(prefs) == 1) {
                            sessionSettings.refresh();
                            LiveTvAdapter.startPlayback(adapter, item);
                        } else if (repository.getSettings().getRewardUnlockLinks() != 1 || item.getPremium() == 1 || iv_2.b(prefs) != 0) {
                            // Example: with the setting at 0, a free item plays. With the setting
                            // at 1 and iv_2.b at 1, a free item plays on the next test. A premium
                            // item with iv_2.b at 0 reaches the premium dialog.
                            if (repository.getSettings().getRewardUnlockLinks() == 0 && item.getPremium() == 0) {
                                LiveTvAdapter.startPlayback(adapter, item);
                            } else if (iv_2.b(prefs) == 1 && item.getPremium() == 0) {
                                LiveTvAdapter.startPlayback(adapter, item);
                            } else {
                                DialogHelper.showPremiumDialog(context);
                            }
                        } else {
                            holder.showUnlockDialog(item);
                        }
                    }
                } else if (item.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamDialog(context);
                } else {
                    if (item.getPremium() == 1 && iv_2.b(prefs) == 1) {
                        sessionSettings.refresh();
                        LiveTvAdapter.startPlayback(adapter, item);
                    } else if (repository.getSettings().getRewardUnlockVideos() != 1 || item.getPremium() == 1 || iv_2.b(prefs) != 0) {
                        if (repository.getSettings().getRewardUnlockVideos() == 0 && item.getPremium() == 0) {
                            LiveTvAdapter.startPlayback(adapter, item);
                        } else if (iv_2.b(prefs) == 1 && item.getPremium() == 0) {
                            LiveTvAdapter.startPlayback(adapter, item);
                        } else {
                            DialogHelper.showPremiumDialog(context);
                        }
                    } else {
                        holder.showUnlockDialog(item);
                    }
                }
                break;
            case 2:
                MediaAdapter mediaAdapter = (MediaAdapter) this.target;
                Intent intent = new Intent(mediaAdapter.context, MovieDetailsActivity.class);
                // The media item is passed under the "movie" key for MovieDetailsActivity to read.
                intent.putExtra("movie", (Media) this.extra);
                mediaAdapter.context.startActivity(intent);
                break;
            default:
                SeriesDetailsPresenter.SeriesDetailsListener listener = (SeriesDetailsPresenter.SeriesDetailsListener) this.target;
                // Loads the series by the extra's id on the IO scheduler, and SeriesLoadObserver
                // receives the result on the main thread together with the listener.
                listener.presenter.seriesRepository.loadSeries(((Series) this.extra).getId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SeriesLoadObserver(listener));
                break;
        }
    }
}
