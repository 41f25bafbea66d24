/*
 * Binds one string, the header title, into the inherited title TextView of an expandable header.
 * setHeaderTitle, or setVariable with id 5, stores the title and marks bit 1 dirty, invalidateAll
 * marks bit 2, and requestRebind later runs executeBindings, which copies and clears the flags
 * under the lock and writes the text when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obdaza.R;
import com.obdaza.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.adapters.TextBindingAdapter;

public final class ExpandableCommentBinding extends ExpandableHeaderBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.expansion_header, 2);
        viewIndexMap.put(R.id.expandable_layout, 3);
        viewIndexMap.put(R.id.divider1, 4);
        viewIndexMap.put(R.id.divider2, 5);
        viewIndexMap.put(R.id.layout_comment, 6);
        viewIndexMap.put(R.id.comment, 7);
    }
    /**
     * Bit 1 means the header title changed and bit 2 means a full rebind was requested; zero means
     * nothing is pending.
     */
    public long dirtyFlags;

    public ExpandableCommentBinding(Object bindingComponent, View view, TextView titleText, View divider1, View divider2, ExpandableLayout expandableLayout, ExpansionHeader expansionHeader) {
        super(bindingComponent, view, titleText, divider1, divider2, expandableLayout, expansionHeader);
    }

    @Override
    public final void setHeaderTitle(@Nullable String headerTitle) {
        this.headerTitle = headerTitle;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops a pending bit 1, which is harmless because
            // executeBindings tests both bits with the mask 3.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
           return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localField, Object object, int fieldId) {
        return false;

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String headerTitle;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        headerTitle = this.headerTitle;

        if ((dirtyFlags & 3) != 0) {
            TextBindingAdapter.setText(titleText, headerTitle);
        }

    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean set = true;
        if (5 == variableId) {
            setHeaderTitle((String) variableValue);
        } else set = false;
        return set;
    }
}
