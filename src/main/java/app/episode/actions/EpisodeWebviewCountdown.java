/*
 * Runs a ten-second countdown, ticking once a second, that loads the ad web page into the dialog's
 * web view and, when it ends, closes the dialog and plays the episode at its position. The
 * activity's webViewLoaded flag is state shared across ticks and countdowns: a tick loads the page
 * only while it is unset and then sets it, so later ticks skip reloading. onFinish clears the flag
 * so the next countdown loads again, then cancels and nulls the activity's stored timer.
 */
package app.episode.actions;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obdaza.R;
import com.obdaza.data.model.episode.LatestEpisodes;

import app.ads2.AppConstants;

/**
 * Shows the video-before-ads page for ten seconds, then dismisses the dialog and plays the
 * episode.
 */
public final class EpisodeWebviewCountdown extends CountDownTimer {
    public final int position;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final EpisodeDetailsActivity2.EpisodeActions holder;

    public EpisodeWebviewCountdown(int position, Dialog dialog, LatestEpisodes episode, EpisodeDetailsActivity2.EpisodeActions holder) {
        super(10000L, 1000L);
        this.position = position;
        this.dialog = dialog;
        this.episode = episode;
        this.holder = holder;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        EpisodeDetailsActivity2 activity = holder.activity;
        if (!activity.webViewLoaded) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            String url = activity.settingsRepository.getSettings().getAdWebviewUrl();
            // A null or empty ad URL in the settings falls back to the server's webview page.
            webView.loadUrl(url != null && !url.isEmpty() ? url : AppConstants.SERVER_BASE_URL + "webview");
            activity.webViewLoaded = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        EpisodeDetailsActivity2 activity = holder.activity;
        holder.playEpisode(episode, position);
        activity.webViewLoaded = false;
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
            activity.countDownTimer = null;
        }
    }
}
