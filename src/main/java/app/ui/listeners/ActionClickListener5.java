/*
 * Handles a click on a stream-quality entry in a dialog. The `kind` field picks one of three
 * actions. Kind 0 plays the chosen URL for one episode of a media item. Kind 1 plays the chosen
 * URL for the first result of a comments response. Any other kind saves an episode with the chosen
 * URL. Each branch hides the dialog afterwards. Both `callback` and `data` are cast to a different
 * type for each kind, so the caller has to pass a matching set.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.obdaza.data.model.episode.LatestEpisodes;

import app.ads2.AppUtils;
import app.episode.actions.EpisodeDetailsController;
import app.episode.actions.StreamSourceDialog;
import app.extractor.VideoUrlResolver;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import responses.CommentsResponse;
import prefs.SettingsRepository;
import app.dialog.StreamOptionsCallback;
import quality.QualityOption;

import java.util.ArrayList;
import java.util.List;

public final class ActionClickListener5 implements View.OnClickListener {
    public final int kind;
    public final VideoUrlResolver.ResolverCallback callback;
    public final ArrayList items;
    public final int position;
    public final Object data;
    public final Dialog dialog;

    public ActionClickListener5(int position, int kind, Dialog dialog, Object obj, ArrayList arrayList, VideoUrlResolver.ResolverCallback resolverCallback) {
        this.kind = kind;
        this.callback = resolverCallback;
        this.items = arrayList;
        this.position = position;
        this.data = obj;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A callback or data object that does not match the kind throws ClassCastException when
        // the click happens, not at construction.
        switch (this.kind) {
            case 0: {
                QualitySelectionCallback serverSelector = (QualitySelectionCallback) this.callback;
                // Kind 0 always takes the URL from the first quality option. Here `position` picks
                // the episode instead: with position 2, items[0].url plays for episodes[2].
                String str = ((QualityOption) this.items.get(0)).url;
                MediaItem2 mediaItem2 = (MediaItem2) this.data;
                List<EpisodeModel> episodes = mediaItem2.getEpisodes();
                int index = this.position;
                EpisodeModel episode = episodes.get(index);
                serverSelector.holder.playStream(index, str, mediaItem2, episode);
                this.dialog.hide();
                return;
            }
            case 1: {
                app.dialog.MediaStreamAdapter.ViewHolder.EpisodeHandler observer = ((StreamOptionsCallback) this.callback).host;
                // Kind 1 uses `position` to pick the quality option and always plays the first
                // result of the response.
                AppUtils.play(observer.this$1.this$0.context, ((QualityOption) this.items.get(this.position)).url, (MediaItem2) ((CommentsResponse) this.data).getResults().get(0),
                        observer.this$1.this$0.adapter);
                this.dialog.hide();
                return;
            }
            default: {
                EpisodeDetailsController.EpisodeDetailsHolder itemHolder = ((StreamSourceDialog) this.callback).holder;
                Context context = itemHolder.this$0.context;
                String str2 = ((QualityOption) this.items.get(this.position)).url;
                SettingsRepository settingsRepository = itemHolder.this$0.settingsRepository;
                // The episode is saved with the URL picked by `position`, using the holder's
                // context.
                AppUtils.saveEpisode(context, str2, (LatestEpisodes) this.data);
                // hide() keeps the dialog object rather than dismissing it, so it can be shown
                // again.
                this.dialog.hide();
                return;
            }
        }
    }

    /**
     * This shortcut constructor fixes kind 0. Its arguments come in a different order from the
     * general constructor, which matters when changing either one.
     */
    public ActionClickListener5(int position, Dialog dialog, QualitySelectionCallback serverSelector, ArrayList items, MediaItem2 data) {
        this.kind = 0;
        this.callback = serverSelector;
        this.data = data;
        this.position = position;
        this.items = items;
        this.dialog = dialog;
    }
}
