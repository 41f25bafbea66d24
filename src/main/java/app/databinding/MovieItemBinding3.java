/*
 * Binding for a movie grid item that hides a poster image and a badge image when the item's
 * bonusEnabled observable is true. Construction maps the inflated views into ten slots, hands most
 * of them to the base class and starts with a full invalidation. Later, setItem or a change in
 * bonusEnabled marks dirty bits and requests a rebind, and executeBindings reads the value and
 * sets both views' visibility together.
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

import com.obdaza.R;
import com.obdaza.util.GridItemImageView;

import app.ads2.BonusViewModel;

public final class MovieItemBinding3 extends MovieItemBindingBase2 {
    /**
     * Covers slots 3 to 9 of the ten; mapBindings fills slots 0, 1 and 2 from the layout's binding
     * tags.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    @NonNull
    public final GridItemImageView badgeImage;

    @NonNull
    public final GridItemImageView posterImage;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 4.
     * Bits: 1 means bonusEnabled changed, 2 means the item was set or changed as a whole, 4 means
     * a full refresh.
     */
    public long dirtyFlags = -1;

    static {
        viewIdIndex.put(R.id.rootLayout, 3);
        viewIdIndex.put(R.id.itemMovieImage, 4);
        viewIdIndex.put(R.id.substitle, 5);
        viewIdIndex.put(R.id.movie_premuim, 6);
        viewIdIndex.put(R.id.hasNewEpisodes, 7);
        viewIdIndex.put(R.id.movietitle, 8);
        viewIdIndex.put(R.id.mrelease, 9);
    }

    public MovieItemBinding3(@Nullable DataBindingComponent component, @NonNull View rootRef) {
        // Ten is the slot count, one more than the highest index in viewIdIndex.
        this(component, rootRef, ViewDataBinding.mapBindings(component, rootRef, 10, null, viewIdIndex));
    }

    private MovieItemBinding3(DataBindingComponent component, View rootRef, Object[] bindings) {
        super(component, rootRef, (LinearLayout) bindings[7], (GridItemImageView) bindings[4],
                (LinearLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[9],
                (CardView) bindings[3], (TextView) bindings[5]);
        // Clears the tags on the root, poster and badge views once mapping has read them.
        this.rootLayout.setTag(null);
        this.posterImage = (GridItemImageView) bindings[1];
        this.posterImage.setTag(null);
        this.badgeImage = (GridItemImageView) bindings[2];
        this.badgeImage.setTag(null);
        setRootTag(rootRef);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable BonusViewModel item) {
        // Registers the item itself in local slot 1, so a whole-object change on it (field id 0)
        // sets bit 2 through onFieldChange.
        updateRegistration(1, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isAdDisabled = false;
        androidx.databinding.ObservableField bonus = null;
        BonusViewModel item = this.item;
        int adVisibility = 0;
        // Mask 7 covers bits 1, 2 and 4. Any pending change therefore re-reads bonusEnabled and
        // re-registers it in slot 0, which moves the listener to the current item's field.
        long bonusDirty = dirtyFlags & 7;
        if (bonusDirty != 0) {
            if (item != null) {
                bonus = item.bonusEnabled;
            }
            updateRegistration(0x0, bonus);
            isAdDisabled = safeUnbox(bonus != null ? (Boolean) bonus.get() : null);
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= isAdDisabled ? 16L : 8;
            }
            if (isAdDisabled) {
                // 8 is View.GONE, so both images leave the layout. Example: bonusEnabled true
                // gives GONE for both; false or a null item gives VISIBLE (0).
                adVisibility = 8;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            posterImage.setVisibility(adVisibility);
            badgeImage.setVisibility(adVisibility);
        }
    }

    public final boolean markDirtyFlag(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markDirtyFlag(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            setItem((BonusViewModel) variable);
            return true;
        }
        return false;
    }
}
