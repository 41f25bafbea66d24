// Stand-in for the PayPal Checkout SDK's internal address book info view: only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

public class PayPalAddressBookInfoView {
    public static void d(PayPalAddressBookInfoView view, com.paypal.pyplcheckout.data.model.pojo.ShippingMethods methods) {}

    public static void e(PayPalAddressBookInfoView view, android.view.View clicked) {}

    public static void b(PayPalAddressBookInfoView view, java.util.List addresses) {}
}
