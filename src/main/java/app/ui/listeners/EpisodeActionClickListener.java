/*
 * Click handler for play choices in episode dialogs: the action picks how owner, list and item are
 * cast and which opener runs, and every branch then hides the dialog. Actions 1 and 0 read the url
 * of the first quality option in list, while any other action treats list as a plain string path
 * for a Media.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads2.AppUtils;
import app.animedetails.listeners.EpisodeAdapter;
import app.animedetails.listeners.StreamSourcesCallback;
import app.episode.actions.FeaturedAdapter;
import episodes.MediaItem2;
import quality.QualityOption;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.episode.LatestEpisodes;
import prefs.SettingsRepository;

import java.io.Serializable;
import java.util.ArrayList;

public final class EpisodeActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Serializable list;
    public final Object item;
    public final Dialog dialog;

    public EpisodeActionClickListener(Object owner, Serializable list, Object item, Dialog dialog, int action) {
        super();
        this.action = action;
        this.owner = owner;
        this.list = list;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View param1View) {
        switch (action) {
            default:
                // Default branch: owner is a featured row holder, list is the String path and item
                // the Media.
                AppUtils.openMedia(((FeaturedAdapter.FeaturedHolder)owner).outer.context, (String)list, (Media)item);
                Dialog dialog = this.dialog;
                dialog.hide();
                return;
            case 1: {
                EpisodeAdapter.OptionBinding streamSources = ((StreamSourcesCallback)owner).holder;
                Context context = streamSources.outer.context;
                // The list must be non-empty; only its first option's url is played, and the
                // holder's settings repository is passed along.
                String serializable = ((QualityOption)((ArrayList<QualityOption>)((Serializable)list)).get(0)).url;
                Object media = item;
                SettingsRepository settings = streamSources.outer.settingsRepository;
                AppUtils.openEpisodeWithSettings(context, serializable, (MediaItem2)media, settings);
                dialog = this.dialog;
                dialog.hide();
                return;
            }
            case 0: {
                // Action 0 plays a latest-episodes entry, opening it from the selector's activity
                // rather than from an adapter context.
                EpisodeSourcesCallback selector = (EpisodeSourcesCallback)owner;
                selector.getClass();
                ArrayList<QualityOption> serializable = (ArrayList)list;
                String path = serializable.get(0).url;
                SettingsRepository settings = selector.activity.settingsRepository;
                AppUtils.openLatestEpisode(selector.activity, path, (LatestEpisodes)item);
                dialog = this.dialog;
                dialog.hide();
            }
        }
    }
}
