/*
 * Serves three bindings by selector: 0 returns a new MovieListViewModel, 1 returns a string
 * Base64-decoded from a fixed literal, and any other value returns the IO thread executor from
 * ArchTaskExecutor.
 */
package app.di2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.ads2.MovieListViewModel;
import app.di3.BindingProvider;

import dispatch.DispatcherModule;
import okhttp3.OkHttpClient;
import resolver.ResolverClient;

public final class MiscProvider implements BindingProvider {

    public final int selector;
    /**
     * This must be an AppModule for selectors 0 and 1 and a DispatcherModule otherwise, to match
     * the casts in get().
     */
    public final Object value;

    public MiscProvider(Object x, int selectorValue) {
        this.selector = selectorValue;
        this.value = x;
    }

    @Override
    public final Object get() {
switch (this.selector) {
    case 0:
        {
    	((AppModule)this.value).getClass();
    	MovieListViewModel viewModel = new MovieListViewModel();
      
        return viewModel;
        }
    case 1:
        {
    	((AppModule)this.value).getClass();
    	OkHttpClient client = ResolverClient.httpClient;
    	String string = new String(Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
      
        return string;
        }
    default:
        {
    	((DispatcherModule)this.value).getClass();
    	java.util.concurrent.Executor dispatcher = androidx.arch.core.executor.ArchTaskExecutor.getIOThreadExecutor();
    	// A null executor makes this check throw at injection time.
    	dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
        }
}
    }
}
