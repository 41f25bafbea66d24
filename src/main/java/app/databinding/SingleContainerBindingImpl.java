package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of a layout whose root is the single container (the home screen's notification
 * receiver). The layout has no binding expressions, so a pass only clears the dirty flags.
 */
public final class SingleContainerBindingImpl extends SingleContainerBinding {

    /** Bit 0x1: everything is invalid. */
    public long mDirtyFlags = -1L;

    public SingleContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull LinearLayout root) {
        super(bindingComponent, root, root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
