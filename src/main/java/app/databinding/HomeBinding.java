/*
 * Abstract binding for a screen that holds panels, a bottom navigation bar and two banner ad
 * components, each stored once as a final field by the constructor. It also declares one data
 * variable, a MovieDetailViewModel2, through the public viewModel field and an abstract
 * setViewModel that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.appodeal.ads.BannerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wortise.ads.banner.BannerAd;

import viewmodel.MovieDetailViewModel2;

public abstract class HomeBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final BannerAd bannerAd;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final LinearLayout bottomBarRow;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final BannerView bannerView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final FrameLayout leftPanel;

    @NonNull
    public final FrameLayout rightPanel;

    @NonNull
    public final RelativeLayout adLayout;

    @NonNull
    public final FrameLayout toolbarFrame;

    /**
     * Public and non-final; nothing in this class writes it, so it reads null until something
     * assigns it.
     */
    public MovieDetailViewModel2 viewModel;

    /**
     * Views arrive in a fixed order that differs from the field declaration order. Five parameters
     * are FrameLayout, so two of them swapped still compile, and each field then holds the other's
     * view.
     */
    public HomeBinding(Object _bindingComponent,
            View _root,
            FrameLayout contentFrame,
            FrameLayout fragmentContainer,
            BannerView bannerView,
            LinearLayout bottomBarRow,
            FrameLayout leftPanel,
            ConstraintLayout mainContainer,
            FrameLayout rightPanel,
            FrameLayout toolbarFrame,
            BottomNavigationView bottomNavigation,
            RelativeLayout adLayout,
            BannerAd bannerAd) {
        // The 1 is the number of observable local fields the data binding base class tracks for
        // this binding.
        super(_bindingComponent, _root, 1);
        this.contentFrame = contentFrame;
        this.fragmentContainer = fragmentContainer;
        this.bannerView = bannerView;
        this.bottomBarRow = bottomBarRow;
        this.leftPanel = leftPanel;
        this.mainContainer = mainContainer;
        this.rightPanel = rightPanel;
        this.toolbarFrame = toolbarFrame;
        this.bottomNavigation = bottomNavigation;
        this.adLayout = adLayout;
        this.bannerAd = bannerAd;
    }

    /** Sets the variable value for {@code viewModel}. */
    public abstract void setViewModel(@Nullable MovieDetailViewModel2 viewModel);
}
