package app.media.paging2;

import androidx.annotation.NonNull;

import app.network.ApiService;

import com.obdaza.data.local.entity.Media;

import model.MediaListResponse;
import prefs.SettingsRepository;

// A Datasource constructed from connecting to a Network
public final class MediaPageDataSource3 extends b6.v_2<Integer, Media> {

    @NonNull
    public final ApiService repository;

    @NonNull
    public final SettingsRepository profileProvider;

    public MediaPageDataSource3(@NonNull ApiService repository,
                               @NonNull SettingsRepository profileProvider) {
        this.repository = repository;
        this.profileProvider = profileProvider;
    }

    @Override
    public final void c(@NonNull b6.v_2.d_2 pageParams, @NonNull b6.w_2 pageCallback) {

        // The profile id is read on each request, not cached; a null getProfile() result throws
        // NullPointerException here, before any call is made.
        String userId = profileProvider.getProfile().id;

        // Forming api request to load more media
        qz.b_2<MediaListResponse> call = repository.getMoviesByRating(userId, (Integer) pageParams.a);
        // NextPageCallback3 keeps pageParams to derive the key it passes on.
        call.X(new NextPageCallback3(pageParams, pageCallback));
    }

    /**
     * Same endpoint and key as c; only the callback differs.
     */
    @Override
    public final void d(@NonNull b6.v_2.d_2 pageParams, @NonNull b6.w_2 pageCallback) {

        String userId = profileProvider.getProfile().id;

        // Forming api request to load previous media
        qz.b_2<MediaListResponse> call = repository.getMoviesByRating(userId, (Integer) pageParams.a);
        call.X(new PreviousPageCallback3(pageParams, pageCallback));
    }

    /**
     * params is never read; the first request always passes 1 as the page.
     */
    @Override
    public final void e(@NonNull b6.v_2.c_2 params, @NonNull b6.x_2 initialCallback) {

        String userId = profileProvider.getProfile().id;

        // Forming api request to load initial media
        qz.b_2<MediaListResponse> call = repository.getMoviesByRating(userId, 1);
        call.X(new InitialLoadCallback3(initialCallback));
    }

}
