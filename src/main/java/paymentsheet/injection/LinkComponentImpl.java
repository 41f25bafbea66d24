/*
 * Per-configuration Link component. The constructor layers providers for the repository,
 * analytics, account and settings on top of shared PaymentSheetScope providers, and the accessors
 * read from them. linkScreen builds a new LinkScreen on each call from the configuration,
 * settings, account and the scope's request options, while linkSettings returns the settings
 * provider's value.
 */
package paymentsheet.injection;

import com.stripe.android.link.LinkConfiguration;

import app.di3.DoubleCheck;
import app.di3.InstanceFactory;
import app.di3.Provider;
import linkaccount.LinkAccountFactory;
import linkaccount.LinkAccountProvider;
import linkanalytics.LinkAnalytics;
import linkanalytics.Verifier;
import linkcomponents.LinkComponentBase;
import linkdata.LinkRepository;
import linkrepository.PaymentMethodFactory;
import linkstate.LinkSettings;
import linkstate.LinkSettingsFactory;
import linkui.LinkScreen;

public final class LinkComponentImpl extends LinkComponentBase {
    public final PaymentSheetScope scope;

    public final LinkConfiguration linkConfiguration;

    public final InstanceFactory linkConfigurationProvider;

    public final Provider<LinkRepository> linkRepositoryProvider;

    public final Provider<LinkAnalytics> linkAnalyticsProvider;

    public final Provider<LinkAccountProvider> linkAccountProvider;

    public final Provider<LinkSettings> linkSettingsProvider;

    public LinkComponentImpl(PaymentSheetScope paymentSheetScope, LinkConfiguration linkConfiguration) {
        this.scope = paymentSheetScope;
        this.linkConfiguration = linkConfiguration;
        // Wraps the configuration as a provider so LinkSettingsFactory can take it alongside the
        // other providers.
        this.linkConfigurationProvider = InstanceFactory.of(linkConfiguration);
        this.linkRepositoryProvider = DoubleCheck.provider(new PaymentMethodFactory(paymentSheetScope.apiRequestOptionsProvider, paymentSheetScope.coroutineContextProvider, 1));
        // Reads the scope's resolverProvider and localeProvider, which PaymentSheetScope assigns
        // last, so this component must only be built after the scope constructor finishes.
        this.linkAnalyticsProvider = DoubleCheck.provider(new Verifier(paymentSheetScope.resolverSwitch, paymentSheetScope.resolverProvider, paymentSheetScope.stripeRepositoryFactory, linkRepositoryProvider, paymentSheetScope.coroutineContextProvider, paymentSheetScope.localeProvider));

        this.linkAccountProvider = DoubleCheck.provider(new LinkAccountFactory(paymentSheetScope.analyticsRequestFactory, paymentSheetScope.analyticsParamsFactory, paymentSheetScope.coroutineContextProvider, paymentSheetScope.apiRequestOptionsProvider, paymentSheetScope.errorTrackerProvider));

        // Depends on the account, configuration and analytics providers, so it has to be assigned
        // after all three.
        this.linkSettingsProvider = DoubleCheck.provider(new LinkSettingsFactory(this.linkAccountProvider, linkConfigurationProvider, linkAnalyticsProvider));
    }

    @Override
    public final LinkConfiguration configuration() {
        return this.linkConfiguration;
    }

    @Override
    public final LinkScreen linkScreen() {
        // A new LinkScreen per call; the settings and account come through the providers set in
        // the constructor.
        return new LinkScreen(this.linkConfiguration,
                this.linkSettingsProvider.get(),
                this.linkAccountProvider.get(),
                this.scope.apiRequestOptionsProvider.get());
    }

    @Override
    public final LinkSettings linkSettings() {
        return this.linkSettingsProvider.get();
    }

}
