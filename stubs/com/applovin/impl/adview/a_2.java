// Stand-in for AppLovin SDK's internal ad web view helper: only the members the app's merged lambda groups call.
package com.applovin.impl.adview;

public class a_2 {
    public static void d(android.webkit.WebView webView) {}
    public static void u(a_2 view, android.webkit.WebView webView) {}
}
