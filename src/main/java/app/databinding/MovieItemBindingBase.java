/*
 * Holds a movie grid item's root, title, card and image, together with a model field that a
 * subclass fills in. The constructor stores the views and registers two observable slots with the
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obdaza.util.GridItemImageView;

import app.ads2.BonusViewModel;

/**
 * Views of a movie grid item with its model variable (id 3). Two observable slots: the model's
 * bonusEnabled field (0) and the model itself (1).
 */
public abstract class MovieItemBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView movietitle;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final GridItemImageView itemCastImage;

    /**
     * Nothing in this class assigns or returns the model, so it remains null until a subclass sets
     * it.
     */
    @Nullable
    protected BonusViewModel model;

    /**
     * Unlike the other binding bases, bindingComponent comes last in this parameter list. It is
     * moved to the first position for the super call, so callers must pass it last.
     */
    protected MovieItemBindingBase(View root, LinearLayout rootLayout, TextView movietitle,
            CardView cardView, GridItemImageView itemCastImage, Object bindingComponent) {
        super(bindingComponent, root, 2);
        this.rootLayout = rootLayout;
        this.movietitle = movietitle;
        this.cardView = cardView;
        this.itemCastImage = itemCastImage;
    }
}
