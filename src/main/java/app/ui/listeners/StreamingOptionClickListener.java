/*
 * Click handler whose constructor fixes its mode. The streaming-details constructor sets mode 1
 * and plays a Media in EasyPlex at an index. The quality constructor sets mode 0 and plays the
 * chosen quality option's URL for an episode item. Both modes hide the dialog afterwards.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.ads2.AppUtils;
import app.ui.listeners.AdPlaybackController.DetailViewHolder;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.streaming.StreamingetailsActivity;
import prefs.SettingsRepository;
import quality.QualityOption;
import episodes.MediaItem2;

import java.util.ArrayList;

public final class StreamingOptionClickListener implements View.OnClickListener {

    /**
     * Set only by the constructor used, so the runtime types of the fields always match the branch
     * in onClick.
     */
    public final int mode;
    public final Object owner;
    public final Object data;
    public final int index;
    public final Object extra;
    public final Dialog dialog;

    public StreamingOptionClickListener(StreamingetailsActivity owner, Media data, String extra, int index, Dialog dialog) {
        mode = 1;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
        this.index = index;
        this.dialog = dialog;
    }

    public StreamingOptionClickListener(int index, Dialog dialog, QualitySelectionCallback5 owner, ArrayList<QualityOption> data, MediaItem2 extra) {
        mode = 0;
        this.owner = owner;
        this.data = data;
        this.index = index;
        this.extra = extra;
        this.dialog = dialog;
    }

    @SuppressWarnings("unchecked")
    @Override public void onClick(View v) {
        switch (mode) {
            case 0 -> {
                // Reaches the detail holder through the callback's parent field; the playback
                // context comes from the holder's outer controller.
                DetailViewHolder parent = ((DetailViewHolder) ((QualitySelectionCallback5) owner).parent);
                SettingsRepository settingsRepository = parent.outer.settingsRepository;
                // index must lie within the quality list; an out-of-range index throws
                // IndexOutOfBoundsException.
                AppUtils.playStream(parent.outer.context, ((java.util.ArrayList<QualityOption>) data).get(index).url, (MediaItem2) extra);
                dialog.hide();
            }
            default -> {
                int i = StreamingetailsActivity.DEFAULT_INDEX;
                ((StreamingetailsActivity) owner).playInEasyPlexWithIndex(index, (Media) data, (String) extra);
                dialog.hide();
            }
        }
    }
}
