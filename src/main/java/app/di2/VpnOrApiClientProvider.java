/*
 * Serves two bindings by selector: 0 reports whether a network interface name contains "tun",
 * "ppp" or "pptp", and other values build an ApiService on a copy of ApiClient's shared HTTP
 * client with an AuthorizationInterceptor and 60 second timeouts.
 */
package app.di2;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import app.di3.BindingProvider;
import app.network.ApiClient;
import app.network.ApiService;
import app.network.AuthorizationInterceptor;

import okhttp3.OkHttpClient;

public final class VpnOrApiClientProvider implements BindingProvider {

    public final AppModule module;
    public final int selector;

    public VpnOrApiClientProvider(AppModule appModule, int selectorValue) {
        this.selector = selectorValue;
        this.module = appModule;
    }

    @Override
    public final Object get() {
switch (this.selector) {
    case 0:
        {
    	module.getClass();
    	boolean bool = false;

				// True as soon as an interface name looks like a VPN tunnel
				try {
                    // getNetworkInterfaces can throw SocketException, which is caught below and
                    // leaves the result false.
                    Iterator iterator = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
                    String interfaceName = "";
                    while (iterator.hasNext()) {
                        NetworkInterface networkInterface = (NetworkInterface) iterator.next();
                        if (networkInterface.isUp())
                            interfaceName = networkInterface.getName();
						// Matching is by substring, so a name such as tun0 or ppp1 counts, and the
						// first match stops the loop.
						if (interfaceName.contains("tun") ||
                            interfaceName.contains("ppp") || 
							interfaceName.contains("pptp")) {
                            bool = true;
                            break;
                        }
                    }
                } catch (SocketException e1) {
					e1.printStackTrace();
                }
      
        // The primitive boolean is boxed to Boolean because get() returns Object.
        return bool;
        }
    default:
        {
    	module.getClass();
    	OkHttpClient.Builder builder = ApiClient.httpClient.newBuilder();
    	builder.addInterceptor(new AuthorizationInterceptor());
    	TimeUnit unit = TimeUnit.SECONDS;
    	builder.connectTimeout(60L, unit);
    	builder.readTimeout(60L, unit);
    	builder.writeTimeout(60L, unit);
    	// The client is built from the configured copy, so ApiClient.httpClient keeps its own
    	// settings.
    	OkHttpClient client = new OkHttpClient(builder);
    	retrofit2.Retrofit retrofit = ApiClient.apiRetrofit;
    	retrofit2.Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
    	// Only the client changes; the base URL and converters come from ApiClient.apiRetrofit.
    	retrofitBuilder.client(client);
    	ApiService apiService = retrofitBuilder.build().create(ApiService.class);
      
       dagger.internal.Preconditions.checkNotNullFromProvides(apiService);
        return apiService;
        }
}
    }
}
