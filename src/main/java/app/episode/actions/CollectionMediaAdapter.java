package app.episode.actions;

import com.bumptech.glide.RequestManager;

import prefs.SettingsRepository;

/** One row of the home series sections. */
public final class CollectionMediaAdapter extends SectionMediaAdapter {
    public CollectionMediaAdapter(RequestManager imageLoader, SettingsRepository appConfig) {
        super(imageLoader, appConfig);
    }
}
