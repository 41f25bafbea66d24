package app.injection;

import app.network.ApiService;

import com.obdaza.data.local.entity.Media;

import io.reactivex.rxjava3.core.Observable;

import prefs.SettingsRepository;

/**
 * The anime and streaming (live channel) repository the player and the anime screens use: the
 * backend and the stored settings, plus the lookups these screens share.
 */
public class ImageRequestFactory extends MediaRepository {

    public ImageRequestFactory(ApiService apiService, SettingsRepository settingsManager) {
        super(apiService, settingsManager);
    }

    /** One streaming channel by id, in the language of the stored settings. */
    public final Observable<Media> getStreamingById(String id) {
        return apiService.getStreamMedia(id, settingsManager.getSettings().language);
    }
}
