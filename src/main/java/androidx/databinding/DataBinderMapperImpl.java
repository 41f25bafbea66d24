/*
 * Maps layout resource ids to data binding classes for the data binding library. getLayoutId turns
 * a root view's "layout/NAME_0" tag into a resource id through the parallel LAYOUT_NAMES and
 * LAYOUT_IDS arrays, and getDataBinder builds the binding for such an id over the inflated view.
 * Both methods are stateless lookups over fixed tables, so the two arrays and the if-chain must
 * change together. A layout added to one but not the others is either never recognised from its
 * tag, or recognised but given no binding.
 */
package androidx.databinding;

import android.view.View;

import app.databinding.AppBarTabsBinding;
import app.databinding.CardFormBinding;
import app.databinding.CastItemBinding;
import app.databinding.CodeDialogBinding;
import app.databinding.DeviceItemBinding;
import app.databinding.DownloadProgressBinding;
import app.databinding.EmptyListBindingImpl;
import app.databinding.FilterFragmentBinding;
import app.databinding.GenreItemBinding;
import app.databinding.HomeBindingImpl;
import app.databinding.HomeFragmentBinding;
import app.databinding.LoginBinding;
import app.databinding.MainScreenBinding;
import app.databinding.MovieDetailBinding2;
import app.databinding.MovieDetailBinding5;
import app.databinding.MovieGridItemBinding;
import app.databinding.MovieItemBinding3;
import app.databinding.MovieItemBinding5;
import app.databinding.MovieListBinding;
import app.databinding.MovieTitleBinding;
import app.databinding.MoviesListBaseBindingImpl;
import app.databinding.MoviesListBinding;
import app.databinding.PayPalPaymentBinding;
import app.databinding.PaymentCardBinding;
import app.databinding.PlanCardBinding;
import app.databinding.PosterDownloadBindingImpl;
import app.databinding.ProfileFragmentBinding;
import app.databinding.ProfileImageBinding;
import app.databinding.SettingsBinding2;
import app.databinding.SplashBinding;
import app.databinding.SplashBindingImpl;
import app.databinding.ToolbarLogoBinding;
import app.databinding.TwoTextBindingImpl;
import app.databinding.UserProfileBinding;
import app.databinding.MainLayoutBindingImpl;
import app.databinding.DrawerHeaderBinding;
import app.databinding.CastItemBinding2;
import app.databinding.LoginBinding2;
import app.databinding.PaymentBindingImpl;
import app.databinding.ItemCastDetailBindingImpl;
import app.databinding.UpcomingTitlesOverviewBindingImpl;
import app.databinding.FragmentSearchBindingImpl;
import app.databinding.MovieQualityItemBinding;
import app.databinding.QualityItemBinding;
import app.databinding.EpisodeItemBinding2;
import app.databinding.TopTenItemBindingImpl;
import app.databinding.StreamDetailBinding;
import app.databinding.MovieDetailBinding3;
import app.databinding.VideoPlayerBindingImpl;
import app.databinding.PlayerControlsBindingImpl;
import app.databinding.EpisodeDetailBindingImpl;

import com.obdaza.R;

/**
 * The app's layout-to-binding table (what the data binding compiler generates): each binding
 * layout's id names the binding class built over its inflated root. The classes are the ones the
 * screens cast the result of inflating that layout to (or, where they name a base class, its one
 * implementation; where they name a class that is not here, the binding whose fields they use).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** The binding layouts, in the order of LAYOUT_IDS; getLayoutId reads "layout/NAME_0" tags. */
    private static final String[] LAYOUT_NAMES = {
            "activity_devices_management", "activity_edit_profile", "activity_firstlaunch",
            "activity_main", "activity_password_forget", "activity_rewards", "activity_setting",
            "activity_signup", "activity_splash", "browse_fragment", "clear_mylist",
            "dialog_update_alert", "fragment_streaming", "fragment_upcoming", "item_anime_detail",
            "item_device", "item_download", "item_movie", "item_plans", "item_profiles",
            "item_relateds", "item_suggest2", "layout_genres", "layout_languages",
            "layout_networks", "list_item_cast", "main_toolbar_others", "payment_paypal",
            "payment_stripe", "registration_sucess", "row_discover_style", "row_item_category",
            "row_substitle", "serie_details", "fragment_home", "include_drawer_header",
            "item_popular_casters", "activity_login", "payment_activity", "item_cast_detail",
            "upcoming_titles_overview", "activity_profiles_selection", "fragment_search",
            "item_streaming", "item_streaming_twolines", "item_live_tv", "item_toptten",
            "item_stream_detail", "movie_details", "activity_easyplex_player", "item_episode",
            "player_controls"};

    /**
     * Parallel to LAYOUT_NAMES: the id at index i belongs to the name at index i, and getLayoutId
     * relies on that pairing. An insertion or reorder must be made at the same index in both
     * arrays; for example, fragment_home sits at index 34 in each.
     */
    private static final int[] LAYOUT_IDS = {
            R.layout.activity_devices_management, R.layout.activity_edit_profile,
            R.layout.activity_firstlaunch, R.layout.activity_main,
            R.layout.activity_password_forget, R.layout.activity_rewards,
            R.layout.activity_setting, R.layout.activity_signup, R.layout.activity_splash,
            R.layout.browse_fragment, R.layout.clear_mylist, R.layout.dialog_update_alert,
            R.layout.fragment_streaming, R.layout.fragment_upcoming, R.layout.item_anime_detail,
            R.layout.item_device, R.layout.item_download, R.layout.item_movie, R.layout.item_plans,
            R.layout.item_profiles, R.layout.item_relateds, R.layout.item_suggest2,
            R.layout.layout_genres, R.layout.layout_languages, R.layout.layout_networks,
            R.layout.list_item_cast, R.layout.main_toolbar_others, R.layout.payment_paypal,
            R.layout.payment_stripe, R.layout.registration_sucess, R.layout.row_discover_style,
            R.layout.row_item_category, R.layout.row_substitle, R.layout.serie_details,
            R.layout.fragment_home, R.layout.include_drawer_header, R.layout.item_popular_casters,
            R.layout.activity_login, R.layout.payment_activity, R.layout.item_cast_detail,
            R.layout.upcoming_titles_overview, R.layout.activity_profiles_selection,
            R.layout.fragment_search, R.layout.item_streaming, R.layout.item_streaming_twolines,
            R.layout.item_live_tv, R.layout.item_toptten, R.layout.item_stream_detail,
            R.layout.movie_details,
            R.layout.activity_easyplex_player,
            R.layout.item_episode,
            R.layout.player_controls};

    /**
     * Chooses the binding class by comparing layoutId with each R.layout id in turn and builds it
     * over view with the given component. Every id in LAYOUT_IDS has a branch, so any id
     * getLayoutId returns gets a binding here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // Classes are paired by layout id, not by matching names. Many bindings here carry names
        // unrelated to their layout, so find the class for a layout in this chain rather than
        // guessing it from the name.
        if (layoutId == R.layout.activity_devices_management) {
            // Two layouts get MainScreenBinding: this one and activity_profiles_selection further
            // down.
            return new MainScreenBinding(component, view);
        } else if (layoutId == R.layout.activity_edit_profile) {
            return new ProfileFragmentBinding(component, view);
        } else if (layoutId == R.layout.activity_firstlaunch) {
            return new EmptyListBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_main) {
            return new HomeBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_password_forget) {
            // LoginBinding goes with the password-forget layout, while activity_login gets
            // LoginBinding2.
            return new LoginBinding(component, view);
        } else if (layoutId == R.layout.activity_rewards) {
            return new UserProfileBinding(component, view);
        } else if (layoutId == R.layout.activity_setting) {
            return new SettingsBinding2(component, view);
        } else if (layoutId == R.layout.activity_signup) {
            // activity_signup gets SplashBindingImpl, registration_sucess gets SplashBinding, and
            // activity_splash gets PosterDownloadBindingImpl. These are three distinct classes on
            // three different layouts.
            return new SplashBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_splash) {
            return new PosterDownloadBindingImpl(component, view);
        } else if (layoutId == R.layout.browse_fragment) {
            return new AppBarTabsBinding(component, view);
        } else if (layoutId == R.layout.clear_mylist) {
            return new CodeDialogBinding(component, view);
        } else if (layoutId == R.layout.dialog_update_alert) {
            return new DownloadProgressBinding(component, view);
        } else if (layoutId == R.layout.fragment_streaming) {
            return new MovieListBinding(component, view);
        } else if (layoutId == R.layout.fragment_upcoming) {
            // fragment_upcoming's binding is HomeFragmentBinding. The home fragment's own layout,
            // fragment_home, gets MainLayoutBindingImpl further down.
            return new HomeFragmentBinding(component, view);
        } else if (layoutId == R.layout.item_anime_detail) {
            // The detail bindings are split by layout: MovieDetailBinding2 for item_anime_detail,
            // MovieDetailBinding5 for serie_details and MovieDetailBinding3 for movie_details.
            return new MovieDetailBinding2(component, view);
        } else if (layoutId == R.layout.item_device) {
            return new DeviceItemBinding(component, view);
        } else if (layoutId == R.layout.item_download) {
            return new MovieTitleBinding(component, view);
        } else if (layoutId == R.layout.item_movie) {
            // item_movie uses MovieItemBinding3, while item_suggest2 uses MovieItemBinding5, a
            // separate class.
            return new MovieItemBinding3(component, view);
        } else if (layoutId == R.layout.item_plans) {
            return new PlanCardBinding(component, view);
        } else if (layoutId == R.layout.item_profiles) {
            return new ProfileImageBinding(component, view);
        } else if (layoutId == R.layout.item_relateds) {
            return new MovieGridItemBinding(component, view);
        } else if (layoutId == R.layout.item_suggest2) {
            return new MovieItemBinding5(component, view);
        } else if (layoutId == R.layout.layout_genres) {
            return new FilterFragmentBinding(component, view);
        } else if (layoutId == R.layout.layout_languages) {
            return new MoviesListBinding(component, view);
        } else if (layoutId == R.layout.layout_networks) {
            return new MoviesListBaseBindingImpl(component, view);
        } else if (layoutId == R.layout.list_item_cast) {
            return new CastItemBinding(component, view);
        } else if (layoutId == R.layout.main_toolbar_others) {
            return new ToolbarLogoBinding(component, view);
        } else if (layoutId == R.layout.payment_paypal) {
            return new PayPalPaymentBinding(component, view);
        } else if (layoutId == R.layout.payment_stripe) {
            return new CardFormBinding(component, view);
        } else if (layoutId == R.layout.registration_sucess) {
            // This is SplashBinding, not the SplashBindingImpl built for activity_signup.
            return new SplashBinding(component, view);
        } else if (layoutId == R.layout.row_discover_style) {
            return new GenreItemBinding(component, view);
        } else if (layoutId == R.layout.row_item_category) {
            return new PaymentCardBinding(component, view);
        } else if (layoutId == R.layout.row_substitle) {
            return new TwoTextBindingImpl(component, view);
        } else if (layoutId == R.layout.serie_details) {
            return new MovieDetailBinding5(component, view);
        } else if (layoutId == R.layout.fragment_home) {
            // The home fragment layout's binding is MainLayoutBindingImpl, not
            // HomeFragmentBinding, which belongs to fragment_upcoming.
            return new MainLayoutBindingImpl(component, view);
        } else if (layoutId == R.layout.include_drawer_header) {
            return new DrawerHeaderBinding(component, view);
        } else if (layoutId == R.layout.item_popular_casters) {
            // Three cast layouts use three classes: CastItemBinding for list_item_cast,
            // CastItemBinding2 here, and ItemCastDetailBindingImpl for item_cast_detail.
            return new CastItemBinding2(component, view);
        } else if (layoutId == R.layout.activity_login) {
            return new LoginBinding2(component, view);
        } else if (layoutId == R.layout.payment_activity) {
            return new PaymentBindingImpl(component, view);
        } else if (layoutId == R.layout.item_cast_detail) {
            return new ItemCastDetailBindingImpl(component, view);
        } else if (layoutId == R.layout.upcoming_titles_overview) {
            return new UpcomingTitlesOverviewBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_profiles_selection) {
            // This is the same class as activity_devices_management, so a change to
            // MainScreenBinding affects both layouts.
            return new MainScreenBinding(component, view);
        } else if (layoutId == R.layout.fragment_search) {
            return new FragmentSearchBindingImpl(component, view);
        } else if (layoutId == R.layout.item_streaming) {
            // The two streaming item layouts differ: item_streaming gets MovieQualityItemBinding,
            // and the two-line variant gets QualityItemBinding.
            return new MovieQualityItemBinding(component, view);
        } else if (layoutId == R.layout.item_streaming_twolines) {
            return new QualityItemBinding(component, view);
        } else if (layoutId == R.layout.item_live_tv) {
            // The live TV item gets EpisodeItemBinding2, while item_episode gets
            // EpisodeDetailBindingImpl at the end of the chain.
            return new EpisodeItemBinding2(component, view);
        } else if (layoutId == R.layout.item_toptten) {
            return new TopTenItemBindingImpl(component, view);
        } else if (layoutId == R.layout.item_stream_detail) {
            return new StreamDetailBinding(component, view);
        } else if (layoutId == R.layout.movie_details) {
            return new MovieDetailBinding3(component, view);
        } else if (layoutId == R.layout.activity_easyplex_player) {
            return new VideoPlayerBindingImpl(component, view);
        } else if (layoutId == R.layout.player_controls) {
            // player_controls is tested before item_episode, the reverse of the arrays' order.
            // Each branch compares against a distinct resource id, so the order of branches does
            // not change which class is built.
            return new PlayerControlsBindingImpl(component, view);
        } else if (layoutId == R.layout.item_episode) {
            return new EpisodeDetailBindingImpl(component, view);
        }
        // Any id not listed above gets null, including 0 from a failed tag lookup, since resource
        // ids are nonzero.
        return null;
    }

    /**
     * Turns a root view's tag into its layout id by stripping the "layout/" prefix and "_0" suffix
     * and finding the name in LAYOUT_NAMES. The scan is linear and returns the first match.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one of another shape such as "layout-land/fragment_home_0" or
        // "layout/fragment_home_1", is rejected with 0 before any parsing.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // For "layout/fragment_home_0", this cuts 7 characters from the front and 2 from the end,
        // leaving "fragment_home".
        String name = tag.substring("layout/".length(), tag.length() - 2);
        for (int i = 0; i < LAYOUT_NAMES.length; i++) {
            // fragment_home matches at index 34, so LAYOUT_IDS[34], which is
            // R.layout.fragment_home, is returned.
            if (LAYOUT_NAMES[i].equals(name)) {
                return LAYOUT_IDS[i];
            }
        }
        // A well-formed tag whose name is not in the table also gives 0.
        return 0;
    }
}
