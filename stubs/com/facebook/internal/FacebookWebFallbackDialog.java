// Stand-in for the Facebook SDK's web fallback dialog: only the member the app's merged lambda groups call.
package com.facebook.internal;

public class FacebookWebFallbackDialog {
    public static void d(FacebookWebFallbackDialog dialog) {}
}
