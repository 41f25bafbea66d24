/*
 * Abstract binding for the home screen. It holds the toolbar, the logo, the upcoming list with its
 * circle indicator, a progress bar and a container layout, and registers no observable fields. The
 * constructor also fills emptyView and loadingView with the same objects as upcomingContainer and
 * progressBar.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.relex.circleindicator.CircleIndicator2;

public abstract class HomeFragmentBaseBinding extends ViewDataBinding {

    @NonNull
    public final CircleIndicator2 indicator;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView upcomingList;
    @NonNull
    public final LinearLayout upcomingContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    /** upcomingContainer, under the name the screen's listeners use. */
    public LinearLayout emptyView;
    /** progressBar, under the name the screen's listeners use. */
    public ProgressBar loadingView;

    public HomeFragmentBaseBinding(Object parent, View root, ConstraintLayout rootLayout, CircleIndicator2 circleIndicator2, ImageView logoImage, LinearLayout linearLayout, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar) {
        // Zero local fields: nothing in this binding is observed.
        super(parent, root, 0);
        this.rootLayout = rootLayout;
        indicator = circleIndicator2;
        this.logoImage = logoImage;
        upcomingContainer = linearLayout;
        this.progressBar = progressBar;
        upcomingList = recyclerView;
        this.toolbar = toolbar;
        // The aliases are set after the final fields and copy their references. Reassigning
        // emptyView or loadingView later therefore leaves upcomingContainer and progressBar
        // unchanged.
        this.emptyView = upcomingContainer;
        this.loadingView = progressBar;
    }

}
