// Stand-in for the PayPal Checkout SDK's internal 3DS top banner: only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.feature.threeds;

public class ThreeDSTopBanner {
}
