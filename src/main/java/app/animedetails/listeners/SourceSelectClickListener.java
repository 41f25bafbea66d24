/*
 * Opens the first quality URL of a source list and hides the dialog, with kind choosing how. Kind
 * 0 expects the owner to be a StreamSourcesCallback and opens the URL directly for a MediaItem2.
 * Any other kind expects a FeaturedAdapter.FeaturedHolder.SourceAction and opens the URL in an
 * external player for the first episode of the first season of a Media.
 */
package app.animedetails.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;

import app.ads2.AppUtils;
import app.episode.actions.FeaturedAdapter;
import app.extractor.VideoUrlResolver;
import episodes.MediaItem2;
import prefs.SettingsRepository;
import seasons.MediaSeason;
import quality.QualityOption;

public final class SourceSelectClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoUrlResolver.ResolverCallback owner;
    public final ArrayList sources;
    /**
     * A MediaItem2 for kind 0, and a Media for any other kind.
     */
    public final Object item;
    public final Dialog dialog;

    public SourceSelectClickListener(VideoUrlResolver.ResolverCallback resolverCallback, ArrayList arrayList, Object obj, Dialog dialog, int i) {
        this.kind = i;
        this.owner = resolverCallback;
        this.sources = arrayList;
        this.item = obj;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EpisodeAdapter.OptionBinding optionBinding = ((StreamSourcesCallback) this.owner).holder;
                Context context = optionBinding.this$0.context;
                String url = ((QualityOption) this.sources.get(0)).url;
                SettingsRepository settingsRepository = optionBinding.this$0.settingsManager;
                AppUtils.openEpisodeDirect(context, url, (MediaItem2) this.item);
                this.dialog.hide();
                return;
            default:
                FeaturedAdapter.FeaturedHolder holder = ((FeaturedAdapter.FeaturedHolder.SourceAction) this.owner).val$d;
                // A Media with no seasons, or a first season with no episodes, throws
                // IndexOutOfBoundsException here.
                AppUtils.openEpisodeExternal(holder.this$0.context, ((QualityOption) this.sources.get(0)).url, (MediaItem2) ((MediaSeason) ((Media) this.item).getSeasons().get(0)).getEpisodes().get(0), holder.this$0.settingsManager);
                this.dialog.hide();
                return;
        }
    }
}
