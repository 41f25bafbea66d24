/*
 * Holds the single NestedWebView of a web page layout, set once at construction, with no variables
 * or observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obdaza.ui.downloadmanager.ui.customview.NestedWebView;

public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final  NestedWebView webView;

    public WebViewBinding(Object _bindingComponent, View _root,  NestedWebView webView) {
        super(_bindingComponent, _root, 0);

         this.webView = webView;

    }

}
