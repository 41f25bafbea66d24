/*
 * Runs a ten-second countdown behind an ad dialog: the first tick fills the dialog's web view with
 * an ad page, and the finish closes the dialog and starts the episode stream. The controller's
 * webViewLoaded flag is shared between ticks and across timers. Its adTimer slot is cleared at the
 * end so a new countdown can be stored there.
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

public final class AdCountdownTimer extends CountDownTimer
{
    public final EpisodeDetailsHolder holder;

    public final Dialog dialog;

    public final LatestEpisodes episode;

    public AdCountdownTimer(Dialog dialog, LatestEpisodes episode, EpisodeDetailsHolder holder)
    {
        // Ten seconds in one-second steps, so onTick runs about ten times before onFinish.
        super(10000, 1000);
        this.holder = holder;
        this.dialog = dialog;
        this.episode = episode;
    }

    @Override
    public final void onFinish()
    {
        this.dialog.dismiss();
        this.holder.loadEpisodeStream(this.episode);
        // Resetting the flag lets the next countdown set up its web view again.
        this.holder.controller.webViewLoaded = false;

        // Whichever timer is stored on the controller is cancelled and dropped.
        if (this.holder.controller.adTimer != null)
        {
            this.holder.controller.adTimer.cancel();
            this.holder.controller.adTimer = null;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished)
    {
        // The web view is set up only once, on the first tick
        if (!this.holder.controller.webViewLoaded)
        {
            WebView webView = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            // A configured ad URL is used only when it is non-null and non-empty; otherwise the
            // page is the server base URL followed by "webview".
            if (this.holder.controller.settingsRepository.getSettings().getAdWebviewUrl() != null && !this.holder.controller.settingsRepository.getSettings().getAdWebviewUrl().isEmpty())
            {
                webView.loadUrl(this.holder.controller.settingsRepository.getSettings().getAdWebviewUrl());
            }
            else
            {
                webView.loadUrl(AppConstants.SERVER_BASE_URL + "webview");
            }

            this.holder.controller.webViewLoaded = true;
        }
    }
}
