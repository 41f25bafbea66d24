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
 * Shows the webview ad dialog for 10 seconds, ticking each second, then starts playback.
 */
public final class WebViewCountDownTimer extends CountDownTimer {

    public final PlaybackObserver holder;
    public final Dialog dialog;
    public final Media media;

    public WebViewCountDownTimer(PlaybackObserver holder, Dialog dialog, Media media) {
        super(10000L, 1000L); // total duration in milliseconds, interval in milliseconds
        this.holder = holder;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Load the WebView only if adShown is false
        if (!holder.holder.activity.adShown) {
            // adShown lets only the first tick load the page. Later ticks skip it until onFinish
            // resets the flag.
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            // A plain WebViewClient keeps page navigation inside this WebView rather than handing
            // links to another app.
            webView.setWebViewClient(new WebViewClient());

            WebSettings webSettings = webView.getSettings();

            // Disable popups
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            // Load the configured ad URL, or the default page when none is set
            if(holder.holder.activity.settings.getSettings().getWebviewAdUrl()!=null && !holder.holder.activity.settings.getSettings().getWebviewAdUrl().isEmpty()){
                webView.loadUrl(holder.holder.activity.settings.getSettings().getWebviewAdUrl());
            }else {
                webView.loadUrl(AppConstants.BASE_URL + "webview");
            }

            // Mark the ad as shown so it doesn't load again
            holder.holder.activity.adShown = true;
        }
    }

    @Override
    public void onFinish() {
        // The dialog closes before playback starts, so nothing stays over the player.
        dialog.dismiss();

        int mode = FeaturedAdapter.FeaturedHolder.mode;
        holder.holder.startPlayback(media);

        // Reset adShown flag for future use, if needed later.
        holder.holder.activity.adShown = false;

        // The field is cleared so a later run of the flow starts without a stale timer.
        if (holder.holder.activity.countDownTimer != null) {
            holder.holder.activity.countDownTimer.cancel();
            holder.holder.activity.countDownTimer = null;  // Reset countDownTimer once done
        }
    }
}
