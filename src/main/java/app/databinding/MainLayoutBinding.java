/*
 * Abstract binding that gathers references for a large screen layout with a DrawerLayout, a
 * NavigationView, an app bar, a SwipeRefreshLayout, a NestedScrollView and many rows and labels.
 * Its fields fall into two blocks: public mutable fields that the constructor never touches, and
 * 78 final fields, each filled once from the constructor argument of the same name. A mutable
 * field reads null until outside code stores a value in it, while a final field holds whatever was
 * passed in. Many fields across the two blocks share a type and a similar name but are separate
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import me.relex.circleindicator.CircleIndicator2;

public abstract class MainLayoutBinding extends androidx.databinding.ViewDataBinding {

    // The views under the names the screens use; set by the layout's binding (MainLayoutBindingImpl).
    public androidx.recyclerview.widget.RecyclerView featuredRecycler;
    /**
     * Like featuredRecycler above and every public non-final field below, scrollView is never
     * written by this class. Each starts as null, so code that reads one before it is assigned
     * gets null rather than a view.
     */
    public androidx.core.widget.NestedScrollView scrollView;
    public android.widget.TextView historyMore;
    public android.widget.LinearLayout historySection;
    public android.widget.ImageView promoImage;
    /**
     * noticeLayout, noticeText and noticeClose are three independent fields of three types,
     * LinearLayout, TextView and ImageView; assigning one leaves the other two unchanged.
     */
    public android.widget.LinearLayout noticeLayout;
    public android.widget.TextView noticeText;
    public android.widget.ImageView noticeClose;
    public android.widget.LinearLayout loadingLayout;
    public androidx.recyclerview.widget.RecyclerView rowsRecycler;
    /**
     * streamingHeader and streamingList are LinearLayouts while streamingMore is a TextView, and
     * all three are distinct from streamingButton further down.
     */
    public android.widget.LinearLayout streamingHeader;
    public android.widget.LinearLayout streamingList;
    public android.widget.TextView streamingMore;
    /**
     * genresHeader and genresList are LinearLayouts; genreRow further down is a third, separate
     * LinearLayout field with a similar name.
     */
    public android.widget.LinearLayout genresHeader;
    public android.widget.LinearLayout genresList;
    /**
     * A LinearLayout, whereas nativeAdContainer just below is a FrameLayout; the two fields are
     * independent.
     */
    public android.widget.LinearLayout adContainer;
    /** The MAX native ad's container (id maxNativeAds). */
    public android.widget.FrameLayout nativeAdContainer;
    /** The notification bar: its container holds the bar's buttons. */
    public SingleContainerBinding notificationReceiver;
    /**
     * Nineteen Button fields run from searchButton to streamingButton, each its own field and each
     * null until assigned.
     */
    public android.widget.Button searchButton;
    public android.widget.Button moviesButton;
    public android.widget.Button seriesButton;
    public android.widget.Button animesButton;
    public android.widget.Button latestButton;
    public android.widget.Button popularButton;
    public android.widget.Button pinnedButton;
    public android.widget.Button recommendedButton;
    public android.widget.Button trendingButton;
    public android.widget.Button choosedButton;
    public android.widget.Button recentButton;
    public android.widget.Button upcomingButton;
    public android.widget.Button newEpisodesButton;
    public android.widget.Button randomButton;
    public android.widget.Button kidsButton;
    public android.widget.Button castersButton;
    public android.widget.Button topButton;
    public android.widget.Button networksButton;
    public android.widget.Button streamingButton;
    /**
     * Shares the CircleIndicator2 type with indicator below and with the final circleIndicator,
     * yet all three are distinct fields, and only circleIndicator is set by the constructor.
     */
    public me.relex.circleindicator.CircleIndicator2 pageIndicator;
    /** The featured slider and its page indicator again, under the names the home listeners use. */
    public androidx.recyclerview.widget.RecyclerView featuredRecyclerView;
    public me.relex.circleindicator.CircleIndicator2 indicator;
    /**
     * A SwipeRefreshLayout field separate from the final swipeRefreshLayout. The constructor
     * writes only the final one, so this one stays null until assigned.
     */
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * castList is a RecyclerView, while chipRow, episodeRow, footerRow and genreRow just below are
     * LinearLayouts.
     */
    public androidx.recyclerview.widget.RecyclerView castList;
    public android.widget.LinearLayout chipRow;
    public android.widget.LinearLayout episodeRow;
    public android.widget.LinearLayout footerRow;
    public android.widget.LinearLayout genreRow;
    /**
     * The itemRow series changes type partway: itemRow01 to itemRow03 are LinearLayout and
     * itemRow04 to itemRow20 are RecyclerView. Code that walks the series by number cannot call
     * RecyclerView methods such as setAdapter on the first three.
     */
    public android.widget.LinearLayout itemRow01;
    public android.widget.LinearLayout itemRow02;
    public android.widget.LinearLayout itemRow03;
    public androidx.recyclerview.widget.RecyclerView itemRow04;
    public androidx.recyclerview.widget.RecyclerView itemRow05;
    public androidx.recyclerview.widget.RecyclerView itemRow06;
    public androidx.recyclerview.widget.RecyclerView itemRow07;
    public androidx.recyclerview.widget.RecyclerView itemRow08;
    public androidx.recyclerview.widget.RecyclerView itemRow09;
    public androidx.recyclerview.widget.RecyclerView itemRow10;
    public androidx.recyclerview.widget.RecyclerView itemRow11;
    public androidx.recyclerview.widget.RecyclerView itemRow12;
    public androidx.recyclerview.widget.RecyclerView itemRow13;
    public androidx.recyclerview.widget.RecyclerView itemRow14;
    public androidx.recyclerview.widget.RecyclerView itemRow15;
    public androidx.recyclerview.widget.RecyclerView itemRow16;
    public androidx.recyclerview.widget.RecyclerView itemRow17;
    public androidx.recyclerview.widget.RecyclerView itemRow18;
    public androidx.recyclerview.widget.RecyclerView itemRow19;
    public androidx.recyclerview.widget.RecyclerView itemRow20;
    /**
     * seasonBody and seasonHeader are RecyclerViews, while seasonRow below is a LinearLayout.
     */
    public androidx.recyclerview.widget.RecyclerView seasonBody;
    public androidx.recyclerview.widget.RecyclerView seasonHeader;
    public android.widget.LinearLayout seasonRow;
    /**
     * sectionRow1 to sectionRow6 are six LinearLayout fields numbered without leading zeros,
     * unlike the itemRow series.
     */
    public android.widget.LinearLayout sectionRow1;
    public android.widget.LinearLayout sectionRow2;
    public android.widget.LinearLayout sectionRow3;
    public android.widget.LinearLayout sectionRow4;
    public android.widget.LinearLayout sectionRow5;
    public android.widget.LinearLayout sectionRow6;
    /**
     * Despite the Row suffix it shares with the LinearLayout rows above, sortRow is a
     * RecyclerView.
     */
    public androidx.recyclerview.widget.RecyclerView sortRow;
    /**
     * Separate from the final appBarLayout of the same type; the constructor fills appBarLayout
     * only.
     */
    public com.google.android.material.appbar.AppBarLayout appBar;
    /**
     * Typed ToolbarBinding, just as notificationReceiver is SingleContainerBinding and
     * notificationBadge is NotificationBadgeBinding. Like the views in this block, none of the
     * three is assigned by the constructor.
     */
    public ToolbarBinding toolbarLayout;
    /** The continue-watching section: its title, its list, and the layout that holds both. */
    public android.widget.LinearLayout continueWatchingLayout;
    public android.widget.TextView continueWatchingTitle;
    public androidx.recyclerview.widget.RecyclerView continueWatchingRecycler;
    /** The toolbar's notification count badge. */
    public NotificationBadgeBinding notificationBadge;

    /**
     * From here on every field is final and marked NonNull, and the constructor assigns each once
     * from the argument of the same name. The annotation states the contract, but nothing here
     * checks the arguments, so a null passed in is stored as it is. The TextViews run from
     * firstTextView to twentySecondTextView, 22 in all, spread through the parameter list.
     */
    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout firstFrameLayout;

    @NonNull
    public final TextView thirdTextView;

    /**
     * The 36 LinearLayout fields, firstLinearLayout to thirtySixthLinearLayout, follow the
     * parameter order. Sixteen come before firstRecyclerView, two sit between the two
     * RecyclerViews, and the last eighteen form one run after secondRecyclerView.
     */
    @NonNull
    public final LinearLayout firstLinearLayout;

    @NonNull
    public final TextView fourthTextView;

    /**
     * firstImageView and secondImageView are the only ImageViews in this block and are not
     * adjacent in the parameter list: fifthTextView and sixthTextView come between them.
     */
    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final TextView fifthTextView;

    @NonNull
    public final TextView sixthTextView;

    @NonNull
    public final ImageView secondImageView;

    /**
     * The only DrawerLayout reference. This class stores it and calls no method on it, as with
     * every other view here.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final TextView seventhTextView;

    @NonNull
    public final FrameLayout secondFrameLayout;

    @NonNull
    public final FrameLayout thirdFrameLayout;

    @NonNull
    public final FrameLayout fourthFrameLayout;

    @NonNull
    public final CircleIndicator2 circleIndicator;

    @NonNull
    public final TextView eighthTextView;

    @NonNull
    public final TextView ninthTextView;

    @NonNull
    public final TextView tenthTextView;

    @NonNull
    public final LinearLayout secondLinearLayout;

    @NonNull
    public final LinearLayout thirdLinearLayout;

    @NonNull
    public final LinearLayout fourthLinearLayout;

    @NonNull
    public final LinearLayout fifthLinearLayout;

    @NonNull
    public final LinearLayout sixthLinearLayout;

    @NonNull
    public final LinearLayout seventhLinearLayout;

    @NonNull
    public final LinearLayout eighthLinearLayout;

    @NonNull
    public final LinearLayout ninthLinearLayout;

    @NonNull
    public final LinearLayout tenthLinearLayout;

    @NonNull
    public final LinearLayout eleventhLinearLayout;

    @NonNull
    public final TextView eleventhTextView;

    @NonNull
    public final FrameLayout fifthFrameLayout;

    @NonNull
    public final TextView twelfthTextView;

    @NonNull
    public final LinearLayout twelfthLinearLayout;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final TextView thirteenthTextView;

    @NonNull
    public final TextView fourteenthTextView;

    @NonNull
    public final LinearLayout thirteenthLinearLayout;

    @NonNull
    public final TextView fifteenthTextView;

    @NonNull
    public final TextView sixteenthTextView;

    @NonNull
    public final TextView seventeenthTextView;

    /**
     * The only ProgressBar the constructor takes; loadingLayout in the mutable block is a separate
     * LinearLayout field.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView eighteenthTextView;

    /**
     * The single Button passed to the constructor; it is none of the nineteen named Button fields
     * in the mutable block.
     */
    @NonNull
    public final Button button;

    @NonNull
    public final LinearLayout fourteenthLinearLayout;

    @NonNull
    public final LinearLayout fifteenthLinearLayout;

    @NonNull
    public final LinearLayout sixteenthLinearLayout;

    /**
     * firstRecyclerView and secondRecyclerView are the only RecyclerViews the constructor
     * receives. RecyclerView fields in the mutable block, such as rowsRecycler, castList or
     * itemRow04, are not filled from these.
     */
    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final LinearLayout seventeenthLinearLayout;

    @NonNull
    public final LinearLayout eighteenthLinearLayout;

    @NonNull
    public final RecyclerView secondRecyclerView;

    /**
     * nineteenthLinearLayout through thirtySixthLinearLayout are eighteen consecutive parameters
     * of one type. Two arguments swapped within this run still compile, and each field then refers
     * to the other's view.
     */
    @NonNull
    public final LinearLayout nineteenthLinearLayout;

    @NonNull
    public final LinearLayout twentiethLinearLayout;

    @NonNull
    public final LinearLayout twentyFirstLinearLayout;

    @NonNull
    public final LinearLayout twentySecondLinearLayout;

    @NonNull
    public final LinearLayout twentyThirdLinearLayout;

    @NonNull
    public final LinearLayout twentyFourthLinearLayout;

    @NonNull
    public final LinearLayout twentyFifthLinearLayout;

    @NonNull
    public final LinearLayout twentySixthLinearLayout;

    @NonNull
    public final LinearLayout twentySeventhLinearLayout;

    @NonNull
    public final LinearLayout twentyEighthLinearLayout;

    @NonNull
    public final LinearLayout twentyNinthLinearLayout;

    @NonNull
    public final LinearLayout thirtiethLinearLayout;

    @NonNull
    public final LinearLayout thirtyFirstLinearLayout;

    @NonNull
    public final LinearLayout thirtySecondLinearLayout;

    @NonNull
    public final LinearLayout thirtyThirdLinearLayout;

    @NonNull
    public final LinearLayout thirtyFourthLinearLayout;

    @NonNull
    public final LinearLayout thirtyFifthLinearLayout;

    @NonNull
    public final LinearLayout thirtySixthLinearLayout;

    /**
     * Set by the constructor; the mutable scrollView field shares its NestedScrollView type but is
     * a separate field left null here.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView nineteenthTextView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView twentiethTextView;

    /**
     * Typed IncludedLayoutBinding, while EmptyStateBinding and SearchStateBinding hold a
     * ConstraintLayout under the same field name, so code shared between these bindings cannot
     * treat includedLayout as one type.
     */
    @NonNull
    public final IncludedLayoutBinding includedLayout;

    @NonNull
    public final TextView twentyFirstTextView;

    @NonNull
    public final TextView twentySecondTextView;

    /**
     * sixthFrameLayout and seventhFrameLayout end the argument list. Because views are matched by
     * position, a view added in the middle of the list shifts every later argument, while one
     * added at the end shifts none.
     */
    @NonNull
    public final FrameLayout sixthFrameLayout;

    @NonNull
    public final FrameLayout seventhFrameLayout;

    /**
     * Takes the binding component and root, then 78 views matched to fields purely by position.
     * Many neighbours share a type, so passing the views for thirdTextView and fourthTextView in
     * each other's places compiles, and each field then refers to the other's view. Only a change
     * of type between positions is caught at compile time.
     */
    public MainLayoutBinding(Object _bindingComponent,
            View _root,
            TextView firstTextView,
            TextView secondTextView,
            AppBarLayout appBarLayout,
            FrameLayout firstFrameLayout,
            TextView thirdTextView,
            LinearLayout firstLinearLayout,
            TextView fourthTextView,
            ImageView firstImageView,
            TextView fifthTextView,
            TextView sixthTextView,
            ImageView secondImageView,
            DrawerLayout drawerLayout,
            TextView seventhTextView,
            FrameLayout secondFrameLayout,
            FrameLayout thirdFrameLayout,
            FrameLayout fourthFrameLayout,
            CircleIndicator2 circleIndicator,
            TextView eighthTextView,
            TextView ninthTextView,
            TextView tenthTextView,
            LinearLayout secondLinearLayout,
            LinearLayout thirdLinearLayout,
            LinearLayout fourthLinearLayout,
            LinearLayout fifthLinearLayout,
            LinearLayout sixthLinearLayout,
            LinearLayout seventhLinearLayout,
            LinearLayout eighthLinearLayout,
            LinearLayout ninthLinearLayout,
            LinearLayout tenthLinearLayout,
            LinearLayout eleventhLinearLayout,
            TextView eleventhTextView,
            FrameLayout fifthFrameLayout,
            TextView twelfthTextView,
            LinearLayout twelfthLinearLayout,
            NavigationView navigationView,
            TextView thirteenthTextView,
            TextView fourteenthTextView,
            LinearLayout thirteenthLinearLayout,
            TextView fifteenthTextView,
            TextView sixteenthTextView,
            TextView seventeenthTextView,
            ProgressBar progressBar,
            TextView eighteenthTextView,
            Button button,
            LinearLayout fourteenthLinearLayout,
            LinearLayout fifteenthLinearLayout,
            LinearLayout sixteenthLinearLayout,
            RecyclerView firstRecyclerView,
            LinearLayout seventeenthLinearLayout,
            LinearLayout eighteenthLinearLayout,
            RecyclerView secondRecyclerView,
            LinearLayout nineteenthLinearLayout,
            LinearLayout twentiethLinearLayout,
            LinearLayout twentyFirstLinearLayout,
            LinearLayout twentySecondLinearLayout,
            LinearLayout twentyThirdLinearLayout,
            LinearLayout twentyFourthLinearLayout,
            LinearLayout twentyFifthLinearLayout,
            LinearLayout twentySixthLinearLayout,
            LinearLayout twentySeventhLinearLayout,
            LinearLayout twentyEighthLinearLayout,
            LinearLayout twentyNinthLinearLayout,
            LinearLayout thirtiethLinearLayout,
            LinearLayout thirtyFirstLinearLayout,
            LinearLayout thirtySecondLinearLayout,
            LinearLayout thirtyThirdLinearLayout,
            LinearLayout thirtyFourthLinearLayout,
            LinearLayout thirtyFifthLinearLayout,
            LinearLayout thirtySixthLinearLayout,
            NestedScrollView nestedScrollView,
            TextView nineteenthTextView,
            SwipeRefreshLayout swipeRefreshLayout,
            TextView twentiethTextView,
            IncludedLayoutBinding includedLayout,
            TextView twentyFirstTextView,
            TextView twentySecondTextView,
            FrameLayout sixthFrameLayout,
            FrameLayout seventhFrameLayout) {
        // The 1 is the number of observable local fields the data binding base class tracks for
        // this binding; the views themselves are not counted.
        super(_bindingComponent, _root, 1);
        // Java requires each final field to be definitely assigned exactly once in the
        // constructor, so dropping or repeating one of these lines is a compile error. The lines
        // follow the parameter order.
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.appBarLayout = appBarLayout;
        this.firstFrameLayout = firstFrameLayout;
        this.thirdTextView = thirdTextView;
        this.firstLinearLayout = firstLinearLayout;
        this.fourthTextView = fourthTextView;
        this.firstImageView = firstImageView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.secondImageView = secondImageView;
        this.drawerLayout = drawerLayout;
        this.seventhTextView = seventhTextView;
        this.secondFrameLayout = secondFrameLayout;
        this.thirdFrameLayout = thirdFrameLayout;
        this.fourthFrameLayout = fourthFrameLayout;
        this.circleIndicator = circleIndicator;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
        this.tenthTextView = tenthTextView;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.fourthLinearLayout = fourthLinearLayout;
        this.fifthLinearLayout = fifthLinearLayout;
        this.sixthLinearLayout = sixthLinearLayout;
        this.seventhLinearLayout = seventhLinearLayout;
        this.eighthLinearLayout = eighthLinearLayout;
        this.ninthLinearLayout = ninthLinearLayout;
        this.tenthLinearLayout = tenthLinearLayout;
        this.eleventhLinearLayout = eleventhLinearLayout;
        this.eleventhTextView = eleventhTextView;
        this.fifthFrameLayout = fifthFrameLayout;
        this.twelfthTextView = twelfthTextView;
        this.twelfthLinearLayout = twelfthLinearLayout;
        this.navigationView = navigationView;
        this.thirteenthTextView = thirteenthTextView;
        this.fourteenthTextView = fourteenthTextView;
        this.thirteenthLinearLayout = thirteenthLinearLayout;
        this.fifteenthTextView = fifteenthTextView;
        this.sixteenthTextView = sixteenthTextView;
        this.seventeenthTextView = seventeenthTextView;
        this.progressBar = progressBar;
        this.eighteenthTextView = eighteenthTextView;
        this.button = button;
        this.fourteenthLinearLayout = fourteenthLinearLayout;
        this.fifteenthLinearLayout = fifteenthLinearLayout;
        this.sixteenthLinearLayout = sixteenthLinearLayout;
        this.firstRecyclerView = firstRecyclerView;
        this.seventeenthLinearLayout = seventeenthLinearLayout;
        this.eighteenthLinearLayout = eighteenthLinearLayout;
        this.secondRecyclerView = secondRecyclerView;
        this.nineteenthLinearLayout = nineteenthLinearLayout;
        this.twentiethLinearLayout = twentiethLinearLayout;
        this.twentyFirstLinearLayout = twentyFirstLinearLayout;
        this.twentySecondLinearLayout = twentySecondLinearLayout;
        this.twentyThirdLinearLayout = twentyThirdLinearLayout;
        this.twentyFourthLinearLayout = twentyFourthLinearLayout;
        this.twentyFifthLinearLayout = twentyFifthLinearLayout;
        this.twentySixthLinearLayout = twentySixthLinearLayout;
        this.twentySeventhLinearLayout = twentySeventhLinearLayout;
        this.twentyEighthLinearLayout = twentyEighthLinearLayout;
        this.twentyNinthLinearLayout = twentyNinthLinearLayout;
        this.thirtiethLinearLayout = thirtiethLinearLayout;
        this.thirtyFirstLinearLayout = thirtyFirstLinearLayout;
        this.thirtySecondLinearLayout = thirtySecondLinearLayout;
        this.thirtyThirdLinearLayout = thirtyThirdLinearLayout;
        this.thirtyFourthLinearLayout = thirtyFourthLinearLayout;
        this.thirtyFifthLinearLayout = thirtyFifthLinearLayout;
        this.thirtySixthLinearLayout = thirtySixthLinearLayout;
        this.nestedScrollView = nestedScrollView;
        this.nineteenthTextView = nineteenthTextView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.twentiethTextView = twentiethTextView;
        this.includedLayout = includedLayout;
        this.twentyFirstTextView = twentyFirstTextView;
        this.twentySecondTextView = twentySecondTextView;
        this.sixthFrameLayout = sixthFrameLayout;
        this.seventhFrameLayout = seventhFrameLayout;
    }
}
