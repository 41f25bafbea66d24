package app.episode.actions;

import com.bumptech.glide.RequestManager;

import prefs.SettingsRepository;

/** One row of the home genre sections. */
public final class GenreMediaAdapter extends SectionMediaAdapter {
    public GenreMediaAdapter(RequestManager imageLoader, SettingsRepository appConfig) {
        super(imageLoader, appConfig);
    }

    /** The screen the row is shown in; the details screens open from it. */
    public android.content.Context context;

    @Override
    public void onAttachedToRecyclerView(@androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    /** A genre row cell, with the adapter its click listener opens details through. */
    public static final class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public final GenreMediaAdapter adapter;

        public ViewHolder(GenreMediaAdapter adapter, @androidx.annotation.NonNull android.view.View itemView) {
            super(itemView);
            this.adapter = adapter;
        }
    }
}
