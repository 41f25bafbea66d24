/*
 * Fills the player's horizontal episode list with the episodes of the season picked in a spinner.
 * On each pick the position is stored on the player, the system UI helper is called again, and a
 * new EpisodeListAdapter is built from the media id, the season's key, number and name and the
 * player's shared services. It is then given that season's episodes and attached to the
 * RecyclerView; clearing the selection only calls the system UI helper.
 */
package app.player.callbacks;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import adapters.EpisodeListAdapter;
import seasons.MediaSeason;
import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;

public final class EpisodeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public EpisodeSelectionListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public final void onItemSelected(AdapterView<?> view, View view1, int position, long id) {
        EasyPlexMainPlayer player = this.player;
        // The spinner position is kept in playbackMode, which the genre observers later reuse as
        // their initial spinner selection.
        player.playbackMode = position;
        AppUtils.hideSystemUi(player, true, 5000);
        // The spinner must hold MediaSeason items, since the selected item is cast to one.
        MediaSeason itemAtPosition = (MediaSeason) view.getItemAtPosition(position);
        String seasonNumber = String.valueOf(itemAtPosition.getSeasonNumber());
        String seasonName = itemAtPosition.getName();
        Media media = this.media;
        String mediaId = String.valueOf(media.getId());
        String seasonKey = itemAtPosition.getSeasonKey();
        player.binding.seasonTitle.setText(itemAtPosition.getName());
        player.binding.episodesRecyclerView.setHasFixedSize(true);
        player.binding.episodesRecyclerView.setNestedScrollingEnabled(false);
        player.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
        player.binding.episodesRecyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(player, 0)));
        player.binding.episodesRecyclerView.setItemViewCacheSize(20);
        // A new adapter replaces playlistAdapter on every pick, so nothing from the previously
        // chosen season is carried over.
        player.playlistAdapter = new EpisodeListAdapter(mediaId, seasonKey, seasonNumber, seasonName, player.playerActivity,
                player.settingsManager, player.authManager, player.skipHelper, player.repository, player);
        // PREVENT_WHEN_EMPTY makes the RecyclerView hold back restoring saved scroll state until
        // the adapter has items.
        player.playlistAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        EpisodeListAdapter adapter = player.playlistAdapter;
        // Episodes are assigned directly to the adapter field, and notifyDataSetChanged reports
        // the whole data set as changed before the adapter is attached below.
        adapter.episodes = itemAtPosition.getEpisodes();
        adapter.notifyDataSetChanged();
        player.binding.episodesRecyclerView.setAdapter(player.playlistAdapter);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> view) {
        AppUtils.hideSystemUi(this.player, true, 5000);
    }
}
