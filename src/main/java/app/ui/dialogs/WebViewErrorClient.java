package app.ui.dialogs;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.obdaza.ui.register.WebViewActivity;

public final class WebViewErrorClient extends WebViewClient {
    public final WebViewActivity activity;

    public WebViewErrorClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // A toast appears for every failed request this callback reports, which can mean several
        // toasts for one page.
        Toast.makeText(this.activity, "Error al cargar la página.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Every navigation stays in this same WebView. Returning true marks the request as
        // handled, so the WebView does not load it a second time.
        webView.loadUrl(webResourceRequest.getUrl().toString());
        return true;
    }
}
