/*
 * A ten-second countdown, ticking once per second, that loads the configured pre-roll page into
 * the dialog's WebView on a tick. When time runs out, it closes the dialog, saves the history
 * entry and clears the adapter's stored timer. The adapter's webLoaded flag is shared state:
 * onTick sets it so the page loads once per run, and onFinish resets it so the next timer loads
 * the page again.
 */
package app.dialog;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obdaza.R;
import com.obdaza.data.local.entity.History;

import app.dialog.EpisodeAdapter.StreamActionHandler;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class AdCountdownTimer extends CountDownTimer {
    public final StreamActionHandler host;
    public final Dialog dialog;
    public final History history;

    public AdCountdownTimer(Dialog dialog, History history, StreamActionHandler host) {
        // 10000 ms in total at 1000 ms intervals, so onTick fires about ten times, but only a tick
        // that finds webLoaded false does any work.
        super(10000L, 1000L);
        this.host = host;
        this.dialog = dialog;
        this.history = history;
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();
        StreamActionHandler host = this.host;
        host.saveHistory(this.history);
        EpisodeAdapter adapter = host.adapter;
        adapter.webLoaded = false;
        CountDownTimer adTimer = adapter.adTimer;
        // The null check covers the case where the adapter holds no stored timer. In that case
        // only webLoaded is reset.
        if (adTimer != null) {
            adTimer.cancel();
            host.adapter.adTimer = null;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        StreamActionHandler host = this.host;
        if (!host.adapter.webLoaded) {
            WebView webView = (WebView) dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            // Setting a plain WebViewClient makes this WebView handle link navigation itself
            // instead of passing URLs to another app.
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            webView.loadUrl(host.adapter.settings.getSettings().getVideoBeforeAdsUrl());
            host.adapter.webLoaded = true;
        }
    }
}
