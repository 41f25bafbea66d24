/*
 * Opens the quality the user picked from a stream dialog. The action fixed at construction decides
 * how listener and data are cast. Action 0 opens through AppUtils.openStreamItem, using the
 * activity of an EpisodeSourcesCallback and a LatestEpisodes. Any other action opens through
 * openStreamSource, using the controller context of a StreamSourcesCallback holder and a
 * MediaItem2.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ads2.AppUtils;
import app.animedetails.listeners.EpisodeAdapter;
import app.animedetails.listeners.StreamSourcesCallback;
import app.extractor.VideoUrlResolver;
import prefs.SettingsRepository;
import quality.QualityOption;
import episodes.MediaItem2;

public final class EpisodeDialogClickListener implements View.OnClickListener {
    public final ArrayList items;
    public final int position;
    public final Dialog dialog;
    public final Object data;
    public final VideoUrlResolver.ResolverCallback listener;

    public final int action;

    public EpisodeDialogClickListener(int position, int action, Dialog dialog, Object data, ArrayList items, VideoUrlResolver.ResolverCallback listener) {
        this.action = action;
        this.listener = listener;
        this.items = items;
        this.position = position;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                EpisodeSourcesCallback selector = (EpisodeSourcesCallback) this.listener;
                SettingsRepository settings = selector.activity.settingsRepository;
                // items must hold QualityOption objects. position picks the one whose URL is
                // opened with the LatestEpisodes in data.
                AppUtils.openStreamItem(
                        selector.activity,
                        ((QualityOption) this.items.get(this.position)).url,
                        (LatestEpisodes) data
                );
                // Action 0 only hides the dialog, while the other branch dismisses it.
                dialog.hide();
                break;
            }
            default: {
                EpisodeAdapter.OptionBinding adapter = ((StreamSourcesCallback) this.listener).holder;
                SettingsRepository settings = adapter.controller.settingsRepository;
                AppUtils.openStreamSource(
                        adapter.controller.context,
                        ((QualityOption) this.items.get(this.position)).url,
                        (MediaItem2) data
                );
                dialog.dismiss();
                break;
            }
        }
    }
}
