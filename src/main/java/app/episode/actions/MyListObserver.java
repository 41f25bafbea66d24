/*
 * Updates the my-list control from a watchlist response. Status 1 marks the item as in the
 * watchlist, with the filled icon and the "added" text. Any other status clears the flag and shows
 * the add icon and prompt. The activity's inWatchlist flag and the button visuals change together,
 * and an error leaves both unchanged.
 */
package app.episode.actions;

import com.obdaza.R;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

import app.watchlist.WatchlistResponse;

public final class MyListObserver implements Observer<WatchlistResponse> {

    public final FeaturedAdapter.FeaturedHolder actions;

    public MyListObserver(FeaturedAdapter.FeaturedHolder actions) {
        this.actions = actions;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    public void onNext(@NotNull WatchlistResponse response) {
        if (response.getStatus() == 1) {
            actions.activity.inWatchlist = true;
            actions.binding.icon.setImageResource(R.drawable.ic_in_favorite);
            actions.binding.subtitle.setText(actions.activity.context.getText(R.string.added_mylist));
        } else {
            actions.activity.inWatchlist = false;
            actions.binding.icon.setImageResource(R.drawable.add_from_queue);
            actions.binding.subtitle.setText(actions.activity.context.getText(R.string.add_to_my_list_player));
        }
    }

    @Override
    public void onError(@NotNull Throwable throwable) {}

    @Override
    public void onComplete() {}
}
