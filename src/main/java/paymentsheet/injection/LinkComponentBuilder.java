/*
 * Builder for one LinkComponentImpl. linkConfiguration is the only input: the setter rejects null,
 * and build checks it again before creating the component from the scope.
 */
package paymentsheet.injection;

import com.stripe.android.link.LinkConfiguration;

import java.util.Objects;

import checks.Preconditions;
import linkcomponents.LinkComponentBase;

public final class LinkComponentBuilder implements LinkComponentBase.LinkComponentBaseBuilder {
    public LinkConfiguration linkConfiguration;

    public final PaymentSheetScope paymentSheetScope;

    public LinkComponentBuilder(PaymentSheetScope paymentSheetScope) {
        this.paymentSheetScope = paymentSheetScope;
    }

    @Override
    public final LinkComponentBase.LinkComponentBaseBuilder linkConfiguration(LinkConfiguration linkConfiguration) {
        Objects.requireNonNull(linkConfiguration);
        this.linkConfiguration = linkConfiguration;
        return this;
    }

    @Override
    public final LinkComponentBase build() {
        Preconditions.checkBuilderRequirement(LinkConfiguration.class, this.linkConfiguration);
        // Every build creates a new LinkComponentImpl, which makes its own repository, analytics,
        // account and settings providers.
        return new LinkComponentImpl(this.paymentSheetScope, this.linkConfiguration);
    }
}
