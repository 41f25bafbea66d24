/*
 * Builds its layout in code: a vertical column with the address bar on top and a WebView filling
 * the rest, both kept in Views. Typed input passes through BrowserViewModel.resolveInput to an
 * address the WebView loads, and PageClient reports page starts and finishes to the view model,
 * whose pageState this activity observes. The menu and PageClient share two fields. PageClient
 * sets pageLoading and reads adBlockEnabled on each request, while the menu shows both flags. The
 * ad-block flag survives recreation through the saved-state bundle.
 */
package com.obdaza.ui.downloadmanager.ui.browser;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.io.ByteArrayInputStream;

import app.ads2.MediaDownloads;
import app.callbacks.ActivityStateObserver;

/**
 * The download manager's browser: a web page with an address bar. A file the page offers for
 * download goes to the add-download dialog; the menu reloads or stops the page and turns the ad
 * blocker (which answers requests to ad hosts with an empty page) on or off.
 */
public class BrowserActivity extends AppCompatActivity {
    /** Menu and saved-state key of the ad-block switch. */
    public static final int STATE = 1;
    /**
     * Matched against a request's host, either as the whole host or as a parent domain (see
     * isAdHost).
     */
    private static final String[] AD_HOSTS = {"doubleclick.net", "googlesyndication.com", "googleadservices.com",
            "adservice.google.com", "adnxs.com", "taboola.com", "outbrain.com"};

    /** The screen's views. */
    public static final class Views {
        public final AddressBarView addressBar;
        public final WebView webView;

        Views(AddressBarView addressBar, WebView webView) {
            this.addressBar = addressBar;
            this.webView = webView;
        }
    }

    public Views binding;
    public View rootView;
    public BrowserViewModel viewModel;
    public boolean adBlockEnabled = true;
    public boolean pageLoading;
    public ActivityResultLauncher<Intent> launcher;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The key is String.valueOf(STATE), which is "1". A missing key keeps ad blocking on,
            // as on a first start.
            adBlockEnabled = savedInstanceState.getBoolean(String.valueOf(STATE), true);
        }
        // The view model outlives configuration changes, so its url is still set after a rotation.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(BrowserViewModel.class);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        AddressBarView addressBar = new AddressBarView(this);
        WebView webView = new WebView(this);
        root.addView(addressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // A height of 0 with weight 1 gives the WebView all the height the address bar leaves
        // free.
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        rootView = root;
        binding = new Views(addressBar, webView);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new PageClient());
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
                MediaDownloads.queueDownload(this, url, null, null));
        addressBar.onGoListener = input -> {
            String url = viewModel.resolveInput(input);
            addressBar.setAddress(url);
            webView.loadUrl(url);
        };
        viewModel.pageState.observe(this, new ActivityStateObserver(this, 2));

        Uri data = getIntent().getData();
        // An address in the launching Intent wins. Otherwise the view model's url is used, which
        // is empty on a fresh view model, so nothing loads until the user types.
        String start = data != null ? data.toString() : viewModel.url.get();
        if (start != null && !start.isEmpty()) {
            addressBar.setAddress(start);
            webView.loadUrl(start);
        }
    }

    /** The page finished loading: the address bar and title show where the browser now is. */
    public void onPageLoaded() {
        binding.addressBar.setAddress(viewModel.url.get());
        setTitle(viewModel.title.get());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item 2 is the reload item, and onPrepareOptionsMenu titles it Stop while pageLoading is
        // set.
        menu.add(Menu.NONE, 2, Menu.NONE, "Reload");
        menu.add(Menu.NONE, STATE, Menu.NONE, "Ad block").setCheckable(true);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem reload = menu.findItem(2);
        if (reload != null) {
            reload.setTitle(pageLoading ? "Stop" : "Reload");
        }
        MenuItem adBlock = menu.findItem(STATE);
        if (adBlock != null) {
            adBlock.setChecked(adBlockEnabled);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 2) {
            if (pageLoading) {
                binding.webView.stopLoading();
            } else {
                binding.webView.reload();
            }
            return true;
        }
        if (item.getItemId() == STATE) {
            adBlockEnabled = !adBlockEnabled;
            // Rebuilds the menu so the check mark follows the flag. The new value applies to
            // requests made from now on.
            invalidateOptionsMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(String.valueOf(STATE), adBlockEnabled);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history and leaves the screen only when there is no
        // history left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // binding is null only if onCreate did not get far enough to build the views.
        if (binding != null) {
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Returns true when host equals an entry or ends with a dot plus an entry.
     * "ads.doubleclick.net" and "doubleclick.net" match, "notdoubleclick.net" does not, and a null
     * host never matches.
     */
    static boolean isAdHost(String host) {
        if (host == null) {
            return false;
        }
        for (String adHost : AD_HOSTS) {
            if (host.equals(adHost) || host.endsWith("." + adHost)) {
                return true;
            }
        }
        return false;
    }

    private final class PageClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            pageLoading = true;
            // Rebuilds the menu so the reload item shows as Stop.
            invalidateOptionsMenu();
            viewModel.onPageStarted(url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            viewModel.onPageFinished(url, view.getTitle());
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            if (adBlockEnabled && isAdHost(request.getUrl().getHost())) {
                // An empty text/plain body replaces the ad request, so the page gets no content
                // from that host. Every other request is left to the WebView.
                return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
            }
            return super.shouldInterceptRequest(view, request);
        }
    }
}
