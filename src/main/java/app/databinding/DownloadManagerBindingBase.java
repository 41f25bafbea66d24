/*
 * Base of the file manager screen's data binding. The constructor takes every view the layout
 * defines and keeps each in a final field, while the two variables live in protected fields that a
 * concrete binding fills through the abstract setters. Screens reach the toolbar, file list, file
 * name input, select button, add button and swipe container through these fields, and the view
 * model through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obdaza.ui.downloadmanager.ui.customview.ThemedSwipeRefreshLayout;

import app.downloads.DownloadViewModel;

/**
 * Views of the file manager screen and its variables showButton (id 10) and viewModel (id 30).
 * One observable slot: the view model's title field.
 */
public abstract class DownloadManagerBindingBase extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton addFab;
    @NonNull
    public final FrameLayout bottomBar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RecyclerView fileList;
    @NonNull
    public final TextInputEditText fileName;
    @NonNull
    public final TextInputLayout layoutFileName;
    @NonNull
    public final MaterialButton selectButton;
    @NonNull
    public final ThemedSwipeRefreshLayout swipeContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    /** The screen's root (the CoordinatorLayout), where snackbars are shown. */
    @NonNull
    public final CoordinatorLayout rootLayout;

    /**
     * Boxed Boolean, so null (never set) stays distinct from false.
     */
    @Nullable
    protected Boolean showButton;
    @Nullable
    protected DownloadViewModel viewModel;

    protected DownloadManagerBindingBase(Object bindingComponent, View root,
            FloatingActionButton addFab, FrameLayout bottomBar,
            CoordinatorLayout coordinatorLayout, RecyclerView fileList, TextInputEditText fileName,
            TextInputLayout layoutFileName, MaterialButton selectButton,
            ThemedSwipeRefreshLayout swipeContainer, TextView titleText, Toolbar toolbar) {
        // The 1 is the number of observable slots the base class tracks, and it has to match what
        // the concrete binding registers.
        super(bindingComponent, root, 1);
        this.addFab = addFab;
        this.bottomBar = bottomBar;
        this.coordinatorLayout = coordinatorLayout;
        this.fileList = fileList;
        this.fileName = fileName;
        this.layoutFileName = layoutFileName;
        this.selectButton = selectButton;
        this.swipeContainer = swipeContainer;
        this.titleText = titleText;
        this.toolbar = toolbar;
        // rootLayout and coordinatorLayout hold the same CoordinatorLayout object, so code may use
        // either name.
        this.rootLayout = coordinatorLayout;
    }

    /**
     * Left to the concrete binding; this class has no getter for showButton, so only the subclass
     * reads it.
     */
    public abstract void setShowButton(@Nullable Boolean showButton);

    public abstract void setViewModel(@Nullable DownloadViewModel viewModel);

    @Nullable
    public DownloadViewModel getViewModel() {
        return viewModel;
    }
}
