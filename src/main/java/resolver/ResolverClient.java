package resolver;

import app.ads2.AppConstants;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The base client and Retrofit instance of the resolver API (AppConstants.RESOLVER_API_URL), made
 * once when the class loads; ApiServiceProvider2 derives the app's ResolverApi from them.
 */
public final class ResolverClient {
    public static final OkHttpClient httpClient;
    public static final Retrofit retrofit;

    static {
        httpClient = new OkHttpClient.Builder().addInterceptor(new ResolverInterceptor()).build();
        retrofit = new Retrofit.Builder()
                .baseUrl(AppConstants.RESOLVER_API_URL)
                .client(httpClient)
                .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build();
    }
}
