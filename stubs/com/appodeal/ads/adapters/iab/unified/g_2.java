// Stand-in for Appodeal's IAB unified adapter internal: only the member the app's merged lambda groups call.
package com.appodeal.ads.adapters.iab.unified;

public class g_2 {
    public static void a(f_2 adapter) {}

    public static void b(f_2 adapter) {}
}
