/*
 * Starts one episode from a comments response. It takes the response's first media item, picks the
 * episode at index from it, passes that episode's link, the media item and the adapter's settings
 * to AppUtils.startEpisodeStream, and then hides the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads2.AppUtils;
import responses.CommentsResponse;
import app.dialog.EpisodeAdapter.StreamActionHandler;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import prefs.SettingsRepository;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class StreamClickListener implements View.OnClickListener {
    public final StreamActionHandler.HistoryEntryHolder owner;
    public final CommentsResponse items;
    public final int index;
    public final Dialog dialog;

    public StreamClickListener(StreamActionHandler.HistoryEntryHolder owner, CommentsResponse items, int index, Dialog dialog) {
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamActionHandler owner = this.owner.handler;
        Context context = owner.adapter.context;
        // Only the first media item is searched, and index picks among its episodes, so an index
        // past that list throws before the stream starts and the dialog stays visible.
        EpisodeModel episodeModel = (EpisodeModel) ((MediaItem2) items.getMediaItems().get(0)).getEpisodes().get(index);
        String link = episodeModel.getLink();
        MediaItem2 model = (MediaItem2) items.getMediaItems().get(0);
        SettingsRepository settings = owner.adapter.settings;
        AppUtils.startEpisodeStream(context, link, model, settings);
        dialog.hide();
    }
}
