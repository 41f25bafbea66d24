/*
 * Serves three bindings by selector: 0 returns a new NetworkChangeReceiver, 1 returns a string
 * Base64-decoded from a fixed literal, and any other value returns a RepositoryWrapper around the
 * DataRepository supplied by a provider.
 */
package app.di2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.di3.BindingProvider;
import com.obdaza.ui.receiver.NetworkChangeReceiver;

import data.DataRepository;
import okhttp3.OkHttpClient;
import resolver.ResolverClient;
import wrappers.RepositoryWrapper;

public final class ReceiverOrWrapperProvider implements BindingProvider {

    /**
     * This is an AppModule for selectors 0 and 1 and a Provider of DataRepository otherwise; the
     * casts in get() depend on this.
     */
    public final Object target;
    public final int selector;

    public ReceiverOrWrapperProvider(Object target, int selectorValue) {
        this.selector = selectorValue;
        this.target = target;
    }

    @Override
    public final Object get() {
switch (this.selector) {
    case 0:
        {
    	((AppModule)this.target).getClass();
    	NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver();
      
        return networkChangeReceiver;
        }
    case 1:
        {
    	((AppModule)this.target).getClass();
    	OkHttpClient client = ResolverClient.httpClient;
    	// The decoded bytes become text through new String(byte[]) with the platform default
    	// charset.
    	String string = new String(Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
      
        return string;
        }
    default:
        {
    	DataRepository repository = (DataRepository)((javax.inject.Provider)this.target).get();
    	RepositoryWrapper wrapper = new RepositoryWrapper(repository);
      
        return wrapper;
        }
}
    }
}
