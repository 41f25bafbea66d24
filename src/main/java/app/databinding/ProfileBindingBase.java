package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

import viewmodel.MovieDetailViewModel2;

/**
 * Views of a profile row (item_profiles) with its view model variable (id 3). Two observable
 * slots: the view model's profileVisible field (0) and the view model itself (1).
 */
public abstract class ProfileBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final CircularImageView profileImage;
    @NonNull
    public final TextView profileName;
    @NonNull
    public final LinearLayout profileLayout;
    /** The row's edit button (editButton); set by the layout's binding. */
    public android.widget.ImageView editButton;
    /** The row's delete button (deleteButton); set by the layout's binding. */
    public android.widget.ImageView deleteButton;

    @Nullable
    protected MovieDetailViewModel2 viewModel;

    protected ProfileBindingBase(Object bindingComponent, View root, LinearLayout bodyLayout,
            LinearLayout headerLayout, CircularImageView profileImage, TextView profileName,
            LinearLayout profileLayout) {
        super(bindingComponent, root, 2);
        this.bodyLayout = bodyLayout;
        this.headerLayout = headerLayout;
        this.profileImage = profileImage;
        this.profileName = profileName;
        this.profileLayout = profileLayout;
    }

    public abstract void setViewModel(@Nullable MovieDetailViewModel2 viewModel);

    @Nullable
    public MovieDetailViewModel2 getViewModel() {
        return viewModel;
    }
}
