// Stand-in for InMobi SDK's internal web view task: only the member the app's merged lambda groups call.
package com.inmobi.media;

import android.webkit.WebView;

public class h2_2$b_2$a {
    public static void a(WebView view) {}
}
