package app.episode.actions;

import com.bumptech.glide.RequestManager;

import prefs.SettingsRepository;

/** One row of the home movie sections. */
public final class DetailsAdapter extends SectionMediaAdapter {
    public DetailsAdapter(RequestManager imageLoader, SettingsRepository appConfig) {
        super(imageLoader, appConfig);
    }
}
