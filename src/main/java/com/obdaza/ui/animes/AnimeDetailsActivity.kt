/*
 * Shows one anime's detail screen. onCreate reads the Media from the launching intent, asks
 * AnimeViewModel for its details and keeps the detail container hidden behind a progress bar. The
 * content is revealed only through revealContent, which needs both loader flags set. Episode
 * playback goes through fetchEpisodeSources: it loads the episode's sources with RxJava on an io
 * thread and, back on the main thread, shows a server picker, opens EmbedActivity, hands the link
 * to VideoUrlResolver, or starts the player through the companion. Ad SDKs start in onCreate
 * unless iv_2.b(adConfig) returns 1, and are released in onDestroy. Cast listeners are attached in
 * onResume and detached in onPause.
 */
package com.obdaza.ui.animes

import comment.CommentsAdapter
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ShowDetailBinding
import ui.media.CastAdapter
import com.applovin.impl.iv_2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.appodeal.ads.Appodeal
import com.criteo.publisher.r0_2
import util.ResumeTime
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import dagger.android.AndroidInjection
import com.ironsource.mediationsdk.IronSource
import com.obdaza.R
import com.obdaza.data.local.entity.Animes
import com.obdaza.data.local.entity.History
import com.obdaza.data.local.entity.Media
import com.obdaza.data.model.media.Resume
import com.obdaza.ui.player.activities.EasyPlexMainPlayer
import com.obdaza.ui.player.activities.EmbedActivity
import com.obdaza.ui.viewmodels.AnimeViewModel
import com.obdaza.ui.viewmodels.LoginViewModel
import com.obdaza.ui.viewmodels.MovieDetailViewModel
import com.vungle.warren.Vungle
import javax.inject.Inject
import app.animedetails.listeners.AppodealInitCallback
import app.animedetails.listeners.EpisodeAdapter as ItemsAdapter
import app.animedetails.listeners.ServerPickerClickListener
import app.animedetails.listeners.VungleAdLoadListener
import managers.NavigationManager
import prefs.SettingsRepository
import prefs.UserPrefs
import playback.PlaybackRequest
import data.status.WatchlistResponse
import app.player.callbacks.DispatchingObserver as DetailObserver
import app.episode.actions.RelatedMediaAdapter
import app.injection.AppComponent
import app.injection.AuthRepository
import app.extractor.VideoUrlResolver
import responses.CommentsResponse
import viewmodel.MovieDetailViewModel2
import app.ads2.AppUtils
import app.ads2.DnsAdBlockDetector
import app.ads2.GridSpacingDecoration

class AnimeDetailsActivity : AppCompatActivity() {

    lateinit var movie: Media
    lateinit var currentAnime: Animes
    lateinit var castContext: CastContext
    /**
     * Null until a session is known. The listener sets it when a session starts or resumes and
     * clears it when that same session ends; onResume fills it from the session manager if it is
     * still null.
     */
    var mCastSession: CastSession? = null
    /**
     * Built in onCreate as r0_2(this, 5), added to the cast context in onResume and removed in
     * onPause.
     */
    lateinit var castStateListener: r0_2
    @JvmField
    var applicationInfo: ApplicationInfo? = null
    @Inject
    lateinit var commentAdapter: CastAdapter
    @JvmField
    var interstitialAd: MaxInterstitialAd? = null
    @JvmField
    var nativeAd: NativeAd? = null
    @JvmField
    var nativeAdLoader: MaxNativeAdLoader? = null
    @JvmField
    var bannerAd: MaxAd? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var loginViewModel: LoginViewModel
    lateinit var movieDetailViewModel: MovieDetailViewModel
    lateinit var navigationManager: NavigationManager
    @JvmField
    var rewardedAd: RewardedAd? = null
    @Inject
    lateinit var appSettings: SettingsRepository
    /** The stored login tokens (its user's access token decides online favourites): the repository's. */
    @JvmField
    var interstitialHelper: prefs.ContentManager? = null
    lateinit var animeViewModel: AnimeViewModel
    lateinit var adapterItems: ItemsAdapter
    @JvmField
    var vpnDetected = false
    @Inject
    lateinit var adConfig: UserPrefs
    lateinit var castAdapter: RelatedMediaAdapter

    lateinit var preferences: SharedPreferences
    @JvmField
    var isFirstLaunch = false

    // Loader state
    @JvmField
    var detailsReady = false
    @JvmField
    var historyReady = false

    @Inject
    lateinit var historyRepository: AppComponent

    /**
     * A single instance, so the object added in onResume is the same one removed in onPause; a new
     * instance would never be unregistered.
     */
    val mCastSessionListener = CastSessionListener()

    /**
     * Passed unchanged into every PlaybackRequest the companion builds, and may be null.
     */
    var serverNames: String? = null

    @Inject
    lateinit var authService: AuthRepository

    lateinit var pendingRequest: CommentsAdapter

    @JvmField
    var binding: ShowDetailBinding? = null

    @Inject
    lateinit var uiState: MovieDetailViewModel2

    /** Set once the screen's VPN check has run; details that load before it close the app. */
    @JvmField
    var vpnCheckDone = false

    /** The screen as the source and player dialogs reach it. */
    open inner class ActionHost {
        /**
         * Gives holders of an ActionHost a direct field for the screen, without needing the
         * inner-class outer reference.
         */
        @JvmField
        val activity: AnimeDetailsActivity = this@AnimeDetailsActivity
    }

    /**
     * Receives an episode's sources for one history entry and its media. The server picker,
     * resolver callbacks and player choices read the entry and media back from it.
     */
    abstract inner class LinkObserver(@JvmField val history: History, @JvmField val media: Media) :
        ActionHost(), io.reactivex.rxjava3.core.Observer<CommentsResponse> {
        /**
         * activity, outer and owner all hold the same enclosing instance.
         */
        @JvmField
        val outer: AnimeDetailsActivity = this@AnimeDetailsActivity
        /** The screen again, under the name the source dialogs' listeners read. */
        @JvmField
        val owner: AnimeDetailsActivity = this@AnimeDetailsActivity
    }

    /**
     * Keeps mCastSession in step with the session manager. On start, resume and end it calls
     * invalidateOptionsMenu so the menu is rebuilt; a failed start shows a toast, and the
     * remaining callbacks do nothing.
     */
    inner class CastSessionListener : SessionManagerListener<CastSession> {
        override fun onSessionEnded(session: CastSession, i: Int) {
            // Clears the field only when the ending session is the one held, so an end event for
            // another session leaves the current one in place.
            if (session === mCastSession) {
                mCastSession = null
            }
            invalidateOptionsMenu()
        }

        override fun onSessionEnding(session: CastSession) {
        }

        override fun onSessionResumeFailed(session: CastSession, i: Int) {
        }

        override fun onSessionResumed(session: CastSession, b: Boolean) {
            mCastSession = session
            invalidateOptionsMenu()
        }

        override fun onSessionResuming(session: CastSession, s: String) {
        }

        override fun onSessionStartFailed(session: CastSession, i: Int) {
            Toast.makeText(
                this@AnimeDetailsActivity,
                this@AnimeDetailsActivity.getString(R.string.unable_cast),
                Toast.LENGTH_SHORT
            )
                .show()
        }

        override fun onSessionStarted(session: CastSession, s: String) {
            mCastSession = session
            invalidateOptionsMenu()
        }

        override fun onSessionStarting(session: CastSession) {
        }

        override fun onSessionSuspended(session: CastSession, i: Int) {
        }
    }


    /**
     * Passed to loadConfig in onCreate together with InitResultListener. Both callbacks there are
     * empty, so the detector's outcome is not acted on by this screen.
     */
    class InitSuccessListener : DnsAdBlockDetector.DetectionListener

    class InitResultListener : DnsAdBlockDetector.ConfigCallback {
        override fun onConfigLoaded(config: DnsAdBlockDetector.DetectorConfig) {}
        override fun onConfigError(errorMessage: String) {}
    }


    /**
     * Posts k_2(this, 11) on the main looper 300 ms later, only when both flags are true. An
     * earlier call just returns, so the last flag to be set must call this again.
     */
    fun revealContent() {
        if (detailsReady && historyReady) {
            Handler(Looper.getMainLooper()).postDelayed(androidx.activity.k_2(this, 11), 300)
        }
    }


    /**
     * Fills the resume bar and time-left text for a history entry from a Resume record. Any
     * mismatch hides the whole resume block.
     */
    class ResumeProgressObserver(
        val activity: AnimeDetailsActivity, val history: History
    ) : io.reactivex.rxjava3.core.Observer<Resume> {
        override fun onSubscribe(d: io.reactivex.rxjava3.disposables.Disposable) {}
        override fun onNext(resume: Resume) {
            // Hides everything when the record has no media id or position, belongs to media other
            // than history.resumeMediaId, or was saved under another device id than this device's.
            if (resume.getMediaId() == null
                || resume.getResumePosition() == null
                || resume.getMediaId() != history.resumeMediaId || AppUtils.getDeviceId(
                    activity
                ) != resume.getDeviceId()
            ) {
                activity.binding!!.resumeProgressBar.progress = 0
                activity.binding!!.resumeProgressBar.visibility = View.GONE
                activity.binding!!.timeRemaining.visibility = View.GONE
                activity.binding!!.resumeLayout.visibility = View.GONE
                return
            }

            // Both values are truncated to Int before the percentage is computed. For example,
            // position 1800 of duration 3600 gives 1800 * 100.0 / 3600 = 50.0, so the bar shows
            // 50. A zero duration gives Infinity, or NaN when the position is also 0, which toInt
            // turns into Int.MAX_VALUE or 0.
            val duration = resume.getMovieDuration().toInt()
            val progress = resume.getResumePosition().toInt()

            val percentage = progress * 100.0 / duration

            activity.binding!!.resumeLayout.visibility = View.VISIBLE
            activity.binding!!.resumeProgressBar.visibility = View.VISIBLE
            activity.binding!!.resumeProgressBar.progress = percentage.toInt()

            // The remaining time is taken from the record and the truncated duration, then
            // formatted by AppUtils.formatTime with its flag set to true.
            val timeLeft = ResumeTime.remaining(resume, duration)

            activity.binding!!.timeRemaining.visibility = View.VISIBLE
            activity.binding!!.timeRemaining.text = AppUtils.formatTime(timeLeft, true)
        }

        override fun onComplete() {}
        override fun onError(e: Throwable) {}
    }

    /**
     * Requests details for movie's id, then registers two observers on the same LiveData, both
     * tied to this activity's lifecycle. It needs animeViewModel and movie to be assigned first.
     */
    fun loadAnimeData() {
        animeViewModel.getAnimeDetails(movie.getId())

        animeViewModel.animeDetailLiveData.observe(this, DetailObserver(this, 1))

        // The flag is set when the details first arrive, after the observer above has run.
        animeViewModel.animeDetailLiveData.observe(this) {
            // The guard makes only the first emission set the flag and call revealContent; later
            // refreshes leave it alone.
            if (!detailsReady) {
                detailsReady = true
                revealContent()
            }
        }
    }

    /**
     * Loads the sources for history's episode id, sending the settings' apiCode. The request runs
     * on an io thread and results arrive on the main thread, where dialogs and activity starts are
     * allowed. Every branch reads episode 0, and the non-picker branches read only its video 0, so
     * the response must hold at least one episode with one video.
     */
    fun fetchEpisodeSources(history: History, movie: Media) {
        historyRepository.apiService.getAnimeEpisodeShow(
                history.episodeId.toString(),
                appSettings.getSettings().apiCode
            ).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : LinkObserver(history, movie) {
                override fun onSubscribe(d: io.reactivex.rxjava3.disposables.Disposable) {}
                override fun onNext(response: CommentsResponse) {
                    val activity = this@AnimeDetailsActivity
                    // A server-dialog setting of 1 lets the user choose. Otherwise the first video
                    // decides: embed 1 opens EmbedActivity with its link, supportedHosts 1
                    // resolves its link first, and anything else goes straight to the player.
                    if (activity.appSettings.getSettings().getServerDialogSelection() == 1) {

                        val menuItemNames: MutableList<String?> =
                            java.util.ArrayList<String?>()
                        // Labels read "server - quality" in the video list's order, so the i-th
                        // item describes the i-th video. For example, server S1 at 720p gives "S1
                        // - 720p".
                        for (i in 0 until response.getEpisodes()[0].getVideos().size) {
                            menuItemNames.add(
                                response.getEpisodes()[0].getVideos()[i].getServer() + " - " +
                                        response.getEpisodes()[0].getVideos()[i].getQuality()
                            )
                        }

                        val adb = androidx.appcompat.app.AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                        adb.setTitle(R.string.source_quality)

                        adb.setCancelable(true)
                        adb.setItems(
                            menuItemNames.toTypedArray(),
                            ServerPickerClickListener(history, movie, this, response)
                        )
                        adb.show()
                    } else if (response.getEpisodes()[0].getVideos()[0].getEmbed() == 1) {
                        val intent = Intent(activity, EmbedActivity::class.java)
                        intent.putExtra("link", response.getEpisodes()[0].getVideos()[0].getLink())
                        activity.startActivity(intent)

                    } else if (response.getEpisodes()[0].getVideos()[0].getSupportedHosts() == 1) {
                        // The resolver's listener gets this observer and the response, tying the
                        // resolved link back to the same history and media.
                        val videoUrlResolver = VideoUrlResolver(activity)
                        videoUrlResolver.listener =
                            AnimeLinkFallbackCallback(this, response)
                        videoUrlResolver.resolve(response.getEpisodes()[0].getVideos()[0].getLink())

                    } else {
                        AnimeDetailsActivity.Companion.startPlayer(
                            activity, history, response, movie
                        )
                    }
                }

                override fun onComplete() {}
                // Any failure of the request shows a toast; nothing is retried.
                override fun onError(e: Throwable) {
                    Toast.makeText(
                        this@AnimeDetailsActivity,
                        "Unable to load sources, please try again",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }



    /**
     * The cast context sees volume keys first, and normal dispatch runs only when it does not
     * consume the event.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return (castContext.onDispatchVolumeKeyEventBeforeJellyBean(
            event
        )
                || super.dispatchKeyEvent(event))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before any @Inject field is read, and historyRepository is read on
        // the next line. It also runs before super.onCreate.
        AndroidInjection.inject(this)
        interstitialHelper = historyRepository.tokenManager
        // The detector's config is loaded with two listeners whose callbacks are empty.
        val detector = DnsAdBlockDetector(this)
        detector.loadConfig(InitSuccessListener(), InitResultListener())
        super.onCreate(savedInstanceState)

        // Inflates item_anime_detail as the content view; all later binding accesses depend on
        // this.
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.item_anime_detail)

        binding!!.setViewModel(uiState)

        uiState.enableDownload.set(appSettings.getSettings().getEnableDownload() == 1)
        // Appodeal, IronSource, AppLovin and Vungle are started only when iv_2.b(adConfig) is not
        // 1.
        if (iv_2.b(adConfig) != 1) {
            Appodeal.initialize(
                this, appSettings.getSettings().getAppodealAppKey(),
                135,
                AppodealInitCallback()
            )

            IronSource.init(
                this, appSettings.getSettings().getIronsourceAppKey(),
                IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL,
                IronSource.AD_UNIT.BANNER
            )



            if (appSettings.getSettings().getApplovinInterstitial() == 1) {
                if (appSettings.getSettings().getApplovinInterstitialUnitId() != null && appSettings.getSettings()
                        .getApplovinInterstitialUnitId().isNotEmpty()
                ) {
                    interstitialAd = MaxInterstitialAd(
                        appSettings.getSettings().getApplovinInterstitialUnitId(), this
                    )
                    interstitialAd!!.loadAd()
                }
            }

            // Only the app id is checked here; the placement id is passed through as it is.
            if (appSettings.getSettings()
                    .getVungleAppId() != null
            ) {
                Vungle.loadAd(
                    appSettings.getSettings().getVunglePlacementId(),
                    VungleAdLoadListener()
                )
            }
        }

        // The listener is only created here; it is attached in onResume.
        castStateListener = r0_2(this, 5)
        castContext = CastContext.getSharedInstance(this)

        // From API 33 the extra is read with the typed call; older versions use the untyped
        // getParcelableExtra. The launching intent must carry a "movie" extra, because the cast to
        // Media throws on null.
        movie = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra("movie", Media::class.java)
        else intent.getParcelableExtra<Media>("movie")) as Media


        // Both loader flags are cleared before loadAnimeData can set one. The progress bar shows
        // and the container is hidden while the content waits.
        detailsReady = false
        historyReady = false

        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.itemDetailContainer.visibility = View.GONE

        AppUtils.setSystemBarTransparent(this)

        animeViewModel = ViewModelProvider(this, viewModelFactory)[AnimeViewModel::class.java]
        movieDetailViewModel =
            ViewModelProvider(this, viewModelFactory)[MovieDetailViewModel::class.java]
        loginViewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]

        // Runs after the view models exist, because it uses animeViewModel and movie.
        loadAnimeData()

        binding!!.episodesRecyclerView.layoutManager = LinearLayoutManager(this)
        // Keeps four off-screen episode rows bound for reuse.
        binding!!.episodesRecyclerView.setItemViewCacheSize(4)
        binding!!.castRecyclerView.adapter = commentAdapter
        binding!!.castRecyclerView.setHasFixedSize(true)
        binding!!.castRecyclerView.isNestedScrollingEnabled = false
        binding!!.castRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val horizontalDecoration =
            GridSpacingDecoration(1, AppUtils.dpToPx(this, 0))
        binding!!.castRecyclerView.addItemDecoration(horizontalDecoration)

        // Any value other than 1 hides both the comments block and its count.
        if (appSettings.getSettings().getEnableComments() != 1) {
            binding!!.commentsLayout.visibility = View.GONE
            binding!!.commentsSize.visibility = View.GONE
        }
    }

    /**
     * Both launchers build the same request and start EasyPlexMainPlayer with the extras
     * "easyplex_media_key" and "movie". They differ only in the link passed to create.
     */
    companion object {
        const val DEFAULT_VALUE: Int = 0
        const val INIT_FLAG: Int = 0
        const val NONE: Int = 0
        const val mHandler: Int = 0

        /**
         * Builds the request from episode 0 and its video 0 with type "anime". The episode's id is
         * the request's episode id, which the player resumes by; serverNames may be null.
         */
        @JvmStatic
        fun startPlayer(
            activity: AnimeDetailsActivity, history: History, response: CommentsResponse, movie: Media
        ) {
            val base = PlaybackRequest.create(
                history.movieId,
                null,
                response.getEpisodes()[0].getVideos()[0].getServer(),
                "anime",
                history.getTableId(),
                response.getEpisodes()[0].getVideos()[0].getLink(),
                response.getEpisodes()[0].getStillPath(),
                null,
                response.getEpisodes()[0].getEpisodeNumber(),
                history.mediaName,
                response.getEpisodes()[0].getEpisodeNumber().toString(),
                history.nextEpisode,
                response.getEpisodes()[0].getName(),
                history.seasonNumber,
                history.sourcePosition,
                response.getEpisodes()[0].getId().toString(),
                history.getSeasonIndex(),
                response.getEpisodes()[0].getVideos()[0].getVideoType(),
                history.getTmdbId(),
                movie.getTmdbId(),
                response.getEpisodes()[0].getAnimeSeasonId().toInt(),
                response.getEpisodes()[0].getAnimeEpisodeId().toInt(),
                activity.serverNames,
                movie.getName(), response.getEpisodes()[0].getVoteAverage().toFloat(),
                response.getEpisodes()[0].getVideos()[0].getIntroStart(),
                response.getEpisodes()[0].getVideos()[0].getIntroEnd(),
                response.getEpisodes()[0].getVideos()[0].getIntroMarkerId()
            )
            // inSeason runs on the request before it is put into the intent, so the player
            // receives it with the season id, episode name, season index and premium value
            // applied.
            base.inSeason(response.getEpisodes()[0].getAnimeSeasonId(), response.getEpisodes()[0].getName(), history.getSeasonIndex(), movie.getPremium())
            val mediaIntent = Intent(activity, EasyPlexMainPlayer::class.java)
            mediaIntent.putExtra("easyplex_media_key", base)
            mediaIntent.putExtra("movie", movie)
            activity.startActivity(mediaIntent)
        }

        /**
         * Same as startPlayer, except that s takes the place of video 0's link in create. The
         * server name and every other field still come from episode 0 and video 0.
         */
        @JvmStatic
        fun startPlayerWithServer(
            activity: AnimeDetailsActivity,
            s: String,
            history: History,
            response: CommentsResponse,
            movie: Media
        ) {
            val base = PlaybackRequest.create(
                history.movieId,
                null,
                response.getEpisodes()[0].getVideos()[0].getServer(),
                "anime",
                history.getTableId(),
                s,
                response.getEpisodes()[0].getStillPath(),
                null,
                response.getEpisodes()[0].getEpisodeNumber(),
                history.mediaName,
                response.getEpisodes()[0].getEpisodeNumber().toString(),
                history.nextEpisode,
                response.getEpisodes()[0].getName(),
                history.seasonNumber,
                history.sourcePosition,
                response.getEpisodes()[0].getId().toString(),
                history.getSeasonIndex(),
                response.getEpisodes()[0].getVideos()[0].getVideoType(),
                history.getTmdbId(),
                movie.getTmdbId(),
                response.getEpisodes()[0].getAnimeSeasonId().toInt(),
                response.getEpisodes()[0].getAnimeEpisodeId().toInt(),
                activity.serverNames,
                movie.getName(), response.getEpisodes()[0].getVoteAverage().toFloat(),
                response.getEpisodes()[0].getVideos()[0].getIntroStart(),
                response.getEpisodes()[0].getVideos()[0].getIntroEnd(),
                response.getEpisodes()[0].getVideos()[0].getIntroMarkerId()
            )
            base.inSeason(response.getEpisodes()[0].getAnimeSeasonId(), response.getEpisodes()[0].getName(), history.getSeasonIndex(), movie.getPremium())
            val mediaIntent = Intent(activity, EasyPlexMainPlayer::class.java)
            mediaIntent.putExtra("easyplex_media_key", base)
            mediaIntent.putExtra("movie", movie)
            activity.startActivity(mediaIntent)
        }
    }


    /**
     * Releases ad objects and image memory before super.onDestroy. binding is nulled only after
     * the ad container is emptied, because that step still reads it.
     */
    override fun onDestroy() {
        if (bannerAd != null) {
            nativeAdLoader!!.destroy(bannerAd)
            bannerAd = null
        }
        if (nativeAd != null) {
            nativeAd!!.destroy()
            nativeAd = null
        }

        binding!!.adViewContainer.removeAllViews()
        binding!!.adViewContainer.removeAllViewsInLayout()

        if (rewardedAd != null) {
            rewardedAd = null
        }

        // Runs whether or not Appodeal was initialised in onCreate.
        Appodeal.destroy(4)
        Appodeal.destroy(3)
        Appodeal.destroy(128)

        // Clears Glide's memory cache for the whole app, not only this screen's images.
        com.bumptech.glide.Glide.get(this).clearMemory()

        binding = null


        super.onDestroy()
    }

    /**
     * Undoes onResume's registrations, so cast callbacks arrive only while the screen is resumed;
     * IronSource is paused after super.onPause.
     */
    override fun onPause() {
        castContext.removeCastStateListener(castStateListener)
        castContext.sessionManager.removeSessionManagerListener(
            mCastSessionListener,
            CastSession::class.java
        )
        super.onPause()
        IronSource.onPause(this)
    }

    override fun onResume() {
        // Screen security is reapplied from settings on every resume.
        AppUtils.applyScreenSecurity(appSettings.getSettings().getScreenSecurity(), this)
        castContext.addCastStateListener(castStateListener)
        castContext.sessionManager.addSessionManagerListener(
            mCastSessionListener,
            CastSession::class.java
        )
        // Picks up a session that started while the screen was paused, since the listener was
        // detached then.
        if (mCastSession == null) {
            mCastSession = CastContext.getSharedInstance(this).sessionManager.currentCastSession
        }

        if (appSettings.getSettings().getVpnDetection() == 1) {
            // With detection on and a VPN flagged, the back button is clicked and a toast shown;
            // the check further down then also calls finishAffinity.
            if (vpnDetected) {
                binding!!.backButton.performClick()
                Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show()
            }

        }

        // The toast shows before finishAffinity, and the rest of onResume still runs afterwards.
        if (applicationInfo != null) {
            Toast.makeText(this, R.string.sniffer_message, Toast.LENGTH_SHORT).show()
            finishAffinity()
        }

        if (appSettings.getSettings().getVpnDetection() == 1) {
            if (vpnDetected) {
                finishAffinity()
                Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show()
            }
        }
        // The VPN and sniffer checks have run: details that arrive from here on keep the app open.
        vpnCheckDone = true
        super.onResume()
        IronSource.onResume(this)

    }

    /**
     * Whenever the window regains focus, AppUtils.hideSystemPlayerUi is called again, so the
     * system bars are re-hidden after dialogs or other windows.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            AppUtils.hideSystemPlayerUi(this, true, 0)
        }
    }

    /**
     * On success it shows a toast and logs through Timber; errors are ignored.
     */
    class WatchlistToggleObserver(val activity: AnimeDetailsActivity) :
        io.reactivex.rxjava3.core.Observer<WatchlistResponse> {
        override fun onSubscribe(d: io.reactivex.rxjava3.disposables.Disposable) {}
        override fun onNext(b: WatchlistResponse) {
            Toast.makeText(activity, "Added To Watchlist", Toast.LENGTH_SHORT).show()
            timber.log.Timber.i("Added To Watchlist")
        }

        override fun onComplete() {}
        override fun onError(e: Throwable) {}
    }

    /**
     * On success it shows a toast; errors and completion are ignored.
     */
    class WatchlistRemoveObserver(val activity: AnimeDetailsActivity) :
        io.reactivex.rxjava3.core.Observer<WatchlistResponse> {
        override fun onSubscribe(d: io.reactivex.rxjava3.disposables.Disposable) {}
        override fun onNext(b: WatchlistResponse) {
            Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show()
        }

        override fun onComplete() {}
        override fun onError(e: Throwable) {}

    }

    /**
     * Updates the comments count or hides the comments card, depending on whether the response
     * lists any comments.
     */
    class CommentCountObserver(val activity: AnimeDetailsActivity) :
        io.reactivex.rxjava3.core.Observer<CommentsResponse> {
        override fun onSubscribe(d: io.reactivex.rxjava3.disposables.Disposable) {
        }

        override fun onNext(b: CommentsResponse) {
            // For example, 12 comments gives the comment_size_views string followed by
            // AppUtils.formatCount(12); an empty list hides the whole card instead.
            if (!b.getComments().isEmpty()) {
                activity.binding!!.commentsSize.text = activity.getString(R.string.comment_size_views) +
                        AppUtils.formatCount(b.getComments().size)
            } else {
                activity.binding!!.commentsCard.visibility = View.GONE
            }
        }

        override fun onComplete() {
        }

        override fun onError(t: Throwable) {
        }
    }


}
