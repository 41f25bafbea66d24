/*
 * Loads media pages from the network using integer page keys. Every load picks one of three
 * endpoints by the flags, with isPopular taking precedence over isRecent. Each request passes the
 * query, the maxQualityMedia setting read at request time, and the page number. loadInitial always
 * asks for page 1, and its callback gives 2 as the next key. loadAfter and loadBefore ask for the
 * page in loadParams.key and leave key stepping to NextPageMediaCallback and
 * PreviousPageMediaCallback.
 */
package app.media.paging3;

import androidx.annotation.NonNull;

import com.obdaza.data.local.entity.Media;

import retrofit2.Call;

import app.network.ApiClient;
import app.network.ApiService;

import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource;

import prefs.SettingsRepository;

import model.MediaListResponse;

public final class MediaPositionalDataSource extends PageKeyedDataSource<Integer, Media> {

    /**
     * Holds only the most recently enqueued call; each load overwrites it.
     */
    public Call<MediaListResponse> pendingRequest;

    public final SettingsRepository params;

    public final boolean isRecent;
    public final String query;
    public final boolean isPopular;
    public MediaPositionalDataSource(String query,
                              SettingsRepository params, boolean isRecent, boolean isPopular) {
        this.params = params;
        this.query = query;
        this.isRecent = isRecent;
        this.isPopular = isPopular;
    }

    /**
     * Requests current page number and data from network data source after receiving 'next' trigger.
     */
    @Override
    public void loadAfter(@NonNull LoadParams loadParams, @NonNull LoadCallback callback) {
        ApiService apiService = (ApiService) ApiClient.getApiService();
        // Endpoint choice: isPopular uses getMediaGenreByName; otherwise isRecent uses
        // getNetworkMediaByName; with both flags false, getNetworkMediaShow is used.
        if(this.isPopular){
            this.pendingRequest = apiService.getMediaGenreByName(query,
                    params.getSettings().maxQualityMedia, (Integer) loadParams.key);
        }else{
            if(isRecent) {
                pendingRequest = apiService.getNetworkMediaByName(query,
                        params.getSettings().maxQualityMedia, (Integer) loadParams.key);
            }else{
                pendingRequest = apiService.getNetworkMediaShow(query,
                        params.getSettings().maxQualityMedia, (Integer) loadParams.key);
            }
        }

        // For example, loadAfter with key 2 requests page 2, and on success the callback passes 3
        // as the next key.
        pendingRequest.enqueue(new NextPageMediaCallback(loadParams, callback));
    }

    /**
     * Requests current page number and data from network data source after receiving 'previous'
     * trigger.
     */
    @Override
    public void loadBefore(@NonNull LoadParams loadParams, @NonNull LoadCallback callback) {
        ApiService apiService = (ApiService) ApiClient.getApiService();
        // Same endpoint choice as in loadAfter; only the callback differs.
        if(this.isPopular){
            this.pendingRequest = apiService.getMediaGenreByName(query,
                    params.getSettings().maxQualityMedia, (Integer) loadParams.key);
        }else{
            if(isRecent) {
                pendingRequest = apiService.getNetworkMediaByName(query,
                        params.getSettings().maxQualityMedia, (Integer) loadParams.key);
            }else{
                pendingRequest = apiService.getNetworkMediaShow(query,
                        params.getSettings().maxQualityMedia, (Integer) loadParams.key);
            }
        }

        pendingRequest.enqueue(new PreviousPageMediaCallback(loadParams, callback));
    }

    /**
     * Requests initial data from network data source.
     */
    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback callback) {
        // The params argument shadows the settings field, which is why the settings are read
        // through this.params here.
        ApiService apiService = (ApiService) ApiClient.getApiService();
        if(this.isPopular){
            this.pendingRequest = apiService.getMediaGenreByName(query,
                    this.params.getSettings().maxQualityMedia, 1);
        }else{
            if(isRecent) {
                pendingRequest = apiService.getNetworkMediaByName(query,
                        this.params.getSettings().maxQualityMedia, 1);
            }else{
                pendingRequest = apiService.getNetworkMediaShow(query,
                        this.params.getSettings().maxQualityMedia, 1);
            }
        }

        // MediaLoadCallback passes null as the previous key, so Paging never loads anything before
        // page 1.
        pendingRequest.enqueue(new MediaLoadCallback(callback));
    }
}
