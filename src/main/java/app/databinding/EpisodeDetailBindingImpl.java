/*
 * Binds an inflated episode row to a BonusViewModel, and the only view it drives is the back
 * button, whose visibility follows the model's bonusVisible flag. The public constructor collects
 * the row's views into slots using viewIds, and the private one casts them into fields and marks
 * everything dirty. setViewModel, the field-change callbacks and invalidateAll each set bits in
 * dirtyFlags and request a rebind. executeBindings then reads and clears those bits under the lock
 * and applies the visibility. Bit 1 means a new view model, bit 2 a change of bonusVisible, and
 * bit 4 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import app.ads2.BonusViewModel;

import com.obdaza.R;

public final class EpisodeDetailBindingImpl extends EpisodeDetailBinding {

     @Nullable
    public static final SparseIntArray viewIds;

     public long dirtyFlags;

    /** Builds the binding over an inflated episode row (item_episode; slot 0 is the root). */
    public EpisodeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots, indexes 0 to 10, which matches the highest index in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private EpisodeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[2], (ImageButton) bindings[5], (ConstraintLayout) bindings[0], (ImageView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[8], (TextView) bindings[10], (ImageButton) bindings[7], (ProgressBar) bindings[6], (TextView) bindings[9]);
        // Clears the root's plain tag, and setRootTag then records this binding on the root so it
        // can be looked up from the view.
        root.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass applies the visibility even before a
        // view model is set; with no model the button comes out GONE.
        invalidateAll();
    }

    public EpisodeDetailBindingImpl(Object _bindingComponent, View _root,  FrameLayout cardView, ImageButton backButton, ConstraintLayout containerLayout, ImageView posterImage, LinearLayout premiumLabel, TextView titleText, TextView yearText, ImageButton playButton, ProgressBar progressBar, TextView textTitleResume) {
        super(_bindingComponent, _root, cardView, backButton, containerLayout, posterImage, premiumLabel, titleText, yearText, playButton, progressBar, textTitleResume);
    }

     @Override
    public final void executeBindings() {
         long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a change that arrives during the
        // pass sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
         int viewModelBonusVisibleViewVISIBLEViewGONE = 0;

         ObservableField viewModelBonusVisible = null;
         BonusViewModel viewModel = this.viewModel;

        // Mask 7 covers all three dirty bits, so any one of them forces the flag to be read again.
        if ((dirtyFlags & 7) != 0) {



            if (viewModel != null) {
                viewModelBonusVisible = viewModel.bonusVisible;
            }
            // Registers slot 1 on the current field on every pass, so the field of a replaced view
            // model stops reporting; with a null model this passes null.
            this.updateRegistration(1, viewModelBonusVisible);


            Boolean viewModelBonusVisibleValue = null;
            if (viewModelBonusVisible != null) {
                viewModelBonusVisibleValue = (Boolean) viewModelBonusVisible.get();
            }
            // safeUnbox turns a null value, or an absent field, into false.
            boolean viewModelBonusVisibleGet = safeUnbox(viewModelBonusVisibleValue);
            // Bits 16 and 8 record which branch was taken, but only in the local copy, so the
            // field is unaffected.
            if((dirtyFlags & 7) != 0) {
                if(viewModelBonusVisibleGet) {
                        dirtyFlags |= 16;
                }
                else {
                        dirtyFlags |= 8;
                }
            }


                // read viewModel.bonusVisible ? View.VISIBLE : View.GONE
                viewModelBonusVisibleViewVISIBLEViewGONE = ((viewModelBonusVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 7) != 0) {

            // Example: setting bonusVisible to true makes onFieldChange add bit 2, and this pass
            // reads true and shows the button; setting it to false gives GONE, which also frees
            // its layout space.
            this.backButton.setVisibility(viewModelBonusVisibleViewVISIBLEViewGONE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, and since the mask in executeBindings accepts any of
                // the three bits, a full pass still follows.
                dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the view model, registered in setViewModel, and slot 1 is its bonusVisible
        // field, registered in executeBindings; returning true asks the caller to rebind.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged(fieldId);
            case 1 :
                // Field id 0 is the whole-object notification that an ObservableField sends when
                // set; any other id is ignored.
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Only whole-object notifications from the view model mark it dirty, and one for a single
     * named property returns false and triggers nothing.
     */
    public final boolean onViewModelChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the view-model variable id, the same one setViewModel reports through
        // notifyPropertyChanged; any other id is refused with false.
        if (3 == variableId) {
            setViewModel((BonusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable BonusViewModel ViewModel) {
        // Registering first moves the change listener from the old model to the new one, and the
        // rebind then reads bonusVisible from the new model.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    static {
        // Maps each layout view id to its slot in the bindings array; slot 0, the root, needs no
        // entry.
        viewIds = new SparseIntArray();
            viewIds.put(R.id.cardView, 2);
            viewIds.put(R.id.epcover, 3);
            viewIds.put(R.id.episodewatched, 4);
            viewIds.put(R.id.addToFavoriteText, 5);
            viewIds.put(R.id.resume_progress_bar, 6);
            viewIds.put(R.id.miniPlay, 7);
            viewIds.put(R.id.eptitle, 8);
            viewIds.put(R.id.timeRemaning, 9);
            viewIds.put(R.id.epoverview, 10);
    }

}
