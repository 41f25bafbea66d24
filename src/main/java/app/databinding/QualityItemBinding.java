/*
 * Binding for a streaming row with a title, a second text line and a round image. It maps five
 * slots, passes four of them to the base class, and binds no variables or observables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.obdaza.R;

public final class QualityItemBinding extends ProfileHeaderBinding {
    /**
     * Fills slots 1 to 4 by view id, with slot 0 left for the root row.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;

    /** Builds the binding over an inflated item_streaming_twolines row (slot 0 is the root row). */
    public QualityItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    // The title (movietitle) is the first line and the qualities line the second.
    private QualityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(root, (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[2], (CircularImageView) bindings[1], bindingComponent);
        // Clears the root's tag after mapping; setRootTag then ties the root to this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Unlike the mapping path, this constructor does not call invalidateAll. dirtyFlags stays 0,
     * so hasPendingBindings reports false until something invalidates it.
     */
    public QualityItemBinding(View root, LinearLayout profileImageWrapper, TextView title, TextView subtitle, CircularImageView movieImage, Object bindingComponent) {
        super(root, profileImageWrapper, title, subtitle, movieImage, bindingComponent);
    }

    static {
        viewIdIndex.put(R.id.itemMovieImage, 1);
        viewIdIndex.put(R.id.qualities, 2);
        viewIdIndex.put(R.id.view_islive, 3);
        viewIdIndex.put(R.id.movietitle, 4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions to evaluate, so executing only clears the flag set by invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
