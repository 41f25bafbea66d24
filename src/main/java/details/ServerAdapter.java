package details;

import android.content.Context;

import com.obdaza.data.local.entity.Media;

import prefs.SettingsManager;

/**
 * The servers list of a media's details: the context, the media and the settings a picked server
 * plays with.
 */
public class ServerAdapter {
    public final Context context;
    public final Media media;
    public final SettingsManager settingsManager;

    public ServerAdapter(Context context, Media media, SettingsManager settingsManager) {
        this.context = context;
        this.media = media;
        this.settingsManager = settingsManager;
    }

    /** A server row (this$0 is its adapter). */
    public static class ViewHolder {
        public final ServerAdapter this$0;

        public ViewHolder(ServerAdapter adapter) {
            this.this$0 = adapter;
        }
    }
}
