/*
 * Builds the payment sheet dependency graph from an Application and the launcher, core and link
 * modules. The constructor assigns providers in dependency order, most wrapped by
 * DoubleCheck.provider, and passes this to builder providers for link, scoped sheet and form
 * components that read the scope's fields when they build. The state loader sits at the end of the
 * longest chain, taking customer config, the launcher, the remote and customer repositories,
 * resources, request options, the event reporter, the coroutine context, the wrapped link cache
 * and the link store. Events are reported in Complete mode, and the type set holds a single fixed
 * entry.
 */
package paymentsheet.injection;

import android.app.Application;
import android.content.res.Resources;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import java.util.Locale;
import java.util.Set;

import api.ApiRequestOptions;
import app.di2.ContextProviderFactory;
import app.di2.MiscProvider;
import app.di2.ProviderWrapperFactory;
import app.di3.DoubleCheck;
import app.di3.InstanceFactory;
import app.di3.Provider;
import core.CoreModule;
import customer.CustomerConfig;
import customers.CustomerRepository;
import customers.CustomerRepositoryFactory;
import customers.RemoteRepositoryFactory;
import errors.ErrorTracker;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import launcher.LauncherModule;
import launching.LauncherFactory;
import linkflow.LinkComponentCache;
import linkflow.LinkComponentCacheFactory;
import linkflow.LinkLauncher;
import linkflow.LinkLauncherFactory;
import linkstate.LinkStore;
import loading.StateLoaderFactory;
import modules.LinkConfigProvider;
import modules.LinkModule;
import modules.LocaleFactory;
import repositories.ResourceRepository;
import repositories.ResourceRepositoryFactory;
import requests.AnalyticsRequestFactory;
import resources.ResourcesFactory;
import sheet.SheetHandler;
import stripeapi.AnalyticsParamsFactory;
import stripeapi.StripeRepositoryFactory;

public final class PaymentSheetScope {
    /**
     * A field initializer, so self already equals this when the builder providers below receive
     * the scope mid-construction.
     */
    public final PaymentSheetScope self = this;
    public final Application application;
    public final Provider<EventReporter.Mode> eventModeProvider;
    public final Provider<Boolean> linkEnabledProvider;
    public final Provider<ApiRequestOptions> apiRequestOptionsProvider;
    public final Provider<CoroutineContext> coroutineContextProvider;
    public final AnalyticsRequestFactory analyticsRequestFactory;
    public final InstanceFactory applicationProvider;
    public final StreamResolver streamResolver;
    public final SwitchingFactory resolverSwitch;
    public final Provider<Set<String>> sheetTypesProvider;
    public final AnalyticsParamsFactory analyticsParamsFactory;
    public final Provider<ErrorTracker> errorTrackerProvider;
    public final Provider<com.stripe.android.paymentsheet.analytics.a_2> eventReporterProvider;
    public final Provider<Function1<PaymentSheet.CustomerConfiguration, CustomerConfig>> customerConfigProvider;
    public final LauncherFactory launcherFactory;
    public final StripeRepositoryFactory stripeRepositoryFactory;
    public final RemoteRepositoryFactory remoteRepositoryFactory;
    public final Provider<CustomerRepository> customerRepositoryProvider;
    public final Provider<Resources> resourcesProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;
    public final Provider<LinkComponentCache> linkComponentCacheProvider;
    public final ProviderWrapperFactory linkCacheWrapper;
    public final Provider<LinkStore> linkStoreProvider;
    public final Provider<com.stripe.android.paymentsheet.state.a_2> stateLoaderProvider;
    public final Provider<com.stripe.android.paymentsheet.paymentdatacollection.bacs.k_2> bacsProvider;
    public final Provider<LinkLauncher> linkLauncherProvider;
    public final Provider<Boolean> falseFlagProvider;
    public final FormBuilderProvider formBuilderProvider;
    public final Provider<SheetHandler.Factory> handlerFactoryProvider;
    public final ResolverProvider resolverProvider;
    public final Provider<Locale> localeProvider;

    public PaymentSheetScope(LauncherModule launcherModule, CoreModule coreModule, LinkModule linkModule, Application application) {
        this.application = application;
        // Complete mode, where PaymentSheetComponent uses Custom; the event reporter below
        // receives it.
        this.eventModeProvider = DoubleCheck.provider(CompleteModeProvider.CompleteModeHolder.INSTANCE);

        this.linkEnabledProvider = DoubleCheck.provider(LinkEnabledProvider.LinkEnabledHolder.instance);

        // Request options come from linkModule and the link-enabled flag; analytics, the launcher,
        // both repository factories, the state loader and each LinkComponentImpl read them.
        this.apiRequestOptionsProvider = DoubleCheck.provider(new LinkConfigProvider(linkModule, linkEnabledProvider));
        // coreModule's only use in this constructor.
        this.coroutineContextProvider = DoubleCheck.provider(new MiscProvider(coreModule, 2));

        this.analyticsRequestFactory = new AnalyticsRequestFactory(apiRequestOptionsProvider, coroutineContextProvider);

        this.applicationProvider = InstanceFactory.of(application);

        this.streamResolver = new StreamResolver(applicationProvider, 0);
        // Analytics params, the Stripe repository factory and LinkComponentImpl take
        // resolverSwitch, while the remote and customer repositories and resolverProvider take
        // streamResolver directly.
        this.resolverSwitch = new SwitchingFactory(streamResolver, 0);

        // Yields a set with the single entry "PaymentSheet", shared by analytics params, the
        // Stripe repository factory and the customer repository.
        this.sheetTypesProvider = DoubleCheck.provider(PaymentSheetTypesProvider.PaymentSheetTypesHolder.INSTANCE);

        this.analyticsParamsFactory = new AnalyticsParamsFactory(applicationProvider, resolverSwitch, sheetTypesProvider);

        this.errorTrackerProvider = DoubleCheck.provider(RequestOptionsProvider.Holder.INSTANCE);

        this.eventReporterProvider = DoubleCheck.provider(new com.stripe.android.paymentsheet.analytics.b_2(eventModeProvider, analyticsRequestFactory, analyticsParamsFactory, errorTrackerProvider, coroutineContextProvider));

        this.customerConfigProvider = DoubleCheck.provider(new CustomerConfigProvider(applicationProvider, coroutineContextProvider));

        // launcherModule's only use; the launcher factory is passed unwrapped to the state loader.
        this.launcherFactory = new LauncherFactory(launcherModule, applicationProvider, apiRequestOptionsProvider);

        this.stripeRepositoryFactory = new StripeRepositoryFactory(applicationProvider, resolverSwitch, coroutineContextProvider, sheetTypesProvider, analyticsParamsFactory, analyticsRequestFactory, apiRequestOptionsProvider);

        // Built on the Stripe repository factory and streamResolver, so it must follow both.
        this.remoteRepositoryFactory = new RemoteRepositoryFactory(stripeRepositoryFactory, streamResolver, coroutineContextProvider);

        this.customerRepositoryProvider = DoubleCheck.provider(new CustomerRepositoryFactory(stripeRepositoryFactory, streamResolver, apiRequestOptionsProvider, coroutineContextProvider, sheetTypesProvider));

        this.resourcesProvider = DoubleCheck.provider(new ResourcesFactory(applicationProvider, 0));

        this.resourceRepositoryProvider = DoubleCheck.provider(new ResourceRepositoryFactory(resourcesProvider, 0));

        // this escapes before resolverProvider and localeProvider are assigned; LinkComponentImpl
        // reads both, so link components must not be built through this provider until the
        // constructor has returned.
        LinkBuilderProvider linkBuilderProvider = new LinkBuilderProvider(this);

        this.linkComponentCacheProvider = DoubleCheck.provider(new LinkComponentCacheFactory(linkBuilderProvider));

        // The state loader receives this wrapper around the link cache rather than the cache
        // provider itself.
        this.linkCacheWrapper = new ProviderWrapperFactory(linkComponentCacheProvider, 2);

        this.linkStoreProvider = DoubleCheck.provider(new ContextProviderFactory(applicationProvider, 1));

        // Takes ten inputs, all assigned above, so it must stay after every one of them.
        this.stateLoaderProvider = DoubleCheck.provider(new StateLoaderFactory(customerConfigProvider, launcherFactory, remoteRepositoryFactory, customerRepositoryProvider, resourceRepositoryProvider, apiRequestOptionsProvider, eventReporterProvider, coroutineContextProvider, linkCacheWrapper, linkStoreProvider));

        this.bacsProvider = DoubleCheck.provider(BacsRepositoryProvider.BacsRepositoryHolder.INSTANCE);

        // Local only, like repositorySwitch below; neither is kept as a field, and in this
        // constructor both go only to the link launcher factory.
        ScopedBuilderProvider scopedBuilderProvider = new ScopedBuilderProvider(this);

        SwitchingFactory repositorySwitch = new SwitchingFactory(stripeRepositoryFactory, 2);

        // Needs the scoped builder provider, the repository switch and the link store, so it
        // follows them.
        this.linkLauncherProvider = DoubleCheck.provider(new LinkLauncherFactory(scopedBuilderProvider, repositorySwitch, linkStoreProvider));

        this.falseFlagProvider = DoubleCheck.provider(FalseBooleanProvider.FalseBooleanHolder.INSTANCE);

        // Each get on it creates a FormComponentBuilder, whose components read the application,
        // resources, resource repository and coroutine context from this scope.
        this.formBuilderProvider = new FormBuilderProvider(this);

        this.handlerFactoryProvider = DoubleCheck.provider(HandlerFactoryProvider.Holder.INSTANCE);

        this.resolverProvider = new ResolverProvider(streamResolver);

        // Last assignment; only after this line are all the fields that LinkComponentImpl reads
        // set.
        this.localeProvider = DoubleCheck.provider(new LocaleFactory(linkModule));
    }
}
