package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final  ImageView backImage;

    @NonNull
    public final  ImageView closeImage;

    @NonNull
    public final  LinearLayout containerLayout;

    @NonNull
    public final  Toolbar toolbar;

    // The same views under the names the screens use.
    /** The back button (backImage). */
    public ImageView closeButton;

    /** The back button (backImage). */
    public ImageView navigationButton;

    /** The back button (backImage). */
    public ImageView backButton;

    /** The toolbar itself (toolbar). */
    public Toolbar toolbarLayout;

    /** The toolbar itself (toolbar). */
    public Toolbar toolbarPrimary;

    /** The logo (closeImage, logo_image_top). */
    public ImageView logo;

    /** The logo (closeImage, logo_image_top). */
    public ImageView logoView;

    /** The profile button (userImg); set by the layout's binding. */
    public ImageView profileButton;

    /** The Cast button (media_route_menu_item); set by the layout's binding. */
    public androidx.mediarouter.app.MediaRouteButton castButton;

    /** The notifications button (notificationIcon); set by the layout's binding. */
    public ImageView notificationsButton;

    /** The home toolbar's state: whether the profile and notification buttons show. */
    public toolbar.ToolbarState mToolbarState;

    private androidx.databinding.Observable.OnPropertyChangedCallback mToolbarStateCallback;

    /** Binds the state: the profile and notification buttons follow its two flags. */
    public void setToolbarState(toolbar.ToolbarState state) {
        if (mToolbarState != null && mToolbarStateCallback != null) {
            mToolbarState.profilesVisible.removeOnPropertyChangedCallback(mToolbarStateCallback);
            mToolbarState.notificationsVisible.removeOnPropertyChangedCallback(mToolbarStateCallback);
        }
        mToolbarStateCallback = null;
        this.mToolbarState = state;
        if (state == null) return;
        Runnable apply = () -> {
            if (profileButton != null) profileButton.setVisibility(state.profilesVisible.get() ? View.VISIBLE : View.GONE);
            if (notificationsButton != null) notificationsButton.setVisibility(state.notificationsVisible.get() ? View.VISIBLE : View.GONE);
        };
        androidx.databinding.Observable.OnPropertyChangedCallback callback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                apply.run();
            }
        };
        mToolbarStateCallback = callback;
        state.profilesVisible.addOnPropertyChangedCallback(callback);
        state.notificationsVisible.addOnPropertyChangedCallback(callback);
        apply.run();
    }

    /**
     * Parameter order differs from field order, with containerLayout first. The two ImageView
     * arguments can be swapped without a compile error.
     */
    public ToolbarBinding(Object _bindingComponent, View _root,  LinearLayout containerLayout, ImageView backImage, ImageView closeImage, Toolbar toolbar) {
        // No observable local fields are registered.
        super(_bindingComponent, _root, 0);

         this.containerLayout = containerLayout;

         this.backImage = backImage;

         this.closeImage = closeImage;

         this.toolbar = toolbar;

         this.closeButton = backImage;
         this.navigationButton = backImage;
         this.backButton = backImage;
         this.toolbarLayout = toolbar;
         this.toolbarPrimary = toolbar;
         this.logo = closeImage;
         this.logoView = closeImage;

    }
}
