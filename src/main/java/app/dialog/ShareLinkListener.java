package app.dialog;

import android.app.Dialog;
import android.view.View;

import episodes.MediaItem2;
import responses.CommentsResponse;
import util.PlayerLauncher;

/**
 * The MX Player row of the player chooser of a watched episode's server list: the picked server's
 * link of the first item's episode opens in MX Player.
 */
public final class ShareLinkListener implements View.OnClickListener {
    public final EpisodeAdapter.StreamActionHandler.HistoryEntryHolder owner;
    public final CommentsResponse items;
    public final int index;
    public final Dialog dialog;

    public ShareLinkListener(EpisodeAdapter.StreamActionHandler.HistoryEntryHolder owner, CommentsResponse items, int index, Dialog dialog) {
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MediaItem2 item = (MediaItem2) items.getMediaItems().get(0);
        String link = item.getEpisodes().get(index).getLink();
        PlayerLauncher.startEpisodeStream(owner.handler.adapter.context, link, item);
        dialog.hide();
    }
}
