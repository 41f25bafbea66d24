package home;

import android.content.Context;

import prefs.SettingsManager;

/**
 * The series rows' adapter: the context and settings its rows' stream picks play with.
 */
public class SeriesAdapter {
    public final Context context;
    public final SettingsManager settingsManager;

    public SeriesAdapter(Context context, SettingsManager settingsManager) {
        this.context = context;
        this.settingsManager = settingsManager;
    }

    /** A series row (this$0 is its adapter). */
    public static class ViewHolder {
        public final SeriesAdapter this$0;

        public ViewHolder(SeriesAdapter adapter) {
            this.this$0 = adapter;
        }

        /** A pending stream pick of a row (this$1). */
        public static class StreamCallback {
            public final ViewHolder this$1;

            public StreamCallback(ViewHolder holder) {
                this.this$1 = holder;
            }
        }

        /** A pending source pick of a row (this$1). */
        public static class SourcesCallback {
            public final ViewHolder this$1;

            public SourcesCallback(ViewHolder holder) {
                this.this$1 = holder;
            }
        }
    }
}
