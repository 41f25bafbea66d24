/*
 * The FeaturedAdapter reached through holder.holder.activity holds the shared state: adShown
 * guards the page load across ticks, and countDownTimer is cleared when the countdown ends.
 */
package app.episode.actions;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;

import app.ads2.AppConstants;

/**
 * The serie's web-view ad before a play: shows the configured ad page in the dialog for 10
 * seconds, then closes the dialog and plays the serie's first episode.
 */
public final class MediaWebviewCountdown extends CountDownTimer {
    public final MediaPlayObserver holder;
    public final Dialog dialog;
    public final Media media;

    public MediaWebviewCountdown(MediaPlayObserver holder, Dialog dialog, Media media) {
        // Ten seconds in total, ticking every second.
        super(10000L, 1000L);
        this.holder = holder;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        FeaturedAdapter adapter = holder.holder.activity;
        // Only a tick that finds adShown false loads the page. Setting the flag afterwards stops
        // the later ticks from loading it again.
        if (!adapter.adShown) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            String url = adapter.settings.getSettings().getWebviewAdUrl();
            // A null or empty configured URL falls back to the app's base URL plus webview.
            webView.loadUrl(url != null && !url.isEmpty() ? url : AppConstants.BASE_URL + "webview");
            adapter.adShown = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        holder.holder.playMedia(media);
        FeaturedAdapter adapter = holder.holder.activity;
        // Clearing adShown lets the next countdown load the page again. The adapter's timer
        // reference is cancelled and nulled, so no old timer stays stored there.
        adapter.adShown = false;
        if (adapter.countDownTimer != null) {
            adapter.countDownTimer.cancel();
            adapter.countDownTimer = null;
        }
    }
}
