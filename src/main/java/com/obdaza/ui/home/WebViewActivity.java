/*
 * Shows one page, given in the intent's "url" extra, in a WebView and keeps only ordinary web
 * navigation inside it. onCreate first rejects blank, javascript: and data: addresses through
 * isBlankUrl and closes the activity via blockLink. After that, each navigation passes through
 * UrlOverrideClient, which sends Play Store, Google and non-web links to other apps, opens one
 * coupon page in a Custom Tab and blocks about:blank. The webView field is shared by onCreate,
 * blockLink and onBackPressed, and stays null until onCreate gets past the URL check.
 */
package com.obdaza.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obdaza.R;

import androidx.browser.customtabs.CustomTabsIntent;

public class WebViewActivity extends AppCompatActivity {
    
    public WebView webView;
    
    public static final int defaultFlags = 0;
    
    // URLs que no deben cargarse: vacías, about:blank, javascript: y data:
    public static boolean isBlankUrl(String url) {
        // Null counts as blocked, and the test ignores case, so "JAVASCRIPT:x" is caught. An empty
        // string matches none of the tests and returns false, which is why onCreate checks isEmpty
        // separately.
        if (url == null) return true;
        
        String lowercaseUrl = url.toLowerCase();
        return lowercaseUrl.equals("about:blank") || 
               lowercaseUrl.startsWith("javascript:") ||
               lowercaseUrl.startsWith("data:") ||
               lowercaseUrl.contains("about:blank");
    }
	
	public void openExternal(String url) {
	    try {
	        // If no installed app handles ACTION_VIEW for this URI, startActivity throws and the
	        // user sees a short toast instead of a crash.
	        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	    } catch (Exception e) {
	        Toast.makeText(this, "No se pudo abrir el enlace", Toast.LENGTH_SHORT).show();
	    }
	}
    
    /**
     * blockLink can run from onCreate before webView is assigned, hence the null check. Loading
     * about:blank after stopLoading clears the page while the activity finishes.
     */
    public void blockLink() {
        if (webView != null) {
            webView.stopLoading();
            webView.loadUrl("about:blank");
        }
        Toast.makeText(this, "Enlace bloqueado por seguridad", Toast.LENGTH_SHORT).show();
        finish();
    }
    
    /**
     * Returning true means this code handled the link and the WebView loads nothing; returning
     * false lets the WebView load it. Each branch casts view.getContext(), so the WebView must
     * have been created with this activity as its context.
     */
    public static class UrlOverrideClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.toLowerCase().contains("about:blank")) {
                ((WebViewActivity) view.getContext()).blockLink();
                return true;
            }
            
            Uri uri = Uri.parse(url);
            
            // Host checks are exact matches, so "m.play.google.com" falls through to later
            // branches. Any scheme other than http or https, such as mailto:, goes to another app.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                if (uri.getHost() != null && uri.getHost().equals("play.google.com")) {
                    WebViewActivity activity = (WebViewActivity) view.getContext();
                    try {
                        // 11 is the length of "details?id=", so
                        // ".../store/apps/details?id=com.foo" yields "com.foo". If the Play Store
                        // app is absent, the pinned package makes startActivity throw, and the
                        // catch opens the original link instead.
                        String packageName = url.substring(url.indexOf("details?id=") + 11);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri.parse("market://details?id=" + packageName));
                        intent.setPackage("com.android.vending");
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        activity.openExternal(url);
                    }
                    return true;
                } else {
                    if (uri.getHost() != null && uri.getHost().equals("www.google.com")) {
                    	WebViewActivity activity = (WebViewActivity) view.getContext();
                    	activity.openExternal(url);
                    	return true;
                    } else {
                        if (uri.getHost() != null && uri.getHost().equals("movies.example") && uri.getPath().equals("/cupones")) {
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            // OR-ing 0xFF000000 sets the alpha byte to full, so the toolbar colour
                            // is opaque.
                            builder.setToolbarColor(androidx.core.content.ContextCompat.getColor(view.getContext(), android.R.color.black) | 0xFF000000);
                            builder.setShowTitle(true);
           					CustomTabsIntent customTabsIntent = builder.build();
            				customTabsIntent.launchUrl(view.getContext(), Uri.parse(url));
                            return true;
                        } else {
                        	if (url.endsWith("/?=hax")) {
                        	WebViewActivity activity = (WebViewActivity) view.getContext();
                    		activity.openExternal(url.replace("/?=hax", ""));
                    		return true;
                        	} else {
                            return false;
                            }
                        }
                    }
                }
            } else {
                ((WebViewActivity) view.getContext()).openExternal(url);
                return true;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");

        if (url == null || url.isEmpty() || isBlankUrl(url)) {
            blockLink();
            return;
        }

        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setBackgroundColor(0xFF000000);
        
        webView.setWebViewClient(new PageFinishClient(this));

        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // The WebView's own history is walked back first; the activity closes only when there is
        // none left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
