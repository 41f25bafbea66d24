/*
 * Updates the holder's my-list button from a watchlist status response and keeps the activity's
 * inWatchlist flag in step with what the button shows. Status 1 marks the item as listed with the
 * "added" label and icon. Any other status clears the flag and shows the add label and icon.
 * Errors are ignored, leaving the button and flag as they were.
 */
package app.episode.actions;

import com.obdaza.R;

import app.databinding.MovieGridItemBinding2;

import org.jetbrains.annotations.NotNull;

import app.watchlist.WatchlistResponse;

public final class MyListStateObserver implements io.reactivex.rxjava3.core.Observer {
    public final FeaturedAdapter.FeaturedHolder holder;

    public MyListStateObserver(FeaturedAdapter.FeaturedHolder mediaDetailsActions) {
        this.holder = mediaDetailsActions;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        WatchlistResponse watchlistResponse = (WatchlistResponse) obj;
        // Only 1 counts as listed; 0 or any other value takes the not-listed path below.
        if (watchlistResponse.getStatus() == 1) {
            FeaturedAdapter.FeaturedHolder mediaDetailsActions = this.holder;
            mediaDetailsActions.activity.inWatchlist = true;
            MovieGridItemBinding2 movieGridItemBinding2 = mediaDetailsActions.binding;
            movieGridItemBinding2.subtitle.setText(mediaDetailsActions.activity.context.getText(R.string.added_mylist));
            movieGridItemBinding2.icon.setImageResource(R.drawable.ic_in_favorite);
            return;
        }
        this.holder.activity.inWatchlist = false;
        MovieGridItemBinding2 movieGridItemBinding22 = this.holder.binding;
        movieGridItemBinding22.icon.setImageResource(R.drawable.add_from_queue);
        movieGridItemBinding22.subtitle.setText(this.holder.activity.context.getText(R.string.add_to_my_list_player));
    }
}
