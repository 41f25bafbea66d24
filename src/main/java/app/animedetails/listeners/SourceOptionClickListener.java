/*
 * Handles a tap on a source option in one of two dialogs, and the constructor used sets kind. The
 * episode-row constructor (kind 0) plays the episode in the app with a given URL. The
 * featured-media constructor (kind 1) opens the first quality URL of a list in an external app for
 * a Media. Both hide the dialog afterwards, and because item and media are typed Object, their
 * meaning changes with kind.
 */
package app.animedetails.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;

import app.ads2.AppUtils;
import app.episode.actions.FeaturedAdapter;
import downloads.DownloadInfo2;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import prefs.SettingsRepository;
import quality.QualityOption;

public final class SourceOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    /**
     * A MediaItem2 for kind 0, and an ArrayList of QualityOption for kind 1.
     */
    public final Object item;
    /**
     * The URL string for kind 0, and a Media for kind 1.
     */
    public final Object media;
    public final int index;
    public final Dialog dialog;

    public SourceOptionClickListener(int i, Dialog dialog, Media media, ArrayList arrayList, FeaturedAdapter.FeaturedHolder.MediaSourceDialogHolder mediaSourceDialogHolder) {
        this.kind = 1;
        this.owner = mediaSourceDialogHolder;
        this.item = arrayList;
        this.media = media;
        this.index = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EpisodeAdapter.OptionBinding optionBinding = (EpisodeAdapter.OptionBinding) this.owner;
                MediaItem2 mediaItem2 = (MediaItem2) this.item;
                EpisodeModel episodeModel = (EpisodeModel) mediaItem2.getVideos().get(0);
                // The URL travels in the media field here, and the EpisodeModel is always the
                // first video.
                optionBinding.playEpisode(this.index, (String) this.media, mediaItem2, episodeModel);
                this.dialog.hide();
                return;
            default:
                FeaturedAdapter.FeaturedHolder holder = ((FeaturedAdapter.FeaturedHolder.MediaSourceDialogHolder) this.owner).this$1;
                Context context = holder.this$0.context;
                // Always the first quality entry; index does not select the URL in this branch.
                String url = ((QualityOption) ((ArrayList) this.item).get(0)).url;
                SettingsRepository settingsRepository = holder.this$0.settingsManager;
                Media selectedMedia = (Media) this.media;
                DownloadInfo2 downloadInfo = (DownloadInfo2) selectedMedia.getDownloads().get(this.index);
                AppUtils.openMediaExternal(context, url, selectedMedia);
                this.dialog.hide();
                return;
        }
    }

    public SourceOptionClickListener(EpisodeAdapter.OptionBinding optionBinding, MediaItem2 mediaItem2, int i, String str, Dialog dialog) {
        this.kind = 0;
        this.owner = optionBinding;
        this.item = mediaItem2;
        this.index = i;
        this.media = str;
        this.dialog = dialog;
    }
}
