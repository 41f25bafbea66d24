/*
 * Wires a payment card layout with an image inside a ripple container and does no data binding:
 * setVariable accepts every id without storing anything, and executeBindings only clears the dirty
 * flag that invalidateAll sets. The public constructor maps the tree into a four-slot array and
 * passes the image from slot 3 and the ripple layout from slot 1 to the parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.obdaza.R;

public final class PaymentCardBinding extends RippleImageBinding {
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    public long dirtyFlags ;
    static {
        viewIndexMap.put(R.id.lyt_parent, 1);
        viewIndexMap.put(R.id.cardview_payment, 2);
        viewIndexMap.put(R.id.image, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localField, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variableValue) {
        return true;
    }

    public PaymentCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @androidx.annotation.NonNull View root) {
        // 4 is one more than the largest slot in viewIndexMap, 3; a larger slot added to the map
        // would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    // Slot 0 is the root; the other slots come from viewIndexMap.
    private PaymentCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the image first and the ripple layout second, the reverse of their slot
        // order.
        this(bindingComponent, root, (android.widget.ImageView) bindings[3], (com.balysv.materialripple.MaterialRippleLayout) bindings[1]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public PaymentCardBinding(Object bindingComponent, View root, android.widget.ImageView iImage, com.balysv.materialripple.MaterialRippleLayout lytParent) {
        super(bindingComponent, root, iImage, lytParent);
    }
}
