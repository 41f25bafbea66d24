// Stand-in for the PayPal Checkout SDK's internal shipping methods model: only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.data.model.pojo;

public class ShippingMethods {
}
