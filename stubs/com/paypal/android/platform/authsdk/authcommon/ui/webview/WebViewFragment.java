// Stand-in for the PayPal auth SDK's internal web view screen: only the members the app's merged lambda groups call.
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

public class WebViewFragment {
    public static void n(WebViewFragment fragment, Boolean value) {}
    public static void o(WebViewFragment fragment, Boolean value) {}
    public static void p(WebViewFragment fragment, Boolean value) {}
}
