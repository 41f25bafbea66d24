/*
 * Binds the code dialog's layout without binding any data. The public constructor has mapBindings
 * place the root and the views with ids bt_close and bt_getcode into a three-slot array, and the
 * private constructor casts those slots and passes them to CodeDialogBindingBase. dirtyFlags only
 * records whether invalidateAll has asked for a rebind; executeBindings clears it and touches no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;

import com.balysv.materialripple.MaterialRippleLayout;

public final class CodeDialogBinding extends CodeDialogBindingBase  {

    @Nullable
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.obdaza.R.id.bt_close, 1);
        viewIdMap.put(com.obdaza.R.id.bt_getcode, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }



    public CodeDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @androidx.annotation.NonNull View root) {
        // Three slots: 0 for the root, then indexes 1 and 2 from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Slot 0 is the root; the other slots come from viewIdMap.
    private CodeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast needs the layout to give bt_close an ImageButton and bt_getcode a
        // MaterialRippleLayout, or it throws ClassCastException.
        this(bindingComponent, root, (ImageButton) bindings[1], (MaterialRippleLayout) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests the first rebind.
        invalidateAll();
    }

    public CodeDialogBinding(Object bindingComponent,  View root,  ImageButton closeButton,  MaterialRippleLayout getCodeButton) {
        super(bindingComponent, root, closeButton, getCodeButton);


    }
}
