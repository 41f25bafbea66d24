/*
 * Runs the home screen: onCreateView inflates the main layout and a drawer header, gets the view
 * models from the injected factory, builds the row adapters, wires the toolbar, drawer and button
 * listeners, and starts native and interstitial ad loads depending on the settings. setupViews is
 * called from onCreateView, and a second time when the device reports an active connection. It
 * subscribes to the user, plans, watch history, notifications and movies streams, and runs a
 * one-time status request. Many fields are second names for the same adapters and stores, so other
 * listeners can reach them. The fragment's disposables, the auto-scroll handler and the broadcast
 * receivers are released in onDestroyView and onDestroy. The injected lateinit fields
 * (viewModelFactory, appConfig, preferences, editor and the repositories) must be set before
 * onCreateView runs, because it reads them directly.
 */
package app.home

import dialogs.DialogWindowUtils
import app.ui.listeners.ActionClickListener6
import app.ui.listeners.ClickDispatcher
import app.ui.listeners.DispatchingObserver
import actions.HomeActionClickListener
import app.ui.listeners.MultiCallbackHandler
import app.ui.listeners.MultiCaseObserver
import app.ui.listeners.ScreenActionClickListener
import app.ui.listeners.SettingsDismissListener
import app.episode.actions.CastListAdapter
import app.episode.actions.FeaturedAdapter
import app.episode.actions.MediaAdapter as HomeRowAdapter
import adapters.MediaActions
import app.episode.actions.MediaAdapter
import adapters.PopularAdapter
import app.upcoming.UpcomingAdapter
import ads.NativeAdLoadedListener
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import dialogs.DialogSetup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MainLayoutBinding
import app.databinding.MovieItemBaseBinding
import callbacks.AccountClickListener
import app.callbacks.DetailsClickListener
import app.callbacks.GenreClickListener
import app.functions.ErrorConsumer
import app.callbacks.NavClickListener
import app.callbacks.PaymentClickListener
import callbacks.ListClickListener
import callbacks.OptionClickListener
import callbacks.ProfileButtonListener
import callbacks.SettingsChangeObserver
import callbacks.ShowClickListener
import app.functions.ValueConsumer
import callbacks.ActionClickListener
import clicks.DrawerClickListener
import clicks.ItemClickListener
import clicks.MenuClickListener
import app.clicks.MultiActionClickListener2
import app.clicks.MultiClickListener
import clicks.NavigateClickListener
import clicks.SettingsClickListener
import clicks.SettingsObserver
import com.applovin.impl.iv_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.criteo.publisher.t0_2
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.cast.framework.CastButtonFactory
import com.obdaza.R
import com.obdaza.data.model.auth.UserAuthInfo
import com.obdaza.di.Injectable
import com.obdaza.ui.home.WebViewActivity
import com.obdaza.ui.monedas.RewardsActivitySimple
import com.obdaza.ui.reels.cache.CacheCleanupRunnable as CacheRunnable
import com.obdaza.ui.streaming.LatestStreamingAdapter
import com.obdaza.ui.streaming.StreamingGenresHomeAdapter
import com.obdaza.ui.viewmodels.CastersViewModel
import com.obdaza.ui.viewmodels.HomeViewModel
import com.obdaza.ui.viewmodels.LoginViewModel
import com.obdaza.ui.viewmodels.MoviesListViewModel
import com.obdaza.ui.viewmodels.SettingsViewModel
import com.obdaza.ui.viewmodels.StreamingGenresViewModel
import app.dialog.CloseDialogListener
import drawer.HeaderClickListener
import episodes.EpisodeAdapter
import feed.FeedAdapter
import genres.GenresAdapter
import history.HistoryAdapter
import itemdialog.ItemDialogHelper
import items.DialogItem
import app.ui.dialogs.NavigationClickListener
import ui.plans.PlanAdapter
import prefs.ContentManager
import prefs.DeviceInfoPrefs
import prefs.SettingsRepository
import prefs.UserPrefs
import prefs.VastPrefs
import repository.AppRepository
import app.injection.AuthRepository
import repository.MediaRepository
import responses.CommentsResponse
import status.StreamResolver
import suggestions.SuggestionsAdapter
import toolbar.ToolbarState
import util.ActionListener
import app.ads2.AppConstants
import app.ads2.AppUtils
import app.ads2.CoinsBonusUtil
import app.ads2.DismissClickListener
import app.ads2.BonusViewModel as DisplayState
import app.ads2.GridSpacingDecoration as SpacingItemDecoration
import util.StatusState
import app.ads2.ToolbarScrollListener
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import dialogs.DialogBackground
import android.graphics.Color
import android.view.Window

/**
 * A fragment that is injected (Injectable) and also acts as a dialog-result listener and as the
 * item-dialog callback target; its showItemDialog override is empty.
 */
open class HomeFragment2 : Fragment(), Injectable, DialogResultListener, ItemDialogHelper.ShowItemDialogListener {

    @JvmField var maxAd: MaxAd? = null
    var nativeAdCount: Int = 0
    /**
     * Destroyed in onDestroy when set; the fragment itself never assigns it.
     */
    var nativeAd: NativeAd? = null
    /**
     * Inflated in onCreateView from fragment_home; the same object is also stored in homeBinding.
     */
    lateinit var binding: MainLayoutBinding
    /**
     * The drawer header binding; it is inflated against the navigation view and then added to it
     * with addHeaderView.
     */
    lateinit var binding2: MovieItemBaseBinding
    /**
     * The adapter whose item count drives the featured-list auto-scroll wraparound; the page
     * indicator's data observer is registered on it, and mainAdapter points to the same object.
     */
    lateinit var trendingAdapter: FeaturedAdapter
    lateinit var episodesAdapter: EpisodeAdapter
    lateinit var latestStreamingAdapter: LatestStreamingAdapter
    lateinit var featuredAdapter: FeaturedAdapter
    lateinit var popularAdapter: PopularAdapter
    lateinit var castRowAdapter: CastListAdapter
    lateinit var feedAdapter: FeedAdapter
    lateinit var suggestionsAdapter: SuggestionsAdapter
    lateinit var upcomingAdapter: UpcomingAdapter
    var historyAdapter: HistoryAdapter? = null
    lateinit var mediaActions: MediaActions
    lateinit var displayState: DisplayState
    /**
     * Read in onCreateView to create every view model, so it must be set before the view is
     * created.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var sharedPreferences: SharedPreferences
    lateinit var mediaRepository: MediaRepository
    lateinit var statusState: StatusState
    lateinit var appRepository: AppRepository
    lateinit var toolbarState: ToolbarState
    lateinit var homeViewModel: HomeViewModel
    lateinit var moviesViewModel: MoviesListViewModel
    lateinit var settingsViewModel: SettingsViewModel
    lateinit var sessionRepository: AuthRepository
    /**
     * The twelve row adapters are all HomeRowAdapter instances created in onCreateView. Ten of
     * them also get a descriptive alias (topRowAdapter and the others), while sixthRowAdapter and
     * ninthRowAdapter have no alias.
     */
    lateinit var firstRowAdapter: HomeRowAdapter
    lateinit var deviceInfoPrefs: DeviceInfoPrefs
    lateinit var secondRowAdapter: HomeRowAdapter
    /**
     * Used by the status check in setupViews to write its result flag and the "brx" code; each
     * write is committed with apply().
     */
    lateinit var editor: SharedPreferences.Editor
    lateinit var thirdRowAdapter: HomeRowAdapter
    lateinit var preferences: SharedPreferences
    lateinit var fourthRowAdapter: HomeRowAdapter
    lateinit var loginViewModel: LoginViewModel
    lateinit var fifthRowAdapter: HomeRowAdapter
    lateinit var castersViewModel: CastersViewModel
    lateinit var sixthRowAdapter: HomeRowAdapter
    lateinit var streamingGenresViewModel: StreamingGenresViewModel
    lateinit var seventhRowAdapter: HomeRowAdapter
    lateinit var streamingGenresAdapter: StreamingGenresHomeAdapter
    lateinit var eighthRowAdapter: HomeRowAdapter
    lateinit var genresAdapter: GenresAdapter
    lateinit var ninthRowAdapter: HomeRowAdapter
    /**
     * Its getSettings() supplies every feature flag, id and interval read in this class;
     * bannerConfig and settingsManager are aliases of it.
     */
    lateinit var appConfig: SettingsRepository
    lateinit var tenthRowAdapter: HomeRowAdapter
    lateinit var userRepository: UserPrefs
    lateinit var eleventhRowAdapter: HomeRowAdapter
    lateinit var userSession: ContentManager
    lateinit var twelfthRowAdapter: HomeRowAdapter
    /**
     * Passed to iv_2.b before each ad load and to several adapters; adSettings is an alias of it.
     */
    lateinit var accountRepository: SettingsRepository
    @JvmField var pendingTitle: String? = null
    @JvmField var pendingUrl: String? = null
    @JvmField var pendingCategory: String? = null
    @JvmField var pendingMessage: String? = null
    lateinit var googleSignInClient: GoogleSignInClient
    /**
     * setupViews reveals the scroll view and hides the loading layout only when this is true and
     * the device is connected; onCreateView resets it to false between its two setupViews calls.
     */
    @JvmField var showsPromo = false
    /** The display mode the home's "see all" grids (casters) open in. */
    @JvmField var viewMode: Int = 0
    lateinit var itemDialogHelper: ItemDialogHelper
    /**
     * Stays null until restartAutoScroll creates a main-looper handler. startAutoScroll and
     * autoScrollTask dereference it with !!, so one of those paths requires restartAutoScroll to
     * have run first.
     */
    @JvmField var handler: Handler? = null
    /**
     * Created and registered in onViewCreated only when notifications are enabled; onDestroy
     * unregisters it under the same condition.
     */
    var notificationReceiver: LocalNotificationReceiver? = null
    /**
     * Assigned to this in onCreateView before the EpisodeAdapter constructors that receive it.
     */
    lateinit var homeFragment: HomeFragment2
    @JvmField var maxNativeAdLoader: MaxNativeAdLoader? = null
    val firstMap = HashMap<Any?, Any?>()
    val secondMap = HashMap<Any?, Any?>()
    val thirdMap = HashMap<Any?, Any?>()
    val fourthMap = HashMap<Any?, Any?>()

    init {
        MutableLiveData<String>()
    }

    /**
     * Holds the genre shown by the genres dialog; showMoviesByGenresDialog sets it to the raw
     * title string.
     */
    val selectedGenre = MutableLiveData<String>()
    /**
     * Position the featured list was last auto-scrolled to; autoScrollTask advances it and resets
     * it to 0 at the end.
     */
    var slideIndex: Int = 0
    /**
     * Set as soon as the status request is subscribed, so a second setupViews call in the same
     * instance does not send it again, even while the first response is still pending.
     */
    var accountRequested = false
    /**
     * onDestroyView unregisters the page indicator observer from trendingAdapter only when this is
     * true, then clears it.
     */
    @JvmField var isObserverRegistered: Boolean = false

    // The names the home rows' observer (HomeDataObserver) and the other listeners read: the
    // same binding, adapters and stores as above, set in onCreateView.
    lateinit var homeBinding: MainLayoutBinding
    @JvmField val homeUiState = HomeUiState()
    lateinit var bannerController: FeedAdapter
    lateinit var recommendationsController: PopularAdapter
    lateinit var sectionAdapter: GenresAdapter
    lateinit var continueWatchingAdapter: EpisodeAdapter
    lateinit var episodeRowAdapter: EpisodeAdapter
    lateinit var mainAdapter: FeaturedAdapter
    lateinit var topRowAdapter: HomeRowAdapter
    lateinit var moviesRowAdapter: HomeRowAdapter
    lateinit var seriesRowAdapter: HomeRowAdapter
    lateinit var animeRowAdapter: HomeRowAdapter
    lateinit var docsRowAdapter: HomeRowAdapter
    lateinit var liveRowAdapter: HomeRowAdapter
    lateinit var featuredRowAdapter: HomeRowAdapter
    lateinit var newReleasesRowAdapter: HomeRowAdapter
    lateinit var kidsRowAdapter: HomeRowAdapter
    lateinit var trendingRowAdapter: HomeRowAdapter
    @JvmField val cacheByGenre = HashMap<String, app.episode.actions.GenreMediaAdapter>()
    @JvmField val cacheByMovie = HashMap<String, app.episode.actions.DetailsAdapter>()
    @JvmField val cacheBySeries = HashMap<String, app.episode.actions.CollectionMediaAdapter>()
    @JvmField val cacheByLanguage = HashMap<String, app.databinding.SingleContainerBinding>()
    /**
     * A Glide RequestManager tied to this fragment, so its requests follow the fragment's
     * lifecycle.
     */
    lateinit var imageLoader: com.bumptech.glide.RequestManager
    @JvmField var bannerRecycler: RecyclerView? = null
    @JvmField var featuredRecycler: RecyclerView? = null
    @JvmField var genresRecycler: RecyclerView? = null
    lateinit var appPreferences: SharedPreferences
    lateinit var adSettings: SettingsRepository
    lateinit var userConfig: UserPrefs
    lateinit var currentFragment: Fragment
    lateinit var bannerConfig: SettingsRepository
    lateinit var accountPreferences: SharedPreferences
    lateinit var preferencesEditor: SharedPreferences.Editor
    lateinit var settingsManager: SettingsRepository
    /** The genre the genres dialog lists (the same LiveData as selectedGenre). */
    @JvmField val searchQuery = selectedGenre
    /** The paged list of the genres dialog. */
    lateinit var contentRepository: app.browse.MediaAdapter
    lateinit var drawerHeaderBinding: MovieItemBaseBinding
    /** The continue-watching row's adapter (the history list, newest first). */
    lateinit var contentController: HistoryAdapter
    /** The notifications list; promoHelper is the same adapter, shown by the notifications dialog. */
    lateinit var notificationAdapter: app.notifications.NotificationAdapter
    lateinit var promoHelper: app.notifications.NotificationAdapter
    lateinit var carouselController: StreamingGenresHomeAdapter
    /**
     * Holds the notification subscription; clear() in onDestroyView and onDestroy disposes what it
     * holds while leaving it usable for later additions.
     */
    @JvmField val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
    // The featured list's auto-scroll listener; each home load (a new HomeDataObserver) replaces it
    @JvmField var autoScrollListener: RecyclerView.OnScrollListener? = null

    // Scrolls the featured row one item further on every tick and wraps around at the end
    @JvmField val autoScrollTask: Runnable = object : Runnable {
        override fun run() {
            // Example: with 5 items and slideIndex 4, the list jumps back to 0; at index 2 it
            // moves to 3. With an empty adapter, totalItems - 1 is -1, so the wrap branch is never
            // taken.
            val totalItems = trendingAdapter.itemCount
            if (slideIndex == totalItems - 1) {
                binding.featuredRecycler.scrollToPosition(0)
                slideIndex = 0
            } else {
                binding.featuredRecycler.scrollToPosition(slideIndex + 1)
                slideIndex++
            }
            // The task reposts itself, so it keeps running until removeCallbacks is called. The
            // interval is in seconds and is converted to milliseconds as a Long, so a setting of 5
            // gives a delay of 5000 ms.
            handler!!.postDelayed(this, appConfig.getSettings().getSliderInterval() * 1000L)
        }
    }

    companion object {
        /**
         * Shared by every instance of the fragment; it grows by one on each connected onCreateView
         * that reaches the interstitial check, and shown code never resets it.
         */
        var interstitialCounter = 0
        /** Interstitial impressions shown from the home screen. */
        @JvmField
        var adImpressionCount = 0
        const val DEFAULT_FLAG = 0
        const val DEFAULT_VALUE = 0
        const val NONE = 0
        /**
         * Paging configuration with no placeholders and pages of 12 items.
         */
        val DEFAULT_CONFIG: androidx.paging.PagedList.Config

        /**
         * The initial load hint equals the page size, so the first load asks for 12 items instead
         * of the library's default of three pages. A prefetch distance of 12 requests the next
         * page once the list is within 12 items of the end of the loaded data.
         */
        init {
            val builder = androidx.paging.PagedList.Config.Builder()
            builder.setEnablePlaceholders(false)
            builder.setPageSize(12)
            builder.setPrefetchDistance(12)
            builder.setInitialLoadSizeHint(12)
            DEFAULT_CONFIG = builder.build()
        }

        /**
         * Shows the plans returned in response as a horizontal list inside a bottom-anchored,
         * full-size dialog. with(fragment) makes requireActivity and appConfig resolve against the
         * given fragment.
         */
        fun showPlansDialog(fragment: HomeFragment2, response: CommentsResponse) {
            val dialog = Dialog(fragment.requireActivity())
            val layoutParams = DialogBackground.paint(DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_plans_display, true), Color.TRANSPARENT)
            DialogWindowUtils.copyWindowAttributes(dialog, layoutParams)

            with(fragment) {
                // These edits only change the params object; the window receives them at the end,
                // after show().
                layoutParams.gravity = Gravity.BOTTOM
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT /* Cambia ancho */
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT /* Cambia alto */

                // View initialization
                val rv = dialog.findViewById<RecyclerView>(R.id.recycler_view_plans)
                val adapter = PlanAdapter()
                rv.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                rv.addItemDecoration(SpacingItemDecoration(1, AppUtils.dpToPx(requireActivity(), 0)))
                rv.adapter = adapter

                val plans = response.getPlans()
                // Both the plans and the repository are set before notifyDataSetChanged, so the
                // first bind sees both.
                adapter.plans = plans
                adapter.repository = appConfig
                adapter.notifyDataSetChanged()

                dialog.findViewById<View>(R.id.bt_close).setOnClickListener(CloseDialogListener(dialog, 3))
                dialog.show()

                //Aplicar el layout a la ventana
                dialog.window!!.also {
                    // Assigning attributes after show() makes the bottom gravity and match-parent
                    // size apply to the visible window.
                    it.attributes = layoutParams
                }
            }
        }

        /**
         * Decodes a Base64 constant on every call; the status check uses the result as the
         * preference key for its flag.
         */
        fun getStoredKey(): String {
            val encodedKey = "TEVHSVQ="
            return String(Base64.decode(encodedKey, Base64.DEFAULT))
        }
    }

    /**
     * Required by ItemDialogHelper.ShowItemDialogListener; it does nothing here.
     */
    final override fun showItemDialog(item: DialogItem, dialog: Dialog) {
    }

    /**
     * Sets up the drawer items and the toolbar profile button for the current login state, starts
     * the user and plans requests, observes movies, notifications and watch history, and applies
     * the promo and notice settings. onCreateView can call it twice, and each call repeats the
     * subscriptions and replaces the listeners.
     */
    fun setupViews() {
        binding.scrollView.visibility = View.GONE

        // logoutItem gets a new listener twice more later in this method. setOnClickListener keeps
        // only the last one, so the a_2 listener set near the end is the one a tap runs.
        binding2.logoutItem.setOnClickListener(DrawerClickListener(this, 4))

        binding2.profileLayout.setOnClickListener(HomeClickListener(this, 1))
        // A null access token is treated as logged out: profile entries are hidden and the login
        // item is shown. The else branch only shows the profile button and does not make the
        // drawer items hidden here visible again.
        if (userSession.getToken().getAccessToken() == null) {
            binding.toolbarLayout.profileButton.visibility = View.GONE
            binding2.profileLayout.visibility = View.GONE
            binding2.loginItem.visibility = View.VISIBLE
            binding2.userNameText.visibility = View.GONE
            binding2.userEmailText.visibility = View.GONE
            binding2.userEmailText.visibility = View.GONE
            binding2.accountItem.visibility = View.GONE
            binding2.planItem.visibility = View.GONE
            binding2.userNameText.text = ""
            binding2.logoutItem.visibility = View.GONE
        } else {
            binding.toolbarLayout.profileButton.visibility = View.VISIBLE
        }
        binding2.logoutItem.setOnClickListener(MenuClickListener(this, 1))

        binding2.settingsItem.setOnClickListener(SettingsClickListener(this, 6))

        binding2.chatItem.setOnClickListener(ItemClickListener(this, 2))
        binding2.historyItem.setOnClickListener(ActionClickListener(this, 2))
        binding2.downloadsItem.setOnClickListener(NavigateClickListener(this, 2))

        val io = Schedulers.io()
        // The user request runs on the io scheduler and reports to UserInfoObserver on the main
        // thread; it is not added to any composite disposable.
        sessionRepository.apiService.getUser().subscribeOn(io).observeOn(AndroidSchedulers.mainThread()).subscribe(UserInfoObserver(this))
        observeMovies()
        observeNotifications()

        val model = homeViewModel
        val modelRepository = model.mediaRepository
        val modelToken = modelRepository.tokenManager.getToken().getAccessToken()
        val plansRequest = modelRepository.apiService.getPlans(modelToken).subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
        // Success values go through ValueConsumer into plansLiveData and errors go to
        // ErrorConsumer; the empty action and consumer ignore completion and subscription.
        val plansObserver = LambdaObserver<Any>(ValueConsumer(model.plansLiveData, 6), ErrorConsumer(model, 5), Functions.EMPTY_ACTION, Functions.emptyConsumer())
        plansRequest.subscribe(plansObserver)
        // This subscription is tracked by the view model's own composite disposable, not by the
        // fragment's disposables.
        model.compositeDisposable.add(plansObserver)

        val repository = mediaRepository
        val token = repository.tokenManager.getToken().getAccessToken()
        // A second plans request, made through the fragment's repository, whose result goes to
        // PlansObserver; each setupViews call therefore sends two plans requests.
        repository.apiService.getPlans(token).subscribeOn(io).observeOn(AndroidSchedulers.mainThread()).subscribe(PlansObserver(this))

        // History is shown unless historyEnabled is 0 or historyLocked is 1. The per-profile
        // history is used when profiles are enabled, a profile id exists and the "main_account"
        // preference is false. For example, with profiles on, profile id set and main_account
        // true, the general watchHistory is observed.
        if (appConfig.getSettings().getHistoryEnabled() != 0 && appConfig.getSettings().getHistoryLocked() != 1) {
            (if (appConfig.getSettings().getProfilesEnabled() == 1 && userRepository.getProfile().getId() != null
                && !preferences.getBoolean("main_account", false)) moviesViewModel.profileWatchHistory else moviesViewModel.watchHistory)
                .observe(viewLifecycleOwner, DispatchingObserver(this, 3))
            // The "more" link is only wired when the history section stays visible.
            binding.historyMore.setOnClickListener(ClickDispatcher(this, 6))
        } else {
            binding.historySection.visibility = View.GONE
        }

        val state = statusState
        val typeMatches = state.typeMatches
        val currentType: Any? = state.typeName.get()
        val bytes = Base64.decode("UmVndWxhciBMaWNlbnNl".toByteArray(StandardCharsets.UTF_8), 0)
        // typeMatches becomes true only when the current typeName equals a Base64-decoded
        // constant; it is recomputed on every setupViews call.
        typeMatches.set(currentType == String(bytes))

        if (appConfig.getSettings().getPromoEnabled() == 1) {
            val activity = requireActivity()
            // DiskCacheStrategy.ALL keeps both the downloaded image and its center-cropped result
            // in Glide's disk cache.
            com.bumptech.glide.Glide.with(activity)
                .load(appConfig.getSettings().getPromoImageUrl()).centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(binding.promoImage)
            binding.promoImage.setOnClickListener(BannerClickListener(this, 0))
        } else {
            binding.promoImage.visibility = View.GONE
        }

        // Everything from here to the end of the if block, including the login and account drawer
        // listeners, is only set up when AppUtils reports a connection.
        if (AppUtils.isConnected(requireContext())) {
            if (appConfig.getSettings().getNoticeEnabled() == 1) {
                binding.noticeLayout.visibility = View.VISIBLE
                binding.noticeText.text = appConfig.getSettings().getNoticeText()
                binding.noticeLayout.setOnClickListener(NoticeClickListener(this, 1))
                binding.noticeClose.setOnClickListener(BannerClickListener(this, 1))
            } else {
                binding.noticeLayout.visibility = View.GONE
                // The status request runs only when the notice is off, and at most once per
                // fragment instance.
                if (!accountRequested) {
                    val statusRepository = mediaRepository
                    // The disposable handed to onSubscribe is ignored, so this request is not
                    // cancelled when the fragment goes away.
                    statusRepository.statusApi.checkStatus(statusRepository.statusKey).subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : io.reactivex.rxjava3.core.Observer<StreamResolver> {
                            override fun onSubscribe(d: io.reactivex.rxjava3.disposables.Disposable) {
                            }

                            override fun onNext(response: StreamResolver) {
                                val id = response.getItem().getId()
                                val charset = StandardCharsets.UTF_8
                                val expected = Integer.parseInt(String(Base64.decode("Mjg0NjI3OTk=".toByteArray(charset), 0)))
                                // On a matching item id, one decoded value is stored under
                                // getStoredKey(), the response code under "brx", and the response
                                // type is copied into statusState.typeName. Any other id stores a
                                // different decoded value.
                                if (id == expected) {
                                    // Each apply() writes to memory at once and to disk in the
                                    // background, so later reads of these preferences in the same
                                    // process already see the value.
                                    editor.putString(getStoredKey(), String(Base64.decode("MQ==".toByteArray(charset), 0))).apply()
                                    editor.putString("brx", response.getCode()).apply()
                                    statusState.typeName.set(response.getType())
                                } else {
                                    editor.putString(getStoredKey(), String(Base64.decode("MA==".toByteArray(charset), 0))).apply()
                                }
                            }

                            override fun onComplete() {
                            }

                            override fun onError(e: Throwable) {
                                // A failed request stores the same value as a non-matching id.
                                editor.putString(getStoredKey(), String(Base64.decode("MA==".toByteArray(StandardCharsets.UTF_8), 0))).apply()
                            }
                        })
                    accountRequested = true
                }
            }
            binding2.loginItem.setOnClickListener(HeaderClickListener(this, 1))
            binding2.accountItem.setOnClickListener(AccountClickListener(this, 2))
            // In the shown flow showsPromo is false whenever this runs, so the loading layout
            // stays until other code changes it.
            if (showsPromo) {
                binding.scrollView.visibility = View.VISIBLE
                binding.loadingLayout.visibility = View.GONE
            }
        }
        // This replaces both earlier logoutItem listeners.
        binding2.logoutItem.setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 2))
        binding.toolbarLayout.profileButton.setOnClickListener(ProfileButtonListener(this, 4))
    }

    /**
     * Builds the whole screen in a fixed order: bindings, drawer header, toolbar state, view
     * models, setupViews, adapters, ads, drawer toggle, button listeners and refresh. setupViews
     * needs homeViewModel and moviesViewModel to be assigned above it. LiveData observers
     * registered with viewLifecycleOwner only receive values once the view lifecycle is started,
     * which happens after this method returns and after the adapters below exist.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false, null)
        homeBinding = binding
        // The container supplies the layout parameters, but the header is only attached by
        // addHeaderView further down.
        binding2 = DataBindingUtil.inflate(layoutInflater, R.layout.include_drawer_header, binding.navigationView, false, null)
        CoinsBonusUtil.showCoins(sessionRepository, userRepository, binding2.coinsAmountText)
        binding2.root.findViewById<View>(R.id.rewards_button).setOnClickListener(com.facebook.login.a_2(this, 3))

        val dialogContext = requireContext()
        val dialogHelper = ItemDialogHelper()
        // The helper's context, preferences and settings are all set before it is stored, so later
        // callers get a fully configured helper.
        dialogHelper.context = dialogContext
        dialogHelper.preferences = preferences
        dialogHelper.appConfig = appConfig
        itemDialogHelper = dialogHelper

        // Add the drawer header to the navigation menu
        val presenter = binding.navigationView
        presenter.addHeaderView(binding2.root)
        // Clears the left, top and right padding of the navigation view's first child while
        // keeping its bottom padding, so the header sits flush at the top.
        val menuView = presenter.getChildAt(0)
        menuView.setPadding(0, 0, 0, menuView.paddingBottom)

        binding.toolbarLayout.setToolbarState(toolbarState)
        // Each toolbar and badge flag is true only when its setting equals exactly 1.
        toolbarState.profilesVisible.set(appConfig.getSettings().getProfilesEnabled() == 1)
        toolbarState.notificationsVisible.set(appConfig.getSettings().getNotificationsEnabled() == 1)
        displayState.bonusEnabled.set(appConfig.getSettings().getBadgeEnabled() == 1)

        binding.featuredRecycler.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.featuredRecycler.addItemDecoration(SpacingItemDecoration(1, AppUtils.dpToPx(requireActivity(), 0)))
        binding.rowsRecycler.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.rowsRecycler.addItemDecoration(SpacingItemDecoration(3, AppUtils.dpToPx(requireActivity(), 0)))

        // The settings view model is created and starts loading before the other view models.
        settingsViewModel = ViewModelProvider(this, viewModelFactory)[SettingsViewModel::class.java]
        settingsViewModel.loadSettings()
        settingsViewModel.loadConfig()
        streamingGenresViewModel = ViewModelProvider(this, viewModelFactory)[StreamingGenresViewModel::class.java]
        homeViewModel = ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]
        loginViewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        moviesViewModel = ViewModelProvider(this, viewModelFactory)[MoviesListViewModel::class.java]
        castersViewModel = ViewModelProvider(this, viewModelFactory)[CastersViewModel::class.java]

        // Both observers receive every settings value posted to the same LiveData.
        settingsViewModel.settings.observe(viewLifecycleOwner, SettingsChangeObserver(this, 3))
        settingsViewModel.settings.observe(viewLifecycleOwner, SettingsObserver(this, 4))
        // Must come before the EpisodeAdapter constructors below, which receive homeFragment.
        homeFragment = this
        setHasOptionsMenu(true)

        val activity = requireActivity() as AppCompatActivity
        AppUtils.setupToolbar(activity, binding.toolbarLayout.toolbar, binding.appBar)
        AppUtils.setupLogo(requireActivity(), binding.toolbarLayout.logo)
        CastButtonFactory.setUpMediaRouteButton(requireActivity(), binding.toolbarLayout.castButton)
        val scrollView = binding.scrollView
        val toolbar = binding.toolbarLayout.toolbar
        scrollView.viewTreeObserver.addOnScrollChangedListener(ToolbarScrollListener(scrollView, toolbar))

        if (appConfig.getSettings().getStreamingEnabled() == 1) {
            binding.streamingHeader.visibility = View.VISIBLE
            binding.streamingList.visibility = View.VISIBLE
            binding.streamingMore.visibility = View.VISIBLE
        } else {
            binding.streamingHeader.visibility = View.GONE
            binding.streamingList.visibility = View.GONE
            binding.streamingMore.visibility = View.GONE
        }
        if (appConfig.getSettings().getGenresEnabled() == 1) {
            binding.genresHeader.visibility = View.VISIBLE
            binding.genresList.visibility = View.VISIBLE
        } else {
            binding.genresHeader.visibility = View.GONE
            binding.genresList.visibility = View.GONE
        }

        // Runs before any adapter below is constructed.
        setupViews()
        // Overrides whatever visibility setupViews chose, so the screen starts on the loading
        // layout.
        binding.scrollView.visibility = View.GONE
        binding.loadingLayout.visibility = View.VISIBLE

        latestStreamingAdapter = LatestStreamingAdapter()
        featuredAdapter = FeaturedAdapter(displayState)
        popularAdapter = PopularAdapter(displayState)
        castRowAdapter = CastListAdapter()
        feedAdapter = FeedAdapter(mediaRepository, mediaActions)
        suggestionsAdapter = SuggestionsAdapter(mediaRepository, mediaActions)
        trendingAdapter = FeaturedAdapter(displayState)
        episodesAdapter = EpisodeAdapter(mediaRepository, accountRepository, appConfig, userRepository, requireActivity(), appRepository, homeFragment, preferences)
        nativeAdCount = 2
        upcomingAdapter = UpcomingAdapter(requireActivity(), mediaRepository, appConfig, accountRepository, userRepository, appRepository, displayState)
        streamingGenresAdapter = StreamingGenresHomeAdapter(requireActivity())
        genresAdapter = GenresAdapter(displayState)
        // Reset so that the second setupViews call (when connected) does not reveal the scroll
        // view.
        showsPromo = false

        tenthRowAdapter = HomeRowAdapter(requireContext(), displayState, appConfig)
        eighthRowAdapter = HomeRowAdapter(requireContext(), displayState, appConfig)
        eleventhRowAdapter = HomeRowAdapter(requireContext(), displayState, appConfig)
        firstRowAdapter = HomeRowAdapter(requireContext(), displayState, appConfig)
        secondRowAdapter = HomeRowAdapter(requireContext(), displayState, appConfig)
        thirdRowAdapter = HomeRowAdapter(requireContext(), displayState, appConfig)
        fourthRowAdapter = HomeRowAdapter(requireContext(), displayState, appConfig)
        fifthRowAdapter = HomeRowAdapter(requireContext(), displayState, appConfig)
        sixthRowAdapter = HomeRowAdapter(requireContext(), displayState, appConfig)
        seventhRowAdapter = HomeRowAdapter(requireContext(), displayState, appConfig)
        twelfthRowAdapter = HomeRowAdapter(requireContext(), displayState, appConfig)
        ninthRowAdapter = HomeRowAdapter(requireContext(), displayState, appConfig)
        // The aliases point to the same objects, so changes made through either name are visible
        // through both. episodeRowAdapter is a separate new EpisodeAdapter, not the
        // continueWatchingAdapter instance.
        topRowAdapter = firstRowAdapter
        moviesRowAdapter = secondRowAdapter
        seriesRowAdapter = thirdRowAdapter
        animeRowAdapter = fourthRowAdapter
        docsRowAdapter = fifthRowAdapter
        liveRowAdapter = seventhRowAdapter
        featuredRowAdapter = eighthRowAdapter
        newReleasesRowAdapter = tenthRowAdapter
        kidsRowAdapter = eleventhRowAdapter
        trendingRowAdapter = twelfthRowAdapter
        mainAdapter = trendingAdapter
        bannerController = feedAdapter
        recommendationsController = popularAdapter
        sectionAdapter = genresAdapter
        continueWatchingAdapter = episodesAdapter
        episodeRowAdapter = EpisodeAdapter(mediaRepository, accountRepository, appConfig, userRepository, requireActivity(), appRepository, homeFragment, preferences)
        imageLoader = com.bumptech.glide.Glide.with(this)
        appPreferences = preferences
        adSettings = accountRepository
        userConfig = userRepository
        currentFragment = this
        bannerConfig = appConfig
        accountPreferences = preferences
        preferencesEditor = editor
        settingsManager = appConfig
        drawerHeaderBinding = binding2
        carouselController = streamingGenresAdapter
        contentRepository = app.browse.MediaAdapter(requireActivity().application, appConfig)
        contentController = HistoryAdapter()
        contentController.context = requireActivity()
        // The history adapter gets its context and a stream adapter bound to this fragment before
        // any list data arrives.
        contentController.streams = app.dialog.MediaStreamAdapter(requireActivity(), appConfig, mediaRepository, this)
        notificationAdapter = app.notifications.NotificationAdapter()
        notificationAdapter.context = requireActivity()
        notificationAdapter.preferences = preferences
        notificationAdapter.placeholderProvider = appConfig
        promoHelper = notificationAdapter

        // The AdMob native request needs iv_2.b(accountRepository) to differ from 1, the AdMob
        // native flag to be 1 and an ad unit id to be present. Loaded ads go to
        // NativeAdLoadedListener.
        if (iv_2.b(accountRepository) != 1 && appConfig.getSettings().getAdmobNativeEnabled() == 1
            && appConfig.getSettings().getAdmobNativeId() != null) {
            val builder = AdLoader.Builder(requireActivity(), appConfig.getSettings().getAdmobNativeId())
            builder.forNativeAd(NativeAdLoadedListener(this))
            val videoOptions = VideoOptions.Builder().build()
            builder.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
            builder.withAdListener(AdMobListener()).build().loadAd(AdRequest.Builder().build())
            binding.adContainer.visibility = View.VISIBLE
        }
        // The final visibility of adContainer is decided here: it is visible when this MAX
        // condition holds and hidden otherwise, whatever the AdMob block above set.
        if (iv_2.b(accountRepository) != 1 && appConfig.getSettings().getMaxNativeEnabled() == 1) {
            if (appConfig.getSettings().getMaxNativeId() != null) {
                val adUnitId = appConfig.getSettings().getMaxNativeId()
                val loader = MaxNativeAdLoader(adUnitId, requireActivity())
                maxNativeAdLoader = loader
                loader.setNativeAdListener(NativeAdListener(this))
                maxNativeAdLoader!!.loadAd()
            }
            // The container is made visible even when no MAX ad unit id is configured.
            binding.adContainer.visibility = View.VISIBLE
        } else {
            binding.adContainer.visibility = View.GONE
        }

        val toggle = androidx.appcompat.app.ActionBarDrawerToggle(requireActivity(), binding.drawerLayout, binding.toolbarLayout.toolbar, R.string.app_name, R.string.app_name)
        binding.drawerLayout.addDrawerListener(toggle)
        // Sync the toggle indicator with the current state of the start drawer
        val drawerLayout = binding.drawerLayout
        // Moves the toggle's indicator to fully open (1.0) or fully closed (0.0) to match the
        // drawer, and syncState then redraws it.
        val startDrawer = drawerLayout.isDrawerOpen(Gravity.START)
        if (startDrawer) {
            toggle.onDrawerSlide(binding.navigationView, 1.0f)
        } else {
            toggle.onDrawerSlide(binding.navigationView, 0.0f)
        }
        toggle.syncState()

        // post() runs the runnable on the main thread after the current setup work, once the
        // toolbar's queue reaches it.
        binding.toolbarLayout.toolbar.post(CacheRunnable(this, 2))
        binding.navigationView.setNavigationItemSelectedListener(com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2(this))
        binding.searchButton.setOnClickListener(com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.c_2(this, 2))
        binding.moviesButton.setOnClickListener(PaymentClickListener(this, 2))
        binding.seriesButton.setOnClickListener(app.ui.listeners.MultiActionClickListener(this, 3))
        binding.animesButton.setOnClickListener(DetailsClickListener(this, 2))
        binding.latestButton.setOnClickListener(app.ads2.ClickActionListener(this, 1))
        binding.popularButton.setOnClickListener(NavigationClickListener(this, 1))
        binding.pinnedButton.setOnClickListener(HomeClickListener(this, 0))
        binding.recommendedButton.setOnClickListener(MultiActionClickListener2(this, 6))
        binding.trendingButton.setOnClickListener(ListClickListener(this, 9))
        binding.choosedButton.setOnClickListener(HomeActionClickListener(this, 6))
        binding.recentButton.setOnClickListener(ShowClickListener(this, 6))
        binding.upcomingButton.setOnClickListener(com.appodeal.ads.adapters.iab.unified.n_2(this, 5))
        binding.newEpisodesButton.setOnClickListener(NoticeClickListener(this, 0))
        binding.randomButton.setOnClickListener(ActionListener(this, 1))
        binding.kidsButton.setOnClickListener(OptionClickListener(this, 2))
        binding.castersButton.setOnClickListener(MultiClickListener(this, 4))
        binding.topButton.setOnClickListener(NavClickListener(this, 2))
        binding.networksButton.setOnClickListener(GenresDialogClickListener(this, 0))
        binding.streamingButton.setOnClickListener(GenreClickListener(this, 3))
        // Keeps the page indicator in step with changes to trendingAdapter; isObserverRegistered
        // is not set here.
        trendingAdapter.registerAdapterDataObserver(binding.pageIndicator.adapterDataObserver)

        // Content setup continues only when a network is active, connected and available; without
        // one the screen keeps only the setup done above.
        val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager != null) {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected
                && activeNetworkInfo.isConnectedOrConnecting && activeNetworkInfo.isAvailable) {
                // The second setupViews call, which repeats its requests and listeners; the
                // profile layout listener is then replaced with ProfileClickListener.
                setupViews()
                binding2.profileLayout.setOnClickListener(ProfileClickListener(this, 0))
                if (iv_2.b(accountRepository) != 1) {
                    val config = appConfig
                    val adActivity = requireActivity()
                    if (iv_2.b(accountRepository) != 1) {
                        val enabled = config.getSettings().getInterstitialEnabled()
                        val frequency = config.getSettings().getInterstitialFrequency()
                        val adUnitId = config.getSettings().getAdmobInterstitialId()
                        // The counter increases on every pass through this branch. With a
                        // frequency of 3, the first two passes skip the load and the third and
                        // every later pass request an interstitial.
                        val count = ++interstitialCounter
                        if (enabled == 1 && frequency <= count) {
                            val request = AdRequest.Builder().build()
                            // The interstitial is loaded with the activity's base context, and the
                            // result goes to InterstitialLoadCallback.
                            InterstitialAd.load(adActivity.baseContext, adUnitId, request, InterstitialLoadCallback(adActivity))
                        }
                    }
                }
            }
        }

        // A pull-to-refresh gesture calls MultiCallbackHandler, and the spinner cycles through the
        // four colors below.
        binding.swipeRefresh.setOnRefreshListener(MultiCallbackHandler(this))
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireActivity(), android.R.color.holo_blue_bright),
            ContextCompat.getColor(requireActivity(), android.R.color.holo_green_light),
            ContextCompat.getColor(requireActivity(), android.R.color.holo_orange_light),
            ContextCompat.getColor(requireActivity(), android.R.color.holo_red_light)
        )

        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        // The client asks for the user's email address along with the default sign-in scope.
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), signInOptions)
        if (appConfig.getSettings().getNotificationsEnabled() == 1) {
            // observeMovies removes earlier observers for the view owner, so repeated calls leave
            // one active observer.
            observeMovies()
        }
        val defaultValue = AppConstants.DEFAULT_VALUE
        return binding.root
    }

    /**
     * Unregisters the notification receiver and destroys the native ad before super.onDestroy,
     * then stops auto-scroll and clears the subscriptions.
     */
    final override fun onDestroy() {
        if (appConfig.getSettings().getNotificationsEnabled() == 1) {
            val receiver = notificationReceiver
            if (receiver != null) {
                // Only notificationReceiver is unregistered here; the RefreshReceiver registered
                // in onViewCreated is not kept in a field.
                LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
            }
        }

        nativeAd?.destroy()

        super.onDestroy()

        if (appConfig.getSettings().getSliderAutoScroll() == 1) {
            // Callbacks are only removed when auto-scroll is enabled in the settings; the safe
            // call skips this when no handler was ever created.
            handler?.removeCallbacks(autoScrollTask)
        }
        disposables.clear()
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        if (isObserverRegistered) {
            // Removes the page indicator's observer so the adapter no longer refers to the
            // destroyed view's indicator.
            trendingAdapter.unregisterAdapterDataObserver(binding.pageIndicator.adapterDataObserver)
            isObserverRegistered = false
        }
        disposables.clear()
        // Clears the toolbar binding's reference to toolbarState, which outlives the view.
        binding.toolbarLayout.setToolbarState(null)
    }

    final override fun onResume() {
        super.onResume()
        // Checks the drawer menu item whose id is 0 each time the screen resumes.
        binding.navigationView.setCheckedItem(0)
        if (appConfig.getSettings().getNotificationsEnabled() == 1) {
            observeMovies()
        }
    }

    /**
     * Registers the local broadcast receivers and sets up the coin display. Any exception is
     * printed, and the rest of the block is skipped.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            if (appConfig.getSettings().getNotificationsEnabled() == 1) {
                // Two receivers are registered: RefreshReceiver for processed-notification
                // broadcasts and notificationReceiver for received ones. Both are tied to the
                // fragment's context through LocalBroadcastManager.
                notificationReceiver = LocalNotificationReceiver(this@HomeFragment2)
                LocalBroadcastManager.getInstance(requireContext())
                    .registerReceiver(RefreshReceiver(this@HomeFragment2), IntentFilter("com.obdaza.ACTION_NOTIFICATION_PROCESSED"))

                LocalBroadcastManager.getInstance(requireContext())
                    .registerReceiver(notificationReceiver!!, IntentFilter("com.obdaza.NOTIFICATION_RECEIVED"))
            }

            // The lookup searches the fragment's root view.
            val coinsTextView = view.findViewById<TextView>(R.id.coins_amount_text)
            CoinsBonusUtil.showCoins(sessionRepository, userRepository, coinsTextView)
            view.findViewById<View>(R.id.rewards_button).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    startActivity(
                        Intent(
                            requireContext(),
                            RewardsActivitySimple::class.java
                        )
                    )
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns early only when the setting is exactly 0, whereas other checks in this class require
     * exactly 1. The notification stream is de-duplicated, observed on the main thread and tracked
     * in disposables.
     */
    fun observeNotifications() {
        if (appConfig.getSettings().getNotificationsEnabled() == 0) {
            return
        }
        // distinctUntilChanged drops an emission equal to the previous one, so identical
        // notification lists do not trigger the consumer again.
        val notifications = mediaRepository.notificationStore.observeNotifications().distinctUntilChanged()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val subscriber = LambdaObserver<Any>(t0_2(this, 6), iv_2(7), Functions.EMPTY_ACTION, Functions.emptyConsumer())
        notifications.subscribe(subscriber)
        disposables.add(subscriber)
        // A long press and a tap on the notifications button go to different listeners.
        binding.toolbarLayout.notificationsButton.setOnLongClickListener(NotificationLongClickListener(this))
        binding.toolbarLayout.notificationsButton.setOnClickListener(ScreenActionClickListener(this, 2))
        observeMovies()
    }

    /**
     * Shows a bottom, full-size dialog titled with response and fills its list from the comments
     * LiveData for as long as the dialog is open.
     */
    fun showMoviesByGenresDialog(response: String, comments: androidx.lifecycle.LiveData<*>) {
        val dialog = Dialog(requireActivity())
        val layoutParams = DialogBackground.paint(DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false), Color.TRANSPARENT)
        DialogWindowUtils.copyWindowAttributes(dialog, layoutParams)

        with(layoutParams) {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT /* Cambia ancho */
            height = ViewGroup.LayoutParams.MATCH_PARENT /* Cambia alto */
        }

        val rv = dialog.findViewById<RecyclerView>(R.id.rv_movies_genres)
        val textview = dialog.findViewById<TextView>(R.id.movietitle)
        textview.text = response
        val genre = selectedGenre
        val queryLiveData = AppUtils.queryLiveData
        try {
            // Decodificar la cadena para convertir %20 en espacio y otros caracteres URL-encoded
            val decodedText = URLDecoder.decode(response, "UTF-8")
            println("Decoded String: $decodedText")
        } catch (e: UnsupportedEncodingException) {
            System.err.println("Unsupported encoding: " + e.message)
        }

        genre.setValue(response)
        val genreObserver = MultiTargetObserver(1, this, rv)
        // The observer is tied to the fragment's view lifecycle and removed when the dialog is
        // dismissed, so opening the dialog repeatedly does not pile up observers.
        comments.observe(viewLifecycleOwner, genreObserver)
        dialog.setOnDismissListener { comments.removeObserver(genreObserver) }

        dialog.show()
        //Aplicar el layout a la ventana
        dialog.window!!.also {
            it.attributes = layoutParams
        }

        dialog.findViewById<View>(R.id.bt_close).setOnClickListener(SettingsDismissListener(dialog, 5))
        // show() and the window attributes are applied a second time; the dialog is already
        // visible, so the window keeps the same params.
        dialog.show()

        //Aplicar el layout a la ventana
        dialog.window!!.also {
            it.attributes = layoutParams
        }
    }

    /**
     * Shows the email-verification notice as a bottom, full-size dialog. The close button gets two
     * listeners in turn, and only the DismissClickListener set last stays.
     */
    fun showEmailVerifyDialog() {
        val dialog = Dialog(requireActivity())
        val layoutParams = DialogBackground.paint(DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_email_verify_notice, false), Color.TRANSPARENT)
        DialogWindowUtils.copyWindowAttributes(dialog, layoutParams)

        with(layoutParams) {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        val textView = dialog.findViewById<TextView>(R.id.mailTitle)
        val resendTokenButton = dialog.findViewById<LinearLayout>(R.id.resendTokenButton)
        val btnClose = dialog.findViewById<ImageButton>(R.id.bt_close)
        val buttonRestart = dialog.findViewById<Button>(R.id.btnRestart)

        // ActionClickListener6 gets the restart, resend and close views;
        // ResendVerificationObserver below is built from the same three views.
        resendTokenButton.setOnClickListener(ActionClickListener6(this@HomeFragment2, buttonRestart, resendTokenButton, btnClose, 3))
        dialog.findViewById<View>(R.id.bt_close).setOnClickListener(ToggleVisibilityListener(textView, buttonRestart, btnClose))
        dialog.show()
        //Aplicar el layout a la ventana
        dialog.window!!.also {
            it.attributes = layoutParams
        }
        buttonRestart.setOnClickListener(ClickListener(this@HomeFragment2, 1))
        dialog.show()
        //Aplicar el layout a la ventana
        dialog.window!!.also {
            it.attributes = layoutParams
        }
        // Boton para cerrar el modal
        dialog.findViewById<View>(R.id.bt_close).setOnClickListener(DismissClickListener(dialog, 1))
        dialog.show()
        //Aplicar el layout a la ventana
        dialog.window!!.also {
            it.attributes = layoutParams
        }
    }

    fun openWebView(url: String) {
        val intent = Intent(requireActivity(), WebViewActivity::class.java)
        // WebViewActivity receives the address under the "url" extra key.
        intent.putExtra("url", url)
        requireActivity().startActivity(intent)
    }

    /**
     * Requires handler to be set. Each call starts another self-reposting chain, so calling it
     * twice without removing the first doubles the scroll rate; restartAutoScroll avoids this.
     */
    fun startAutoScroll() {
        val currentHandler = handler
        currentHandler!!.postDelayed(autoScrollTask, appConfig.getSettings().getSliderInterval() * 1000L)
    }

    fun restartAutoScroll() {
        // Removing pending callbacks first keeps a single chain running, and the handler is
        // created on the main looper the first time.
        handler?.removeCallbacks(autoScrollTask)
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        handler?.postDelayed(autoScrollTask, appConfig.getSettings().getSliderInterval() * 1000L)
    }

    /**
     * Loads the home rows from the server; the payload fills every row (HomeDataObserver), and a
     * failure leaves the loading layout in place.
     */
    fun loadHomeContent() {
        // The subscription is not added to disposables, so it is not cleared with the view.
        homeViewModel.getHomeContent().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeDataObserver(this))
    }

    fun observeMovies() {
        val moviesList = moviesViewModel.moviesList
        // removeObservers drops every observer this view owner has on moviesList, so each call
        // leaves exactly one MultiCaseObserver.
        moviesList.removeObservers(viewLifecycleOwner)
        moviesList.observe(viewLifecycleOwner, MultiCaseObserver(this, 5))
    }

    /**
     * Handles the resend-verification response. On success it shows the restart and close buttons,
     * hides the resend button and reports the user's stored email address; on failure it shows a
     * toast. The disposable is ignored.
     */
    class ResendVerificationObserver(
        val fragment: HomeFragment2,
        val buttonRestart: Button,
        val resendTokenButton: LinearLayout,
        val btnClose: ImageButton
    ) : io.reactivex.rxjava3.core.Observer<UserAuthInfo> {
        override fun onSubscribe(d: io.reactivex.rxjava3.disposables.Disposable) {
        }

        override fun onNext(authInfo: UserAuthInfo) {
            buttonRestart.visibility = View.VISIBLE
            resendTokenButton.visibility = View.GONE
            btnClose.visibility = View.VISIBLE
            // The message is the localized confirmation text followed directly by the email held
            // in userRepository.
            AppUtils.showMessage(
                fragment.requireActivity(),
                fragment.requireActivity().getString(R.string.rest_confirmation_mail) + fragment.userRepository.getUserInfo().getEmail()
            )
        }

        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
            Toast.makeText(fragment.requireActivity(), R.string.error_sending_the_email, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Ignores every event, so subscribing with it only makes the request go out.
     */
    class UserAuthObserver : io.reactivex.rxjava3.core.Observer<UserAuthInfo> {
        override fun onSubscribe(d: io.reactivex.rxjava3.disposables.Disposable) {
        }

        override fun onNext(authInfo: UserAuthInfo) {
        }

        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
        }
    }
}
