/*
 * A ten-second countdown stands between a channel tap and playback: the first tick loads an ad
 * page into the dialog's WebView and sets adShown so later ticks return at once, and onFinish
 * dismisses the dialog, clears the activity's countDownTimer and passes media to handleMediaClick.
 * The dialog must already hold the webViewVideoBeforeAds view.
 */
package com.obdaza.ui.streaming;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;

import app.ads2.AppConstants;

/**
 * The web ad shown before a channel plays: the dialog's WebView loads the configured ad page on
 * the first tick, and after 10 seconds the dialog closes and the channel plays.
 */
public final class StreamingetailsActivity$6 extends CountDownTimer {
    public final Dialog dialog;
    public final Media media;
    public final StreamingetailsActivity activity;
    public boolean adShown;

    public StreamingetailsActivity$6(Dialog dialog, Media media, StreamingetailsActivity activity) {
        // 10000 ms in total with a 1000 ms interval, so onTick fires about once a second until
        // onFinish.
        super(10000L, 1000L);
        this.dialog = dialog;
        this.media = media;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (adShown) {
            return;
        }
        WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        String url = activity.settingsManager.getSettings().getWebviewAdUrl();
        // A null or empty configured URL falls back to BASE_URL followed by "webview".
        webView.loadUrl(url != null && !url.isEmpty() ? url : AppConstants.BASE_URL + "webview");
        adShown = true;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        activity.countDownTimer = null;
        activity.handleMediaClick(media);
    }
}
