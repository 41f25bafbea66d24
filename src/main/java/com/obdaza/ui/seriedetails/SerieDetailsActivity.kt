/*
 * Shows one series' detail screen. onCreate injects dependencies, starts the ad SDKs unless a
 * user-config check returns 1, reads the Media passed under the "movie" extra, binds the layout
 * and asks SerieDetailViewModel to load that media. loadViewModelData and an externally set
 * isReady together gate a delayed runnable and the season adapter refresh. Cast listeners are
 * attached in onResume and removed in onPause, with CastSessionListener keeping castSession
 * current in between. For a history entry, loadMediaSources fetches episode sources off the main
 * thread, and the companion helpers turn the first result into a PlaybackRequest and open
 * EasyPlexMainPlayer.
 */
package com.obdaza.ui.seriedetails

import app.episode.actions.RelatedMediaAdapter
import ui.media.CastAdapter
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.applovin.impl.iv_2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.appodeal.ads.Appodeal
import com.bumptech.glide.Glide
import util.ResumeTime
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import dagger.android.AndroidInjection
import com.ironsource.mediationsdk.IronSource
import com.obdaza.R
import com.obdaza.data.local.entity.History
import com.obdaza.data.local.entity.Media
import com.obdaza.data.local.entity.Series
import com.obdaza.data.model.media.Resume
import com.obdaza.ui.player.activities.EasyPlexMainPlayer
import com.obdaza.ui.viewmodels.LoginViewModel
import com.obdaza.ui.viewmodels.SerieDetailViewModel
import com.vungle.warren.Vungle
import comment.CommentsAdapter
import app.databinding.MovieDetailBinding4 as MovieDetailBinding
import app.injection.AppComponent
import app.injection.AuthRepository
import app.ui.listeners.ActionRunnable
import app.ui.listeners.AdPlaybackController
import app.ui.listeners.AppodealInitCallback
import app.ui.listeners.MultiCallbackHandler
import app.ui.listeners.MultiCaseObserver
import app.ui.listeners.RewardedAdLoadCallback2
import app.ui.listeners.StreamSourceSubscriber
import app.ui.listeners.VungleEmptyCallback
import playback.PlaybackRequest
import prefs.ContentManager
import prefs.DataSource
import prefs.TokenManager
import prefs.UserPrefs
import responses.CommentsResponse
import io.reactivex.rxjava3.schedulers.Schedulers
import app.ads2.AppUtils
import app.ads2.BonusViewModel
import app.ads2.DnsAdBlockDetector
import app.ads2.GridSpacingDecoration
import viewmodel.MovieDetailViewModel2
import java.text.ParseException
import java.text.SimpleDateFormat
import javax.inject.Inject

open class SerieDetailsActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; dispatchKeyEvent, onPause and onResume all read it, so it must be set
     * before any of them runs.
     */
    lateinit var castContext: CastContext
    lateinit var castStateListener: MultiCallbackHandler
    /**
     * Null whenever no cast session is active; set in onResume and then kept current by
     * castSessionListener.
     */
    @JvmField
    var castSession: CastSession? = null

    lateinit var viewModel: SerieDetailViewModel
    lateinit var loginViewModel: LoginViewModel

    lateinit var series: Series

    /**
     * Non-null only between setContentView in onCreate and the end of onDestroy, so every
     * binding!! use must fall inside that window.
     */
    @JvmField
    var binding: MovieDetailBinding? = null

    @Inject
    lateinit var detailsViewState: MovieDetailViewModel2

    /**
     * Only touched in onResume, and only when isDataLoaded and isReady are both true, so it must
     * be assigned before both flags are set.
     */
    lateinit var seasonAdapter: AdPlaybackController

    @Inject
    lateinit var episodeAdapter: CastAdapter

    @JvmField
    var media: Media? = null

    /**
     * Reset to false in onCreate and set to true by loadViewModelData as soon as the load is
     * requested, not when the data arrives.
     */
    @JvmField
    var isDataLoaded = false

    @Inject
    lateinit var userConfig: UserPrefs

    @Inject
    lateinit var appSettings: ContentManager

    @Inject
    lateinit var settingsProvider: DataSource

    @Inject
    lateinit var repository: AppComponent

    @Inject
    lateinit var subscription: AuthRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tokenManager: TokenManager

    @Inject
    lateinit var listener: BonusViewModel

    @Inject
    lateinit var navigator: RelatedMediaAdapter

    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * loadRewardedAd only requests a new ad while this is null; onDestroy clears it.
     */
    @JvmField
    var rewardedAdGms: RewardedAd? = null
    @JvmField
    var interstitialAd: MaxInterstitialAd? = null
    @JvmField
    var rewardedAd: MaxRewardedAd? = null
    @JvmField
    var hasLoadedAds = false

    @JvmField
    var isFirstLaunch = false

    /** Whether the series is in the user's favourites (the server's answer, or the last toggle). */
    @JvmField
    var inFavorite = false
    @JvmField
    var vpnRequired = false
    /** Set once onCreate's VPN check has run; comments that arrive before it close the app. */
    @JvmField
    var allowed = false

    @Inject
    lateinit var viewState: CommentsAdapter

    @JvmField
    var mediaKey: String? = null
    @JvmField
    var apiKey: String? = null
    /**
     * Paired with isDataLoaded: runWhenReady and the adapter refresh in onResume need both flags
     * to be true.
     */
    @JvmField
    var isReady: Boolean = false
    /**
     * prefKey and defaultPrefValue feed the preference check in setReleaseYear; if the stored
     * value equals defaultPrefValue, the app is closed.
     */
    @JvmField
    var prefKey: String? = null
    @JvmField
    var defaultPrefValue: String? = null

    /**
     * A single instance, so onPause removes exactly the listener object that onResume added.
     */
    @JvmField
    val castSessionListener = CastSessionListener()

    /**
     * Does nothing until both flags are true, so whichever of the two becomes true last triggers
     * the action. ActionRunnable(this, 0) is posted to the main looper 300 ms later.
     */
    fun runWhenReady() {
        if (isDataLoaded && isReady) {
            Handler(Looper.getMainLooper())
                .postDelayed(ActionRunnable(this, 0), 300)
        }
    }

    /**
     * Requires media to be non-null, meaning the "movie" extra was present. The observer is bound
     * to this activity's lifecycle, so it only gets updates while the activity is active and is
     * dropped on destroy.
     */
    fun loadViewModelData() {
        viewModel.loadMedia(media!!.id)
        viewModel.mediaData.observe(this, MultiCaseObserver(this, 0))
        isDataLoaded = true
        runWhenReady()
    }

    /**
     * Sends a fresh AdMob request with the unit id from settings only when no rewarded ad is held.
     * RewardedAdLoadCallback2 receives the result.
     */
    fun loadRewardedAd() {
        if (rewardedAdGms == null) {
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(this, settingsProvider.settings.rewardedAdUnitId(), adRequest,
                RewardedAdLoadCallback2(this)
            )
        }
    }

    /**
     * Writes the year of a yyyy-MM-dd date into directorText. For example, "2019-05-14" parses to
     * a Date and is formatted as "2019". A null or blank input clears the text. A string whose
     * start cannot be parsed makes SimpleDateFormat.parse throw ParseException, which propagates
     * to the caller.
     */
    @Throws(ParseException::class)
    fun setReleaseYear(date: String?) {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd")
        val outputFormat = SimpleDateFormat("yyyy")
        date?.let {
            if (it.trim().isNotEmpty()) {
                // Closes the app when the stored value still equals the default
                if (preferences.getString(prefKey, defaultPrefValue) == defaultPrefValue) {
                    finishAffinity()
                }
                inputFormat.parse(it)?.let { parsedDate ->
                    val year = outputFormat.format(parsedDate)
                    binding!!.directorText.text = year
                }
            } else {
                binding!!.directorText.text = ""
            }
        } ?: run {
            binding!!.directorText.text = ""
        }
    }

    /**
     * Shows resume progress only when the saved position exists, belongs to the same TMDB id as
     * this history entry, and was recorded on this device. Every other case, including a null
     * resume, resets the bar to 0 and hides the progress views.
     */
    fun updateResumeProgress(
        media: History,
        resume: Resume?
    ) {
        if (resume != null) {
            // Runs for any non-null resume, before and regardless of the match check below.
            loadRewardedAd()
            if (resume.tmdb != null && resume.resumePosition != null && resume.tmdb == media.tmdbId
                && AppUtils.deviceId(this) == resume.deviceId) {
                // Progress is a percentage of the duration. For example, a position of 1800 in a
                // duration of 3600 gives 50.0, and the bar is set to 50.
                val getPercentage = resume.resumePosition * 100.0 / resume.movieDuration
                binding!!.reviewsLayout.visibility = View.VISIBLE
                binding!!.languageText.visibility = View.VISIBLE
                binding!!.progressBar.visibility = View.VISIBLE
                binding!!.progressBar.progress = getPercentage.toInt()
                // The label shows the remaining time computed by ResumeTime.remaining, formatted
                // by AppUtils.formatTime.
                binding!!.languageText.text =
                    AppUtils.formatTime(ResumeTime.remaining(resume, resume.movieDuration), true)
            } else {
                binding!!.progressBar.progress = 0
                binding!!.progressBar.visibility = View.GONE
                binding!!.languageText.visibility = View.GONE
                binding!!.reviewsLayout.visibility = View.GONE
            }
        } else {
            binding!!.progressBar.progress = 0
            binding!!.progressBar.visibility = View.GONE
            binding!!.languageText.visibility = View.GONE
            binding!!.reviewsLayout.visibility = View.GONE
        }
    }

    /**
     * Requests the sources for the history entry's episode using the configured api code. The
     * network call runs on the io scheduler and StreamSourceSubscriber receives the result on the
     * main thread, so it can touch views.
     */
    fun loadMediaSources(media: History, mediaR: Media) {
        val repository = this.repository
        val fileName = media.fileName
        val publisherId = settingsProvider.settings.publisherId
        repository.apiService.getSeriesEpisodeShow(media.episodeId.toString(), settingsProvider.settings.apiCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(StreamSourceSubscriber(this, media, mediaR))
    }

    /**
     * Lets the cast framework handle volume keys first; the key goes through normal dispatch only
     * when the cast context does not consume it.
     */
    final override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return castContext.onDispatchVolumeKeyEventBeforeJellyBean(event)
                || super.dispatchKeyEvent(event)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that injected fields are ready for anything
        // super.onCreate restores.
        AndroidInjection.inject(this)
        // The detector is given listeners that ignore every result, so its outcome does not affect
        // this screen.
        DnsAdBlockDetector(this).loadConfig(
            EmptyListener(),
            NoOpCallback()
        )

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.serie_details) as MovieDetailBinding
        binding!!.setViewModel(detailsViewState)
        // The tablet layout is used only when layoutMode is exactly 1.
        detailsViewState.layout.setTablet(settingsProvider.settings.layoutMode() == 1)
        if (iv_2.b(userConfig) != 1) {
            Appodeal.initialize(this@SerieDetailsActivity, settingsProvider.settings.appodealKey(), Appodeal.INTERSTITIAL or Appodeal.BANNER or Appodeal.REWARDED_VIDEO, AppodealInitCallback()
            )
            IronSource.init(this, settingsProvider.settings.ironSourceKey(), IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER)

            // The MAX interstitial is created and loaded only when its unit id is non-null and
            // non-empty.
            val mAdMobInterstitialActive = settingsProvider.settings.interstitialUnitId() != null && !settingsProvider.settings.interstitialUnitId().isEmpty()
            if (mAdMobInterstitialActive) {
                interstitialAd = MaxInterstitialAd(settingsProvider.settings.interstitialUnitId(), this)
                interstitialAd!!.loadAd()
            }
            val mApplovinKey = settingsProvider.settings.adNetwork()
            // The MAX rewarded ad is loaded only when the configured network string equals the
            // R.string.applovin resource.
            if (getString(R.string.applovin) == mApplovinKey) {
                rewardedAd = MaxRewardedAd.getInstance(settingsProvider.settings.maxRewardedUnitId(), this)
                rewardedAd!!.loadAd()
            }
            if (settingsProvider.settings.vungleKey() != null) {
                Vungle.loadAd(settingsProvider.settings.vunglePlacementId(), VungleEmptyCallback())
            }
        }

        val intent = this.intent
        // API 33 and later use the typed getParcelableExtra overload; older versions fall back to
        // the untyped one.
        media = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra("movie", Media::class.java)
            else intent.getParcelableExtra<Media>("movie")) as Media?

        if (settingsProvider.settings.vpnMode() == 1 && vpnRequired) {
            // Runs only when vpnMode is 1 and vpnRequired is true; onResume repeats the same
            // check.
            binding!!.heroImage.performClick()
            val appContext = getApplicationContext()
            AppUtils.showToast(appContext, getString(R.string.vpn_message))
        }
        allowed = true
        // The screen has launched: a season picked from here on keeps the app open.
        isFirstLaunch = true
        castStateListener = MultiCallbackHandler(this)
        castContext = CastContext.getSharedInstance(this)
        // Order matters here: the flag is cleared, the view model is created at the next steps,
        // and only then does loadViewModelData use it and set the flag again.
        isDataLoaded = false
        binding!!.seasonSpinner.visibility = View.VISIBLE
        binding!!.scrollView.visibility = View.GONE
        viewModel = ViewModelProvider(this@SerieDetailsActivity, viewModelFactory)[SerieDetailViewModel::class.java]
        loginViewModel =
            ViewModelProvider(this@SerieDetailsActivity, viewModelFactory)[LoginViewModel::class.java]
        loadViewModelData()
        // The similar list is a horizontal row backed by episodeAdapter, spaced by a one-column
        // GridSpacingDecoration built from AppUtils.getDivider.
        binding!!.similarList.setHasFixedSize(true)
        binding!!.similarList.isNestedScrollingEnabled = false
        binding!!.similarList.layoutManager = LinearLayoutManager(this@SerieDetailsActivity, LinearLayoutManager.HORIZONTAL, false)
        AppUtils.getDivider(this@SerieDetailsActivity, 0)
            .let { GridSpacingDecoration(1, it) }
            .let { binding!!.similarList.addItemDecoration(it) }
        binding!!.similarList.adapter = episodeAdapter
        AppUtils.hideSystemUi(this)
        // Any viewLayout other than 1 hides both the actions row and the title.
        if (settingsProvider.settings.viewLayout() != 1) {
            binding!!.actionsLayout.visibility = View.GONE
            binding!!.titleText.visibility = View.GONE
        }
    }

    /**
     * Views are cleared while binding is still valid; binding is nulled just before
     * super.onDestroy, so no binding!! call may run after this method.
     */
    final override fun onDestroy() {
        binding!!.bannerAd.removeAllViews()
        binding!!.bannerAd.removeAllViewsInLayout()

        if (rewardedAdGms != null) {
            rewardedAdGms = null
        }

        Appodeal.destroy(4)
        Appodeal.destroy(3)
        Appodeal.destroy(128)
        Glide.get(this).clearMemory()
        binding = null
        super.onDestroy()
    }

    /**
     * Mirrors onResume, so cast callbacks stop reaching the activity while it is paused.
     */
    final override fun onPause() {
        castContext.removeCastStateListener(castStateListener)
        castContext.getSessionManager().removeSessionManagerListener(castSessionListener, CastSession::class.java)
        super.onPause()
        IronSource.onPause(this)
    }

    final override fun onResume() {
        // The blocked-URL check runs on every resume, not only on the first launch.
        AppUtils.checkUrl(settingsProvider.settings.blockedUrl(), this)
        castContext.addCastStateListener(castStateListener)
        castContext.getSessionManager()
            .addSessionManagerListener(castSessionListener, CastSession::class.java)
        // Picks up the current session on every resume, since the listener is removed while
        // paused. After that, castSessionListener keeps the field current.
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession()

        if (settingsProvider.settings.vpnMode() == 1 && vpnRequired) {
            binding!!.heroImage.performClick()
            val appContext = getApplicationContext()
            AppUtils.showToast(appContext, getString(R.string.vpn_message))
        }

        // The season adapter is refreshed on resume only after the data has loaded and the screen
        // is ready.
        if (isDataLoaded && isReady) {
            seasonAdapter.notifyDataSetChanged()
        }
        super.onResume()
        IronSource.onResume(this)
    }

    /**
     * Immersive mode is re-applied each time the window regains focus, not when it loses it.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            AppUtils.setImmersive(this, true, 0)
        }
    }

    companion object {
        const val DEFAULT_MODE: Int = 0
        const val DEFAULT_VALUE: Int = 0
        const val instanceCount: Int = 0
        const val mHandler: Int = 0

        /**
         * Builds a playback request from the first item in mediaItems.data and that item's first
         * episode, using the episode link as the stream URL. Both lists must be non-empty. The
         * Media is also passed under the "movie" extra for the player.
         */
        @JvmStatic
        fun openPlayerFromHistory(
            activity: SerieDetailsActivity, mediaItem: History,
            mediaItems: CommentsResponse, media: Media
        ) {
            val mediaReq = mediaItems.data[0]
            val rating = mediaReq.rating.toFloat()

            val name = mediaItem.title
            val episodeName = mediaItem.episodeName
            val video = mediaReq.getEpisodeNumber()
            val quality = mediaReq.quality
            // Both the servers field and the id field are taken from mediaReq.id here.
            val servers = mediaReq.id.toString()
            val seasonId = mediaItem.seasonId
            val ep = mediaItem.episodeNumber
            val id = mediaReq.id.toString()
            val movieName = mediaReq.name

            val episodes = mediaReq.episodes[0]
            val desc = episodes.title
            val videoUrl = episodes.link
            val message = episodes.episodeNumber
            val duration = episodes.duration
            val thumbnail = episodes.thumbnail
            val subtitle = episodes.subtitle

            val intent = Intent(
                activity,
                EasyPlexMainPlayer::class.java
            )
            // The history entry's episode id and TMDB id are strings; toIntOrNull turns a missing
            // or non-numeric value into null rather than throwing.
            intent.putExtra(
                "easyplex_media_key",
                PlaybackRequest.create(
                    mediaItem.serieId,
                    null,
                    desc,
                    "1",
                    name,
                    videoUrl,
                    movieName,
                    null,
                    video,
                    seasonId,
                    id,
                    episodeName,
                    quality,
                    ep,
                    mediaItem.episodeId?.toIntOrNull(),
                    servers,
                    mediaItem.episodeTmdb?.toIntOrNull(),
                    message,
                    mediaItem.posterPath,
                    media.backdropPath,
                    mediaReq.season,
                    mediaReq.episode,
                    activity.apiKey,
                    media.name,
                    rating,
                    thumbnail,
                    subtitle,
                    duration
                )
            )

            intent.putExtra("movie", media)
            activity.startActivity(intent)
        }

        /**
         * Same as openPlayerFromHistory, except the stream URL is the caller's server argument,
         * and the ids come from mediaReq.serverId instead of mediaReq.id.
         */
        @JvmStatic
        fun openPlayerWithServer(
            activity: SerieDetailsActivity,
            server: String,
            mediaItem: History,
            mediaItems: CommentsResponse, media: Media
        ) {
            val mediaReq = mediaItems.data[0]

            val name = mediaItem.title
            val episodeName = mediaItem.episodeName
            val video = mediaItem.let { mediaReq.getEpisodeNumber() }
            val quality = mediaReq.quality
            val servers = mediaReq.serverId.toString()
            val seasonId = mediaItem.seasonId
            val ep = mediaItem.episodeNumber
            val id = mediaReq.serverId.toString()
            val movieName = mediaReq.name
            val rating = mediaReq.rating.toFloat()

            val episodes = mediaReq.episodes[0]
            val desc = episodes.title
            val message = episodes.episodeNumber
            val duration = episodes.duration
            val thumbnail = episodes.thumbnail
            val subtitle = episodes.subtitle

            val intent = Intent(
                activity,
                EasyPlexMainPlayer::class.java
            )
            intent.putExtra(
                "easyplex_media_key",
                PlaybackRequest.create(
                    mediaItem.serieId,
                    null,
                    desc,
                    "1",
                    name,
                    server,
                    movieName,
                    null,
                    video,
                    seasonId,
                    id,
                    episodeName,
                    quality,
                    ep,
                    mediaItem.episodeId?.toIntOrNull(),
                    servers,
                    mediaItem.episodeTmdb?.toIntOrNull(),
                    message,
                    mediaItem.posterPath,
                    media.backdropPath,
                    mediaReq.season,
                    mediaReq.episode,
                    activity.apiKey,
                    media.name,
                    rating,
                    thumbnail,
                    subtitle,
                    duration
                )
            )

            intent.putExtra("movie", media)
            activity.startActivity(intent)
        }
    }

    /**
     * Declares no members of its own; it is passed to DnsAdBlockDetector.loadConfig in onCreate
     * together with NoOpCallback.
     */
    class EmptyListener : DnsAdBlockDetector.DetectionListener

    /**
     * Both callbacks are empty, so the detector's result is ignored whether loading the config
     * succeeds or fails.
     */
    class NoOpCallback : DnsAdBlockDetector.ConfigCallback {
        override fun onConfigLoaded(config: DnsAdBlockDetector.DetectorConfig) {
        }

        override fun onConfigError(error: String) {
        }
    }

    // Keeps the current cast session in sync and refreshes the options menu
    inner class CastSessionListener : SessionManagerListener<CastSession> {
        /**
         * The field is cleared only if the ended session is the one currently held, so an end
         * event for an older session cannot drop a newer one. The menu is rebuilt either way.
         */
        override fun onSessionEnded(session: CastSession, error: Int) {
            if (session == castSession) {
                castSession = null
            }
            invalidateOptionsMenu()
        }

        /**
         * Transitional and failure callbacks are ignored; only start, resume and end change
         * castSession.
         */
        override fun onSessionEnding(session: CastSession) {
        }

        override fun onSessionResumeFailed(session: CastSession, error: Int) {
        }

        /**
         * A resumed session replaces the held one, and the options menu is rebuilt to match.
         */
        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            castSession = session
            invalidateOptionsMenu()
        }

        override fun onSessionResuming(session: CastSession, sessionId: String) {
        }

        override fun onSessionStartFailed(session: CastSession, error: Int) {
        }

        /**
         * A newly started session becomes the current one, and the options menu is rebuilt to
         * match.
         */
        override fun onSessionStarted(session: CastSession, sessionId: String) {
            castSession = session
            invalidateOptionsMenu()
        }

        override fun onSessionStarting(session: CastSession) {
        }

        override fun onSessionSuspended(session: CastSession, reason: Int) {
        }
    }
}
