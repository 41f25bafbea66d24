/*
 * Binds a movie card whose two extra image views follow the item's bonusEnabled flag. setItem
 * stores the BonusViewModel, sets bit 0x2 and requests a rebind. executeBindings then reads
 * bonusEnabled, registers it as local field 0 so its changes return through onFieldChange, and
 * hides both images when it holds true.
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

import app.ads2.BonusViewModel;

import com.obdaza.util.GridItemImageView;

public final class MovieCardBinding extends MovieCardBindingBase  {

    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Bits: 0x1 means bonusEnabled changed, 0x2 means the item was set or changed, and 0x4 means
     * full invalidation. The -1 start is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final GridItemImageView thumbnailImage;
    @NonNull
    public final GridItemImageView backdropImage;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.obdaza.R.id.rootLayout, 3);
        viewIdMap.put(com.obdaza.R.id.itemMovieImage, 4);
        viewIdMap.put(com.obdaza.R.id.substitle, 5);
        viewIdMap.put(com.obdaza.R.id.movie_premuim, 6);
        viewIdMap.put(com.obdaza.R.id.movietitle, 7);
        viewIdMap.put(com.obdaza.R.id.mrelease, 8);
    }


    public MovieCardBinding(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                null, viewIdMap));
    }

    // Views found by mapBindings, indexed as in viewIdMap; index 0 is the root.
    private MovieCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with id rootLayout (slot 3) becomes cardRoot, while the base class's rootLayout
        // field gets the root itself from slot 0, which must be a LinearLayout.
        super(bindingComponent, root, (GridItemImageView) bindings[4], (LinearLayout) bindings[0],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (CardView) bindings[3], (TextView) bindings[5]);
        this.rootLayout.setTag(null);
        // Slots 1 and 2 are absent from viewIdMap, so mapBindings fills them from the views'
        // binding tags, which are cleared once the views are taken.
        this.thumbnailImage = (GridItemImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        this.backdropImage = (GridItemImageView) bindings[2];
        this.backdropImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setItem(@Nullable BonusViewModel Item) {
        // Registers the item as local field 1 so its notifications reach onFieldChange; null drops
        // the previous registration.
        updateRegistration(1, Item);
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public final boolean onStateChanged(int fieldId) {
        // ObservableField reports a new value with fieldId 0, so only that id sets 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits rather than being wiped when the pass ends.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final BonusViewModel Item = this.item;
        int itemItemBonusEnabledViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField itemBonusEnabled = null;
        boolean itemBonusEnabled1 = false;

        // Any of 0x1, 0x2 or 0x4 forces a reread; after setItem alone the flags are 0x2, and 0x2 &
        // 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
            if (Item != null) {
                // read Item.bonusEnabled
                itemBonusEnabled = Item.bonusEnabled;
            }
            // Re-registering on each pass moves the listener to the current item's field. With a
            // null item the registration is dropped and safeUnbox turns the null into false, so
            // both images end up VISIBLE.
            updateRegistration(0, itemBonusEnabled);

            // read the value held by Item.bonusEnabled
            itemBonusEnabled1 = ViewDataBinding.safeUnbox(itemBonusEnabled != null ? (Boolean) itemBonusEnabled.get() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(itemBonusEnabled1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read Item.bonusEnabled value ? View.GONE : View.VISIBLE
                itemItemBonusEnabledViewGONEViewVISIBLE = ((itemBonusEnabled1) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.thumbnailImage.setVisibility(itemItemBonusEnabledViewGONEViewVISIBLE);
            this.backdropImage.setVisibility(itemItemBonusEnabledViewGONEViewVISIBLE);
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
            // 0x4 falls inside the 0x7 mask, so the next pass recomputes visibility even before
            // any item is set.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStateChanged(fieldId);
            case 1 :
                // A whole-object change of the item (fieldId 0) is treated like setItem and sets
                // 0x2.
                if (fieldId == 0) {
                    synchronized(this) {
                            this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 3 :
                setItem((BonusViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
}
