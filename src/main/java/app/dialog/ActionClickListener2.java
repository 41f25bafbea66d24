/*
 * Turns a click into a stream launch. It reads the URL of the first quality option, reaches the
 * Context through the callback's chain of owners, hands the URL and the media to an AppUtils
 * opener, and then dismisses the dialog. Mode 0 goes through StreamOptionsCallback,
 * HistoryEntryHolder, StreamActionHandler and EpisodeAdapter, and calls openEpisodeStream with the
 * response's first media item. The default branch goes through EpisodeCallback, ServerHost and
 * SeasonAdapter, and calls openStreamSource.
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

/**
 * The sheet's MX Player entry: mode 0 for an episode of a comments response, any other mode for a
 * latest episode. holder and media must match the casts for that mode.
 */
@SuppressWarnings("UnnecessaryLocalVariable")
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Fixed at construction, and only the value 0 is tested, so 1, 2 or -1 all take the default
     * branch.
     */
    public final int mode;
    public final VideoUrlResolver.ResolverCallback holder;
    /**
     * Only index 0 is ever read, so an empty list throws IndexOutOfBoundsException when the view
     * is clicked.
     */
    public final ArrayList items;
    public final Object media;
    public final Dialog dialog;

    public ActionClickListener2(VideoUrlResolver.ResolverCallback holder, ArrayList urlItems, Object media, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.items = urlItems;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                StreamOptionsCallback holder = (StreamOptionsCallback) this.holder;
                StreamActionHandler.HistoryEntryHolder host = holder.host;
                StreamActionHandler streamActionHandler = host.handler;
                Context context = streamActionHandler.adapter.context;
                // This is always the first option, whichever view was tapped, because the view
                // argument is not consulted.
                QualityOption qualityOption = (QualityOption) items.get(0);
                String link = qualityOption.url;
                CommentsResponse commentsResponse = (CommentsResponse) media;
                // This is the first media item of the response, and an empty list throws here,
                // before the stream call and before the dialog is dismissed.
                MediaItem2 item = (MediaItem2) commentsResponse.getMediaItems().get(0);
                SettingsRepository settings = host.handler.adapter.settings;
                AppUtils.openEpisodeStream(context, link, item);
                // The dialog is dismissed only after the opener returns, so if that call throws,
                // the dialog stays on screen.
                dialog.dismiss();
                break;
            }
            default: {
                EpisodeCallback holder = (EpisodeCallback) this.holder;
                SeasonAdapter.ServerHost server = holder.serverHost;
                SeasonAdapter controller = server.controller;
                Context context = controller.context;
                QualityOption item = (QualityOption) items.get(0);
                String link = item.url;
                SettingsRepository settings = server.controller.settings;
                AppUtils.openStreamSource(context, link, (LatestEpisodes) media);
                dialog.dismiss();
                break;
            }
        }
    }
}
