package app.episode.actions;

import com.bumptech.glide.RequestManager;

import prefs.SettingsRepository;

/** One row of the home genre sections. */
public final class GenreMediaAdapter extends SectionMediaAdapter {
    public GenreMediaAdapter(RequestManager imageLoader, SettingsRepository appConfig) {
        super(imageLoader, appConfig);
    }
}
