/*
 * Binds a movie grid card to a BonusViewModel and hides its two image views while the model's
 * bonusEnabled flag is true. setItem stores the model, observes it as local field 1 and sets dirty
 * bit 2. executeBindings then reads bonusEnabled, observes that ObservableField as local field 0
 * and sets both images to GONE or VISIBLE. A change reported by either observed object sets bit 1
 * or bit 2 and leads to another rebind, while invalidateAll uses bit 4.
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

import com.obdaza.R;
import com.obdaza.util.GridItemImageView;

public final class MovieGridItemBinding extends MovieCardAltBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final GridItemImageView posterImage;
    @NonNull
    public final GridItemImageView thumbnailImage;
    /**
     * Dirty bits: 1 for a bonusEnabled change, 2 for a new or changed item, 4 for invalidateAll.
     * Any of them (mask 7) makes executeBindings refresh the images.
     */
    public long mDirtyFlags;

    static {
        // Covers slots 3 to 8. Slots 1 and 2 have no ID here; they are the two image views, which
        // the constructor reads from the array and whose tags it then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.itemMovieImage, 4);
        sViewsWithIds.put(R.id.substitle, 5);
        sViewsWithIds.put(R.id.movie_premuim, 6);
        sViewsWithIds.put(R.id.movietitle, 7);
        sViewsWithIds.put(R.id.mrelease, 8);
    }

    public MovieGridItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root (0), the two images (1 and 2) and the six mapped IDs (3 to 8).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MovieGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order: slot 4 itemMovieImage, root (0), premium text (6), title (7), release (8),
        // card (3), subtitle (5).
        super(bindingComponent, root, (GridItemImageView) bindings[4],
                (LinearLayout) bindings[0],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (CardView) bindings[3],
                (TextView) bindings[5]);
        // This value is replaced by 4 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1;
        rootLayout.setTag(null);
        posterImage = (GridItemImageView) bindings[1];
        posterImage.setTag(null);
        thumbnailImage = (GridItemImageView) bindings[2];
        thumbnailImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setItem(@Nullable BonusViewModel item) {
        // Moves the observer from any earlier model to this one, so property changes on the new
        // item reach onFieldChange as local field 1.
        updateRegistration(1, item);
        this.item = item;
        synchronized (this) {
            // Bit 2 makes the next executeBindings read item.bonusEnabled again.
            mDirtyFlags |= 2;
        }
        // 3 is the same variable id that setVariable accepts for item.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bonusEnabled ObservableField and local field 1 is the item. For
        // either one, only fieldId 0 marks the binding dirty, and returning true tells
        // ViewDataBinding to request a rebind.
        switch (localFieldId) {
            case 0:
                return onFlagChanged(fieldId);
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Handles changes on the observed bonusEnabled field: for fieldId 0 it sets bit 1 and returns
     * true, and for any other id it returns false.
     */
    public final boolean onFlagChanged(int flag) {
        if (flag == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // update is kept for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BonusViewModel item = this.item;
        int itemBonusEnabledGoneViewVisibility = 0;

        if ((dirtyFlags & 7) != 0) {
            androidx.databinding.ObservableField itemBonusEnabled = null;
            if (item != null) {
                // read item.bonusEnabled
                itemBonusEnabled = item.bonusEnabled;
            }

            // Registering after each read keeps the observer on whichever ObservableField the
            // current item holds; passing null drops the earlier registration.
            updateRegistration(0, itemBonusEnabled);

            java.lang.Boolean itemBonusEnabledGet = (itemBonusEnabled != null) ? (java.lang.Boolean) itemBonusEnabled.get() : null;
            // safeUnbox turns a null Boolean into false, so a missing item or an unset field
            // leaves the images visible. For example, setItem with bonusEnabled holding TRUE sets
            // bit 2, this line yields true, and both images become GONE.
            boolean itemBonusEnabledBIndGoneViewVisibility = ViewDataBinding.safeUnbox(itemBonusEnabledGet);
            if ((dirtyFlags & 7) != 0) {
                if (itemBonusEnabledBIndGoneViewVisibility) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // both images are hidden while the bonus flag is set
            itemBonusEnabledGoneViewVisibility = ((itemBonusEnabledBIndGoneViewVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only when bit 1, 2 or 4 was set; otherwise the images keep their last visibility.
        if ((dirtyFlags & 7) != 0) {
            this.posterImage.setVisibility(itemBonusEnabledGoneViewVisibility);
            this.thumbnailImage.setVisibility(itemBonusEnabledGoneViewVisibility);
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
            // Bit 4 alone passes the mask-7 checks, so the images are refreshed even when no item
            // has been set; with no item they end up VISIBLE.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is rejected with false.
        if (3 == variableId) {
            setItem((BonusViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
