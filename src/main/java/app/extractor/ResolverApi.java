package app.extractor;

import app.extractor2.QualityResponse;
import app.extractor2.SourceResponse;
import data.HostResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The resolver API (at VideoUrlResolver.apiBaseUrl): which host a video link belongs to, and the
 * qualities of a streamsb link. Both take the resolver key. Also a file API's answer at a link.
 */
public interface ResolverApi {

    /** The host name of the link (HostResolveCallback routes by it). */
    @GET("resolver/host")
    Call<HostResponse> getHost(@Query("url") String url, @Query("key") String key);

    /** The qualities of a streamsb link, keyed o, l, n, h (QualitiesCallback). */
    @GET("resolver/streamsb")
    Call<QualityResponse> getQualities(@Query("url") String url, @Query("key") String key);

    /** A file API's answer at the link itself: its result's url (SourceResponseCallback). */
    @GET
    Call<SourceResponse> getSource(@Url String url);
}
