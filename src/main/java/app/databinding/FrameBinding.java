/*
 * Binds a layout with a FrameLayout root and a RelativeLayout child that has no variables or
 * observables, so its binding work is only bookkeeping of one dirty bit. invalidateAll sets bit 1
 * and requests a rebind. executeBindings just clears that bit, after which hasPendingBindings
 * reports false.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameBinding extends BaseBinding {

    @NonNull
    public final FrameLayout root;
    public long dirtyFlags = -1;

    public FrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // There are two slots and no id map: slot 0 is the root frame and slot 1 the relative
        // layout, both found through binding tags that are then cleared.
        Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
        FrameLayout frameLayout = (FrameLayout) mapBindings[0];
        this.root = frameLayout;
        frameLayout.setTag((Object) null);
        ((RelativeLayout) mapBindings[1]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Reports every variable id as accepted although nothing is stored.
        return true;
    }
}
