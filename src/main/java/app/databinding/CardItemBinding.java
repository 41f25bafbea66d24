/*
 * Holds the three views of a card list item, a card container with a label and an icon, as final
 * fields set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final CardView cardContainer;

    public CardItemBinding(Object component, View view, CardView cardView, TextView textView, ImageView imageView) {
        // Zero observed local fields, so the base class tracks no field changes for this item.
        super(component, view, 0);
        this.cardContainer = cardView;
        this.labelText = textView;
        this.iconImage = imageView;
    }
}
