package com.obdaza.ui.register;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.obdaza.R;

import app.ui.dialogs.WebViewErrorClient;

/**
 * Help page of the sign-up screens: shows the URL passed in the "url" extra in a WebView. Links
 * open in the same WebView, and a failed load shows a toast (WebViewErrorClient).
 */
public class WebViewActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        String url = getIntent().getStringExtra("url");
        // Without a URL there is nothing to show.
        if (url == null || url.isEmpty()) {
            finish();
            return;
        }
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewErrorClient(this));
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
