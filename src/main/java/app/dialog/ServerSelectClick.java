/*
 * Launches the index-th video of the first episode of a CommentsResponse when a server row is
 * clicked, and then hides the dialog. The context comes from the EpisodeHandler's enclosing view
 * holder and adapter.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public final class ServerSelectClick implements View.OnClickListener {
    public final MediaStreamAdapter.ViewHolder.EpisodeHandler parent;
    public final responses.CommentsResponse source;
    public final int index;
    public final Dialog dialog;

    public ServerSelectClick(MediaStreamAdapter.ViewHolder.EpisodeHandler parent, responses.CommentsResponse source, int index, Dialog dialog) {
        this.parent = parent;
        this.source = source;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        MediaStreamAdapter.ViewHolder holder = this.parent.this$1;
        Context context = holder.this$0.context;
        // index must lie within the first episode's video list. An empty episode list or a bad
        // index throws before hide runs.
        String link = this.source.getEpisodes().get(0).getVideos().get(this.index).getLink();
        episodes.MediaItem2 episode = this.source.getEpisodes().get(0);
        prefs.SettingsManager settingsManager = holder.this$0.settingsManager;
        util.PlayerLauncher.launchEpisodeStream(context, link, episode);
        this.dialog.hide();
    }
}
