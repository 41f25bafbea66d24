/*
 * Handles a pick from a list dialog of episode servers. It records the episode's id on the
 * adapter, then reads the entry at position which in the first item of the response and routes
 * playback by that entry's flags. Embedded entries open in an embedded viewer, downloadable ones
 * play in-app, and any other entry opens its link externally.
 */
package app.episode.actions;

import android.content.DialogInterface;
import android.content.Intent;

import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.player.activities.EmbedActivity;

import responses.CommentsResponse;

public final class EpisodeOptionClickListener implements DialogInterface.OnClickListener {

    public final EpisodeOptionsHolder holder;
    public final LatestEpisodes episodes;
    public final CommentsResponse sheet;

    public EpisodeOptionClickListener(EpisodeOptionsHolder holder,
                                      LatestEpisodes episodes,
                                      CommentsResponse sheet) {
        this.holder = holder;
        this.episodes = episodes;
        this.sheet = sheet;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EpisodeAdapter adapter = holder.holder.adapter;
        // The id is set before branching, so all three paths leave it on the adapter.
        adapter.episodeId = episodes.getId();
        // Example: which = 2 reads episode 2 of item 0. isEmbedded() is checked first, so an entry
        // with both flags equal to 1 opens embedded.
        if (sheet.getItems().get(0).getEpisodes().get(which).isEmbedded() == 1) {
            Intent intent = new Intent(adapter.context, EmbedActivity.class);
            intent.putExtra("link", sheet.getItems().get(0).getEpisodes().get(which).getLink());
            adapter.context.startActivity(intent);
        } else if (sheet.getItems().get(0).getEpisodes().get(which).isDownloadable() == 1) {
            EpisodeAdapter.EpisodeItemHolder.openInApp(holder.holder, episodes);
        } else {
            EpisodeAdapter.EpisodeItemHolder.openExternal(holder.holder, episodes,
                    sheet.getItems().get(0).getEpisodes().get(which).getLink());
        }
    }
}
