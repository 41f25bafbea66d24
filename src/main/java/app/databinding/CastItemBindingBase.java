package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Views of a cast list row (list_item_cast): the clickable row, the name, the character and the
 * photo. No variables and no observed fields.
 */
public abstract class CastItemBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView characterView;
    @NonNull
    public final CircularImageView imageView;

    protected CastItemBindingBase(View root, LinearLayout cardView, TextView nameView,
            TextView characterView, CircularImageView imageView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.nameView = nameView;
        this.characterView = characterView;
        this.imageView = imageView;
    }
}
