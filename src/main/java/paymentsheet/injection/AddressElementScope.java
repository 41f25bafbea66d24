/*
 * Wires the address element's object graph. The constructor turns the core, link and address
 * modules, the context and the activity args into providers, most wrapped with
 * DoubleCheck.provider, and each one is built from fields assigned on earlier lines. Three builder
 * sources hold this scope with id 0, so their get calls create builders that read its providers
 * later. The address client path runs args and context through the form source and connection
 * providers into the client, and then into the fetcher.
 */
package paymentsheet.injection;

import android.content.Context;
import android.content.res.Resources;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract;

import address.AddressNavigatorProvider;
import addressdata.AddressClient;
import addressdata.AddressClientFactory;
import addressdata.AddressFetcher;
import api.ApiRequestOptions;
import app.di2.MiscProvider;
import app.di3.DoubleCheck;
import app.di3.InstanceFactory;
import app.di3.Provider;
import core.CoreModule;
import kotlin.coroutines.CoroutineContext;
import modules.LinkConfigProvider;
import modules.LinkModule;
import requests.AnalyticsRequestFactory;
import resources.ResourcesFactory;
import suggestions.SuggestionClient;

public final class AddressElementScope {
    /**
     * Set by a field initializer, which runs before the constructor body, so self already refers
     * to this scope when the builder sources below receive it.
     */
    public final AddressElementScope self = this;
    public final AddressElementActivityContract.Args args;
    public final Context context;
    public final Provider<com.stripe.android.paymentsheet.addresselement.l_2> navigatorProvider;
    public final ScreenBuilderSource screenBuilderSource;
    public final AddressBuilderSource addressBuilderSource;
    public final Provider<Boolean> linkEnabledProvider;
    public final Provider<ApiRequestOptions> apiRequestOptionsProvider;
    public final Provider<CoroutineContext> coroutineContextProvider;
    public final AnalyticsRequestFactory analyticsRequestFactory;
    public final InstanceFactory contextProvider;
    public final InstanceFactory argsProvider;
    public final Provider<String> formSourceProvider;
    public final Provider<com.stripe.android.core.networking.b_2> connectionProvider;
    public final Provider<AddressClient> addressClientProvider;
    public final Provider<AddressFetcher> addressFetcherProvider;
    public final PaymentDataBuilderSource paymentDataBuilderSource;
    public final Provider<SuggestionClient> suggestionClientProvider;
    public final Provider<Resources> resourcesProvider;

    public AddressElementScope(CoreModule coreModule, LinkModule linkModule, AddressElementModule module, Context context,
                               AddressElementActivityContract.Args args) {
        this.args = args;
        this.context = context;

        this.navigatorProvider = DoubleCheck.provider(AddressNavigatorProvider.Holder.INSTANCE);

        // Id 0 makes ScreenBuilderSource.get cast this target to AddressElementScope and return a
        // ScreenBuilder.
        this.screenBuilderSource = new ScreenBuilderSource(this, 0);

        this.addressBuilderSource = new AddressBuilderSource(this, 0);

        this.linkEnabledProvider = DoubleCheck.provider(LinkEnabledProvider.LinkEnabledHolder.instance);

        this.apiRequestOptionsProvider = DoubleCheck.provider(new LinkConfigProvider(linkModule, linkEnabledProvider));

        // coreModule is used only here; this coroutine context feeds the analytics factory and the
        // address client.
        this.coroutineContextProvider = DoubleCheck.provider(new MiscProvider(coreModule, 2));

        this.analyticsRequestFactory = new AnalyticsRequestFactory(apiRequestOptionsProvider, coroutineContextProvider);

        this.contextProvider = InstanceFactory.of(context);
        this.argsProvider = InstanceFactory.of(args);

        // The form source is derived from the module and the activity args, and then feeds the
        // connection provider on the next line.
        this.formSourceProvider = DoubleCheck.provider(new FormSourceProvider(module, argsProvider, 0));

        this.connectionProvider = DoubleCheck.provider(new ConnectionProvider(module, contextProvider, formSourceProvider));

        // Needs the connection provider, the analytics factory and the coroutine context, all
        // assigned above, so this line must stay after them.
        this.addressClientProvider = DoubleCheck.provider(new AddressClientFactory(connectionProvider, analyticsRequestFactory, coroutineContextProvider));

        this.addressFetcherProvider = DoubleCheck.provider(new AutocompleteProvider(module, addressClientProvider));

        this.paymentDataBuilderSource = new PaymentDataBuilderSource(this, 0);

        // The suggestion client reads the context and args directly, independent of the address
        // client chain.
        this.suggestionClientProvider = DoubleCheck.provider(new PlacesProvider(module, contextProvider, argsProvider));

        this.resourcesProvider = DoubleCheck.provider(new ResourcesFactory(contextProvider, 0));
    }

}
