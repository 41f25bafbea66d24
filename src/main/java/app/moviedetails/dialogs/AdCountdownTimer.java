/*
 * Runs a ten-second countdown with one-second ticks that loads an ad page into a dialog's WebView,
 * then closes the dialog and starts playback of the captured media. It shares the activity's
 * isAdShown flag and countDownTimer field: the flag stops later ticks from reloading the page, and
 * onFinish resets the flag and cancels and clears the timer field so the next run starts fresh.
 */
package app.moviedetails.dialogs;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ads2.AppConstants;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

public final class AdCountdownTimer extends CountDownTimer {


    public  final MovieDetailsActivity activity;
    public  final Dialog dialog;
    public  final Media media;

    public AdCountdownTimer(MovieDetailsActivity mainMoviesActivity, Dialog dialog, Media media) {
        super(10000L, 1000L);
        this.activity = mainMoviesActivity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        Media selectedMedia = this.media;
        MovieDetailsActivity mainMoviesActivity = this.activity;
        mainMoviesActivity.playMedia(selectedMedia);
        mainMoviesActivity.isAdShown = false;
        if (mainMoviesActivity.countDownTimer != null) {
            mainMoviesActivity.countDownTimer.cancel();
            mainMoviesActivity.countDownTimer = null;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        MovieDetailsActivity mainMoviesActivity = this.activity;
        // Later ticks see the flag set at the end of this block and skip reloading the page.
        if (!mainMoviesActivity.isAdShown) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            // Scripts and links in the page cannot open extra windows.
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured URL falls back to the "webview" path on the server base
            // URL.
            if (mainMoviesActivity.configManager.getSettings().getAdWebViewUrl() == null || mainMoviesActivity.configManager.getSettings().getAdWebViewUrl().isEmpty()) {
                webView.loadUrl(AppConstants.SERVER_BASE_URL + "webview");
            } else {
                webView.loadUrl(mainMoviesActivity.configManager.getSettings().getAdWebViewUrl());
            }
            mainMoviesActivity.isAdShown = true;
        }
    }
}
