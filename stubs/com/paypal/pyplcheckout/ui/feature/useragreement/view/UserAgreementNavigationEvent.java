// Stand-in for the PayPal Checkout SDK's UserAgreementNavigationEvent: a user-agreement navigation event (the app never makes one)
package com.paypal.pyplcheckout.ui.feature.useragreement.view;

public final class UserAgreementNavigationEvent {
}
