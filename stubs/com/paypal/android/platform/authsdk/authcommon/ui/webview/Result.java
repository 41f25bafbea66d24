// Stand-in for the PayPal auth SDK's internal web view result: only the members the app's merged lambda groups call.
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

public class Result {
}
