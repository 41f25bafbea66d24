/*
 * Builds the home screen's binding from fragment_home. mapBindings fills 76 slots from the root
 * drawer, 74 tagged ids and one included toolbar layout, and the constructor spreads them over
 * MainLayoutBinding's constructor and its assignable fields. A few views outside the id table are
 * looked up directly on the root, and two are wrapped in small binding objects. The toolbar
 * binding is contained in this one: invalidateAll, hasPendingBindings and executeBindings each
 * pass through to it after handling the local flag word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obdaza.R;

/**
 * Binding of fragment_home (the home screen): views are found by the ids below (slot 0 is the
 * root drawer) and the toolbar by its included layout's tag. The numbered fields of
 * MainLayoutBinding that match a view of this layout get it; the others stay null, no screen reads
 * them.
 */
public final class MainLayoutBindingImpl extends MainLayoutBinding {
    /**
     * Describes the included layouts: which parent holds them, under which tag, into which slot
     * and from which layout resource.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size must equal the bindings array size given to mapBindings (76) so that slot 75
        // exists.
        sIncludes = new IncludedLayouts(76);
        // The include sits under the root (index 0), and its tag main_toolbar_others routes it to
        // slot 75. The object in that slot is the included layout's own binding, not a view.
        sIncludes.setIncludes(0, new String[] {"main_toolbar_others"}, new int[] {75},
                new int[] {R.layout.main_toolbar_others});
        // Numbers 1 to 74 are slots; together with the root (0) and the include (75) they fill all
        // 76 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.pageIndicator, 2);
        sViewsWithIds.put(R.id.navigationView, 3);
        sViewsWithIds.put(R.id.featuredRecycler, 4);
        sViewsWithIds.put(R.id.rowsRecycler, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.swipeRefresh, 7);
        sViewsWithIds.put(R.id.historyMore, 8);
        sViewsWithIds.put(R.id.historySection, 9);
        sViewsWithIds.put(R.id.promoImage, 10);
        sViewsWithIds.put(R.id.noticeLayout, 11);
        sViewsWithIds.put(R.id.noticeText, 12);
        sViewsWithIds.put(R.id.noticeClose, 13);
        sViewsWithIds.put(R.id.loadingLayout, 14);
        sViewsWithIds.put(R.id.streamingHeader, 15);
        sViewsWithIds.put(R.id.streamingList, 16);
        sViewsWithIds.put(R.id.streamingMore, 17);
        sViewsWithIds.put(R.id.genresHeader, 18);
        sViewsWithIds.put(R.id.genresList, 19);
        sViewsWithIds.put(R.id.adContainer, 20);
        sViewsWithIds.put(R.id.searchButton, 21);
        sViewsWithIds.put(R.id.moviesButton, 22);
        sViewsWithIds.put(R.id.seriesButton, 23);
        sViewsWithIds.put(R.id.animesButton, 24);
        sViewsWithIds.put(R.id.latestButton, 25);
        sViewsWithIds.put(R.id.popularButton, 26);
        sViewsWithIds.put(R.id.pinnedButton, 27);
        sViewsWithIds.put(R.id.recommendedButton, 28);
        sViewsWithIds.put(R.id.trendingButton, 29);
        sViewsWithIds.put(R.id.choosedButton, 30);
        sViewsWithIds.put(R.id.recentButton, 31);
        sViewsWithIds.put(R.id.upcomingButton, 32);
        sViewsWithIds.put(R.id.newEpisodesButton, 33);
        sViewsWithIds.put(R.id.randomButton, 34);
        sViewsWithIds.put(R.id.kidsButton, 35);
        sViewsWithIds.put(R.id.castersButton, 36);
        sViewsWithIds.put(R.id.topButton, 37);
        sViewsWithIds.put(R.id.networksButton, 38);
        sViewsWithIds.put(R.id.streamingButton, 39);
        sViewsWithIds.put(R.id.castList, 40);
        sViewsWithIds.put(R.id.chipRow, 41);
        sViewsWithIds.put(R.id.episodeRow, 42);
        sViewsWithIds.put(R.id.footerRow, 43);
        sViewsWithIds.put(R.id.genreRow, 44);
        sViewsWithIds.put(R.id.itemRow01, 45);
        sViewsWithIds.put(R.id.itemRow02, 46);
        sViewsWithIds.put(R.id.itemRow03, 47);
        sViewsWithIds.put(R.id.itemRow04, 48);
        sViewsWithIds.put(R.id.itemRow05, 49);
        sViewsWithIds.put(R.id.itemRow06, 50);
        sViewsWithIds.put(R.id.itemRow07, 51);
        sViewsWithIds.put(R.id.itemRow08, 52);
        sViewsWithIds.put(R.id.itemRow09, 53);
        sViewsWithIds.put(R.id.itemRow10, 54);
        sViewsWithIds.put(R.id.itemRow11, 55);
        sViewsWithIds.put(R.id.itemRow12, 56);
        sViewsWithIds.put(R.id.itemRow13, 57);
        sViewsWithIds.put(R.id.itemRow14, 58);
        sViewsWithIds.put(R.id.itemRow15, 59);
        sViewsWithIds.put(R.id.itemRow16, 60);
        sViewsWithIds.put(R.id.itemRow17, 61);
        sViewsWithIds.put(R.id.itemRow18, 62);
        sViewsWithIds.put(R.id.itemRow19, 63);
        sViewsWithIds.put(R.id.itemRow20, 64);
        sViewsWithIds.put(R.id.seasonBody, 65);
        sViewsWithIds.put(R.id.seasonHeader, 66);
        sViewsWithIds.put(R.id.seasonRow, 67);
        sViewsWithIds.put(R.id.sectionRow1, 68);
        sViewsWithIds.put(R.id.sectionRow2, 69);
        sViewsWithIds.put(R.id.sectionRow3, 70);
        sViewsWithIds.put(R.id.sectionRow4, 71);
        sViewsWithIds.put(R.id.sectionRow5, 72);
        sViewsWithIds.put(R.id.sectionRow6, 73);
        sViewsWithIds.put(R.id.sortRow, 74);
    }

    /** One bit per variable; the highest bit: everything is invalid. */
    private long mDirtyFlags = -1L;

    /**
     * The public entry point: it maps the view tree, then delegates to the private constructor
     * with the filled array.
     */
    public MainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes both tables; mapBindings walks the view tree once and fills the slots from tags
        // and ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }

    private MainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the app bar, root drawer, page indicator, navigation view, the two recyclers, the
        // scroll view and the swipe refresh are passed here. The null arguments leave those
        // superclass fields empty unless they are assigned below.
        super(bindingComponent, root,
                null,
                null,
                (com.google.android.material.appbar.AppBarLayout) bindings[1],
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                (androidx.drawerlayout.widget.DrawerLayout) bindings[0],
                null,
                null,
                null,
                null,
                (me.relex.circleindicator.CircleIndicator2) bindings[2],
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                (com.google.android.material.navigation.NavigationView) bindings[3],
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                null,
                null,
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                (androidx.core.widget.NestedScrollView) bindings[6],
                null,
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7],
                null,
                null,
                null,
                null,
                null,
                null);
        // The fields below are assigned directly after super; for a field that is also set through
        // the constructor, the later assignment is the one that stays.
        this.featuredRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        // featuredRecyclerView is a second name for the same RecyclerView, so an adapter set
        // through either one reaches the same list.
        this.featuredRecyclerView = this.featuredRecycler;
        // scrollView (slot 6) and rowsRecycler (slot 5) were also passed to the constructor;
        // storing them here keeps the named fields set whatever that constructor's parameter
        // mapping is.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[6];
        this.historyMore = (android.widget.TextView) bindings[8];
        this.historySection = (android.widget.LinearLayout) bindings[9];
        this.promoImage = (android.widget.ImageView) bindings[10];
        this.noticeLayout = (android.widget.LinearLayout) bindings[11];
        this.noticeText = (android.widget.TextView) bindings[12];
        this.noticeClose = (android.widget.ImageView) bindings[13];
        this.loadingLayout = (android.widget.LinearLayout) bindings[14];
        this.rowsRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.streamingHeader = (android.widget.LinearLayout) bindings[15];
        this.streamingList = (android.widget.LinearLayout) bindings[16];
        this.streamingMore = (android.widget.TextView) bindings[17];
        this.genresHeader = (android.widget.LinearLayout) bindings[18];
        this.genresList = (android.widget.LinearLayout) bindings[19];
        this.adContainer = (android.widget.LinearLayout) bindings[20];
        // maxNativeAds is not in the id table, so it is looked up directly, and the field is null
        // if the layout has no view with that id.
        this.nativeAdContainer = (android.widget.FrameLayout) root.findViewById(R.id.maxNativeAds);
        android.widget.LinearLayout receiver = (android.widget.LinearLayout) root.findViewById(R.id.notificationReceiver);
        // The receiver is wrapped only when it is found; a missing view leaves
        // notificationReceiver null rather than a binding over null.
        this.notificationReceiver = receiver == null ? null : new SingleContainerBindingImpl(bindingComponent, receiver);
        // Slots 21 to 39 hold Buttons, one per id from searchButton to streamingButton.
        this.searchButton = (android.widget.Button) bindings[21];
        this.moviesButton = (android.widget.Button) bindings[22];
        this.seriesButton = (android.widget.Button) bindings[23];
        this.animesButton = (android.widget.Button) bindings[24];
        this.latestButton = (android.widget.Button) bindings[25];
        this.popularButton = (android.widget.Button) bindings[26];
        this.pinnedButton = (android.widget.Button) bindings[27];
        this.recommendedButton = (android.widget.Button) bindings[28];
        this.trendingButton = (android.widget.Button) bindings[29];
        this.choosedButton = (android.widget.Button) bindings[30];
        this.recentButton = (android.widget.Button) bindings[31];
        this.upcomingButton = (android.widget.Button) bindings[32];
        this.newEpisodesButton = (android.widget.Button) bindings[33];
        this.randomButton = (android.widget.Button) bindings[34];
        this.kidsButton = (android.widget.Button) bindings[35];
        this.castersButton = (android.widget.Button) bindings[36];
        this.topButton = (android.widget.Button) bindings[37];
        this.networksButton = (android.widget.Button) bindings[38];
        this.streamingButton = (android.widget.Button) bindings[39];
        this.pageIndicator = (me.relex.circleindicator.CircleIndicator2) bindings[2];
        // indicator and pageIndicator are the same CircleIndicator2 object.
        this.indicator = this.pageIndicator;
        // swipeRefresh comes from slot 7, which was also handed to the constructor above.
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7];
        // The featured carousel: the home fills castList and auto-scrolls featuredRecycler, one list.
        this.castList = this.featuredRecycler;
        // Slots 41 to 74 are the layout's extra rows; each cast must match the widget type in
        // fragment_home or construction fails with ClassCastException.
        this.chipRow = (android.widget.LinearLayout) bindings[41];
        this.episodeRow = (android.widget.LinearLayout) bindings[42];
        this.footerRow = (android.widget.LinearLayout) bindings[43];
        this.genreRow = (android.widget.LinearLayout) bindings[44];
        this.itemRow01 = (android.widget.LinearLayout) bindings[45];
        this.itemRow02 = (android.widget.LinearLayout) bindings[46];
        this.itemRow03 = (android.widget.LinearLayout) bindings[47];
        // From itemRow04 on, the item rows are RecyclerViews, while itemRow01 to itemRow03 are
        // LinearLayouts.
        this.itemRow04 = (androidx.recyclerview.widget.RecyclerView) bindings[48];
        this.itemRow05 = (androidx.recyclerview.widget.RecyclerView) bindings[49];
        this.itemRow06 = (androidx.recyclerview.widget.RecyclerView) bindings[50];
        this.itemRow07 = (androidx.recyclerview.widget.RecyclerView) bindings[51];
        this.itemRow08 = (androidx.recyclerview.widget.RecyclerView) bindings[52];
        this.itemRow09 = (androidx.recyclerview.widget.RecyclerView) bindings[53];
        this.itemRow10 = (androidx.recyclerview.widget.RecyclerView) bindings[54];
        this.itemRow11 = (androidx.recyclerview.widget.RecyclerView) bindings[55];
        this.itemRow12 = (androidx.recyclerview.widget.RecyclerView) bindings[56];
        this.itemRow13 = (androidx.recyclerview.widget.RecyclerView) bindings[57];
        this.itemRow14 = (androidx.recyclerview.widget.RecyclerView) bindings[58];
        this.itemRow15 = (androidx.recyclerview.widget.RecyclerView) bindings[59];
        this.itemRow16 = (androidx.recyclerview.widget.RecyclerView) bindings[60];
        this.itemRow17 = (androidx.recyclerview.widget.RecyclerView) bindings[61];
        this.itemRow18 = (androidx.recyclerview.widget.RecyclerView) bindings[62];
        this.itemRow19 = (androidx.recyclerview.widget.RecyclerView) bindings[63];
        this.itemRow20 = (androidx.recyclerview.widget.RecyclerView) bindings[64];
        this.seasonBody = (androidx.recyclerview.widget.RecyclerView) bindings[65];
        this.seasonHeader = (androidx.recyclerview.widget.RecyclerView) bindings[66];
        this.seasonRow = (android.widget.LinearLayout) bindings[67];
        this.sectionRow1 = (android.widget.LinearLayout) bindings[68];
        this.sectionRow2 = (android.widget.LinearLayout) bindings[69];
        this.sectionRow3 = (android.widget.LinearLayout) bindings[70];
        this.sectionRow4 = (android.widget.LinearLayout) bindings[71];
        this.sectionRow5 = (android.widget.LinearLayout) bindings[72];
        this.sectionRow6 = (android.widget.LinearLayout) bindings[73];
        this.sortRow = (androidx.recyclerview.widget.RecyclerView) bindings[74];
        // Slot 1 was also passed to the constructor above; here it is stored under appBar.
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        // Slot 75 holds the included toolbar's binding, which mapBindings created from sIncludes.
        this.toolbarLayout = (ToolbarBinding) bindings[75];
        // Marks the toolbar binding as contained by this one, so its rebinds are driven by this
        // binding's passes.
        setContainedBinding(this.toolbarLayout);
        // These are looked up directly because their ids are not in the table; each field is null
        // when its view is absent.
        this.continueWatchingLayout = (android.widget.LinearLayout) root.findViewById(R.id.continueWatchingLayout);
        this.continueWatchingTitle = (android.widget.TextView) root.findViewById(R.id.continueWatchingTitle);
        this.continueWatchingRecycler = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.continueWatchingRecycler);
        // The badge TextView is looked up the same way but wrapped unconditionally, unlike
        // notificationReceiver.
        this.notificationBadge = new NotificationBadgeBinding((android.widget.TextView) root.findViewById(R.id.notificationBadge));
        root.setTag(null);
        // Stores this binding on the root view so that the binding can later be retrieved from
        // that view.
        setRootTag(root);
        // Must run after toolbarLayout is assigned, because invalidateAll calls into the toolbar
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the invalidate-all bit here, since there are no variables. The toolbar
            // binding is invalidated next, so both bindings are dirty before the rebind is
            // requested.
            mDirtyFlags = 0x1L;
        }
        ((androidx.databinding.ViewDataBinding) this.toolbarLayout).invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if either the local flags or the toolbar binding has any; the
        // toolbar is asked only when the local flags are clear.
        if (((androidx.databinding.ViewDataBinding) this.toolbarLayout).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never triggers a rebind.
        return false;
    }

    /** The layout has no binding expressions: a pass clears the dirty flags and runs the included bindings. */
    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before the toolbar runs, so a change during that
        // run sets new flags for the next pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // After the local flags are cleared, this runs any pending bindings of the toolbar, so its
        // views update in the same pass.
        executeBindingsOn(this.toolbarLayout);
    }
}
