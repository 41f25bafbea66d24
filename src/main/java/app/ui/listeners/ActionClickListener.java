/*
 * Each click on one row of a stream-link dialog reads the QualityOption at position in links and
 * passes its url to a player chosen by kind, then hides the dialog. The value of kind decides how
 * listener and item are cast. Kind 0 uses an EpisodeSourcesCallback with a LatestEpisodes, 1 a
 * QualityCallback2 with a Media, and 2 a QualityPicker with a CommentsResponse. Any other kind
 * uses a FeaturedAdapter stream-link callback with a Media. If kind does not match the runtime
 * types of listener and item, the click throws ClassCastException.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity;
import downloads.DownloadInfo2;
import streams.Observer;
import seasons.MediaSeason;
import app.dialog.QualityCallback2;
import app.dialog.QualityPicker;
import app.ads2.AppUtils;
import responses.CommentsResponse;
import prefs.SettingsRepository;
import app.extractor.VideoUrlResolver;
import quality.QualityOption;
import episodes.MediaItem2;
import app.episode.actions.FeaturedAdapter;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch, and with it the runtime types that listener and item must have.
     */
    public final int kind;
    public final VideoUrlResolver.ResolverCallback listener;
    /**
     * Holds QualityOption entries; position must be a valid index into it, or get throws
     * IndexOutOfBoundsException on click.
     */
    public final ArrayList links;
    public final int position;
    public final Object item;
    public final Dialog dialog;

    /**
     * General constructor; the caller must pass a listener and an item whose types match the
     * branch that kind selects.
     */
    public ActionClickListener(int position, int kind, Dialog dialog, Object item, ArrayList links, VideoUrlResolver.ResolverCallback listener) {
        this.kind = kind;
        this.listener = listener;
        this.links = links;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    /**
     * Episode-sources constructor that fixes kind at 0; EpisodeSourcesCallback is stored in a
     * ResolverCallback field, so it must be a subtype of that interface.
     */
    public ActionClickListener(int position, Dialog dialog, EpisodeSourcesCallback listener, LatestEpisodes item, ArrayList links) {
        this.kind = 0;
        this.listener = listener;
        this.item = item;
        this.links = links;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Object item = this.item;
        int position = this.position;
        ArrayList links = this.links;
        VideoUrlResolver.ResolverCallback listener = this.listener;
        switch (kind) {
            case 0:
                EpisodeSourcesCallback selector = (EpisodeSourcesCallback) listener;
                // getClass() dereferences the callback, so a null listener fails here with
                // NullPointerException before anything is played.
                selector.getClass();
                String url = ((QualityOption) links.get(position)).url;
                int i = EpisodeDetailsActivity.instanceCount;
                selector.activity.playEpisodeStream((LatestEpisodes) item, url);
                // hide() leaves the dialog alive so it can be shown again, unlike dismiss().
                dialog.hide();
                break;
            case 1:
                QualityCallback2 callback = (QualityCallback2) listener;
                Observer observer = callback.owner;
                Context context = observer.outer.outer.context;
                String url2 = ((QualityOption) links.get(position)).url;
                SettingsRepository repo = observer.outer.outer.settingsRepository;
                Media media = (Media) item;
                // Plays through the first entry of media.getVideos(); an empty list throws, and
                // that entry must be a DownloadInfo2.
                AppUtils.openMediaStream(context, url2, media, (DownloadInfo2) media.getVideos().get(0));
                dialog.hide();
                break;
            case 2:
                QualityPicker picker = (QualityPicker) listener;
                Observer observer2 = picker.owner;
                Context context2 = observer2.outer.outer.context;
                String url3 = ((QualityOption) links.get(position)).url;
                // Only the first episode of the response is used; an empty episode list throws
                // IndexOutOfBoundsException.
                MediaItem2 episode = (MediaItem2) ((CommentsResponse) item).getEpisodes().get(0);
                SettingsRepository repo2 = observer2.outer.outer.settingsRepository;
                AppUtils.openStreamLink(context2, url3, episode);
                dialog.hide();
                break;
            default:
                FeaturedAdapter.FeaturedHolder.StreamLinkCallback holder = (FeaturedAdapter.FeaturedHolder.StreamLinkCallback) listener;
                FeaturedAdapter.FeaturedHolder featuredHolder = holder.outer;
                Context context3 = featuredHolder.outer.context;
                String url4 = ((QualityOption) links.get(position)).url;
                // Goes from the Media to its first season and then to that season's first episode;
                // if either list is empty, this throws.
                MediaItem2 media2 = (MediaItem2) ((MediaSeason) ((Media) item).getSeasons().get(0)).getEpisodes().get(0);
                SettingsRepository repo3 = featuredHolder.outer.settingsRepository;
                AppUtils.openStreamLink(context3, url4, media2);
                dialog.hide();
                break;
        }
    }
}
