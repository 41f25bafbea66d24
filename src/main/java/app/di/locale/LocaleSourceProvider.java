package app.di.locale;

import app.di2.AppModule;
import app.network.ApiService;
import app.network2.ApiClients;
import app.network2.JsonAcceptInterceptorAlt;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Provides an ApiService built on the Accept-JSON client of ApiClients, with the same 60-second timeouts as
 * ApiServiceProvider. Each get() builds a new client and service. Selector 0 is the only binding
 * AppComponent asks this class for.
 */
public final class LocaleSourceProvider implements dagger.internal.Factory {
  public final AppModule module;

  public final int selector;

  public LocaleSourceProvider(AppModule module, int selector) {
    this.module = module;
    this.selector = selector;
  }

  @Override
  public final Object get() {
    switch (selector) {
      case 0: {
        module.getClass();
        OkHttpClient.Builder builder = ApiClients.client.newBuilder();
        builder.addInterceptor(new JsonAcceptInterceptorAlt());
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(60L, unit);
        builder.readTimeout(60L, unit);
        builder.writeTimeout(60L, unit);
        Retrofit.Builder retrofitBuilder = ApiClients.retrofit.newBuilder();
        retrofitBuilder.client(builder.build());
        ApiService apiService = retrofitBuilder.build().create(ApiService.class);
        dagger.internal.Preconditions.checkNotNullFromProvides(apiService);
        return apiService;
      }
      default:
        throw new AssertionError(selector);
    }
  }
}
