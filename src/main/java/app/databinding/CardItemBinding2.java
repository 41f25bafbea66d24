/*
 * Abstract binding that keeps typed references to a card item's container and text views and
 * observes no fields, so a concrete subclass does all value binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {

    /**
     * Constant 0; the field i below holds the same value under a second name.
     */
    public static final int defaultId = 0;
    /** The same value under the name the device list reads. */
    public static final int i = defaultId;

    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView badgeText;

    /**
     * Parameters do not follow field order: tv4 fills durationText and tv3 fills badgeText, so
     * callers must follow this signature exactly. Passing 0 to the superclass reserves no
     * observable local-field slots.
     */
    public CardItemBinding2(Object o, View view, TextView tv1, LinearLayout ll, TextView tv2, TextView tv4, CardView cv, TextView tv3) {
        super(o, view, 0);
        this.titleText = tv1;
        this.contentLayout = ll;
        this.subtitleText = tv2;
        this.durationText = tv4;
        this.cardView = cv;
        this.badgeText = tv3;
    }
}
