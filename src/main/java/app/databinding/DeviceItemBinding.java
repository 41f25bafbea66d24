/*
 * Binds a card layout that shows device details. The constructor maps the inflated view tree into
 * a seven-slot array, hands the views to the superclass, and then flags a full rebind. The binding
 * carries no data: setVariable ignores its value, and executeBindings only clears the dirty flags.
 * The views therefore keep whatever content other code puts in them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.obdaza.R;

public final class DeviceItemBinding extends CardItemBinding2 {

    // View ids mapped to their binding indexes
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Indexes start at 1 because slot 0 of the mapped array holds the root card.
        viewIdMap.put(R.id.info, 1);
        viewIdMap.put(R.id.deviceName, 2);
        viewIdMap.put(R.id.deviceModel, 3);
        viewIdMap.put(R.id.macadress, 4);
        viewIdMap.put(R.id.created, 5);
        viewIdMap.put(R.id.deleteDevice, 6);
    }

    private static Object[] mapViews(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root at index 0 plus the six ids above, so indexes run from 0 to
        // 6.
        return mapBindings(bindingComponent, root, 7, null, viewIdMap);
    }

    // Control Flags
    public long dirtyFlags = -1L;


    public DeviceItemBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private DeviceItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, which differs from index
        // order, and each must match the layout's view type or construction throws
        // ClassCastException.
        super(
                bindingComponent, root,
                        ((TextView) bindings[5]),
                        ((LinearLayout) bindings[6]),
                        ((TextView) bindings[3]),
                        ((TextView) bindings[2]),
                        ((CardView) bindings[0]),
                        ((TextView) bindings[4]));
        // Clears the root card's tag before setRootTag links this binding to the root view.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is accepted but its value is discarded; any other id returns false.
        if (3 != variableId) {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
