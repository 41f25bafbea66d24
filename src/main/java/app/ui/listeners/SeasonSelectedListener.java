/*
 * Rebuilds the episode list of a series screen whenever a season is picked. Each pick marks the
 * activity ready and runs its ready work. It then builds a new AdPlaybackController adapter for
 * the selected MediaSeason, using the series Media and the activity's settings, preferences and
 * keys. Finally it loads that season's episodes into the adapter and attaches it to the episode
 * RecyclerView.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import seasons.MediaSeason;

public final class SeasonSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SerieDetailsActivity activity;
    public final Media media;

    public SeasonSelectedListener(SerieDetailsActivity serieDetailsActivity, Media media) {
        this.activity = serieDetailsActivity;
        this.media = media;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        SerieDetailsActivity serieDetailsActivity = this.activity;
        // The flag is set before runWhenReady() so the ready work sees the activity as ready.
        serieDetailsActivity.isReady = true;
        serieDetailsActivity.runWhenReady();
        // When isFirstLaunch is false, finishAffinity() asks Android to finish this activity and
        // those below it in the same task. The rest of this method still runs.
        if (!serieDetailsActivity.isFirstLaunch) {
            serieDetailsActivity.finishAffinity();
        }
        // The item at the selected position must be a MediaSeason, or the cast throws
        // ClassCastException.
        MediaSeason mediaSeason = (MediaSeason) adapterView.getItemAtPosition(i);
        // The season id is passed to the adapter as a string; an id of 42 becomes "42".
        String seasonId = String.valueOf(mediaSeason.getId());
        String seasonName = mediaSeason.getName();
        String seasonNumber = mediaSeason.getSeasonNumber();
        serieDetailsActivity.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(serieDetailsActivity));
        serieDetailsActivity.binding.recyclerViewEpisodes.setHasFixedSize(true);
        Media media = this.media;
        // A new adapter replaces the previous season's on every pick, so no row state carries over
        // between seasons.
        serieDetailsActivity.seasonAdapter = new AdPlaybackController(media.getId(), seasonNumber, seasonId, seasonName, serieDetailsActivity.preferences, serieDetailsActivity.userConfig, serieDetailsActivity.settingsProvider, serieDetailsActivity.repository, media.getName(), media.getPosterUrl(), serieDetailsActivity.appSettings, serieDetailsActivity, media.getBackdropUrl(), serieDetailsActivity.media, serieDetailsActivity.apiKey, serieDetailsActivity.mediaKey, serieDetailsActivity.listener, serieDetailsActivity.userConfig);
        serieDetailsActivity.seasonAdapter.episodes = mediaSeason.getEpisodes();
        serieDetailsActivity.seasonAdapter.notifyDataSetChanged();
        serieDetailsActivity.binding.recyclerViewEpisodes.setAdapter(serieDetailsActivity.seasonAdapter);
        // The season button handler, ClickDispatcher mode 1 wrapping this listener, is set again
        // on every pick.
        serieDetailsActivity.binding.seasonActionButton.setOnClickListener(new ClickDispatcher(this, 1));
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
