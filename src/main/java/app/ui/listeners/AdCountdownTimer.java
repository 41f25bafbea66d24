/*
 * Runs a ten-second countdown that ticks once a second while a pre-ad web page plays in a dialog,
 * then dismisses the dialog and plays the chosen item. The outer controller's isLoading flag is
 * shared state. The first tick that finds it false sets up and loads the WebView, then sets it
 * true, so later ticks do nothing. onFinish clears the flag and cancels and drops the controller's
 * stored timer.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obdaza.R;

import episodes.MediaItem2;
import app.ui.listeners.AdPlaybackController.DetailViewHolder;
import app.ads2.AppConstants;

public final class AdCountdownTimer extends CountDownTimer {
    public final Dialog dialog;
    public final MediaItem2 item;
    public final int position;
    public final DetailViewHolder owner;

    public AdCountdownTimer(int position, final Dialog dialog, final DetailViewHolder owner, final MediaItem2 m) {
        // 10000 ms in total with ticks every 1000 ms, so about ten onTick calls come before
        // onFinish.
        super(10000L, 1000L);
        this.owner = owner;
        this.dialog = dialog;
        this.item = m;
        this.position = position;
    }

    @Override
    public void onTick(final long n) {
        if (!this.owner.outer.isLoading) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings()
                    .setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured URL falls back to the server base URL with "webview"
            // appended.
            if (owner.outer.settingsRepository.getSettings()
                    .getVideoBeforeAdsUrl() == null || owner.outer.settingsRepository.getSettings()
                    .getVideoBeforeAdsUrl()
                    .isEmpty()) {
                webView.loadUrl(AppConstants.SERVER_BASE_URL + "webview");
            } else {
                webView.loadUrl(owner.outer.settingsRepository.getSettings()
                        .getVideoBeforeAdsUrl());
            }

            this.owner.outer.isLoading = true;
        }
    }

    @Override
    public void onFinish() {
        this.dialog.dismiss();
        this.owner.playItem(item, position);

        // Clearing the flag lets the next timer load the page again.
        this.owner.outer.isLoading = false;

        // The null check covers a controller that has no timer stored.
        if (this.owner.outer.countDownTimer != null) {
            this.owner.outer.countDownTimer.cancel();
            this.owner.outer.countDownTimer = null;
        }
    }
}
