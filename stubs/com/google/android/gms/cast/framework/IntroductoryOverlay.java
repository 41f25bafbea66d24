// Stand-in for Google Cast (play-services-cast-framework): the one-time overlay that introduces
// the cast button. Like the real one it shows only while the cast button is visible (a device is
// available); a shown overlay is dismissed with remove(), which tells the dismissed listener.
package com.google.android.gms.cast.framework;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.MenuItem;

/**
 * show() puts no view on screen, unlike the real overlay, which covers the activity and highlights
 * the cast button. Here it only sets a showing flag, which remove() clears.
 */
public class IntroductoryOverlay {

    public interface OnOverlayDismissedListener {
        void onOverlayDismissed();
    }

    private static final String PREFS = "googlecast-introOverlayShown";

    private final Activity activity;
    private final MenuItem menuItem;
    private String titleText;
    private int overlayColor;
    private boolean singleTime;
    private OnOverlayDismissedListener dismissedListener;
    private boolean showing;

    IntroductoryOverlay(Activity activity, MenuItem menuItem) {
        this.activity = activity;
        this.menuItem = menuItem;
    }

    public void show() {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, 0);
        boolean available = CastContext.getSharedInstance(activity).getCastState() != CastState.NO_DEVICES_AVAILABLE;
        boolean visible = menuItem == null || menuItem.isVisible();
        if (!available || !visible || (singleTime && prefs.getBoolean("shown", false))) {
            return;
        }
        showing = true;
        if (singleTime) {
            prefs.edit().putBoolean("shown", true).apply();
        }
    }

    public void remove() {
        if (!showing) {
            return;
        }
        showing = false;
        if (dismissedListener != null) {
            dismissedListener.onOverlayDismissed();
        }
    }

    public String getTitleText() {
        return titleText;
    }

    public int getOverlayColor() {
        return overlayColor;
    }

    public static class Builder {
        private final IntroductoryOverlay overlay;

        public Builder(Activity activity, MenuItem menuItem) {
            overlay = new IntroductoryOverlay(activity, menuItem);
        }

        public Builder setTitleText(String titleText) {
            overlay.titleText = titleText;
            return this;
        }

        public Builder setOverlayColor(int colorRes) {
            overlay.overlayColor = colorRes;
            return this;
        }

        public Builder setSingleTime() {
            overlay.singleTime = true;
            return this;
        }

        public Builder setOnOverlayDismissedListener(OnOverlayDismissedListener listener) {
            overlay.dismissedListener = listener;
            return this;
        }

        public IntroductoryOverlay build() {
            return overlay;
        }
    }
}
