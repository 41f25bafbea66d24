/*
 * Ties the payment layout's views to fields and tracks whether a binding pass is pending. The
 * constructor maps seven view slots, hands five views to the superclass and keeps the card widget
 * itself, then marks everything dirty. hasPendingBindings reports true until executeBindings
 * clears the flags, and requestRebind schedules that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obdaza.R;

/**
 * Binding of payment_activity: its views are found by the ids below (slot 0 is the root).
 */
public final class PaymentBindingImpl extends PaymentBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.submitButton, 2);
        sViewsWithIds.put(R.id.paypalButton, 3);
        sViewsWithIds.put(R.id.paymentContent, 4);
        sViewsWithIds.put(R.id.loader, 5);
        sViewsWithIds.put(R.id.cardInputWidget, 6);
    }

    /** One bit per variable; the highest bit: everything is invalid. */
    private long mDirtyFlags = -1L;

    public PaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: slot 0 holds the root and each id in sViewsWithIds lands at
        // its mapped index, so slots 1 to 6 must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (android.widget.Button) bindings[1],
                (android.widget.Button) bindings[2],
                (com.paypal.checkout.paymentbutton.PayPalButton) bindings[3],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.ProgressBar) bindings[5]);
        this.cardInputWidget = (com.stripe.android.view.CardInputWidget) bindings[6];
        // The root's layout tag is cleared, then setRootTag stores this binding on the root so it
        // can be found from the view.
        root.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout has no binding expressions: a pass clears the dirty flags. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
