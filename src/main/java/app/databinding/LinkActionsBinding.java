/*
 * Abstract binding that holds four TextViews of one layout, copyLink, downloadFromLink, share and
 * title, as final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class LinkActionsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView copyLink;

    @NonNull
    public final TextView downloadFromLink;

    @NonNull
    public final TextView share;

    @NonNull
    public final TextView title;

    /**
     * All four parameters are TextView, so their order alone decides which field gets which view,
     * and LinkActionsBindingImpl passes them in exactly this order.
     */
    public LinkActionsBinding(Object _bindingComponent,
            View _root,
            TextView copyLink,
            TextView downloadFromLink,
            TextView share,
            TextView title) {
        super(_bindingComponent, _root, 0);
        this.copyLink = copyLink;
        this.downloadFromLink = downloadFromLink;
        this.share = share;
        this.title = title;
    }
}
