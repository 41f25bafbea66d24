/*
 * Handles a tap on a row in the server choice dialog. The tapped row picks a QualityOption whose
 * url is passed as the server name, while the episode comes from servers at a position fixed at
 * construction. Both go to the selection's listener through startStream.
 */
package app.animedetails.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import episodes.EpisodeModel;
import episodes.MediaItem2;
import quality.QualityOption;

public final class ServerChoiceDialogListener implements DialogInterface.OnClickListener {
    public final EpisodeAdapter.ServerSelection owner;
    public final MediaItem2 mediaSource;
    public final ArrayList serverNames;
    public final List servers;
    public final int position;
    public ServerChoiceDialogListener(EpisodeAdapter.ServerSelection owner, MediaItem2 mediaSource, ArrayList serverNames, List servers, int position)
    {
        this.owner = owner;
        this.mediaSource = mediaSource;
        this.serverNames = serverNames;
        this.servers = servers;
        this.position = position;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        EpisodeAdapter.ServerSelection selection = owner;
        // which is the tapped row, so serverNames must list its options in the same order as the
        // dialog rows.
        String name = ((QualityOption) serverNames.get(which)).url;
        selection.listener.startStream(mediaSource, name, (EpisodeModel) servers.get(position));
    }
}
