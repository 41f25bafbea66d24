/*
 * Returns the ApiService exposed by ApiClient.getApiService(), checked to be non-null before it is
 * handed out.
 */
package app.di2;

import app.di3.BindingProvider;
import app.network.ApiClient;
import app.network.ApiService;

public final class CastServiceProvider implements BindingProvider {

    public final AppModule module;

    public CastServiceProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
    	module.getClass();
    	ApiService apiService = (ApiService)ApiClient.getApiService();
      
       // A null service makes this check throw instead of letting null be injected.
       dagger.internal.Preconditions.checkNotNullFromProvides(apiService);
        return apiService;
    }
}
