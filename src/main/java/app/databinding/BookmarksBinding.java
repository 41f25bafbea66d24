/*
 * Holds the views of the bookmarks screen, which are passed in ready-made and not looked up from
 * the layout, and hands them to DownloadsBindingBase. The binding observes no fields and binds no
 * variables, so its update cycle is a single dirty flag. invalidateAll sets the flag and asks for
 * a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.obdaza.R;
import com.obdaza.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public final class BookmarksBinding extends DownloadsBindingBase {

    /**
     * Maps three view IDs to binding slots 1 to 3, with slot 0 reserved for the root, in the form
     * ViewDataBinding.mapBindings expects.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending. It starts at 0, so nothing is pending until invalidateAll
     * runs, and it is only read or written under the lock on this binding.
     */
    public long mDirtyFlags;
    /** The screen's layout (the bookmarks' snackbars show over it). */
    public final CoordinatorLayout container;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.bookmarks_list, 2);
        sViewsWithIds.put(R.id.empty_view_bookmarks_list, 3);
    }

    public BookmarksBinding(Object bindingComponent, View root, EmptyRecyclerView bookmarkList, CoordinatorLayout bookmarksLayout, TextView emptyLayoutBookList, Toolbar toolbar) {
        super(bindingComponent, root, bookmarkList, bookmarksLayout, emptyLayoutBookList, toolbar);
        // The same CoordinatorLayout also goes to the base class as bookmarksLayout, so container
        // is a second reference to it.
        this.container = bookmarksLayout;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
