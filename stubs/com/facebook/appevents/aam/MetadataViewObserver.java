// Stand-in for Facebook's internal MetadataViewObserver (automatic advanced matching): only the members the app's merged lambda groups call.
package com.facebook.appevents.aam;

import android.view.View;

/** Watches a screen's views for user data; the stand-in collects nothing. */
public class MetadataViewObserver {
    /** Processes the edit text view (view) for the observer; no-op here. */
    public static void a(View view, MetadataViewObserver observer) {
    }
}
