/*
 * Handles clicks for several screens through one listener class; kind chooses the action, and
 * target and payload carry its data, which each case casts. Kind 0 toggles a series as a
 * favourite, either through the remote API when online favourites are on and the user has a token,
 * or through the local watchlist otherwise. Kind 2 requests a stream for a media item unless login
 * is required and missing. Kind 3 dismisses a snackbar and sends the user to login, kind 1
 * delegates to a card view holder, and any other kind opens a bottom dialog that confirms removing
 * an anime from history.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.MediaSourceController;
import app.ads.MediaStreamObserver;
import app.ads2.AppUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.google.android.material.snackbar.Snackbar;
import com.paypal.pyplcheckout.ui.feature.home.adapters.WebAddCardViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.obdaza.R;
import com.obdaza.data.local.entity.Animes;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.local.entity.Series;
import com.obdaza.ui.login.LoginActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.obdaza.ui.viewmodels.SerieDetailViewModel;
import app.dialog.CloseDialogListener;
import history.AnimeHistoryAdapter;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import dialogs.DialogWindowUtils;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Values 0 to 3 have their own cases; any other value opens the history-removal dialog.
     */
    public final int kind;
    public final Object target;
    /**
     * Second, case-specific object: the Media for kinds 0 and 2, the card model for 1, the
     * Activity for 3, and the Animes entry for the default.
     */
    public final Object payload;

    public ClickActionListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
                // Remote favourites are used only when the setting equals 1 and an access token
                // exists; otherwise the local favorites table decides, so a logged-out user still
                // gets a working toggle.
                if (serieDetailsActivity.settingsProvider.getSettings().getFavoriteOnline() == 1 && serieDetailsActivity.appSettings.getAuth().getAccessToken() != null) {
                    // inFavorite holds the remote state; it and the icon flip at once, before the
                    // request completes, while the observer receives the response on the main
                    // thread.
                    if (serieDetailsActivity.inFavorite) {
                        serieDetailsActivity.subscription.api.removeSerieFromFavorites(((Media) this.payload).getId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchlistObserver(serieDetailsActivity));
                        serieDetailsActivity.inFavorite = false;
                        serieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    } else {
                        serieDetailsActivity.subscription.api.addSerieToFavorites(((Media) this.payload).getId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchlistObserver2(serieDetailsActivity));
                        serieDetailsActivity.inFavorite = true;
                        serieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else if (!serieDetailsActivity.repository.favoritesDao.hasFavorite(Integer.parseInt(serieDetailsActivity.series.getId()))) {
                    timber.log.Timber.Tree logger = timber.log.Timber.asTree();
                    logger.d("Added To Watchlist", new Object[0]);
                    SerieDetailViewModel serieDetailViewModel = serieDetailsActivity.viewModel;
                    Series series = serieDetailsActivity.series;
                    serieDetailViewModel.getClass();
                    logger.d("Serie Added To Watchlist");
                    // The insert runs as a Completable on the io scheduler and is added to the
                    // view model's disposables, so clearing them cancels a pending write; no
                    // result is observed.
                    serieDetailViewModel.disposables.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new com.google.firebase.inappmessaging.internal.s_2(serieDetailViewModel, series)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
                    // The icon and toast change straight away rather than after the write
                    // finishes.
                    serieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    AppUtils.showToast(serieDetailsActivity.getApplicationContext(), "Added: " + serieDetailsActivity.series.getName());
                } else {
                    timber.log.Timber.d("Removed From Watchlist", new Object[0]);
                    serieDetailsActivity.viewModel.removeFromWatchlist(serieDetailsActivity.series);
                    serieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    AppUtils.showToast(serieDetailsActivity.getApplicationContext(), "Removed: " + serieDetailsActivity.series.getName());
                    serieDetailsActivity.viewModel.removeFromWatchlist(serieDetailsActivity.series);
                }
                break;
            case 1:
                WebAddCardViewHolder.b((WebAddCardViewHolder) this.target, (CardUiModel.AddCardUiModel.Web) this.payload, view);
                return;
            case 2:
                MediaSourceController.Owner streamViewHolder = (MediaSourceController.Owner) this.target;
                MediaSourceController mediaSourceAdapter = streamViewHolder.owner;
                // A stream is fetched unless login is required (setting 1) and no access token is
                // stored; in that case only a toast is shown.
                if (mediaSourceAdapter.settingsManager.getSettings().getLoginRequired() == 1 && mediaSourceAdapter.authManager.getAuth().getAccessToken() == null) {
                    Toast.makeText(mediaSourceAdapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                } else {
                    // The media id is sent as a string together with the API key from settings,
                    // and MediaStreamObserver gets the result on the main thread through the view
                    // holder.
                    mediaSourceAdapter.mediaRepository.requestInterface.getStreamMedia(String.valueOf(((Media) this.payload).getId()), mediaSourceAdapter.settingsManager.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaStreamObserver(streamViewHolder));
                }
                return;
            case 3:
                Snackbar snackbar = (Snackbar) this.target;
                // Dismisses the snackbar before leaving, then finishes the activity so Back does
                // not return to it.
                snackbar.dismiss();
                Activity activity = (Activity) this.payload;
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                return;
            default:
                AnimeHistoryAdapter.HistoryViewHolder holder = (AnimeHistoryAdapter.HistoryViewHolder) this.target;
                // Fails fast with NullPointerException if the holder is null.
                holder.getClass();
                Dialog dialog = new Dialog(holder.owner.context);
                // Builds a title-less dialog from the removal layout with a transparent
                // background; the returned window parameters are then stretched to full width and
                // height and anchored to the bottom.
                WindowManager.LayoutParams windowParams = DialogBackground.paint(DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_remove_movie_from_history, false), Color.TRANSPARENT);
                DialogWindowUtils.copyWindowAttributes(dialog, windowParams);
                windowParams.gravity = Gravity.BOTTOM;
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                TextView textView2 = (TextView) dialog.findViewById(R.id.text_overview_label);
                Animes animes = (Animes) this.payload;
                textView.setText(animes.getName());
                // The message joins the confirmation prompt, a space, the anime name and the
                // closing string; no space is inserted before the closing text, so any spacing
                // there must come from the string resource.
                textView2.setText(holder.owner.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + animes.getName() + holder.owner.context.getString(R.string.from_your_history));
                // Delete confirms removal through MultiActionClickListener4 with kind 4, while
                // cancel and close each only dismiss the dialog.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new MultiActionClickListener4(holder, animes, dialog, 4));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener2(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(windowParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(windowParams);
                return;
        }
    }
}
