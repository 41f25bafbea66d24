/*
 * Toggles whether one media item is a favorite when its button is tapped, using either the server
 * or the local watchlist. The server path keeps the current state in activity.isAdReady and flips
 * it and the button icon immediately. The local path asks the watchlist DAO for the state, then
 * runs the add or remove on an IO thread, tracks the subscription in the view model's
 * CompositeDisposable, and shows a toast.
 */
package com.obdaza.ui.streaming;

import android.view.View;
import android.widget.Toast;

import com.applovin.impl.t00;
import com.applovin.impl.u00;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.local.entity.Stream;
import com.obdaza.ui.viewmodels.StreamingDetailViewModel;

public final class WatchlistClickListener implements View.OnClickListener
{
    public final StreamingetailsActivity activity;
    public final Media media;

    public WatchlistClickListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View alphabeticNavigation) {
        final StreamingetailsActivity activity = this.activity;
        final Media media = this.media;
        // Signed-in users with online favorites enabled use the server, everyone else the local watchlist
        if (activity.settingsManager.getSettings().getOnlineFavorites() == 1 && activity.adManager.getToken().getAccessToken() != null) {
            // isAdReady true is treated as already favorited, so this tap removes the item; the
            // response is handled by StreamingetailsActivity$4 on the main thread.
            if (activity.isAdReady) {
                String id = media.getId();
                activity.localDataStore.api.removeStreamingFromFavorites(id).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new StreamingetailsActivity$4(activity));
                activity.isAdReady = false;
                activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                return;
            }
            String id = media.getId();
            activity.localDataStore.api.addStreamingToFavorites(id).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new StreamingetailsActivity$5(activity, media));
            // The flag and icon change as soon as the request is subscribed, before any response
            // arrives.
            activity.isAdReady = true;
            activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
        }
        else {
            // The local operations act on activity.stream while the lookup uses the media id, and
            // this path never changes isAdReady.
            final Stream stream = activity.stream;
            // Integer.parseInt throws NumberFormatException for an id that is not a plain integer,
            // so this path needs numeric ids.
            if (activity.remoteConfig.dao.isInWatchlist(Integer.parseInt(media.getId()))) {
                final Object[] args = new Object[0];
                final timber.log.Timber.Tree logger = timber.log.Timber.asTree();
                logger.i("Removed From Watchlist", args);
                final StreamingDetailViewModel viewModel = activity.streamingDetailViewModel;
                logger.i("Serie Removed From Watchlist");
                final t00 task = new t00(3, viewModel, stream);
                // The action runs on Schedulers.io, and its Disposable joins the view model's
                // CompositeDisposable so it is released with it; the icon and toast below update
                // without waiting for completion.
                final io.reactivex.rxjava3.disposables.Disposable disposable = io.reactivex.rxjava3.core.Completable.fromAction(task).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe();
                viewModel.compositeDisposable.add(disposable);
                activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
            }
            else {
                final Object[] args = new Object[0];
                final timber.log.Timber.Tree logger = timber.log.Timber.asTree();
                logger.i("Added To Watchlist", args);
                final StreamingDetailViewModel viewModel = activity.streamingDetailViewModel;
                logger.i("Serie Added To Watchlist");
                final u00 task = new u00(1, viewModel, stream);
                final io.reactivex.rxjava3.disposables.Disposable disposable = io.reactivex.rxjava3.core.Completable.fromAction(task).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe();
                viewModel.compositeDisposable.add(disposable);
                activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                Toast.makeText(activity, "Added To Watchlist", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
