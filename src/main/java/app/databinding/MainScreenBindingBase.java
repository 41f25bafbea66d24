package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.obdaza.ui.downloadmanager.ui.customview.EmptyRecyclerView;

import viewmodel.MovieDetailViewModel2;

/**
 * Views of the device management screen (activity_devices_management) and its view model
 * variable. Three observable slots: the included toolbar (0) and the view model's loading (1) and
 * visible (2) fields.
 */
public abstract class MainScreenBindingBase extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarlayout;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final EmptyRecyclerView recyclerView;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final FrameLayout viewPlans;

    // The views under the names the screen uses.
    /** The included toolbar (toolbar). */
    @NonNull
    public final ToolbarBinding toolbarLayout;
    /** The "maximum devices allowed" line (maxDevicesText); set by the layout's binding. */
    public TextView maxDevicesText;
    /** The button under the list (actionButton); set by the layout's binding. */
    public android.widget.Button actionButton;
    /** The profiles list (recyclerView, rv_profiles). */
    @NonNull
    public final EmptyRecyclerView profilesList;
    /** The progress shown while profiles load (progress_bar); set by the layout's binding. */
    public android.widget.ProgressBar progressBar;
    // The profile screen's buttons; set by the layout's binding.
    public android.widget.Button addButton;
    public android.widget.Button editButton;
    public android.widget.Button deleteButton;
    public android.widget.Button backButton;
    public android.widget.Button manageButton;
    public android.widget.Button doneButton;
    /** The new profile's name field (nameInputLayout); set by the layout's binding. */
    public com.google.android.material.textfield.TextInputLayout nameInputLayout;

    @Nullable
    protected MovieDetailViewModel2 viewModel;
    /** contentView, under the name the screen's listeners use. */
    @NonNull
    public final LinearLayout profilesLayout;

    protected MainScreenBindingBase(Object bindingComponent, View root, AppBarLayout appbarlayout,
            LinearLayout contentView, ConstraintLayout mainLayout, TextView titleText,
            LinearLayout emptyView, EmptyRecyclerView recyclerView, ToolbarBinding toolbar,
            FrameLayout viewPlans) {
        super(bindingComponent, root, 3);
        this.appbarlayout = appbarlayout;
        this.contentView = contentView;
        this.mainLayout = mainLayout;
        this.titleText = titleText;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.viewPlans = viewPlans;
        this.toolbarLayout = toolbar;
        this.profilesList = recyclerView;
        this.profilesLayout = contentView;
    }

    public abstract void setViewModel(@Nullable MovieDetailViewModel2 viewModel);

    @Nullable
    public MovieDetailViewModel2 getViewModel() {
        return viewModel;
    }
}
