/*
 * Binds a movie grid item to a BonusViewModel so that two image views hide while the model's
 * bonusEnabled flag is true. Setting the model registers it as observed slot 1 and marks bit 0x2.
 * executeBindings then registers bonusEnabled as slot 0, so a later change to that field marks bit
 * 0x1 through onFieldChange. Each pass snapshots and clears the bits under the lock, and
 * invalidateAll's bit 0x4 forces the first full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ads2.BonusViewModel;

import com.obdaza.R;
import com.obdaza.util.GridItemImageView;

public final class MovieItemBinding6 extends MovieItemBindingBase3 {

    /**
     * Bit 0x1 means bonusEnabled changed, 0x2 means the model was set or changed, and 0x4 means a
     * full refresh.
     */
    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.cardView, 3);
        // Views with IDs take slots 3 to 11; the root is slot 0, and the two bound image views are
        // slots 1 and 2.
        MovieItemBinding6.sViewsWithIds.put(R.id.itemMovieImage, 4);
        MovieItemBinding6.sViewsWithIds.put(R.id.movie_premuim, 5);
        MovieItemBinding6.sViewsWithIds.put(R.id.substitle, 6);
        MovieItemBinding6.sViewsWithIds.put(R.id.hasNewEpisodes, 7);
        MovieItemBinding6.sViewsWithIds.put(R.id.movietitle, 8);
        MovieItemBinding6.sViewsWithIds.put(R.id.mgenres, 9);
        MovieItemBinding6.sViewsWithIds.put(R.id.rating_bar, 10);
        MovieItemBinding6.sViewsWithIds.put(R.id.view_movie_rating, 11);
    }

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Image views from slots 1 and 2; both are GONE while bonusEnabled is true.
     */
    @NonNull
    public final GridItemImageView mboundView1;
    @NonNull
    public final GridItemImageView mboundView2;

    public MovieItemBinding6(@Nullable final DataBindingComponent mBindings,
            @NonNull final View root) {
        // Maps the layout into 12 slots, which the private constructor below casts to view types.
        this(mBindings, root, ViewDataBinding.mapBindings(mBindings, root, 12, null, sViewsWithIds));
    }

    private MovieItemBinding6(@Nullable final DataBindingComponent mBindings,
            @NonNull final View root, final Object[] bindings) {
        // Slot 3 and the root layout go to the superclass; slots 4 to 11 are cast into locals and
        // not kept.
        super(mBindings, root, (FrameLayout) bindings[3], (ConstraintLayout) bindings[0]);
        // invalidateAll at the end of this constructor replaces this value with 0x4.
        this.mDirtyFlags = -1L;
        final LinearLayout linearLayout = (LinearLayout) bindings[7];
        final GridItemImageView gridItemImageView = (GridItemImageView) bindings[4];
        final TextView textView = (TextView) bindings[9];
        final TextView textView2 = (TextView) bindings[5];
        final TextView textView3 = (TextView) bindings[8];
        final RatingBar ratingBar = (RatingBar) bindings[10];
        final TextView textView4 = (TextView) bindings[6];
        final TextView textView5 = (TextView) bindings[11];
        this.mboundView1 = (GridItemImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (GridItemImageView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Handles a change of the bonusEnabled field. Only fieldId 0 marks bit 0x1; any other id is
     * reported as unhandled.
     */
    public final boolean onChangeMovieState(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BonusViewModel viewModel = this.viewModel;
        int visibility = 0;
        ObservableField bonusEnabled = null;
        boolean safeUnbox = false;
        // Any of the three bits can affect visibility, so each of them re-reads the current flag.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            if (viewModel != null) {
                bonusEnabled = viewModel.bonusEnabled;
            }
            // Registering here, not in setVariable, lets each new model's bonusEnabled field
            // replace the previous one in slot 0. A null model or field clears that slot.
            this.updateRegistration(0, bonusEnabled);
            Boolean enabledValue = null;
            if (bonusEnabled != null) {
                enabledValue = (Boolean) bonusEnabled.get();
            }
            // safeUnbox turns null into false, so a missing flag keeps the images visible.
            safeUnbox = ViewDataBinding.safeUnbox(enabledValue);
            if ((dirtyFlags & 0x7L) != 0x0L) {
                long flag;
                if (safeUnbox) {
                    flag = 16L;
                } else {
                    flag = 8L;
                }
                dirtyFlags |= flag;
            }
            // Example: bonusEnabled true gives visibility 8 (View.GONE); false or null keeps 0
            // (View.VISIBLE).
            if (safeUnbox) {
                visibility = 8;
            }
        }
        // Same mask as above, so both views are always updated together.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            this.mboundView1.setVisibility(visibility);
            this.mboundView2.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 falls within the 0x7 mask, so the next pass recomputes and applies the
            // visibility.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * Slot 1 is the model itself and slot 0 is its bonusEnabled field; both react only to fieldId
     * 0.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        switch (localFieldId) {
            case 1: {
                final BonusViewModel changedModel = (BonusViewModel) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            case 0: {
                final ObservableField changedField = (ObservableField) object;
                return this.onChangeMovieState(fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Only variable id 3 is accepted. A value that is not a BonusViewModel throws
        // ClassCastException.
        if (3 != variableId) {
            return false;
        }
        final BonusViewModel viewModel = (BonusViewModel) variable;
        // Observes the new model in slot 1, replacing any earlier registration there, before the
        // model is stored and marked dirty.
        this.updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
        return true;
    }
}
