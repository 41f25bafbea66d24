/*
 * Binds the payment status layout. mapBindings locates seven slots, three of which go to
 * PaymentStatusBaseBinding, and the root is tagged with this binding. The dirty flag is the only
 * state; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdaza.R;

public final class PaymentStatusBinding extends PaymentStatusBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Covers slots 1 to 6. The app bar, toolbar and top logo (1 to 3) are looked up but not
        // kept.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.logo_image_top, 3);
        sViewsWithIds.put(R.id.payment_status, 4);
        sViewsWithIds.put(R.id.payment_id, 5);
        sViewsWithIds.put(R.id.btn_start_watching, 6);
    }

    public PaymentStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 plus the six mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PaymentStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the start-watching button, slot 5 the payment id and slot 4 the status,
        // matching the base constructor's order of button, id text and status text.
        super(bindingComponent, root, (Button) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        // This value is overwritten with 1 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 0 is the root LinearLayout, whose layout tag was just cleared; setRootTag now
        // stores this binding on it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
