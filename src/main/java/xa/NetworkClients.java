package xa;

import app.ads2.AppConstants;
import app.network.AcceptJsonInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The base client and Retrofit instance that ApiServiceProvider derives the API client from,
 * created once when the class loads, against AppConstants.BASE_URL.
 */
public final class NetworkClients {
    public static final OkHttpClient client;
    public static final Retrofit retrofit;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new AcceptJsonInterceptor());
        client = new OkHttpClient(builder);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(AppConstants.BASE_URL);
        retrofitBuilder.client(client);
        retrofitBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create());
        retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        retrofit = retrofitBuilder.build();
    }
}
