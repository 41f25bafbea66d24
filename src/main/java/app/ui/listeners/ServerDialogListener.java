/*
 * Plays the stream picked in a server dialog and then hides that dialog; the mode selects one of
 * three screens. Mode 0 streams a LatestEpisodes item from EpisodeDetailsActivity. Mode 1 streams
 * a MediaItem2 through an anime list's option binding. Mode 2, set by the second constructor,
 * streams a Media from the featured list using a ready URL string. The source field is typed
 * Serializable because it holds either a list of QualityOption or that single string.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity;

import java.io.Serializable;
import java.util.ArrayList;

import app.ads2.AppUtils;
import prefs.SettingsRepository;
import episodes.MediaItem2;
import app.extractor.VideoUrlResolver;
import quality.QualityOption;
import downloads.DownloadInfo2;
import app.episode.actions.FeaturedAdapter;
import app.animedetails.listeners.EpisodeAdapter;
import app.animedetails.listeners.StreamSourcesCallback;

public final class ServerDialogListener implements View.OnClickListener {
    public final Object data;
    public final Dialog dialog;
    public final Object holder;
    public final int mode;
    public final Serializable source;

    /**
     * The ArrayList is stored in the Serializable source field, and the list branches cast it
     * back.
     */
    public ServerDialogListener(VideoUrlResolver.ResolverCallback callback, ArrayList arrayList, Object data, Dialog dialog, int i) {
        this.mode = i;
        this.holder = callback;
        this.source = arrayList;
        this.data = data;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                EpisodeSourcesCallback episodeSourcesCallback = (EpisodeSourcesCallback) this.holder;
                episodeSourcesCallback.getClass();
                // Modes 0 and 1 use only the first QualityOption, so an empty list throws before
                // the dialog is hidden.
                String url = ((QualityOption) ((ArrayList) this.source).get(0)).url;
                EpisodeDetailsActivity activity = episodeSourcesCallback.activity;
                SettingsRepository settingsRepository = activity.settingsRepository;
                AppUtils.streamLatestEpisodeUrl(activity, url, (LatestEpisodes) this.data);
                this.dialog.hide();
                return;
            case 1:
                // In mode 1 the holder must be a StreamSourcesCallback; its binding's owner
                // supplies the context.
                EpisodeAdapter.OptionBinding optionBinding = ((StreamSourcesCallback) this.holder).holder;
                Context context = optionBinding.owner.context;
                String streamUrl = ((QualityOption) ((ArrayList) this.source).get(0)).url;
                Object streamData = this.data;
                SettingsRepository ownerSettings = optionBinding.owner.settingsRepository;
                AppUtils.streamEpisodeUrl(context, streamUrl, (MediaItem2) streamData);
                this.dialog.hide();
                return;
            default:
                FeaturedAdapter.FeaturedHolder featuredHolder = (FeaturedAdapter.FeaturedHolder) this.holder;
                // This branch casts the source to String, so it needs the URL stored by the
                // featured constructor.
                AppUtils.streamMediaUrl(featuredHolder.adapter.context, (String) this.source, (Media) this.data);
                // hide() only makes the dialog invisible; the Dialog object is not dismissed.
                this.dialog.hide();
                return;
        }
    }

    /**
     * Featured constructor: it stores the URL string directly as the source and fixes the mode at
     * 2.
     */
    public ServerDialogListener(FeaturedAdapter.FeaturedHolder featuredHolder, String url, Media media, DownloadInfo2 mediaStream, Dialog dialog) {
        this.mode = 2;
        this.holder = featuredHolder;
        this.source = url;
        this.data = media;
        this.dialog = dialog;
    }
}
