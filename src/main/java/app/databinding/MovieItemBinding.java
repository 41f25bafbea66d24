/*
 * Binds a grid item to a BonusViewModel and hides both of its images while the model's
 * bonusEnabled flag is true. setVariable stores and registers the model, and onFieldChange turns
 * notifications from the model or its flag into dirty bits. executeBindings then re-registers the
 * flag, reads it and applies one visibility to both images.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ads2.BonusViewModel;
import com.obdaza.R;
import com.obdaza.util.GridItemImageView;

public final class MovieItemBinding extends MovieItemBindingBase  {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * The bits mean 0x1 bonusEnabled changed, 0x2 model replaced or notified and 0x4 full
     * invalidation; 8 and 16 are set only inside executeBindings to record the flag's value. The
     * constructor's invalidateAll replaces the -1 start with 4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final GridItemImageView posterImage;
    @NonNull
    public final GridItemImageView backdropImage;

    static {
        // Slots 0 to 2 get no id here; the constructor reads slot 0 as a LinearLayout and slots 1
        // and 2 as the two images.
        VIEW_IDS.put(R.id.rootLayout, 3);
        VIEW_IDS.put(R.id.itemCastImage, 4);
        VIEW_IDS.put(R.id.movietitle, 5);
    }

    public MovieItemBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 slots cover 0 to 5, the highest being movietitle at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private MovieItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root,
                (LinearLayout) bindings[0],
                (TextView) bindings[5],
                (CardView) bindings[3],
                (GridItemImageView) bindings[4],
                bindingComponent);
        this.posterImage = (GridItemImageView)bindings[1];
        this.posterImage.setTag(null);
        this.backdropImage = (GridItemImageView)bindings[2];
        this.backdropImage.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BonusViewModel model = this.model;
        long modelDirty = dirtyFlags & 7L;
        int imageVisibility = 0;
        if (modelDirty != 0L) {
            ObservableField<Boolean> bonusEnabled;
            if (model != null) {
                bonusEnabled = model.bonusEnabled;
            } else {
                bonusEnabled = null;
            }
            // Slot 0 follows the flag itself; re-registering on each pass moves it to the current
            // model's field.
            updateRegistration(0, bonusEnabled);
            // A null model or a null value unboxes to false, so the images stay visible. For
            // example, bonusEnabled true gives imageVisibility 8 (View.GONE) and the 16 bit, while
            // false gives 0 (View.VISIBLE) and the 8 bit.
            boolean bonusEnabledValue = ViewDataBinding.safeUnbox(bonusEnabled != null ? (Boolean) bonusEnabled.get() : null);
            if (modelDirty != 0L) {
                dirtyFlags |= bonusEnabledValue ? 16L : 8L;
            }
            // Both images are hidden while the bonus is enabled.
            if (bonusEnabledValue) {
                imageVisibility = 8;
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            this.posterImage.setVisibility(imageVisibility);
            this.backdropImage.setVisibility(imageVisibility);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        if (3 == variableId) {
            BonusViewModel newModel = (BonusViewModel) variable;
            variableSet = true;
            // Slot 1 watches the model object, so a whole-model notification (fieldId 0) later
            // comes back through onFieldChange with index 1 and sets 0x2.
            updateRegistration(1, newModel);
            model = newModel;
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // Index 0 is the bonusEnabled field and 1 the model; any other index, or a nonzero fieldId
        // on either, reports no change.
        if (index != 0) {
            boolean changed = false;
            if (index != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        return onChangeBonusEnabled(fieldId);
    }

    public final boolean onChangeBonusEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
