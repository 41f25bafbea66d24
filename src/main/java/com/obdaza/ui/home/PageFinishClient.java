package com.obdaza.ui.home;

import android.webkit.WebView;

/**
 * Catches blank URLs that a page ends on without passing through shouldOverrideUrlLoading.
 */
public final class PageFinishClient extends WebViewActivity.UrlOverrideClient {
    public final WebViewActivity activity;

    public PageFinishClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Bloquear si la página terminó en una URL no permitida
        if (WebViewActivity.isBlankUrl(url)) {
            activity.blockLink();
        }
    }
}
