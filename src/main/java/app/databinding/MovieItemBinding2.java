/*
 * Binds a movie grid item to a BonusViewModel so that two poster images are hidden while the view
 * model's bonusEnabled observable is true. The view model is registered as observable slot 1 and
 * its bonusEnabled field as slot 0; either one notifying sets a dirty bit, and executeBindings
 * rereads the field and sets both posters' visibility. Bits are 0x1 for a bonusEnabled change, 0x2
 * for the view model being set or changed, and 0x4 for invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import com.obdaza.R;
import com.obdaza.util.GridItemImageView;

import app.ads2.BonusViewModel;

public final class MovieItemBinding2 extends RatingItemBinding {

    /**
     * Ids fill slots 3 to 9; slots 0 to 2 are read by the constructor as the root and the two
     * poster images.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.cardView, 3);
        viewIndexes.put(R.id.cardViewlayout, 4);
        viewIndexes.put(R.id.itemMovieImage, 5);
        viewIndexes.put(R.id.info_serie, 6);
        viewIndexes.put(R.id.movietitle, 7);
        viewIndexes.put(R.id.rating_bar, 8);
        viewIndexes.put(R.id.view_movie_rating, 9);
    }

    @NonNull
    public final GridItemImageView posterImage;
    @NonNull
    public final GridItemImageView posterImageSecondary;
    /**
     * Starts at -1, then invalidateAll in the constructor sets it to 0x4.
     */
    public long dirtyFlags = -1;

    public MovieItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold indexes 0 to 9; slot 4 (cardViewlayout) is mapped but not passed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexes));
    }

    private MovieItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (FrameLayout) bindings[3], // id: cardView
                (GridItemImageView) bindings[6], // id: info_serie
                (GridItemImageView) bindings[5], // id: itemMovieImage
                (TextView) bindings[7], // id: movietitle
                (RatingBar) bindings[8], // id: rating_bar
                (ConstraintLayout) bindings[0], // root
                (TextView) bindings[9] // id: view_movie_rating

        );
        // Slots 1 and 2 are kept here because executeBindings sets their visibility.
        this.posterImage = (GridItemImageView) bindings[1];
        this.posterImage.setTag(null);
        this.posterImageSecondary = (GridItemImageView) bindings[2];
        this.posterImageSecondary.setTag(null);
        // Clears the tags mapBindings read from these views before setRootTag attaches the binding
        // to the root.
        this.itemLayout.setTag(null);
        this.setRootTag(root);
        // The first pass runs with no view model, so bonusEnabled unboxes to false and both
        // posters are VISIBLE.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is viewModel, the same id passed to notifyPropertyChanged; other ids
        // return false.
        if (3 == variableId) {
            setViewModel((BonusViewModel) variable);
        }

        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable BonusViewModel Variable) {
        // Slot 1 moves the listener from any previous view model to this one, or removes it when
        // the value is null; later whole-object notifications arrive as onFieldChange case 1.
        updateRegistration(1, Variable);
        this.viewModel = Variable;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBonusEnabled(fieldId);
            case 1 :
                return onChangeViewModel((BonusViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelBonusEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BonusViewModel ViewModel, int fieldId) {
        // A whole-object change on the view model sets 0x2, so the next pass rereads bonusEnabled
        // and re-registers slot 0 in case the field object was replaced.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int posterVisibility = View.VISIBLE;
        BonusViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                ObservableField viewModelBonusEnabled = null;

                if (viewModel != null) {
                    // read viewModel.bonusEnabled
                    viewModelBonusEnabled = viewModel.bonusEnabled;
                }
                // Re-registers slot 0 on the current field; with a null view model the listener is
                // dropped.
                updateRegistration(0, viewModelBonusEnabled);
                // For example bonusEnabled true gives GONE for both posters, while false, a null
                // field or a null view model gives VISIBLE.
                boolean bonusEnabled = ViewDataBinding.safeUnbox(viewModelBonusEnabled != null ? (Boolean) viewModelBonusEnabled.get() : null);

                if((dirtyFlags & 0x7L) != 0) {
                    if(bonusEnabled) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // the posters are hidden while the bonus is enabled
                    posterVisibility = ((bonusEnabled) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.posterImage.setVisibility(posterVisibility);
            this.posterImageSecondary.setVisibility(posterVisibility);
        }
    }
}
