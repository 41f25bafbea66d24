/*
 * Starts a web cast for the quality option at index when clicked, in one of two forms set by the
 * constructor used. Kind 1 casts a LatestEpisodes item using the context from an episode list
 * adapter. Kind 0 casts every video in a CommentsResponse with the same URL, using the series
 * details activity's context and settings.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads2.AppUtils;
import responses.CommentsResponse;
import app.episode.actions.EpisodeListAdapter;
import app.episode.actions.EpisodeQualityCallback;
import app.extractor.VideoUrlResolver;
import episodes.MediaItem2;
import quality.QualityOption;
import com.obdaza.data.model.episode.LatestEpisodes;
import prefs.SettingsRepository;

import java.util.ArrayList;
import java.util.Iterator;

public final class StreamOptionClickListener2
implements View.OnClickListener {
    /**
     * Fixed by the constructor: 1 for the EpisodeQualityCallback form and 0 for the
     * QualityPickerCallback form.
     */
    public final int kind;
    public final VideoUrlResolver.ResolverCallback callback;
    public final ArrayList sources;
    public final int index;
    /**
     * A LatestEpisodes item for kind 1, or a CommentsResponse for kind 0.
     */
    public final Object data;
    public final Dialog dialog;

    public StreamOptionClickListener2(int index, Dialog dialog, LatestEpisodes latestEpisodes, ArrayList sources, EpisodeQualityCallback episodeQualityCallback) {
        this.kind = 1;
        this.callback = episodeQualityCallback;
        this.sources = sources;
        this.index = index;
        this.data = latestEpisodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                // The kind-1 path reads its context from the episode holder's adapter and casts
                // the LatestEpisodes item with the chosen URL.
                EpisodeListAdapter.EpisodeHolder holder = ((EpisodeQualityCallback)this.callback).holder;
                Context context = holder.adapter.context;
                String url = ((QualityOption)this.sources.get(this.index)).url;
                SettingsRepository settings = holder.adapter.settings;
                AppUtils.startLatestEpisodeWebCast(context, url, (LatestEpisodes)this.data);
                this.dialog.hide();
                return;
            }
            case 0: 
        }
        QualityPickerCallback picker = (QualityPickerCallback)this.callback;
        // Each video gets its own cast call with the same URL: a response with two videos starts
        // two casts. With no videos nothing is cast and the dialog stays open.
        Iterator iterator = ((CommentsResponse)this.data).getVideos().iterator();
        while (iterator.hasNext()) {
            MediaItem2 mediaItem = (MediaItem2)iterator.next();
            StreamSourceSubscriber parent = picker.parent;
            Context context = parent.activity;
            String url = ((QualityOption)this.sources.get(this.index)).url;
            prefs.DataSource settings = parent.activity.settingsProvider;
            AppUtils.startWebCast(context, url, mediaItem, settings);
            // hide runs on every pass through the loop; hiding a dialog that is already hidden
            // leaves it hidden.
            this.dialog.hide();
        }
    }

    /**
     * Sets up kind 0, used by the stream chooser's web cast option.
     */
    public StreamOptionClickListener2(QualityPickerCallback picker, CommentsResponse commentsResponse, ArrayList sources, int index, Dialog dialog) {
        this.kind = 0;
        this.callback = picker;
        this.data = commentsResponse;
        this.sources = sources;
        this.index = index;
        this.dialog = dialog;
    }
}
