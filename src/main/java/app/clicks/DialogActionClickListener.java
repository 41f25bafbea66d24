/*
 * Handles clicks on dialog buttons, and the int action decides which classes the owner and data
 * fields are cast to. Action 0 cancels a subscription, 1 opens a media link, 2 opens the first
 * episode of a response, and any other value queues a subtitle download. Each branch closes its
 * dialog right after starting its work, so that work goes on after the dialog is gone. If action
 * does not match the real classes of owner or data, the first cast in the branch throws
 * ClassCastException.
 */
package app.clicks;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.local.entity.Media;
import com.obdaza.data.local.entity.Series;
import com.obdaza.data.model.auth.UserAuthInfo;
import com.obdaza.ui.settings.SettingsActivity;
import com.obdaza.ui.streaming.StreamingetailsActivity;

import app.ads2.AppUtils;
import responses.CommentsResponse;
import app.dialog.EpisodeAdapter;
import app.player.callbacks.SubtitleDownloadCallback2;
import app.series.SeriesDetailsPresenter;
import prefs.SettingsRepository;

public final class DialogActionClickListener implements View.OnClickListener {

    /**
     * Owner and data are cast to a different class in each branch, so a caller must pair them with
     * the right action code.
     */
    public final Object owner;
    public final Object data;
    public final Dialog dialog;

    public final int action;

    public DialogActionClickListener(Object owner, Object data, Dialog d, int action) {
        this.owner = owner;
        this.data = data;
        this.dialog = d;
        this.action = action;
    }
    @Override public void onClick(View v) {
        switch (action) {
            case 0: {
                // The cancel request goes to the account's payment provider (PayPal, else Stripe);
                // the account is then read again and the screen follows its new state.
                SettingsActivity activity = ((UserAuthObserver2) owner).activity;
                UserAuthInfo user = (UserAuthInfo) data;
                ("paypal".equals(user.getType()) ? activity.sessionHelper.api.cancelPaypalSubscription() : activity.sessionHelper.api.cancelSubscription())
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(updated -> SettingsActivity.handleAuthInfo(activity, updated, true),
                                error -> android.widget.Toast.makeText(activity, error.getMessage(), android.widget.Toast.LENGTH_SHORT).show());
                // The dialog is dismissed right after subscribing, so it closes before the cancel
                // request answers, and the outcome reaches the user only through the callbacks
                // above.
                dialog.dismiss();
                break;
            }
            case 1: {
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) owner;
                String episodeResponse = (String) data;
                Media movie = streamingetailsActivity.media;
                AppUtils.openMedia(streamingetailsActivity, episodeResponse, movie);
                // The dialog is hidden rather than dismissed, so the same instance stays attached
                // to its window and can be shown again.
                dialog.hide();
                break;
            }
            case 2: {
                EpisodeAdapter.StreamActionHandler.HistoryEntryHolder holder =
                    (EpisodeAdapter.StreamActionHandler.HistoryEntryHolder) owner;
                CommentsResponse episodeResponse = (CommentsResponse) data;
                SettingsRepository settingsRepository = holder.handler.adapter.settingsRepository;
                
                // Only the first episode of the first item is opened, so an empty items or
                // episodes list throws IndexOutOfBoundsException here.
                AppUtils.openEpisode(
                    holder.handler.adapter.context,
                    episodeResponse.getItems().get(0).getEpisodes().get(0).getEpisodeUrl(),
                    episodeResponse.getItems().get(0)
                );
                dialog.hide();
                break;
            }
            default: {
                SeriesDetailsPresenter.SeriesDetailsListener lis = (SeriesDetailsPresenter.SeriesDetailsListener) owner;
                io.reactivex.rxjava3.disposables.CompositeDisposable dis = lis.presenter.disposables;
                Series series = (Series) data;
                // The download runs on the io scheduler, and adding its disposable to the
                // presenter's composite lets disposing the presenter cancel it.
                dis.add(io.reactivex.rxjava3.core.Completable.fromAction(new SubtitleDownloadCallback2(lis, series)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
                dialog.dismiss();
                break;
            }
        }
    }
}
