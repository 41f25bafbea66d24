/*
 * Starts a stream from the first quality option's URL for the media bound to the dialog, then
 * dismisses the dialog. Mode 0 expects a StreamOptionsCallback and a CommentsResponse, and passes
 * the response's first media item and the episode adapter's settings to
 * AppUtils.startEpisodeStream. Every other mode expects an EpisodeCallback and a LatestEpisodes,
 * and calls AppUtils.startLatestEpisodeStream with the season adapter's context.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.obdaza.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ads2.AppUtils;
import responses.CommentsResponse;
import app.dialog.EpisodeAdapter.StreamActionHandler;
import episodes.MediaItem2;
import app.home.EpisodeCallback;
import app.home.SeasonAdapter;
import quality.QualityOption;
import app.extractor.VideoUrlResolver;
import prefs.SettingsRepository;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class DownloadClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoUrlResolver.ResolverCallback holder;
    public final ArrayList items;
    public final Object media;
    public final Dialog dialog;

    public DownloadClickListener(VideoUrlResolver.ResolverCallback holder, ArrayList urlItems, Object media, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.items = urlItems;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched. Any other value takes the latest-episode branch, whose casts throw
        // ClassCastException if holder or media were built for mode 0.
        switch (mode) {
            case 0: {
                StreamActionHandler.HistoryEntryHolder host = ((StreamOptionsCallback) holder).host;
                // Index 0 is used regardless of which view was tapped, and an empty list throws
                // before the dialog is dismissed.
                QualityOption item = (QualityOption) items.get(0);
                CommentsResponse response = (CommentsResponse) media;
                String link = item.url;
                MediaItem2 item2 = (MediaItem2) response.getMediaItems().get(0);
                SettingsRepository settings = host.handler.adapter.settings;
                AppUtils.startEpisodeStream(host.handler.adapter.context, link, item2, settings);
                dialog.dismiss();
                break;
            }
            default: {
                SeasonAdapter.ServerHost episodeHolder = ((EpisodeCallback) holder).serverHost;
                SeasonAdapter controller = episodeHolder.controller;
                Context context = controller.context;
                QualityOption item = (QualityOption) items.get(0);
                String link = item.url;
                SettingsRepository settings = episodeHolder.controller.settings;
                AppUtils.startLatestEpisodeStream(context, link, (LatestEpisodes) media);
                dialog.dismiss();
                break;
            }
        }
    }
}
