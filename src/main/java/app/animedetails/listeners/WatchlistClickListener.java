/*
 * Toggles the anime in the watchlist, either on the server or in the local favourites table. The
 * online branch takes current membership from the activity's isFirstLaunch flag and updates the
 * flag, icon and toast only after the server answers. The local branch takes membership from
 * favoriteDao, runs the insert or delete on an IO thread, and updates the icon and toast at once.
 */
package app.animedetails.listeners;

import android.view.View;
import android.widget.Toast;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;

import app.injection.AppComponent;

/**
 * The anime screen's "My List" button. With online favourites and a signed-in user the server's
 * list is changed (isFirstLaunch holds whether the anime is in it); otherwise the local list.
 */
public final class WatchlistClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public WatchlistClickListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        AppComponent repository = activity.historyRepository;
        String id = media.getId();
        // The server list is used only when the setting equals 1 and the user has an access token;
        // otherwise the local branch runs.
        if (activity.appSettings.getSettings().getFavoriteOnline() == 1
                && activity.interstitialHelper.getUser().getAccessToken() != null) {
            // Captured before the request, so the answer handler flips from the state the click
            // saw.
            boolean inList = activity.isFirstLaunch;
            (inList ? repository.apiService.removeAnimeFromFavorites(id) : repository.apiService.addAnimeToFavorites(id))
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        activity.isFirstLaunch = !inList;
                        activity.binding.favoriteIcon.setImageResource(inList ? R.drawable.add_from_queue : R.drawable.ic_in_favorite);
                        Toast.makeText(activity, inList ? "Removed From Watchlist" : "Added To Watchlist", Toast.LENGTH_SHORT).show();
                    }, error -> Toast.makeText(activity, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show());
            // Returning here keeps the local table untouched when the server list is in use.
            return;
        }
        // The id has to parse as an int, or this throws NumberFormatException. This lookup runs on
        // the calling thread, before the background write.
        boolean inList = repository.favoriteDao.isFavorite(Integer.parseInt(id));
        io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            if (inList) {
                repository.favoriteDao.delete(media);
            } else {
                repository.favoriteDao.insert(media);
            }
        }).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe();
        // The icon and toast show the toggled state right away, without waiting for the write to
        // finish.
        activity.binding.favoriteIcon.setImageResource(inList ? R.drawable.add_from_queue : R.drawable.ic_in_favorite);
        Toast.makeText(activity, inList ? "Removed From Watchlist" : "Added To Watchlist", Toast.LENGTH_SHORT).show();
    }
}
