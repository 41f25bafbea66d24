package status;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The licence check of the app's backend: the server answers for the key with the item the
 * licence was bought for, its code and its type, or refuses.
 */
public interface StatusApi {
    /** The key the app checks its licence with: its application id. */
    String KEY = "com.obdaza";

    @GET("status/{key}")
    Observable<StreamResolver> checkStatus(@Path("key") String key);
}
