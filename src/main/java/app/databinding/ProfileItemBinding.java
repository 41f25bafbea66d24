/*
 * Binding built on BaseBinding that binds no data. Its only state is the dirtyFlags word:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero. Each access to the flags happens inside a block synchronized on
 * this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.obdaza.R;

public final class ProfileItemBinding extends BaseBinding {

    // view ids mapped to their binding indexes
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Has no initializer, so it is 0 unless invalidateAll has run; while it is 0,
     * hasPendingBindings returns false.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rootLayout , 1);
        viewIdMap.put(R.id.userProfile , 2);
        viewIdMap.put(R.id.thumbnailImageView , 3);
        viewIdMap.put(R.id.titleTextView , 4);
    }

    public ProfileItemBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every field change, whatever the id or object.
     */
    @Override
    public final boolean onFieldChange(int _mLocalFieldId,
            Object _mObj, int _mLocalFieldId_size) {
        return false;
    }


    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }
}
