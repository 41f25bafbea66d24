/*
 * Fills the player's horizontal episode list when a season is picked from the spinner that
 * MediaObserver sets up. The pick is stored in playbackMode, a new EpisodeListAdapter is built
 * from the media id, the season's key, number and name and the player's services, and it is kept
 * in adapterHolder. Episodes are handed to it only when the media has seasons, then it is attached
 * to the RecyclerView. Clearing the selection does nothing.
 */
package app.player.callbacks;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import adapters.EpisodeListAdapter;
import seasons.MediaSeason;
import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;

public final class SeasonSelectionListener implements AdapterView.OnItemSelectedListener {
    public final MediaObserver owner;
    public final Media media;

    public SeasonSelectionListener(MediaObserver owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onItemSelected(AdapterView<?> view, View view1, int position, long id) {
        MediaObserver observer = this.owner;
        EasyPlexMainPlayer player = observer.player;
        // The position is stored on the player, where the genre observers read it back as their
        // initial selection.
        player.playbackMode = position;
        AppUtils.hideSystemUi(player, true, 5000);
        // The spinner items must be MediaSeason objects.
        MediaSeason itemAtPosition = (MediaSeason) view.getItemAtPosition(position);
        String seasonNumber = String.valueOf(itemAtPosition.getSeasonNumber());
        String seasonName = itemAtPosition.getName();
        Media selectedMedia = this.media;
        String mediaId = String.valueOf(selectedMedia.getId());
        String seasonKey = itemAtPosition.getSeasonKey();
        player.binding.seasonTitle.setText(itemAtPosition.getName());
        player.binding.episodesRecyclerView.setHasFixedSize(true);
        player.binding.episodesRecyclerView.setNestedScrollingEnabled(false);
        player.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
        // This listener uses a span of 3 and a view cache of 8 items for the same episode list.
        player.binding.episodesRecyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(player, 0)));
        player.binding.episodesRecyclerView.setItemViewCacheSize(8);
        // A new adapter is built on every pick, so episodes from the previous season are dropped.
        player.adapterHolder = new EpisodeListAdapter(mediaId, seasonKey, seasonNumber, seasonName, player.playerActivity,
                player.settingsManager, player.authManager, player.skipHelper, player.repository, player);
        // With no seasons the adapter is still attached, but this method does not give it any
        // episodes.
        if (selectedMedia.getSeasons() != null && !selectedMedia.getSeasons().isEmpty()) {
            EpisodeListAdapter adapter = player.adapterHolder;
            adapter.episodes = itemAtPosition.getEpisodes();
            adapter.notifyDataSetChanged();
        }
        player.binding.episodesRecyclerView.setAdapter(player.adapterHolder);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> view) {}
}
