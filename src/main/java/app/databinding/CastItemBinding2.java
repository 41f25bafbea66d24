/*
 * Binds a cast grid item and hides its image whenever the attached BonusViewModel's bonusEnabled
 * observable holds true. setVariable and onFieldChange only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and applies the
 * visibility. Bit 1 marks a bonusEnabled change, bit 2 a new or changed view model and bit 4 a
 * full invalidation, so mask 7 means any of them.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import com.obdaza.R;
import com.obdaza.util.GridItemImageView;

import app.ads2.BonusViewModel;

public final class CastItemBinding2 extends CastBindingBase {

    @NonNull
    public final GridItemImageView castImage;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 4
     * before any binding runs.
     */
    public long dirtyFlags = -1;

    /**
     * Maps layout view ids to slots in the mapBindings array. Slots 0 and 1 are absent here, so
     * mapBindings fills them from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.rootLayout, 2);
        sparseIntArray.put(R.id.itemCastImage, 3);
        sparseIntArray.put(R.id.casttitle, 4);
    }

    public CastItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    /**
     * Slot 1 is the cast image and slot 0 is the root layout handed to the base class. Their
     * binding tags are cleared, then invalidateAll queues the first full binding.
     */
    private CastItemBinding2(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(view, (LinearLayout) mapBindings[0], (TextView) mapBindings[4], (CardView) mapBindings[2], (GridItemImageView) mapBindings[3], bindingComponent);
        this.itemLayout.setTag((Object) null);
        GridItemImageView gridItemImageView = (GridItemImageView) mapBindings[1];
        this.castImage = gridItemImageView;
        gridItemImageView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only fieldId 0 sets bit 1; any other id is reported as not handled.
     */
    public final boolean markFieldDirty(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        ObservableField bonusEnabled = null;
        // Reading and zeroing the flags under one lock means a change arriving during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BonusViewModel bonusViewModel = this.viewModel;
        long viewModelFlags = flags & 7;
        int visibility = 0;
        if (viewModelFlags != 0) {
            if (bonusViewModel != null) {
                bonusEnabled = bonusViewModel.bonusEnabled;
            }
            // Registers the observable as local field 0 so its changes reach onFieldChange. With
            // no view model this is given null.
            updateRegistration(0, bonusEnabled);
            // A null observable or null value unboxes to false. Example: bonusEnabled holding true
            // gives visibility 8 (GONE), while false or null leaves 0 (VISIBLE).
            boolean safeUnbox = ViewDataBinding.safeUnbox(bonusEnabled != null ? (Boolean) bonusEnabled.get() : null);
            long updatedFlags = flags;
            if (viewModelFlags != 0) {
                updatedFlags = safeUnbox ? flags | 16 : flags | 8;
            }
            flags = updatedFlags;
            if (safeUnbox) {
                visibility = 8;
            }
        }
        // The view is touched only when bit 1, 2 or 4 was dirty.
        if ((flags & 7) != 0) {
            this.castImage.setVisibility(visibility);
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
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is the bonusEnabled observable and 1 is the view model registered in
        // setVariable; other ids are ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            BonusViewModel bonusViewModel = (BonusViewModel) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        ObservableField observable = (ObservableField) obj;
        return markFieldDirty(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Only variable id 3 is accepted. The view model is registered as local field 1 before it
        // is stored, then bit 2 is set and a rebind is requested.
        if (3 != variableId) {
            return false;
        }
        BonusViewModel bonusViewModel = (BonusViewModel) obj;
        updateRegistration(1, bonusViewModel);
        this.viewModel = bonusViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
        return true;
    }
}
