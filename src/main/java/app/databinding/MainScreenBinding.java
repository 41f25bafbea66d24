/*
 * Binds a screen with an app bar, an included toolbar and a content area to a
 * MovieDetailViewModel2, and shows or hides views from the model's loading and visible observable
 * flags. setViewModel or setVariable stores the model and marks it dirty, and onFieldChange marks
 * the bit of whichever observable changed. executeBindings then reads the dirty bits, re-registers
 * the observables and sets visibility. The included toolbar binding is invalidated, checked for
 * pending work, executed and given the lifecycle owner together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.obdaza.R;
import com.obdaza.ui.downloadmanager.ui.customview.EmptyRecyclerView;

import viewmodel.MovieDetailViewModel2;

public final class MainScreenBinding extends MainScreenBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(21);
        String[] includeIds = {"main_toolbar_others"};
        
        // The toolbar layout is included inside the view at slot 1, and its binding is placed in
        // slot 5, which the constructor casts to ToolbarBinding.
        INCLUDES.setIncludes(1, includeIds, new int[] {5}, new int[] {R.layout.main_toolbar_others});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.scrollView, 6);
        VIEW_IDS.put(R.id.rv_linear, 7);
        VIEW_IDS.put(R.id.rv_profiles, 8);
        VIEW_IDS.put(R.id.empty_view_download_list, 9);
        VIEW_IDS.put(R.id.fragment_title_no_devices, 10);
        VIEW_IDS.put(R.id.view_plans, 11);
        VIEW_IDS.put(R.id.movie_image, 12);
        VIEW_IDS.put(R.id.recycler_view_plans, 13);
        VIEW_IDS.put(R.id.close_plans, 14);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_top, 15);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_left, 16);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_right, 17);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_bottom, 18);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_seek_left, 19);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_seek_right, 20);
        VIEW_IDS.put(R.id.maxDevicesText, 21);
        VIEW_IDS.put(R.id.actionButton, 22);
        VIEW_IDS.put(R.id.progress_bar, 23);
        VIEW_IDS.put(R.id.addButton, 24);
        VIEW_IDS.put(R.id.editButton, 25);
        VIEW_IDS.put(R.id.deleteButton, 26);
        VIEW_IDS.put(R.id.backButton, 27);
        VIEW_IDS.put(R.id.manageButton, 28);
        VIEW_IDS.put(R.id.doneButton, 29);
        VIEW_IDS.put(R.id.nameInputLayout, 30);
    }
    /**
     * The bits mean 0x1 toolbar changed, 0x2 loading changed, 0x4 visible changed, 0x8 view model
     * replaced and 0x10 full invalidation. executeBindings also sets 0x20 to 0x400 in its local
     * copy to record which branch each flag took. The constructor's invalidateAll overwrites the
     * -1 start.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView subtitleText;

    public MainScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots cover the highest VIEW_IDS slot, 30; a view given a higher slot would need this
        // count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, INCLUDES, VIEW_IDS));
    }

    private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppBarLayout) bindings[1], (LinearLayout) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[2]
                , (LinearLayout) bindings[9], (EmptyRecyclerView) bindings[8], (ToolbarBinding) bindings[5], (FrameLayout) bindings[11]);
        this.appbarlayout.setTag(null);
        this.contentView.setTag(null);
        this.mainLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText = (TextView)bindings[3];
        this.subtitleText.setTag(null);
        this.maxDevicesText = (TextView) bindings[21];
        this.actionButton = (android.widget.Button) bindings[22];
        this.progressBar = (android.widget.ProgressBar) bindings[23];
        this.addButton = (android.widget.Button) bindings[24];
        this.editButton = (android.widget.Button) bindings[25];
        this.deleteButton = (android.widget.Button) bindings[26];
        this.backButton = (android.widget.Button) bindings[27];
        this.manageButton = (android.widget.Button) bindings[28];
        this.doneButton = (android.widget.Button) bindings[29];
        this.nameInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[30];
        // Links the included toolbar binding to this one as its container.
        this.setContainedBinding(this.toolbar);

        setRootTag(root);
        // Sets only the 0x10 bit and invalidates the toolbar, so the first executeBindings
        // computes every visibility.
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable MovieDetailViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 falls inside both the 0x1e and the 0x1c masks, so a new model recomputes
            // loading, visible and all three visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Handles registration slot 1, the loading observable; only fieldId 0 sets the 0x2 bit and
     * reports a change.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 0, the toolbar binding. A change there sets 0x1, which no visibility mask
     * includes, so only executeBindingsOn(toolbar) acts on it.
     */
    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MovieDetailViewModel2 viewModel = this.viewModel;
        // 0x1e covers every cause except a toolbar-only change (0x2, 0x4, 0x8 and 0x10). When none
        // of these is set, loadingSet and visibleSet are false but no view is touched, because
        // both setVisibility calls test the masks again.
        long loadingDirty = dirtyFlags & 0x1eL;
        Boolean visibleValue = null;
        ObservableField<Boolean> visible = null;
        boolean loadingSet;
        boolean visibleSet;
        int visibleVisibility;
        if (loadingDirty != 0L) {
            ObservableField<Boolean> loading;
            if (viewModel != null) {
                loading = viewModel.loading;
            } else {
                loading = null;
            }
            // Re-registering slot 1 on each pass moves the listener to the current model's loading
            // field, or clears it when there is no model; safeUnbox below turns a missing model or
            // value into false.
            updateRegistration(1, loading);
            loadingSet = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.get() : null);
            if (loadingDirty != 0L) {
                if (loadingSet) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // 0x1c leaves out 0x2, so a change of loading alone skips reading visible here and
            // keeps visibleVisibility at 0 without touching the title views.
            long visibleDirty = dirtyFlags & 0x1cL;
            if (visibleDirty != 0L) {
                if (viewModel != null) {
                    visible = viewModel.visible;
                } else {
                    visible = null;
                }
                updateRegistration(2, visible);
                if (visible != null) {
                    visibleValue = (Boolean) visible.get();
                }
                visibleSet = ViewDataBinding.safeUnbox(visibleValue);
                if (visibleDirty != 0L) {
                    if (visibleSet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if (visibleSet) {
                    visibleVisibility = 0;
                } else {
                    // 8 and 0 are View.GONE and View.VISIBLE.
                    visibleVisibility = 8;
                }
            } else {
                visibleValue = null;
                visibleVisibility = 0;
                visibleSet = false;
            }
        } else {
            visibleValue = null;
            loadingSet = false;
            visibleVisibility = 0;
            visibleSet = false;
        }
        // 0x40 is set only when loading is true, so this block reads visible again even when only
        // loading changed. For example, if loading switches to true while visible is true,
        // visibleSet becomes true and the content view is then shown.
        if ((0x40L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                visible = viewModel.visible;
            }
            updateRegistration(2, visible);
            visibleSet = ViewDataBinding.safeUnbox(visible != null ? (Boolean) visible.get() : visibleValue);
            if ((dirtyFlags & 0x1cL) != 0L) {
                if (visibleSet) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // Worked case: after setViewModel with loading true and visible false, loadingSet is true
        // and visibleSet false, so contentVisibility is 8. With loading false the content is
        // hidden whatever visible holds.
        long contentDirty = dirtyFlags & 0x1eL;
        int contentVisibility;
        if (contentDirty != 0L) {
            // The content is shown only while both loading and visible are set.
            if (!loadingSet) {
                visibleSet = false;
            }
            if (contentDirty != 0L) {
                dirtyFlags |= visibleSet ? 256L : 128L;
            }
            if (!visibleSet) {
                contentVisibility = 8;
            } else {
                contentVisibility = 0;
            }
        } else {
            contentVisibility = 0;
        }
        if ((0x1eL & dirtyFlags) != 0L) {
            this.contentView.setVisibility(contentVisibility);
        }
        // The title and subtitle follow only visible, not loading, and are updated only when
        // visible, the model or a full invalidation is dirty.
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.titleText.setVisibility(visibleVisibility);
            this.subtitleText.setVisibility(visibleVisibility);
        }
        // Runs any pending toolbar bindings on every pass, even when no bit of this binding was
        // set.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        if(toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        if (3 == variableId) {
            setViewModel((MovieDetailViewModel2) variable);
            variableSet = true;
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // Index 0 is the toolbar, 1 the loading field and 2 the visible field, matching the
        // updateRegistration slots; any other index, or a nonzero fieldId, reports no change.
        if (index != 0) {
            boolean changed = true;
            if (index != 1) {
                if (index != 2) {
                    return false;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            return onChangeViewModelLoading(fieldId);
        }
        return onChangeToolbar(fieldId);
    }
}
