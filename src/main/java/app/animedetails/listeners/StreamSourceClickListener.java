/*
 * Opens the stored item in an external player through AppUtils.openEpisodeExternal, passing the
 * title string, the adapter's context and its settings repository, then hides the dialog.
 */
package app.animedetails.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads2.AppUtils;
import episodes.MediaItem2;
import prefs.SettingsRepository;

public final class StreamSourceClickListener implements View.OnClickListener {
    public final EpisodeAdapter.OptionBinding owner;
    /**
     * Sent as the second argument of openEpisodeExternal, the slot that the other listeners here
     * fill with a QualityOption URL.
     */
    public final String title;
    public final MediaItem2 item;
    public final Dialog dialog;

    public StreamSourceClickListener(EpisodeAdapter.OptionBinding optionBinding, String str, MediaItem2 mediaItem2, Dialog dialog) {
        this.owner = optionBinding;
        this.title = str;
        this.item = mediaItem2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter.OptionBinding optionBinding = this.owner;
        EpisodeAdapter adapter = optionBinding.this$0;
        Context context = adapter.context;
        SettingsRepository settingsRepository = adapter.settingsManager;
        AppUtils.openEpisodeExternal(context, this.title, this.item, settingsRepository);
        this.dialog.hide();
    }
}
