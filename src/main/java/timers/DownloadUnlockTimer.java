package timers;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ads2.AppConstants;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

/**
 * The ad that unlocks a download ("WithAdsUnlock"): runs for 10 s with 1 s ticks while the ad
 * dialog shows its web page, then closes the dialog and opens the media's downloads.
 */
public final class DownloadUnlockTimer extends CountDownTimer {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public DownloadUnlockTimer(MovieDetailsActivity activity, Dialog dialog, Media media) {
        super(10000L, 1000L);
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The page is loaded on the first tick only.
        if (!activity.isAdShown) {
            WebView webView = (WebView) dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            String url = activity.configManager.getSettings().getAdWebViewUrl();
            webView.loadUrl(url == null || url.isEmpty() ? AppConstants.SERVER_BASE_URL + "webview" : url);
            activity.isAdShown = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        activity.isAdShown = false;
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
            activity.countDownTimer = null;
        }
        activity.showDownloadsDialog(media);
    }
}
