/*
 * Binds a row with a circular image and two text lines, passing views picked out of a five-slot
 * mapBindings array to CircleAvatarItemBinding. No variables or observables are bound: setVariable
 * accepts every id, onFieldChange ignores every change and executeBindings only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.obdaza.R;

public final class MovieQualityItemBinding extends CircleAvatarItemBinding {

    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.itemMovieImage, 1);
        viewIndexes.put(R.id.qualities, 2);
        viewIndexes.put(R.id.view_islive, 3);
        viewIndexes.put(R.id.movietitle, 4);
    }

    public long dirtyFlags;

    /** Builds the binding over an inflated item_streaming row (slot 0 is the root row). */
    public MovieQualityItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                   View root) {
        // Slot 0 is the root and slots 1 to 4 come from viewIndexes; null means no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }

    // The title (movietitle) is the name line and the qualities line the subtitle.
    private MovieQualityItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                    View root, Object[] bindings) {
        // The slots go to parameters as named: movietitle (4) to descriptionText, qualities (2) to
        // titleText and itemMovieImage (1) to the avatar; view_islive (3) is not passed on, and
        // the root is cast to LinearLayout.
        this(root, (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[2],
                (CircularImageView) bindings[1], bindingComponent);
        // Clears the layout tag mapBindings read, then links this binding to the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes the root first and the binding component last, the reverse of the other constructors'
     * order.
     */
    public MovieQualityItemBinding(View root,
                                   LinearLayout contentLayout,
                                   TextView descriptionText,
                                   TextView titleText,
                                   CircularImageView avatarImage,
                                   Object bindingComponent) {
        super(
                root, contentLayout,
                descriptionText,
                titleText,
                avatarImage,
                bindingComponent
        );
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 0x1 here; requestRebind schedules executeBindings, which resets it to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
