/*
 * Toolbar binding that shows or hides two inherited views from two observable Boolean values on
 * the detail view model. Setting the model, a change in either observable, or invalidateAll sets a
 * bit in dirtyFlags and requests a rebind. executeBindings then takes and clears the bits under
 * the lock and re-reads only the observables whose bits are set. It re-registers them in local
 * slots 0 and 1 and applies the visibilities.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.mediarouter.app.MediaRouteButton;

import com.obdaza.R;

public final class MainToolbarBinding extends CastControllerBinding {
    /**
     * Static table from layout view ids to binding slot indexes, in the form
     * ViewDataBinding.mapBindings reads; slots 3 to 11 are filled here.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Bit set of pending work: 1 means activeSubscription changed, 2 means isFavorite changed, 4
     * means a new view model, and 8 means everything. Every read and write goes through
     * synchronized (this).
     */
    public long dirtyFlags;

    public MainToolbarBinding(Object bindingComponent, View root, ImageView header, MediaRouteButton mediaRouteButton, TextView titleText, FrameLayout frameLayout, Toolbar toolbar, ImageView iconImage, LinearLayout linearLayout) {
        super(bindingComponent, root, header, mediaRouteButton, titleText, frameLayout, toolbar, iconImage, linearLayout);
    }

    static {
        viewIdIndex.put(R.id.rewards_button, 3);
        viewIdIndex.put(R.id.coins_amount_text, 4);
        viewIdIndex.put(R.id.logo_image_top, 5);
        viewIdIndex.put(R.id.NavigationTabLayout, 6);
        viewIdIndex.put(R.id.notificationIcon, 7);
        viewIdIndex.put(R.id.notificationBadge, 8);
        viewIdIndex.put(R.id.userImg, 9);
        viewIdIndex.put(R.id.chromcastlinear, 10);
        viewIdIndex.put(R.id.media_route_menu_item, 11);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 rather than OR-ing it in. Bit 8 is in both masks 13 and 14, so the next
            // executeBindings refreshes both views.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (3 == i) {
            setViewModel((viewmodel.MovieDetailViewModel2) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable viewmodel.MovieDetailViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 lies in both masks, so a new model refreshes both visibilities and moves both
            // registrations to the new model's observables.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variableId, int fieldId) {
        // Local slot 0 holds activeSubscription and slot 1 holds isFavorite, matching the
        // updateRegistration calls in executeBindings.
        if (localFieldId == 0) {
            return onChangeViewModelActiveSubscription(fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelActiveSubscription(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean flagValue;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField observableBoolean = null;
        viewmodel.MovieDetailViewModel2 movieDetailViewModel = this.viewModel;
        int subscriptionVisibility = 0;
        int favoriteVisibility = 0;
        // Mask 13 is bits 1, 4 and 8, for the subscription view; mask 14 is bits 2, 4 and 8, for
        // the favorite view. Example: if only isFavorite changed, flags is 2, so 2 & 13 is 0;
        // containerFrame is left alone while controlsPanel is refreshed.
        if ((flags & 15) != 0) {
            if ((flags & 13) != 0) {
                if (movieDetailViewModel != null) {
                    observableBoolean = movieDetailViewModel.activeSubscription;
                }
                updateRegistration(0, observableBoolean);
                // safeUnbox turns a null observable or a null value into false, so a missing view
                // model leaves the view invisible.
                flagValue = safeUnbox(observableBoolean != null ? (Boolean) observableBoolean.get() : null);
                if ((flags & 13) != 0) {
                    flags |= flagValue ? 128L : 64;
                }
                if (!flagValue) {
                    // 4 is View.INVISIBLE, which keeps the view's space in the layout; otherwise
                    // the value stays 0, VISIBLE.
                    subscriptionVisibility = 4;
                }
            }
            if ((flags & 14) != 0) {
                if (movieDetailViewModel != null) {
                    observableBoolean = movieDetailViewModel.isFavorite;
                }
                updateRegistration(1, observableBoolean);
                flagValue = safeUnbox(observableBoolean != null ? (Boolean) observableBoolean.get() : null);
                if ((flags & 14) != 0) {
                    flags |= flagValue ? 32L : 16;
                }
                if (!flagValue) {
                    favoriteVisibility = 4;
                }
            }
        }
        if ((flags & 13) != 0) {
            this.containerFrame.setVisibility(subscriptionVisibility);
        }
        if ((flags & 14) != 0) {
            this.controlsPanel.setVisibility(favoriteVisibility);
        }
    }
}
