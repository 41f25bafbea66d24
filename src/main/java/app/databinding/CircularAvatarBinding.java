/*
 * Holds typed references to the views of a row with a plain image, a circular image, a title, a
 * subtitle and a duration, so callers reach them without lookups. The class is abstract and
 * declares no variables or binding logic; a concrete subclass supplies executeBindings and the
 * other ViewDataBinding hooks.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class CircularAvatarBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    @NonNull
    public final android.widget.ImageView artistImage;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final CircularImageView circularImageViewArtistImage;
    @NonNull
    public final android.widget.TextView duration;
    @NonNull
    public final android.widget.RelativeLayout lytParent;

    public CircularAvatarBinding(Object bindingComponent, View root, android.widget.ImageView artistImage, android.widget.RelativeLayout lytParent, TextView subtitle, android.widget.TextView title, android.widget.TextView duration, CircularImageView circularImageViewArtistImage) {
        // Zero local fields means this binding registers no observables, so no field-change
        // callbacks reach it; parameters are stored in constructor order, which differs from the
        // field order.
        super(bindingComponent, root, 0);
        this.artistImage = artistImage;
        this.lytParent = lytParent;
        this.subtitle = subtitle;
        this.title = title;
        this.duration = duration;
        this.circularImageViewArtistImage = circularImageViewArtistImage;
    }
}
