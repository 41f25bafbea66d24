/*
 * On tap, fetches the full show behind an episode from the repository that matches its type, and
 * hands the result to an observer bound to the same view holder.
 */
package app.episode.actions;

import android.view.View;

import com.obdaza.data.model.episode.LatestEpisodes;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class EpisodeTypeClickListener implements View.OnClickListener {
    public final EpisodeListAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;

    public EpisodeTypeClickListener(EpisodeListAdapter.EpisodeViewHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public final void onClick(View v) {
        EpisodeListAdapter adapter = this.holder.outer;
        // Only "anime" and "serie" are handled, and any other type does nothing. The query runs on
        // the IO scheduler and its result arrives on the Android main thread, so the observer can
        // update views. The show id is sent as a string, so 42 becomes "42".
        if (this.episode.getType().equals("anime")) {
            adapter.animeRepository.getAnimeById(String.valueOf(this.episode.getShowId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AnimeDetailsObserver(this.holder));
        } else if (this.episode.getType().equals("serie")) {
            adapter.mediaRepository.getSerieById(String.valueOf(this.episode.getShowId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SeriesDetailsObserver(this.holder));
        }
    }
}
