/*
 * Serves pages of Media to the paging library by calling repository.getMoviesByViews with the
 * current profile id and an Integer page number. Each load method reads the id, builds the call
 * and enqueues it, so the request runs asynchronously and its result reaches the library through
 * the matching callback class. loadInitial always asks for page 1, and the callbacks derive
 * neighbouring keys from the requested one, so pages run 1, 2, 3 onward.
 */
package app.media.paging2;

import androidx.annotation.NonNull;

import app.network.ApiService;

import com.obdaza.data.local.entity.Media;

import model.MediaListResponse;
import prefs.SettingsRepository;

// A Datasource constructed from connecting to a Network
public final class MediaPageDataSource4 extends androidx.paging.PageKeyedDataSource<Integer, Media> {

    @NonNull
    public final ApiService repository;

    @NonNull
    public final SettingsRepository profileProvider;

    public MediaPageDataSource4(@NonNull ApiService repository,
                               @NonNull SettingsRepository profileProvider) {
        this.repository = repository;
        this.profileProvider = profileProvider;
    }

    @Override
    public final void loadAfter(@NonNull androidx.paging.PageKeyedDataSource.LoadParams pageParams, @NonNull androidx.paging.PageKeyedDataSource.LoadCallback pageCallback) {

        // The id is read on every load rather than cached, so a profile change between loads
        // alters the id sent for later pages.
        String userId = profileProvider.getProfile().id;

        // Forming api request to load more media
        retrofit2.Call<MediaListResponse> call = repository.getMoviesByViews(userId, (Integer) pageParams.key);
        // If this call asks for page 2, NextPageCallback4 hands back 3 as the next key on success.
        call.enqueue(new NextPageCallback4(pageParams, pageCallback));
    }

    @Override
    public final void loadBefore(@NonNull androidx.paging.PageKeyedDataSource.LoadParams pageParams, @NonNull androidx.paging.PageKeyedDataSource.LoadCallback pageCallback) {

        String userId = profileProvider.getProfile().id;

        // Forming api request to load previous media
        retrofit2.Call<MediaListResponse> call = repository.getMoviesByViews(userId, (Integer) pageParams.key);
        call.enqueue(new PreviousPageCallback4(pageParams, pageCallback));
    }

    @Override
    public final void loadInitial(@NonNull androidx.paging.PageKeyedDataSource.LoadInitialParams params, @NonNull androidx.paging.PageKeyedDataSource.LoadInitialCallback initialCallback) {

        String userId = profileProvider.getProfile().id;

        // Forming api request to load initial media
        retrofit2.Call<MediaListResponse> call = repository.getMoviesByViews(userId, 1);
        // params is not consulted; the first request is always page 1, and InitialLoadCallback4
        // reports null as the previous key and 2 as the next.
        call.enqueue(new InitialLoadCallback4(initialCallback));
    }

}
