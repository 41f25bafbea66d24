/*
 * Builds a payment sheet dependency graph from an Application, the core, link and payment sheet
 * modules, and a caller-supplied set of types. The constructor assigns each provider from fields
 * set before it, most wrapped by DoubleCheck.provider, and passes this to builder providers that
 * create link, scoped and form components later. It parallels PaymentSheetScope but reports events
 * in Custom mode and takes its type set from the caller instead of a fixed set.
 */
package paymentsheet.injection;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import java.util.LinkedHashSet;
import java.util.Locale;

import api.ApiRequestOptions;
import app.di2.ContextProviderFactory;
import app.di2.MiscProvider;
import app.di3.DoubleCheck;
import app.di3.InstanceFactory;
import app.di3.Provider;
import core.CoreModule;
import customer.CustomerConfig;
import customers.CustomerRepository;
import customers.CustomerRepositoryFactory;
import errors.ErrorTracker;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import linkflow.LinkComponentCache;
import linkflow.LinkComponentCacheFactory;
import linkflow.LinkLauncher;
import linkflow.LinkLauncherFactory;
import linkstate.LinkStore;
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

public final class PaymentSheetComponent {
    /**
     * A field initializer, so it is set before any constructor line runs.
     */
    public final PaymentSheetComponent self = this;

    public final Context context;

    public final InstanceFactory applicationProvider;

    public final Provider<CoroutineContext> coroutineContextProvider;

    public final Provider<Function1<PaymentSheet.CustomerConfiguration, CustomerConfig>>
            customerConfigProvider;

    public final Provider<EventReporter.Mode> eventModeProvider;

    public final Provider<Boolean> linkEnabledFlag;

    public final Provider<ApiRequestOptions> stripeRepositoryProvider;

    public final AnalyticsRequestFactory analyticsComponent;

    public final StreamResolver streamResolver;

    public final SwitchingFactory resolverSwitch;

    public final InstanceFactory setProvider;

    public final AnalyticsParamsFactory analyticsParamsFactory;

    public final Provider<ErrorTracker> errorTrackerProvider;

    public final Provider<com.stripe.android.paymentsheet.analytics.a_2> eventReporterProvider;

    public final StripeRepositoryFactory stripeRepositoryFactory;

    public final Provider<CustomerRepository> customerRepositoryProvider;

    public final Provider<Resources> resourcesProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public final ComponentScopedBuilderProvider scopedBuilderProvider;

    public final SwitchingFactory repositorySwitch;

    public final Provider<LinkStore> linkStoreProvider;

    public final Provider<LinkLauncher> linkLauncherProvider;

    public final Provider<LinkComponentCache> linkComponentCacheProvider;

    public final ComponentFormBuilderProvider formBuilderProvider;

    public final Provider<SheetHandler.Factory> handlerFactoryProvider;

    public final ResolverProvider resolverProvider;

    public final Provider<Locale> localeProvider;

    public PaymentSheetComponent(PaymentSheetModule paymentSheetModule,
                                 CoreModule coreModule,
                                 LinkModule linkModule,
                                 Application application,
                                 LinkedHashSet supportedTypes) {
        // The application itself, typed as Context; FormComponentFromSheet passes it to each
        // FormPresenter.
        this.context = application;
        this.applicationProvider = InstanceFactory.of(application);
        // coreModule's only use; this coroutine context reaches customer config, analytics, the
        // event reporter, the repositories and forms.
        this.coroutineContextProvider = DoubleCheck.provider(new MiscProvider(coreModule, 2));
        this.customerConfigProvider = DoubleCheck.provider(new CustomerConfigProvider(applicationProvider, coroutineContextProvider));
        // Custom mode here, where PaymentSheetScope uses the Complete provider; the event reporter
        // below receives whichever mode this yields.
        this.eventModeProvider = DoubleCheck.provider(new CustomModeProvider(paymentSheetModule));
        this.linkEnabledFlag = DoubleCheck.provider(LinkEnabledProvider.LinkEnabledHolder.instance);
        // Despite the field name, this yields ApiRequestOptions derived from linkModule and the
        // link-enabled flag; analytics and both repository factories read it.
        this.stripeRepositoryProvider = DoubleCheck.provider(new LinkConfigProvider(linkModule, linkEnabledFlag));

        this.analyticsComponent = new AnalyticsRequestFactory(stripeRepositoryProvider, coroutineContextProvider);

        this.streamResolver = new StreamResolver(this.applicationProvider, 0);

        // resolverSwitch wraps streamResolver and goes to the analytics params and Stripe
        // repository factories, while the customer repository and resolverProvider take
        // streamResolver itself.
        this.resolverSwitch = new SwitchingFactory(streamResolver, 0);

        // The caller's set, wrapped once and shared by the analytics params, Stripe repository and
        // customer repository factories.
        this.setProvider = InstanceFactory.of(supportedTypes);

        this.analyticsParamsFactory = new AnalyticsParamsFactory(this.applicationProvider, resolverSwitch, this.setProvider);

        this.errorTrackerProvider = DoubleCheck.provider(RequestOptionsProvider.Holder.INSTANCE);

        // Needs the mode, analytics factory, params factory, error tracker and coroutine context,
        // so it follows all five assignments.
        this.eventReporterProvider = DoubleCheck.provider(new com.stripe.android.paymentsheet.analytics.b_2(eventModeProvider, analyticsComponent, analyticsParamsFactory, errorTrackerProvider, coroutineContextProvider));

        // Left unwrapped and shared: the customer repository factory and repositorySwitch both
        // build on it.
        this.stripeRepositoryFactory = new StripeRepositoryFactory(this.applicationProvider, resolverSwitch, coroutineContextProvider, setProvider, analyticsParamsFactory, analyticsComponent, stripeRepositoryProvider);

        this.customerRepositoryProvider = DoubleCheck.provider(new CustomerRepositoryFactory(stripeRepositoryFactory, streamResolver, stripeRepositoryProvider, coroutineContextProvider, setProvider));

        this.resourcesProvider = DoubleCheck.provider(new ResourcesFactory(this.applicationProvider, 0));

        // Built from the resources provider on the line above; FormComponentFromSheet reads both.
        this.resourceRepositoryProvider = DoubleCheck.provider(new ResourceRepositoryFactory(resourcesProvider, 0));

        // Receives this while construction is still in progress; the link launcher below takes it.
        this.scopedBuilderProvider = new ComponentScopedBuilderProvider(this);

        this.repositorySwitch = new SwitchingFactory(stripeRepositoryFactory, 2);

        this.linkStoreProvider = DoubleCheck.provider(new ContextProviderFactory(this.applicationProvider, 1));

        // Combines the scoped builder provider, repositorySwitch and the link store, so all three
        // must be assigned first.
        this.linkLauncherProvider = DoubleCheck.provider(new LinkLauncherFactory(scopedBuilderProvider, repositorySwitch, linkStoreProvider));

        // Not stored in a field; it is handed only to the cache factory.
        ComponentLinkBuilderProvider linkBuilderProvider = new ComponentLinkBuilderProvider(this);
        this.linkComponentCacheProvider = DoubleCheck.provider(new LinkComponentCacheFactory(linkBuilderProvider));

        this.formBuilderProvider = new ComponentFormBuilderProvider(this);

        this.handlerFactoryProvider = DoubleCheck.provider(HandlerFactoryProvider.Holder.INSTANCE);

        // Wraps streamResolver directly, not resolverSwitch.
        this.resolverProvider = new ResolverProvider(streamResolver);

        this.localeProvider = DoubleCheck.provider(new LocaleFactory(linkModule));
    }

}
