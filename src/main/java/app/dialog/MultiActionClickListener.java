/*
 * Click handler whose three constructors each fix a mode and a handler type. Its onClick picks a
 * quality option's URL, starts playback for the bound media, and then hides the dialog. Mode 0
 * uses a QualityCallback and a Media, and calls AppUtils.startMovieStream with the first option.
 * Mode 1 uses a SourceAction and starts the first item of the Media's first season with the option
 * at index. Mode 2 passes the LatestEpisodes and the option at index to the LatestEpisodesCallback
 * parent's openEpisode.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ads2.AppUtils;
import app.dialog.EpisodeAdapter.StreamActionHandler;
import downloads.DownloadInfo2;
import episodes.MediaItem2;
import app.episode.actions.FeaturedAdapter;
import app.home.LatestEpisodesCallback;
import quality.QualityOption;
import app.extractor.VideoUrlResolver;
import seasons.MediaSeason;
import prefs.SettingsRepository;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Always 0, 1 or 2, set by the matching constructor, so each branch's casts match the stored
     * handler and media.
     */
    public final int mode;
    public final VideoUrlResolver.ResolverCallback handler;
    public final ArrayList episodes;
    /**
     * In mode 0 this indexes the Media's download list; in modes 1 and 2 it picks the quality
     * option.
     */
    public final int index;

    public final Dialog dialog;

    /**
     * Declared as Parcelable, so it can hold either a Media or a LatestEpisodes.
     */
    public final Parcelable media;

    public MultiActionClickListener(QualityCallback handler, ArrayList episodes, Media media, int index, Dialog dismissDialog) {
        this.mode = 0;
        this.handler = handler;
        this.episodes = episodes;
        this.media = media;
        this.index = index;
        this.dialog = dismissDialog;
    }

    public MultiActionClickListener(int index, Dialog dismissDialog, Media media, ArrayList qualityUrls, FeaturedAdapter.FeaturedHolder.SourceAction handler) {
        this.mode = 1;
        this.handler = handler;
        this.episodes = qualityUrls;
        this.index = index;
        this.media = media;
        this.dialog = dismissDialog;
    }

    public MultiActionClickListener(int index, Dialog dismissDialog, LatestEpisodes media, ArrayList qualityUrls, LatestEpisodesCallback handler) {
        this.mode = 2;
        this.handler = handler;
        this.media = media;
        this.episodes = qualityUrls;
        this.index = index;
        this.dialog = dismissDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                QualityCallback host = (QualityCallback) handler;
                StreamActionHandler.HistoryEntryHolder outerClass = host.host;
                StreamActionHandler streamActionHandler = outerClass.handler;
                Context context = streamActionHandler.adapter.context;
                // Mode 0 always takes option 0; index is used only for the download list lookup
                // below.
                QualityOption item = (QualityOption) episodes.get(0);
                String link = item.url;
                SettingsRepository settings = outerClass.handler.adapter.settings;
                Media source = (Media) this.media;
                // This lookup runs before the stream call, so an index outside the download list
                // throws IndexOutOfBoundsException and no stream starts.
                DownloadInfo2 item3 = (DownloadInfo2) source.getDownloadInfoList().get(index);
                AppUtils.startMovieStream(context, link, source);
                dialog.hide();
                break;
            }
            case 1: {
                FeaturedAdapter.FeaturedHolder.SourceAction host = (FeaturedAdapter.FeaturedHolder.SourceAction) handler;
                FeaturedAdapter.FeaturedHolder holder = host.holder;
                Context context = holder.adapter.context;
                QualityOption item = (QualityOption) episodes.get(index);
                String link = item.url;
                Media source = (Media) media;
                // For example, a Media with seasons S1 and S2 always plays the first item of S1,
                // whatever index is; index only selects the URL.
                MediaSeason season = (MediaSeason) source.getSeasons().get(0);
                MediaItem2 item2 = (MediaItem2) season.getMediaItems().get(0);
                SettingsRepository settings = holder.adapter.settings;
                AppUtils.startEpisodeStream(context, link, item2, settings);
                dialog.hide();
                break;
            }
            default: {
                LatestEpisodesCallback host = (LatestEpisodesCallback) handler;
                QualityOption item = (QualityOption) episodes.get(index);
                String link = item.url;
                host.parent.openEpisode(0, (LatestEpisodes) media, link);
                dialog.hide();
                break;
            }
        }
    }
}
