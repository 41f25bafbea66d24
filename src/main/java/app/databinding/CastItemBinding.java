/*
 * Binds a cast list row with three child views and no data. The public constructor maps the layout
 * into four slots, casts them to the row's view types and marks the binding dirty, and the binding
 * hooks only set, clear or report that single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.obdaza.R;

public final class CastItemBinding extends CastItemBindingBase  {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.imageCast, 1);
        VIEW_IDS.put(R.id.castName, 2);
        VIEW_IDS.put(R.id.caracter, 3);
    }

    public CastItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count, one more than the highest slot in VIEW_IDS; an id given slot 4
        // would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // Slot 0 is the root row; slots 1 to 3 come from VIEW_IDS.
    private CastItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: slot 1 is the image, yet it goes last,
        // after the name in slot 2 and the character text in slot 3.
        this(root, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3],
                (CircularImageView) bindings[1], bindingComponent);
        this.cardView.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1, so hasPendingBindings stays true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    public CastItemBinding(
            @NonNull View root,
            @NonNull LinearLayout castlayout,
            @NonNull TextView castName,
            @NonNull TextView caracter,
            @NonNull CircularImageView imageCast,
            Object bindingComponent) {
        super(root,
                castlayout,
                castName,
                caracter,
                imageCast,
                bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0) {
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
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }
}
