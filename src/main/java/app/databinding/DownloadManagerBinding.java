/*
 * Binds a file-list screen's views to a DownloadViewModel and a showButton flag using a dirty-bit
 * scheme. Setters and observed-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the lock, then updates only the
 * views whose inputs changed. Bit 0x1 marks a change of the model's observed title, 0x2 a new
 * showButton, 0x4 a new model and 0x8 a full refresh from invalidateAll. The flag drives the
 * select button and the list's top padding, while the config mode decides whether the floating
 * button and the framed view are shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obdaza.R;
import com.obdaza.ui.downloadmanager.ui.customview.ThemedSwipeRefreshLayout;
import com.obdaza.ui.downloadmanager.ui.filemanager.FileManagerConfig;

import app.adapters.TextBindingAdapter;
import app.downloads.DownloadViewModel;

public final class DownloadManagerBinding extends DownloadManagerBindingBase {

    /**
     * Pending-change bits, set under synchronized (this) by the setters and onFieldChange and
     * cleared there by executeBindings.
     */
    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.app_bar, 6);
        // Views with IDs take slots 6 to 11 of the bindings array; slot 0 is the root coordinator,
        // and slots 1 to 5 hold the views the binding updates.
        DownloadManagerBinding.sViewsWithIds.put(R.id.toolbar, 7);
        DownloadManagerBinding.sViewsWithIds.put(R.id.swipe_container, 8);
        DownloadManagerBinding.sViewsWithIds.put(R.id.bottom_bar, 9);
        DownloadManagerBinding.sViewsWithIds.put(R.id.layout_file_name, 10);
        DownloadManagerBinding.sViewsWithIds.put(R.id.file_name, 11);
    }

    /**
     * Passed to mapBindings so each view with an ID lands in its slot of the 12-entry bindings
     * array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Frame from slot 5; it is visible only when the view model's config mode is 2 and gone
     * otherwise.
     */
    @NonNull
    public final FrameLayout mboundView5;

    public DownloadManagerBinding(@Nullable final DataBindingComponent mBindings,
            @NonNull final View root) {
        // Maps the layout into a 12-slot array, then hands it to the private constructor, which
        // casts each slot to its view type.
        this(mBindings, root, ViewDataBinding.mapBindings(mBindings, root, 12, null, sViewsWithIds));
    }

    private DownloadManagerBinding(@Nullable final DataBindingComponent mBindings,
            @NonNull final View root, final Object[] bindings) {
        // Slot indices must line up with the base constructor's parameter order; a wrong index
        // still compiles and fails only at run time with a ClassCastException or a wrongly wired
        // view.
        super(mBindings, root, (FloatingActionButton) bindings[4], (FrameLayout) bindings[9],
                (CoordinatorLayout) bindings[0], (RecyclerView) bindings[2],
                (TextInputEditText) bindings[11], (TextInputLayout) bindings[10],
                (MaterialButton) bindings[3], (ThemedSwipeRefreshLayout) bindings[8],
                (TextView) bindings[1], (Toolbar) bindings[7]);
        // invalidateAll at the end of this constructor replaces this value with 0x8.
        this.mDirtyFlags = -1L;
        // The app bar is only cast here and is not kept in a field.
        final AppBarLayout appBarLayout = (AppBarLayout) bindings[6];
        // Clears the tag each bound view carried from the layout, now that the view is held in a
        // field.
        this.addFab.setTag((Object) null);
        this.coordinatorLayout.setTag((Object) null);
        this.fileList.setTag((Object) null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.selectButton.setTag((Object) null);
        this.titleText.setTag((Object) null);
        // Attaches this binding to the root view, then schedules the first full pass.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Stores the flag, marks bit 0x2 and notifies property id 10. requestRebind defers the view
     * work to executeBindings instead of touching views here.
     */
    @Override
    public final void setShowButton(@Nullable final Boolean showButton) {
        this.showButton = showButton;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Same pattern with bit 0x4 and property id 30. The new model's title field is registered for
     * observation only at the next executeBindings.
     */
    @Override
    public final void setViewModel(@Nullable final DownloadViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Snapshots and zeroes mDirtyFlags under the lock, so bits set during the update remain for a
     * later pass. It then recomputes only what the snapshot's bits cover.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean showButton = this.showButton;
        final DownloadViewModel viewModel = this.viewModel;
        // 0xA means showButton changed (0x2) or a full refresh (0x8); either one needs the select
        // button and the top padding redone.
        long showButtonDirty = dirtyFlags & 0xAL;
        int bottomPadding = 0;
        int buttonVisibility;
        float topPadding;
        if (showButtonDirty != 0L) {
            boolean show;
            // A null flag counts as false, which hides the button.
            if (showButton != null) {
                show = showButton;
            } else {
                show = false;
            }
            if (showButtonDirty != 0L) {
                dirtyFlags |= show ? 160L : 80L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE.
            buttonVisibility = show ? 0 : 8;
            if (show) {
                // When the button is shown, the list's top padding reserves fab_size plus
                // fab_margin, so list content starts that far down.
                float fabSize = this.fileList.getResources().getDimension(R.dimen.fab_size);
                topPadding = this.fileList.getResources().getDimension(R.dimen.fab_margin) + fabSize;
            } else {
                topPadding = this.fileList.getResources().getDimension(R.dimen.padding_zero);
            }
        } else {
            // These values are not used when the 0xA bits are clear, because the padding block
            // below is skipped too.
            topPadding = 0.0F;
            buttonVisibility = 0;
        }
        String title = null;
        int modeIsTwo;
        int modeIsOne;
        int frameVisibility;
        // 0xD covers a title change (0x1), a new model (0x4) and a full refresh (0x8); any of them
        // can change the title text.
        if ((dirtyFlags & 0xDL) != 0L) {
            // Mode-based visibility changes only with a new model or a full refresh (0xC), not
            // when just the title changes.
            long configDirty = dirtyFlags & 0xCL;
            if (configDirty != 0L) {
                FileManagerConfig config;
                // A null model or a null config falls back to mode 0, which hides both the frame
                // and the floating button.
                if (viewModel != null) {
                    config = viewModel.config;
                } else {
                    config = null;
                }
                int mode;
                if (config != null) {
                    mode = config.mode;
                } else {
                    mode = 0;
                }
                if (mode == 2) {
                    modeIsTwo = 1;
                } else {
                    modeIsTwo = 0;
                }
                if (mode == 1) {
                    modeIsOne = 1;
                } else {
                    modeIsOne = 0;
                }
                if (configDirty != 0L) {
                    dirtyFlags |= modeIsTwo != 0 ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0xCL) != 0L) {
                    dirtyFlags |= modeIsOne != 0 ? 512L : 256L;
                }
                // Example: mode 2 gives frameVisibility 0 (visible); mode 1 or 0 gives 8 (gone).
                frameVisibility = modeIsTwo != 0 ? 0 : 8;
            } else {
                frameVisibility = 0;
                modeIsOne = 0;
                modeIsTwo = 0;
            }
            ObservableField titleField;
            if (viewModel != null) {
                titleField = viewModel.title;
            } else {
                titleField = null;
            }
            // Registers the title field as local id 0, replacing any earlier one, so a later
            // change reaches onFieldChange and sets bit 0x1. A null field clears the registration.
            this.updateRegistration(0, titleField);
            if (titleField != null) {
                title = (String) titleField.get();
            }
        } else {
            frameVisibility = 0;
            modeIsOne = 0;
            modeIsTwo = 0;
        }
        long fabDirty = dirtyFlags & 0xCL;
        int fabVisibility;
        if (fabDirty != 0L) {
            // From here modeIsTwo means mode 1 or 2: mode 1 sets it, so the floating button shows
            // in either mode, while mode 0 leaves it gone.
            if (modeIsOne != 0) {
                modeIsTwo = 1;
            }
            if (fabDirty != 0L) {
                dirtyFlags |= modeIsTwo != 0 ? 2048L : 1024L;
            }
            fabVisibility = modeIsTwo != 0 ? 0 : 8;
        } else {
            fabVisibility = 0;
        }
        // Visibility is applied only under the 0xC bits, so a change to the title alone leaves
        // both views as they are.
        if ((dirtyFlags & 0xCL) != 0L) {
            this.addFab.setVisibility(fabVisibility);
            this.mboundView5.setVisibility(frameVisibility);
        }
        if ((0xAL & dirtyFlags) != 0L) {
            final View listView = this.fileList;
            // round to whole pixels, keeping any non-zero size at least one pixel
            int top = (int) (topPadding + 0.5F);
            // Example: topPadding 0.3 gives (int) 0.8 = 0, which becomes 1; 0.0 stays 0, and -0.3
            // becomes -1.
            if (top == 0) {
                if (topPadding == 0.0F) {
                    top = 0;
                } else if (topPadding > 0.0F) {
                    top = 1;
                } else {
                    top = -1;
                }
            }
            // Only the top edge changes. Left, right and the bottom value set by the 0x8 block
            // keep their current values.
            listView.setPadding(listView.getPaddingLeft(), top, listView.getPaddingRight(), listView.getPaddingBottom());
            this.selectButton.setVisibility(buttonVisibility);
        }
        // Bottom padding is applied only on a full refresh (0x8), and it always reserves fab_size
        // plus fab_margin whatever the mode or flag.
        if ((8L & dirtyFlags) != 0L) {
            final View listView = this.fileList;
            float fabSize = listView.getResources().getDimension(R.dimen.fab_size);
            float fabSpace = this.fileList.getResources().getDimension(R.dimen.fab_margin) + fabSize;
            // round to whole pixels, keeping any non-zero size at least one pixel
            int bottom = (int) (0.5F + fabSpace);
            // Example: a sum of 0.4 gives (int) 0.9 = 0, so bottomPadding becomes 1; an exact 0.0
            // leaves it at its initial 0.
            if (bottom != 0) {
                bottomPadding = bottom;
            } else if (fabSpace != 0.0F) {
                bottomPadding = fabSpace > 0.0F ? 1 : -1;
            }
            listView.setPadding(listView.getPaddingLeft(), listView.getPaddingTop(), listView.getPaddingRight(), bottomPadding);
        }
        // With a null model or title field, the adapter receives null for the text.
        if ((dirtyFlags & 0xDL) != 0L) {
            TextBindingAdapter.setText(this.titleText, title);
        }
    }

    /**
     * True while any change bit is waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets only bit 0x8, which every mask in executeBindings includes, so one pass redraws
     * everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    /**
     * Only local field 0, the model's title, is observed. A change with fieldId 0 sets bit 0x1 and
     * returns true; any other slot or id is reported as unhandled.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                final ObservableField changedField = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }

    /**
     * Routes variable ids 10 and 30 to their setters and returns false for any other id. A value
     * of the wrong type throws ClassCastException.
     */
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        if (10 == variableId) {
            this.setShowButton((Boolean) variable);
        } else {
            if (30 != variableId) {
                return false;
            }
            this.setViewModel((DownloadViewModel) variable);
        }
        return true;
    }
}
