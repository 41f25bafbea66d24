// Stand-in for the Facebook SDK's internal AppEventsManager$start$1: only the members the app's merged lambda groups call.
package com.facebook.appevents;

public class AppEventsManager$start$1 {
    /** Whether the last feature check enabled app events. */
    public static boolean enabled;

    public static void f(boolean isEnabled) {
        enabled = isEnabled;
    }
}
