/*
 * Handles a click in a source-choice dialog by playing the first entry of the source list and then
 * hiding the dialog. The mode given to the constructor picks the branch, and the branch decides
 * how the callback, the data object and the list are cast. Mode 0 plays a MediaItem2 through
 * AppUtils.playEpisodeUrl. Mode 1 hands a LatestEpisodes to EpisodeDetailsController. Any other
 * mode takes the first episode of the first season of a Media and streams it.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ads2.AppUtils;
import prefs.SettingsRepository;
import episodes.MediaItem2;
import app.extractor.VideoUrlResolver;
import quality.QualityOption;
import seasons.MediaSeason;
import app.episode.actions.EpisodeDetailsController;
import app.episode.actions.FeaturedAdapter;
import app.ui.home.LatestEpisodeResolverCallback;

public final class ConfirmDialogListener implements View.OnClickListener {
    public final Object data;
    public final Dialog dialog;
    public final VideoUrlResolver.ResolverCallback holder;
    public final int mode;
    /**
     * Raw list of QualityOption entries. Every branch reads only element 0, so an empty list
     * throws IndexOutOfBoundsException before the dialog is hidden.
     */
    public final ArrayList sources;

    public ConfirmDialogListener(VideoUrlResolver.ResolverCallback callback, ArrayList arrayList, Object data, Dialog dialog, int i) {
        this.mode = i;
        this.holder = callback;
        this.sources = arrayList;
        this.data = data;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // In mode 0 the callback must be a QualitySelectionCallback; its holder supplies
                // the context passed to AppUtils.playEpisodeUrl.
                AdPlaybackController.DetailViewHolder detailViewHolder = ((QualitySelectionCallback) this.holder).holder;
                Context context = detailViewHolder.controller.context;
                String url = ((QualityOption) this.sources.get(0)).url;
                SettingsRepository settingsRepository = detailViewHolder.controller.settingsRepository;
                AppUtils.playEpisodeUrl(context, url, (MediaItem2) this.data);
                // hide() only makes the dialog invisible; the Dialog object is not dismissed.
                this.dialog.hide();
                return;
            case 1:
                LatestEpisodeResolverCallback episodeCallback = (LatestEpisodeResolverCallback) this.holder;
                episodeCallback.getClass();
                String episodeUrl = ((QualityOption) this.sources.get(0)).url;
                // The LatestEpisodes data and the chosen URL go to the static playLatestEpisode
                // along with the callback's episodeHolder.
                EpisodeDetailsController.EpisodeDetailsHolder.playLatestEpisode(episodeCallback.episodeHolder, (LatestEpisodes) this.data, episodeUrl);
                this.dialog.hide();
                return;
            default:
                FeaturedAdapter.FeaturedHolder featuredHolder = ((FeaturedAdapter.FeaturedHolder.MediaSourceOptionHolder) this.holder).featuredHolder;
                Context featuredContext = featuredHolder.adapter.context;
                String mediaUrl = ((QualityOption) this.sources.get(0)).url;
                Object mediaData = this.data;
                // This requires the Media to have at least one season, and that season at least
                // one episode. An empty list at either level throws.
                MediaItem2 mediaItem = (MediaItem2) ((MediaSeason) ((Media) mediaData).getSeasons().get(0)).getEpisodes().get(0);
                SettingsRepository featuredSettings = featuredHolder.adapter.settingsRepository;
                AppUtils.streamEpisodeUrl(featuredContext, mediaUrl, mediaItem);
                this.dialog.hide();
                return;
        }
    }

    /**
     * Shortcut constructor that always sets mode 1, taking the same values in a different argument
     * order.
     */
    public ConfirmDialogListener(LatestEpisodeResolverCallback episodeCallback, LatestEpisodes latestEpisodes, ArrayList arrayList, Dialog dialog) {
        this.mode = 1;
        this.holder = episodeCallback;
        this.data = latestEpisodes;
        this.sources = arrayList;
        this.dialog = dialog;
    }
}
