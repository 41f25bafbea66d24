/*
 * Holds the seven views of one download row as final fields, each assigned once by the
 * constructor, so a subclass that finds the views can hand them here and callers use them without
 * further lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DownloadItemBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView statusText;

    public DownloadItemBindingBase(Object bindingComponent, View root, RelativeLayout rootLayout, ImageView imageView,
                                      TextView titleText, TextView subtitleText, TextView durationText, ProgressBar progressBar, TextView statusText) {
        // The 0 is ViewDataBinding's count of observable local fields, so this binding registers
        // none.
        super(bindingComponent, root, 0);

        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }


}
