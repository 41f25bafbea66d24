/*
 * Runs the video player screen for movies (type "0"), series ("1"), anime and live streaming on
 * top of the ExoPlayer that BasePlayerActivity manages. setupPlayerComponents links the
 * PlaybackHolder, the PlaybackController state machine and the ad helpers through weak references.
 * playMedia, reloadMedia and onProgress then drive the controller with PlayerEvent dispatches.
 * Each media change saves the old resume point, runs a resume lookup that seeks the player, and
 * writes a watch-history row on the io scheduler. Most branching reads the media type and ids from
 * the UI model behind getPlayerUi(), and onBackPressed clears the shared references again.
 */
package com.obdaza.ui.player.activities

import access.AccessManager

import adapters.AudioAdapter
import cast.CastAdapter
import adapters.DataAdapter
import app.ads.LiveTvAdapter
import adapters.EpisodeListAdapter as MediaListAdapter
import app.ads.PlayerHost
import adapters.EpisodeListAdapter as PlaylistAdapter
import app.ads.SubtitleAdapter2 as RelatedAdapter
import adapters.ServersAdapter
import app.ads.SubtitleAdapter
import app.ads.SubtitleAdapter3

import adscheduling.AdScheduler
import adscheduling.AdTracker

import analytics.PlaybackAnalytics
import analytics.PlaybackStatsListener

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.webkit.WebBackForwardList
import android.webkit.WebHistoryItem
import android.webkit.WebView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.listeners.DetailsDismissListener
import app.ui.listeners.LiveDataDispatcher
import app.ui.listeners.PaymentActionClickListener

import clickhandlers.ActionClickListener
import clickhandlers.GenresClickListener
import clickhandlers.GenresCloseClickListener
import clickhandlers.OptionClickListener
import clickhandlers.SeriesClickListener
import clickhandlers.SeriesCloseClickListener

import colorcompat.ColorResolver

import com.applovin.mediation.ads.MaxInterstitialAd
import com.appodeal.ads.Appodeal
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obdaza.EasyPlexApp
import com.obdaza.R
import com.obdaza.data.local.entity.History
import com.obdaza.data.model.media.Resume
import com.obdaza.ui.streaming.StreamingMultiActionClickListener
import com.obdaza.ui.viewmodels.PlayerViewModel

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

import controller.FadeOutListener
import controller.PlayerControlsView

import dialogs.DialogWindowUtils

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import episodes.MediaItem2
import episodes.EpisodeModel

import events.PlayerEventListener

import extractor.LinkExtractor

import quality.QualityOption

import androidx.paging.PagedList

import handlers.AnimeEpisodesClickListener
import app.callbacks.LiveDataObserver
import handlers.MoviesClickListener
import app.callbacks.PaymentClickListener
import handlers.RefreshClickListener
import handlers.StreamingClickListener
import handlers.TrackParametersSetter

import java.lang.ref.WeakReference
import java.time.Duration

import listeners.AudioClickListener
import app.ui.ClickListener
import app.ui.ListenerDispatcher

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import playback.PlaybackRequest as MediaModel

import io.reactivex.rxjava3.core.Observer as ResponseObserver

import playback.AdListeners
import playback.PlaybackHolder

import app.player.callbacks.PlayerDismissListener as ActionsDismissListener
import app.player.callbacks.GenreListEmptyObserver as AnimeEpisodesObserver
import app.player.callbacks.MultiplexObserver as AnimeResumeObserver
import app.player.callbacks.BasePlayerActivity
import app.player.callbacks.SubtitleAutoDownloader as EpisodeSubtitlesObserver
import app.player.callbacks.GenreListObserver
import app.player.callbacks.GenreSpinnerObserver
import app.player.callbacks.SubtitleDownloadObserver as MovieSubtitleListObserver
import app.player.callbacks.AutoSubtitleCallback as MovieSubtitlesObserver
import app.player.callbacks.SubtitleController as OpenSubtitlesObserver
import app.player.callbacks.AdsLoaderProvider as PlayerAdsLoaderProvider
import app.player.callbacks.MediaSourceCallback as SerieSubtitlesObserver
import app.player.callbacks.ServerDialogClickListener
import app.player.callbacks.MediaObserver as StreamingListObserver
import app.player.callbacks.DispatchingObserver as StreamingServersObserver
import app.player.callbacks.SubtitleAutoDownloader
import app.player.callbacks.SubtitleChooserCallback
import app.player.callbacks.SubtitleFetchListener as SubtitleExtractorCallback
import app.player.callbacks.SubtitleSelectionListener
import playerbase.SubtitlesCloseClickListener
import app.player.callbacks.AdChoiceClickListener as WatchAdsClickListener

import playercontrol.PlaybackController

import playerenums.PlaybackSpeed
import playerenums.PlayerMode

import playerstate.PlayerEvent

import app.player.PlayerViewModel2 as PlayerUiModel

import playlist.PlaylistResult

import app.injection.AppComponent
import app.injection.AuthRepository
import repository.MediaRepository

import io.reactivex.rxjava3.schedulers.Schedulers

import responses.CommentsResponse

import states.AdDisplayState
import states.WebAdState

import subscribers.CallbackSubscriber

import tracks.PlaybackSpeedMenu
import tracks.SpeedClickListener
import tracks.TrackPickerDialog
import tracks.TrackSelectionCallback

import ui.AdUiListener
import ui.PlayerUiListener

import utils.AdsManager
import utils.Constants
import app.ads2.DialogHelper
import utils.Tools

import webcheck.WebViewState
import dialogs.DialogBackground
import android.graphics.Color
import prefs.ResolverKey

class EasyPlexMainPlayer : BasePlayerActivity(), PlayerUiListener, PlayerHost,
    DialogInterface.OnDismissListener {

    @JvmField
    var currentUrl: String? = null

    //ADS
    @JvmField
    var maxInterstitialAd: MaxInterstitialAd? = null

    /**
     * The playback request built by playAnimeEpisode, playSerieEpisode and onRetry. The episode
     * methods hand it straight to playMedia, so it holds the episode request built most recently.
     */
    @JvmField
    var currentMedia: MediaModel? = null
    @JvmField
    var interstitialAd: InterstitialAd? = null
    /**
     * Resolves embedded episode links. playAnimeEpisode and playSerieEpisode read it with !!, so
     * it must be set before an embed episode plays. onBackPressed sets it to null.
     */
    var adLoader: LinkExtractor? = null
    /**
     * The state machine that receives PlayerEvent dispatches and holds currentState; Java callers
     * see it as getPlaybackController because of the JvmName. setupPlayerComponents, playMedia,
     * reloadMedia and saveResumePosition all read it with !!, so it must be assigned before any of
     * them runs.
     */
    @get:JvmName("getPlaybackController")
    var playerController: PlaybackController? = null

    /**
     * Shared with the controller through a weak reference. It carries the player, the ad
     * container, the web view and resumePosition, which playMedia and onNewIntent reset to
     * ExoPlayer's C.TIME_UNSET (Long.MIN_VALUE + 1).
     */
    var playbackHolder: PlaybackHolder? = null

    /**
     * Given to the ads helper as a weak reference, or as a null reference when this field is
     * unset.
     */
    var adTracker: AdTracker? = null

    /**
     * onProgress reads it with !!, so it must exist before progress callbacks arrive. Its
     * controller, call and show windows, and pending flags decide when ad calls and ad breaks are
     * dispatched.
     */
    var adScheduler: AdScheduler? = null

    var analyticsListener: PlaybackAnalytics? = null

    var playerListener: PlaybackStatsListener? = null
    var eventListener: PlayerEventListener? = null

    /**
     * Ad listeners object. setupPlayerComponents fills its weak references to the tracker, this
     * activity (as both activity and host), the scheduler and the ad UI, then hands it to the
     * controller.
     */
    var adsHelper: AdListeners? = null

    /**
     * The ad UI listener, passed weakly to the ads helper; a missing one leaves the helper's
     * reference null.
     */
    var uiHolder: AdUiListener? = null

    /**
     * The speed menu. setupPlayerComponents gives it weak references to the player and this
     * activity, and showPlaybackSpeed resolves both again before building its dialog, so a
     * collected player or a finishing activity shows nothing.
     */
    var speedMenu: PlaybackSpeedMenu? = null
    /**
     * Reset before a premium next episode plays in playNextEpisode, and passed to
     * AdsManager.loadAds in onCreate.
     */
    var settings: AccessManager? = null
    /**
     * Passed to AdsManager.loadAds in onCreate together with settings.
     */
    var startAction: AuthRepository? = null

    /**
     * Written by onAutoplayChanged under the key "autoplay_check"; the !! there requires this
     * editor to be assigned first.
     */
    var prefsEditor: SharedPreferences.Editor? = null


    /**
     * Supplies apiService, resumeDao, subtitlesService and the genre and media queries. Most
     * methods here read it with !!, so it must be set before playback or any panel is opened.
     */
    @JvmField
    var repository: AppComponent? = null
    var dataSource: MediaRepository? = null

    /**
     * adapterHolder and playlistAdapter have the same EpisodeListAdapter type, imported under two
     * aliases.
     */
    @JvmField
    var adapterHolder: MediaListAdapter? = null
    @JvmField
    var playlistAdapter: PlaylistAdapter? = null
    var serversAdapter: ServersAdapter? = null

    var audioAdapter: AudioAdapter? = null
    var dataAdapter: DataAdapter? = null
    var qualityAdapter: LiveTvAdapter? = null
    /** The genre titles the movies panel observes; each genres load makes a new GenreSelectionListener. */
    var genreMediaLiveData: androidx.lifecycle.LiveData<Any>? = null
    /**
     * Created in onCreate and set on binding.episodesRecycler with a vertical LinearLayoutManager.
     */
    var episodeAdapter: SubtitleAdapter? = null
    /**
     * Its type is SubtitleAdapter2, imported under the RelatedAdapter alias. It is created in
     * onCreate and set on binding.relatedRecycler.
     */
    @JvmField
    var relatedAdapter: RelatedAdapter? = null
    /** The paged episodes of the playing series (the player's episode list), once they load. */
    @JvmField
    var episodesAdapter: androidx.paging.PagedListAdapter<*, *>? = null
    /**
     * Created in onCreate and set to null in onBackPressed.
     */
    @JvmField
    var castAdapter: CastAdapter? = null
    var trailerAdapter: SubtitleAdapter3? = null


    /**
     * Taken from binding.bottomSheet in onCreate. showPlayerActions collapses it when it is
     * expanded, and onBackPressed drops it.
     */
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * A new dialog is built on every showPlayerActions call and replaces the previous one here.
     * onBackPressed cancels whichever one is current.
     */
    @JvmField
    var bottomSheetDialog: BottomSheetDialog? = null


    /**
     * The history row being written. saveHistory, updateHistory and playSerieEpisode each rebuild
     * it from scratch, then start a Completable built with this activity on the io scheduler.
     */
    @JvmField
    var watchHistory: History? = null

    /**
     * Built only in saveResumePosition's local-resume branch. It is keyed by the media id for
     * movies and by the episode tmdb for every other type.
     */
    var resumeData: Resume? = null
    /**
     * The "from_download" intent extra, read once in onCreate and checked by saveResumePosition
     * before it updates history.
     */
    var downloadSource: String? = null

    // Reactive Extensions: A collection of subscriptions
    val disposables = CompositeDisposable()

    /**
     * Set in createPlayerController: false when playerModeFlag is "1", true for any other value.
     * onCreate pushes its inverse into windowedMode.
     */
    var isFullScreen = false
    @JvmField
    var playbackMode = 0
    /**
     * A reference to this activity, cleared in onBackPressed along with the adapters.
     */
    @JvmField
    var playerActivity: EasyPlexMainPlayer? = this
    /**
     * Java-style accessors for the repository, watch history and actions sheet fields.
     */
    fun getRepository() = repository
    fun setRepository(value: AppComponent?) { repository = value }
    fun getWatchHistory() = watchHistory
    fun getBottomSheetDialog() = bottomSheetDialog
    val selectedSubtitle = MutableLiveData<String>()

    /**
     * Both paging configs are built once in init. bufferConfig loads 6 items per page, prefetches
     * once the reader is within 6 items of the loaded end, and asks for 6 on the first load.
     * smallBufferConfig does the same with 4. Placeholders are enabled, so a list reports its full
     * size before every page has arrived.
     */
    val bufferConfig: PagedList.Config
    val smallBufferConfig: PagedList.Config

    init {
        MutableLiveData<String>()
        val builder = PagedList.Config.Builder()
        builder.setEnablePlaceholders(true)
        builder.setPageSize(6)
        builder.setPrefetchDistance(6)
        builder.setInitialLoadSizeHint(6)
        bufferConfig = builder.build()
        val builder1 = PagedList.Config.Builder()
        builder1.setEnablePlaceholders(true)
        builder1.setPageSize(4)
        builder1.setPrefetchDistance(4)
        builder1.setInitialLoadSizeHint(4)
        smallBufferConfig = builder1.build()
    }

    /**
     * Pointer capture changes need no handling in the player.
     */
    override fun onPointerCaptureChanged(hasCapture: Boolean) {}

    /**
     * Builds the controls overlay and binds it to the UI model, fading its container when
     * fadeControls is true. Callers get null both after finishAffinity and when there is no UI
     * model, so they must handle a missing view.
     */
    override fun createPlayerController(): PlayerControlsView? {
        // The activity closes when the stored validation value still equals its default
        if (sharedPreferences.getString(validationKey, validationDefault) == validationDefault) {
            finishAffinity()
            return null
        }

        // Only the flag value "1" gives the windowed player.
        isFullScreen = playerModeFlag != "1"

        val controlsView = PlayerControlsView(baseContext)

        (getPlayerUi() as PlayerUiModel?)?.let {
            controlsView.playerUi = it

            // The state and fade are only applied when the controls binding exists; without it the
            // view is still returned, with only playerUi set.
            controlsView.controlsBinding?.let { view ->
                view.setPlayerState(it)

                if (true == it.fadeControls.value) {
                    // Fades the controls container from fully opaque to transparent over 500 ms.
                    // FadeOutListener is attached to receive the animation callbacks.
                    val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
                    alphaAnimation.duration = 500L

                    controlsView.controlsBinding.controlsContainer.startAnimation(alphaAnimation)
                    alphaAnimation.setAnimationListener(FadeOutListener())
                }
            }

            return controlsView
        }

        // Reached when getPlayerUi() returns null. A non-null UI of another type fails at the cast
        // above instead of reaching here.
        return null
    }

    /**
     * The base class sets up the player first; only then is the media source for the current
     * mediaModel built.
     */
    override fun initializePlayer() {
        super.initializePlayer()
        val media = mediaModel
        media.mediaSource = buildMediaSource(media)
        // Only a skipIntroEnabled value of exactly 1 shows the button; 0 or null hides it.
        val skipIntro = (getPlayerUi() as PlayerUiModel).skipIntroEnabled.value == 1
        (getPlayerUi() as PlayerUiModel).showSkipIntro.set(skipIntro)
    }

    /**
     * Wires the playback pieces together once the player exists. playbackHolder, playerController,
     * adsHelper and speedMenu must already be set, because each is read with !!. Weak references
     * keep the controller, the ads helper and the speed menu from holding strong references to the
     * holder, this activity, the lifecycle and the player.
     */
    override fun setupPlayerComponents() {
        val holder = playbackHolder!!

        holder.player = player
        // This holder plays without a player view; only the ad container and the web view are
        // attached to it.
        holder.playerView = null

        holder.adContainer = binding.adViewContainer
        holder.webView = binding.webView

        val controller = playerController!!

        // The controller receives the holder, the current media, analytics and stats listeners,
        // and a weak reference to the event listener.
        controller.holderRef = WeakReference(holder)
        controller.media = mediaModel
        controller.analytics = analyticsListener
        controller.statsListener = playerListener
        controller.eventListenerRef = WeakReference(eventListener)
        binding.videoTitle.text = mediaModel.title

        val helper = adsHelper!!

        val tracker = adTracker
        // A missing tracker, scheduler or ad UI is stored as a null reference rather than as a
        // WeakReference to null.
        helper.adTrackerRef = if (tracker != null) WeakReference(tracker) else null
        adsHelper!!.activityRef = WeakReference(this)
        adsHelper!!.hostRef = WeakReference(this)
        val scheduler = adScheduler
        adsHelper!!.adSchedulerRef = if (scheduler != null) WeakReference(scheduler) else null
        val adUi = uiHolder
        adsHelper!!.adUiRef = if (adUi != null) WeakReference(adUi) else null

        val controller1 = playerController!!
        // The controller gets the filled ads helper and a weak reference to the activity
        // lifecycle.
        controller1.adListeners = adsHelper

        controller1.lifecycleRef = WeakReference(lifecycle)

        speedMenu!!.playerRef = WeakReference(player)
        speedMenu!!.activityRef = WeakReference(this)

        val menu = speedMenu!!
        val options = ArrayList<Any>()
        val activityRef = menu.activityRef
        (if (activityRef != null) activityRef.get() as BasePlayerActivity? else null)!!
            .getString(R.string.playback_setting_speed_title)
        options.add(PlaybackSpeedMenu.SpeedOption())

        val controller2 = playerController!!
        // A controller restored from earlier state re-enters its current state and hides the
        // system UI again. A fresh controller starts from the INITIALIZE event instead.
        if (controller2.restored) {
            controller2.currentState?.enter(controller2)
            Tools.hideSystemPlayerUi(this, true, 5000)
        } else {
            controller2.dispatch(PlayerEvent.INITIALIZE)
        }
        // Runs last, once the controller holds the media and the holder holds the player, so the
        // resume seek and the subtitle requests work on the item just wired.
        loadResumeAndSubtitles()
    }

    /**
     * Blanks and clears the player web view unless WebViewState reports it destroyed. It then
     * saves the resume point and, for tagged downloads, the history.
     */
    override fun releasePlayer() {
        super.releasePlayer()

        // A destroyed WebView must not be used again, which is why this check comes before loadUrl
        // and clearHistory.
        if (!WebViewState.isDestroyed()) {
            binding.webView.loadUrl("about:blank")
            binding.webView.clearHistory()
        }

        // Runs after super.releasePlayer; saveResumePosition checks the player's state itself
        // before reading a position.
        saveResumePosition()
    }

    /**
     * Stores where playback stopped. The holder first gets the raw position. Then, if the media id
     * and type are known and the player is neither idle nor ended, the point goes to the local
     * resume table or to the server, keyed by media id for movies and by episode tmdb otherwise.
     * Offline playback skips both steps, but the download history check at the end still runs.
     */
    override fun saveResumePosition() {
        if (!(getPlayerUi() as PlayerUiModel).isOfflinePlayback.value) {
            val player0: Player? = player
            // A player that is idle, or a missing holder, leaves resumePosition unchanged.
            if (player0 != null && playbackHolder != null && player0.playbackState != Player.STATE_IDLE) {
                player.currentMediaItemIndex
                // Only a seekable item gives a real position, floored at 0. Any other item stores
                // C.TIME_UNSET.
                val position = if (player.isCurrentMediaItemSeekable) {
                    Math.max(0L, player.currentPosition)
                } else {
                    -9223372036854775807L
                }
                playbackHolder!!.resumePosition = position
            }

            val isAdState = playerController!!.currentState is AdDisplayState

            // Both the media id and the media type must be non-empty; otherwise no resume point is
            // sent anywhere.
            if ((getPlayerUi() as PlayerUiModel).getMediaId().isNotEmpty() && (getPlayerUi() as PlayerUiModel).getMediaType()
                    .isNotEmpty()
            ) {
                val player1: Player? = player
                // An ended item is excluded here, although the holder above still received its
                // position.
                if (player1 != null && playbackHolder != null && player1.playbackState != Player.STATE_IDLE
                    && player.playbackState != Player.STATE_ENDED
                ) {
                    val currentMediaItemIndex = player.currentMediaItemIndex
                    // Duration and position are sent as Int milliseconds, so a 90-minute film
                    // gives a duration of 5400000.
                    val duration = player.duration.toInt()
                    val currentPosition = (if (player.isCurrentMediaItemSeekable) {
                        Math.max(0L, player.currentPosition)
                    } else {
                        -9223372036854775807L
                    }).toInt()

                    // getResumeOffline() == 1 keeps resume points in the local database; any other
                    // value sends them to the API.
                    if ((getPlayerUi() as PlayerUiModel).getMediaType() == "0") {
                        if (settingsManager.getSettings().getResumeOffline() == 1) {
                            resumeData = Resume((getPlayerUi() as PlayerUiModel).getMediaId())
                            resumeData!!.setTmdb((getPlayerUi() as PlayerUiModel).getMediaId())
                            resumeData!!.setDeviceId(Tools.getDeviceId(baseContext))
                            resumeData!!.setMovieDuration(duration)
                            resumeData!!.setResumePosition(currentPosition)
                            resumeData!!.setUserResumeId(authManager.getUserInfo().getId())
                            resumeData!!.setResumeWindow(currentMediaItemIndex)
                            // The local row is keyed to the profile id when profile selection is 1
                            // and to the user id otherwise. A null id becomes the text "null"
                            // after toString.
                            val profileId: Int? = if (settingsManager.getSettings().getProfileSelection() == 1) {
                                authManager.getProfile().getId()
                            } else {
                                authManager.getUserInfo().getId()
                            }
                            resumeData!!.profileId = profileId.toString()

                            // The local write runs as a Completable on the io scheduler and is
                            // tracked in disposables.
                            disposables.add(
                                CompletableFromAction(com.applovin.impl.wu_2(this, 6)).subscribeOn(Schedulers.io())
                                    .subscribe()
                            )
                        } else {
                            // The server call always sends the profile id, whatever the profile
                            // selection setting. Its observer ignores both the response and any
                            // error.
                            repository!!.apiService.sendMovieResume(
                                settingsManager.getSettings().apiKey,
                                authManager.getUserInfo().getId(),
                                (getPlayerUi() as PlayerUiModel).getMediaId(),
                                currentMediaItemIndex,
                                currentPosition,
                                duration,
                                Tools.getDeviceId(baseContext),
                                authManager.getProfile().getId()
                            )
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object : ResponseObserver<Any> {
                                    override fun onSubscribe(d: Disposable) {}

                                    override fun onNext(o: Any) {}

                                    override fun onError(e: Throwable) {}

                                    override fun onComplete() {}
                                })
                        }
                    } else if (settingsManager.getSettings().getResumeOffline() == 1) {
                        // Series and anime share this branch and key the record by episode tmdb,
                        // so each episode keeps its own resume point.
                        resumeData = Resume((getPlayerUi() as PlayerUiModel).getEpisodeTmdb())
                        resumeData!!.setTmdb((getPlayerUi() as PlayerUiModel).getEpisodeTmdb())
                        resumeData!!.setDeviceId(Tools.getDeviceId(baseContext))
                        resumeData!!.setMovieDuration(duration)
                        resumeData!!.setResumePosition(currentPosition)
                        resumeData!!.setUserResumeId(authManager.getUserInfo().getId())
                        resumeData!!.setResumeWindow(currentMediaItemIndex)
                        val profileId: Int? = if (settingsManager.getSettings().getProfileSelection() == 1) {
                            authManager.getProfile().getId()
                        } else {
                            authManager.getUserInfo().getId()
                        }
                        resumeData!!.profileId = profileId.toString()

                        disposables.add(
                            CompletableFromAction(com.applovin.impl.ft_2(this, 3)).subscribeOn(Schedulers.io())
                                .subscribe()
                        )
                    } else {
                        repository!!.apiService.sendMovieResume(
                            settingsManager.getSettings().apiKey,
                            authManager.getUserInfo().getId(),
                            (getPlayerUi() as PlayerUiModel).getEpisodeTmdb(),
                            currentMediaItemIndex,
                            currentPosition,
                            duration,
                            Tools.getDeviceId(baseContext),
                            authManager.getProfile().getId()
                        )
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : ResponseObserver<Any> {
                                override fun onSubscribe(d: Disposable) {}

                                override fun onNext(o: Any) {}

                                override fun onError(e: Throwable) {}

                                override fun onComplete() {}
                            })
                    }
                }
            }
        }

        val source = downloadSource

        // Only a non-empty tag other than "yes" leads to updateHistory here. A null or empty tag
        // (normal playback) and the tag "yes" both skip it.
        if (source != null && source.isNotEmpty() && downloadSource != "yes") {
            updateHistory()
        }
    }

    /**
     * Switches playback to episode videoID of an anime season. Only the episode's first video is
     * used. An embed link is resolved through the extractor; when several qualities come back, the
     * user picks one in a dialog whose ServerDialogClickListener receives every field this method
     * gathers.
     */
    fun playAnimeEpisode(season: CommentsResponse, videoID: Int) {
        saveResumePosition()

        // The current position is saved first, while the player still holds the old episode, and
        // any up-next card is hidden.
        if (binding.upNextLayout.visibility == View.VISIBLE) {
            binding.upNextLayout.visibility = View.GONE
        }

        // Each value is read from season.getEpisodes()[videoID]; an index outside the list throws
        // before anything plays.
        val stillPath = (season.getEpisodes()[videoID] as MediaItem2).getStillPath()
        val serverName = ((season.getEpisodes()[videoID] as MediaItem2).getVideos()[0] as EpisodeModel).getServer()

        // The label joins "S0", the season number, "E", the episode number and the name, so season
        // 2 episode 5 named "Pilot" reads "S02E5 : Pilot".
        val title =
            "S0" + (getPlayerUi() as PlayerUiModel).getSeasonNumber() + "E" + (season.getEpisodes()[videoID] as MediaItem2).getEpisodeNumber() + " : " + (season.getEpisodes()[videoID] as MediaItem2).getName()

        val link = ((season.getEpisodes()[videoID] as MediaItem2).getVideos()[0] as EpisodeModel).getLink()
        val hls = ((season.getEpisodes()[videoID] as MediaItem2).getVideos()[0] as EpisodeModel).getHls()

        val episodeNumber: Int? = (season.getEpisodes()[videoID] as MediaItem2).getEpisodeNumber()

        val skipRecap = (season.getEpisodes()[videoID] as MediaItem2).getSkipRecap()
        val skipIntro = (season.getEpisodes()[videoID] as MediaItem2).getSkipIntro()

        val drm = ((season.getEpisodes()[videoID] as MediaItem2).getVideos()[0] as EpisodeModel).getDrm()
        val drmUuid = ((season.getEpisodes()[videoID] as MediaItem2).getVideos()[0] as EpisodeModel).getDrmUuid()
        val drmLicenseUri = ((season.getEpisodes()[videoID] as MediaItem2).getVideos()[0] as EpisodeModel).getDrmLicenseUri()

        // With embed set to 1, the link goes to the extractor and playback waits for its callback.
        // Any other value plays the stored link at once.
        if (((season.getEpisodes()[videoID] as MediaItem2).getVideos()[0] as EpisodeModel).getEmbed() == 1) {

            // The server key is replaced only when an extractor key is configured and ResolverKey
            // does not report it missing; otherwise the earlier value stays.
            if (settingsManager.getSettings().getExtractorKey() != null && !ResolverKey.isMissing(settingsManager)) {
                LinkExtractor.serverKey = ResolverKey.get(settingsManager, adLoader)
            }

            // userAgent and serverKey are set on the LinkExtractor class rather than on this
            // instance, so every later extraction sees them too.
            LinkExtractor.userAgent = Constants.extractorKey

            val extractor = adLoader!!
            // The callback is replaced on each call; only the most recent episode request is
            // served by the extractor.
            extractor.callback = object : ServerLinksListener(this) {
                override fun onTaskCompleted(list: ArrayList<QualityOption>?, multipleQualities: Boolean) {

                    // Several qualities open a picker. A single result plays list[0].url straight
                    // away.
                    if (multipleQualities) {
                        if (list != null) {
                            // One label per option, in list order, so the index the user taps is
                            // the same index into list that the click listener receives.
                            val items = arrayOfNulls<CharSequence>(list.size)

                            for (i in list.indices) {
                                items[i] = list[i].quality
                            }

                            val builder = AlertDialog.Builder(this@EasyPlexMainPlayer, R.style.MyAlertDialogTheme)

                            builder.setTitle(getString(R.string.select_qualities))

                            builder.setCancelable(true)
                            builder.setItems(
                                items,
                                ServerDialogClickListener(
                                    this,
                                    serverName,
                                    title,
                                    list,
                                    stillPath,
                                    episodeNumber,
                                    season,
                                    videoID,
                                    hls,
                                    skipRecap,
                                    skipIntro,
                                    drmUuid,
                                    drmLicenseUri,
                                    drm
                                )
                            )

                            builder.show()
                        } else {
                            // A null list with multipleQualities set only shows a short "NULL"
                            // toast; nothing plays.
                            Toast.makeText(this@EasyPlexMainPlayer, "NULL", Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        // The request is tagged "anime" and reuses the series-level fields from
                        // the UI model: media id, season number, premium flag, imdb id, genre,
                        // subtype and poster.
                        currentMedia = MediaModel.create(
                            (getPlayerUi() as PlayerUiModel).getMediaId(),
                            null,
                            serverName,
                            "anime",
                            title,
                            list!![0].url,
                            stillPath,
                            null,
                            episodeNumber,
                            (getPlayerUi() as PlayerUiModel).getSeasonNumber(),
                            (season.getEpisodes()[videoID] as MediaItem2).getId().toString(),
                            null,
                            (season.getEpisodes()[videoID] as MediaItem2).getName(),
                            (getPlayerUi() as PlayerUiModel).getSeasonNumber(),
                            videoID,
                            (season.getEpisodes()[videoID] as MediaItem2).getId().toString(),
                            (getPlayerUi() as PlayerUiModel).getPremium(),
                            hls,
                            (getPlayerUi() as PlayerUiModel).getImdbId(),
                            (getPlayerUi() as PlayerUiModel).getMediaGenre(),
                            skipRecap,
                            skipIntro,
                            (getPlayerUi() as PlayerUiModel).getSubtype(),
                            (getPlayerUi() as PlayerUiModel).getPosterPath(),
                            (season.getEpisodes()[videoID] as MediaItem2).getVoteAverage().toFloat(),
                            drmUuid,
                            drmLicenseUri,
                            drm
                        )

                        playMedia(currentMedia!!)
                    }
                }

                // A failed extraction only shows an "Error" toast; the player is not touched.
                override fun onError() {
                    Toast.makeText(
                        this@EasyPlexMainPlayer, "Error", Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Starts the extraction; the result arrives later through the callback set above.
            extractor.extract(link)
        } else {
            // A direct link builds the same request without waiting for the extractor.
            currentMedia =
                MediaModel.create(
                    (getPlayerUi() as PlayerUiModel).getMediaId(),
                    null,
                    serverName,
                    "anime",
                    title,
                    link,
                    stillPath,
                    null,
                    episodeNumber,
                    (getPlayerUi() as PlayerUiModel).getSeasonNumber(),
                    (season.getEpisodes()[videoID] as MediaItem2).getId()
                        .toString(),
                    null,
                    (season.getEpisodes()[videoID] as MediaItem2).getName(),
                    (getPlayerUi() as PlayerUiModel).getSeasonNumber(),
                    videoID,
                    (season.getEpisodes()[videoID] as MediaItem2).getId()
                        .toString(),
                    (getPlayerUi() as PlayerUiModel).getPremium(),
                    hls,
                    (getPlayerUi() as PlayerUiModel).getImdbId(),
                    (getPlayerUi() as PlayerUiModel).getMediaGenre(),
                    skipRecap,
                    skipIntro,
                    (getPlayerUi() as PlayerUiModel).getSubtype(),
                    (getPlayerUi() as PlayerUiModel).getPosterPath(),
                    (season.getEpisodes()[videoID] as MediaItem2).getVoteAverage()
                        .toFloat(),
                    drmUuid,
                    drmLicenseUri,
                    drm
                )

            playMedia(currentMedia!!)
        }
    }

    /**
     * Switches playback to episode videoID of a series season, following the same path as
     * playAnimeEpisode. The differences are that the request is tagged "1", the episode overview
     * is passed along, the quality dialog is skipped while finishing, and for direct links a
     * history row is written right after playback starts.
     */
    fun playSerieEpisode(season: CommentsResponse, videoID: Int) {

        saveResumePosition()

        if (binding.upNextLayout.visibility == View.VISIBLE) {
            binding.upNextLayout.visibility = View.GONE
        }

        if ((season.getEpisodes()[videoID] as MediaItem2).getStillPath() != null
            && (season.getEpisodes()[videoID] as MediaItem2).getStillPath().isNotEmpty()
        ) {
            (season.getEpisodes()[videoID] as MediaItem2).setStillPath(settingsManager.getSettings().getDefaultStillPath())
        }
        // A null vote average together with an empty air date is set to "0", so the later toFloat
        // calls get a number.
        if ((season.getEpisodes()[videoID] as MediaItem2).getVoteAverage() == null && (season.getEpisodes()[videoID] as MediaItem2).getAirDate()
                .isEmpty()
        ) {
            (season.getEpisodes()[videoID] as MediaItem2).setVoteAverage(0.toString())
        }

        // The overview travels into the request and, for direct links, into the history row.
        val overview = (season.getEpisodes()[videoID] as MediaItem2).getOverview()

        val serverName = ((season.getEpisodes()[videoID] as MediaItem2).getVideos()[0] as EpisodeModel).getServer()

        val title =
            "S0" + (getPlayerUi() as PlayerUiModel).getSeasonNumber() + "E" + (season.getEpisodes()[videoID] as MediaItem2).getEpisodeNumber() + " : " + (season.getEpisodes()[videoID] as MediaItem2).getName()
        val link = ((season.getEpisodes()[videoID] as MediaItem2).getVideos()[0] as EpisodeModel).getLink()

        val episodeId = (season.getEpisodes()[videoID] as MediaItem2).getId().toString()
        val hls = ((season.getEpisodes()[videoID] as MediaItem2).getVideos()[0] as EpisodeModel).getHls()
        val episodeNumber: Int? = (season.getEpisodes()[videoID] as MediaItem2).getEpisodeNumber()

        val skipRecap = (season.getEpisodes()[videoID] as MediaItem2).getSkipRecap()
        val skipIntro = (season.getEpisodes()[videoID] as MediaItem2).getSkipIntro()

        val drm = ((season.getEpisodes()[0] as MediaItem2).getVideos()[0] as EpisodeModel).getDrm()
        val drmUuid = ((season.getEpisodes()[0] as MediaItem2).getVideos()[0] as EpisodeModel).getDrmUuid()
        val drmLicenseUri = ((season.getEpisodes()[0] as MediaItem2).getVideos()[0] as EpisodeModel).getDrmLicenseUri()

        if (((season.getEpisodes()[videoID] as MediaItem2).getVideos()[0] as EpisodeModel).getEmbed() == 1) {

            if (settingsManager.getSettings().getExtractorKey() != null && !ResolverKey.isMissing(settingsManager)) {
                LinkExtractor.serverKey = ResolverKey.get(settingsManager, adLoader)
            }

            LinkExtractor.userAgent = Constants.extractorKey

            val extractor = adLoader!!
            extractor.callback = object : StreamSourceSelector(this) {
                override fun onTaskCompleted(list: ArrayList<QualityOption>?, multipleQualities: Boolean) {
                    if (multipleQualities) {
                        if (list != null) {
                            val items = arrayOfNulls<CharSequence>(list.size)
                            for (i in list.indices) {
                                items[i] = list[i].quality
                            }

                            // The callback can arrive after the user has left. Showing an
                            // AlertDialog on a finishing activity fails, so the picker is skipped
                            // then.
                            if (!isFinishing) {
                                val builder = AlertDialog.Builder(this@EasyPlexMainPlayer, R.style.MyAlertDialogTheme)

                                builder.setTitle(getString(R.string.select_qualities))

                                builder.setCancelable(true)
                                // The tap goes to SubtitleSelectionListener, which is given the
                                // option list and every episode field gathered above.
                                builder.setItems(
                                    items,
                                    SubtitleSelectionListener(
                                        this,
                                        serverName,
                                        title,
                                        list,
                                        season,
                                        videoID,
                                        overview,
                                        hls,
                                        skipRecap,
                                        skipIntro,
                                        drmUuid,
                                        drmLicenseUri,
                                        drm
                                    )
                                )

                                builder.show()
                            }
                        } else {
                            Toast.makeText(this@EasyPlexMainPlayer, "NULL", Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        currentMedia = MediaModel.create(
                            (getPlayerUi() as PlayerUiModel).getMediaId(),
                            null,
                            serverName,
                            "1",
                            title,
                            list!![0].url,
                            (season.getEpisodes()[videoID] as MediaItem2).getStillPath(),
                            null,
                            (season.getEpisodes()[videoID] as MediaItem2).getId(),
                            (getPlayerUi() as PlayerUiModel).getSeasonNumber(),
                            (season.getEpisodes()[videoID] as MediaItem2).getId()
                                .toString(),
                            overview,
                            (season.getEpisodes()[videoID] as MediaItem2).getName(),
                            (getPlayerUi() as PlayerUiModel).getSeasonNumber(),
                            videoID,
                            (season.getEpisodes()[videoID] as MediaItem2).getId()
                                .toString(),
                            (getPlayerUi() as PlayerUiModel).getPremium(),
                            hls,
                            (getPlayerUi() as PlayerUiModel).getImdbId(),
                            (getPlayerUi() as PlayerUiModel).getMediaGenre(),
                            skipRecap,
                            skipIntro,
                            (getPlayerUi() as PlayerUiModel).getSubtype(),
                            (getPlayerUi() as PlayerUiModel).getPosterPath(),
                            (season.getEpisodes()[videoID] as MediaItem2).getVoteAverage()
                                .toFloat(),
                            drmUuid,
                            drmLicenseUri,
                            drm
                        )

                        playMedia(currentMedia!!)
                    }
                }

                override fun onError() {
                    Toast.makeText(
                        this@EasyPlexMainPlayer, "Error", Toast.LENGTH_SHORT
                    ).show()
                }
            }

            extractor.extract(link)
        } else {
            currentMedia = MediaModel.create(
                (getPlayerUi() as PlayerUiModel).getMediaId(),
                null,
                serverName,
                "1",
                title,
                link,
                (season.getEpisodes()[videoID] as MediaItem2).getStillPath(),
                null,
                episodeNumber,
                (getPlayerUi() as PlayerUiModel).getSeasonNumber(),
                (season.getEpisodes()[videoID] as MediaItem2).getId()
                    .toString(),
                overview,
                (season.getEpisodes()[videoID] as MediaItem2).getName(),
                (getPlayerUi() as PlayerUiModel).getSeasonNumber(),
                videoID,
                (season.getEpisodes()[videoID] as MediaItem2).getId()
                    .toString(),
                (getPlayerUi() as PlayerUiModel).getPremium(),
                hls,
                (getPlayerUi() as PlayerUiModel).getImdbId(),
                (getPlayerUi() as PlayerUiModel).getMediaGenre(),
                skipRecap,
                skipIntro,
                (getPlayerUi() as PlayerUiModel).getSubtype(),
                (getPlayerUi() as PlayerUiModel).getPosterPath(),
                (season.getEpisodes()[videoID] as MediaItem2).getVoteAverage()
                    .toFloat(),
                drmUuid,
                drmLicenseUri,
                drm
            )

            // Playback starts before the history row is built, so the row describes the episode
            // just loaded.
            playMedia(currentMedia!!)

            // The row records the series id twice, the still image and the "S..E.." label.
            // position holds videoID, and episodeId and episodeTmdb both hold the episode's id.
            watchHistory =
                History(
                    (getPlayerUi() as PlayerUiModel).getMediaId(), (getPlayerUi() as PlayerUiModel).getMediaId(),
                    (season.getEpisodes()[videoID] as MediaItem2).getStillPath(), title,
                    "", ""
                )

            watchHistory!!.setVoteAverage((season.getEpisodes()[videoID] as MediaItem2).getVoteAverage().toFloat())
            watchHistory!!.posterPath = (getPlayerUi() as PlayerUiModel).getPosterPath()
            watchHistory!!.setGenreName(
                (getPlayerUi() as PlayerUiModel).getMediaGenre()
            )
            watchHistory!!.setTitleName(title)
            watchHistory!!.setStillPath((season.getEpisodes()[videoID] as MediaItem2).getStillPath())
            watchHistory!!.episodeNumber = episodeNumber.toString()

            watchHistory!!.seasonId = overview
            watchHistory!!.type = "1"
            watchHistory!!.setTmdbId(
                (getPlayerUi() as PlayerUiModel).getMediaId()
            )
            watchHistory!!.position = videoID
            watchHistory!!.episodeId = episodeId
            watchHistory!!.episodeName = (season.getEpisodes()[videoID] as MediaItem2).getName()
            watchHistory!!.episodeTmdb = episodeId
            watchHistory!!.serieId = (getPlayerUi() as PlayerUiModel).getMediaId()
            watchHistory!!.currentSeasonId = (getPlayerUi() as PlayerUiModel).getCurrentSeason()
            watchHistory!!.seasonName = (getPlayerUi() as PlayerUiModel).getSeasonNumber()
            watchHistory!!.setImdbExternalId(
                (getPlayerUi() as PlayerUiModel).getImdbId()
            )
            watchHistory!!.setPremium(
                (getPlayerUi() as PlayerUiModel).getPremium()
            )
            // The row is saved on the io scheduler and the subscription is kept in disposables.
            val subscription = CompletableFromAction(com.criteo.publisher.v0_2(this, 4)).subscribeOn(Schedulers.io()).subscribe()
            disposables.add(subscription)
        }
    }


    /**
     * Writes a history row for what is playing, chosen by media type. "0" makes a movie row with
     * no season. "1" and "anime" make episode rows carrying season, episode and position fields.
     * Any other type writes nothing. Because each write is held in disposables, onBackPressed's
     * clear() disposes a write that has not started yet.
     */
    fun saveHistory() {
        when ((getPlayerUi() as PlayerUiModel).getMediaType()) {
            "0" -> {

                // Will create an object from the history model for adding to the History Table
                val history =
                    History(
                        (getPlayerUi() as PlayerUiModel).getMediaId(), (getPlayerUi() as PlayerUiModel).getMediaId(),
                        (getPlayerUi() as PlayerUiModel).getPosterPath(), (getPlayerUi() as PlayerUiModel).getMediaName().toString(),
                        (getPlayerUi() as PlayerUiModel).getBackdrop(),
                        null
                    )
                watchHistory = history

                history.type = "0"
                history.setGenreName(
                    (getPlayerUi() as PlayerUiModel).getMediaGenre()
                )

                // Movie rows carry the imdb id in externalId; episode rows use setImdbExternalId
                // instead.
                watchHistory!!.externalId = (getPlayerUi() as PlayerUiModel).getImdbId()
                watchHistory!!.setPremium(
                    (getPlayerUi() as PlayerUiModel).getPremium()
                )
                // Every row is tagged with the user, with the profile when profile selection is 1
                // (the user id otherwise), and with the device name.
                watchHistory!!.setUserId(authManager.getUserInfo().getId())
                watchHistory!!.setProfileId(
                    if (settingsManager.getSettings().getProfileSelection() == 1) authManager.getProfile().getId()
                    else authManager.getUserInfo().getId()
                )
                watchHistory!!.deviceId = deviceManager.getDeviceInfo().getName()

                disposables.add(CompletableFromAction(com.applovin.impl.g00(this, 5)).subscribeOn(Schedulers.io()).subscribe())
            }
            "1" -> {
                // Add the current playing episode to the watch history
                watchHistory =
                    History(
                        (getPlayerUi() as PlayerUiModel).getMediaId(), (getPlayerUi() as PlayerUiModel).getMediaId(),
                        (getPlayerUi() as PlayerUiModel).getPosterPath(), (getPlayerUi() as PlayerUiModel).getMediaName().toString(),
                        (getPlayerUi() as PlayerUiModel).getBackdrop(),
                        (getPlayerUi() as PlayerUiModel).getSeasonId().toString()
                    )

                watchHistory!!.episodeNumber = (getPlayerUi() as PlayerUiModel).getEpisodeId()
                watchHistory!!.seasonId = (getPlayerUi() as PlayerUiModel).getSeasonsName()
                // position is the episode's index in its season list, the same index
                // playNextEpisode reads from episodePosition.
                watchHistory!!.position = (getPlayerUi() as PlayerUiModel).episodePosition.value
                watchHistory!!.type = "1"
                watchHistory!!.setGenreName(
                    (getPlayerUi() as PlayerUiModel).getMediaGenre()
                )
                watchHistory!!.episodeId = (getPlayerUi() as PlayerUiModel).getEpisodeId()
                watchHistory!!.episodeName = (getPlayerUi() as PlayerUiModel).getEpisodeName()
                watchHistory!!.episodeTmdb = (getPlayerUi() as PlayerUiModel).getEpisodeTmdb()
                // The series screen looks the episode's resume up by fileName and rating.
                watchHistory!!.fileName = watchHistory!!.episodeTmdb
                watchHistory!!.rating = watchHistory!!.episodeTmdb
                watchHistory!!.serieId = (getPlayerUi() as PlayerUiModel).getMediaId()
                watchHistory!!.currentSeasonId = (getPlayerUi() as PlayerUiModel).currentSeasonId.value
                watchHistory!!.seasonId = (getPlayerUi() as PlayerUiModel).getSeasonNumber()
                watchHistory!!.seasonName = (getPlayerUi() as PlayerUiModel).getSeasonsName()
                watchHistory!!.setImdbExternalId(
                    (getPlayerUi() as PlayerUiModel).getImdbId()
                )
                watchHistory!!.posterPath = (getPlayerUi() as PlayerUiModel).getPosterPath()
                watchHistory!!.setPremium(
                    (getPlayerUi() as PlayerUiModel).getPremium()
                )
                watchHistory!!.setUserId(authManager.getUserInfo().getId())
                watchHistory!!.setProfileId(
                    if (settingsManager.getSettings().getProfileSelection() == 1) authManager.getProfile().getId()
                    else authManager.getUserInfo().getId()
                )
                watchHistory!!.deviceId = deviceManager.getDeviceInfo().getName()

                disposables.add(
                    CompletableFromAction(com.criteo.publisher.n0_2(this, 3)).subscribeOn(Schedulers.io()).subscribe()
                )
            }
            "anime" -> {
                // Add the current playing episode to the watch history
                watchHistory =
                    History(
                        (getPlayerUi() as PlayerUiModel).getMediaId(), (getPlayerUi() as PlayerUiModel).getMediaId(),
                        (getPlayerUi() as PlayerUiModel).getPosterPath(), (getPlayerUi() as PlayerUiModel).getMediaName().toString(),
                        (getPlayerUi() as PlayerUiModel).getBackdrop(),
                        (getPlayerUi() as PlayerUiModel).getSeasonId().toString()
                    )

                watchHistory!!.episodeNumber = (getPlayerUi() as PlayerUiModel).getEpisodeId()
                watchHistory!!.seasonId = (getPlayerUi() as PlayerUiModel).getSeasonsName()
                watchHistory!!.position = (getPlayerUi() as PlayerUiModel).episodePosition.value
                watchHistory!!.type = "anime"
                watchHistory!!.setGenreName(
                    (getPlayerUi() as PlayerUiModel).getMediaGenre()
                )
                // For anime rows the episode id and tmdb are converted with toString before they
                // are stored.
                watchHistory!!.episodeId = (getPlayerUi() as PlayerUiModel).getEpisodeId().toString()
                watchHistory!!.episodeName = (getPlayerUi() as PlayerUiModel).getEpisodeName()
                watchHistory!!.episodeTmdb = (getPlayerUi() as PlayerUiModel).getEpisodeTmdb().toString()
                // The anime screen plays the row by movieId and looks its resume up by rating and resumeMediaId.
                watchHistory!!.movieId = (getPlayerUi() as PlayerUiModel).getMediaId()
                watchHistory!!.rating = watchHistory!!.episodeTmdb
                watchHistory!!.resumeMediaId = watchHistory!!.episodeTmdb
                watchHistory!!.serieId = (getPlayerUi() as PlayerUiModel).getMediaId()
                watchHistory!!.currentSeasonId = (getPlayerUi() as PlayerUiModel).currentSeasonId.value
                watchHistory!!.seasonId = (getPlayerUi() as PlayerUiModel).getSeasonNumber()
                watchHistory!!.posterPath = (getPlayerUi() as PlayerUiModel).getPosterPath()
                watchHistory!!.seasonName = (getPlayerUi() as PlayerUiModel).getSeasonsName()
                watchHistory!!.setImdbExternalId(
                    (getPlayerUi() as PlayerUiModel).getImdbId()
                )
                watchHistory!!.setPremium(
                    (getPlayerUi() as PlayerUiModel).getPremium()
                )
                watchHistory!!.setUserId(authManager.getUserInfo().getId())
                watchHistory!!.setProfileId(
                    if (settingsManager.getSettings().getProfileSelection() == 1) authManager.getProfile().getId()
                    else authManager.getUserInfo().getId()
                )
                watchHistory!!.deviceId = deviceManager.getDeviceInfo().getName()

                disposables.add(CompletableFromAction(com.applovin.impl.i00(this, 6)).subscribeOn(Schedulers.io()).subscribe())
            }
        }

    }

    /**
     * Seeks to the saved point of the current anime episode. Local resumes are observed from
     * resumeDao. Otherwise the server is asked per profile when profile selection is on and a
     * profile id exists, and per episode in every other case.
     */
    fun resumeAnime() {
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            // The episode tmdb is parsed as an Int for the DAO; text that is not a whole number
            // throws here.
            repository!!.resumeDao.getResume((getPlayerUi() as PlayerUiModel).getEpisodeTmdb().toInt())
                .observe(this, AnimeResumeObserver(this, 0))
        } else if (settingsManager.getSettings().getProfileSelection() == 1 && authManager.getProfile().getId() != null) {

            // The profile lookup and the episode lookup below treat the result the same way; only
            // the endpoint differs.
            repository!!.apiService.getProfileResume(
                (getPlayerUi() as PlayerUiModel).getEpisodeTmdb(),
                authManager.getProfile().getId(),
                settingsManager.getSettings().apiKey
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<Any> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(o: Any) {
                        val resume = o as Resume
                        // A saved point counts only on the device that saved it. For example, a
                        // record at 754000 ms from this device seeks there, while the same record
                        // from another device id restarts at 0.
                        if (Tools.getDeviceId(baseContext) == resume.getDeviceId()) {
                            player.seekTo(resume.getResumePosition().toLong())
                        } else {
                            player.seekTo(0L)
                        }
                    }

                    // A failed request also restarts from 0 rather than leaving the position
                    // unchanged.
                    override fun onError(e: Throwable) {
                        player.seekTo(0L)
                    }

                    override fun onComplete() {}
                })

        } else {

            // Without a usable profile, the lookup is made by episode tmdb alone.
            repository!!.apiService.getMovieResumeShow((getPlayerUi() as PlayerUiModel).getEpisodeTmdb(), settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<Any> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(o: Any) {
                        val resume = o as Resume
                        if (Tools.getDeviceId(baseContext) == resume.getDeviceId()) {
                            player.seekTo(resume.getResumePosition().toLong())
                        } else {
                            player.seekTo(0L)
                        }
                    }

                    override fun onError(e: Throwable) {
                        player.seekTo(0L)
                    }

                    override fun onComplete() {}
                })
        }
    }

    /**
     * Rebuilds the history row for movies ("0") or for series and anime ("1", "anime"); any other
     * type writes nothing. It is called from playMedia, reloadMedia, onBackPressed and
     * saveResumePosition. Unlike saveHistory, it also sets profileKey when a profile id exists and
     * stores skip-intro and vote data for movies.
     */
    fun updateHistory() {
        val type = (getPlayerUi() as PlayerUiModel).getMediaType()
        if ("0" == type) {

            watchHistory =
                History(
                    (getPlayerUi() as PlayerUiModel).getMediaId(), (getPlayerUi() as PlayerUiModel).getMediaId(),
                    (getPlayerUi() as PlayerUiModel).getPosterPath(), (getPlayerUi() as PlayerUiModel).getMediaName().toString(),
                    (getPlayerUi() as PlayerUiModel).getBackdrop(),
                    ""
                )

            // profileKey is left unset when there is no profile id.
            if (authManager.getProfile().getId() != null) {
                watchHistory!!.profileKey = authManager.getProfile().getId().toString()
            }

            watchHistory!!.setUserId(authManager.getUserInfo().getId())
            watchHistory!!.setProfileId(
                if (settingsManager.getSettings().getProfileSelection() == 1) authManager.getProfile().getId()
                else authManager.getUserInfo().getId()
            )
            watchHistory!!.deviceId = deviceManager.getDeviceInfo().getName()
            watchHistory!!.setTmdbId(
                (getPlayerUi() as PlayerUiModel).getMediaId()
            )
            watchHistory!!.type = "0"
            watchHistory!!.setGenreName(
                (getPlayerUi() as PlayerUiModel).getMediaName().toString()
            )
            watchHistory!!.externalId = (getPlayerUi() as PlayerUiModel).getImdbId()
            watchHistory!!.setPremium(
                (getPlayerUi() as PlayerUiModel).getPremium()
            )
            // Movie rows also keep the skip-intro switch and time, so these values are stored with
            // the history row.
            watchHistory!!.setSkipIntroEnabled(
                (getPlayerUi() as PlayerUiModel).skipIntroEnabled.value
            )
            watchHistory!!.setSkipIntroTime(
                (getPlayerUi() as PlayerUiModel).skipIntroTime.value
            )
            watchHistory!!.substype = (getPlayerUi() as PlayerUiModel).getSubtype()
            watchHistory!!.setVoteAverage((getPlayerUi() as PlayerUiModel).voteAverage.value)
            watchHistory!!.substype = (getPlayerUi() as PlayerUiModel).getSubtype()

            // Not held in disposables: leaving clears them right after this call, and the row must still be written.
            CompletableFromAction(com.criteo.publisher.z0_2(this)).subscribeOn(Schedulers.io()).subscribe()
        } else if ("1" == type || "anime" == type) {

            watchHistory =
                History(
                    (getPlayerUi() as PlayerUiModel).getMediaId(), (getPlayerUi() as PlayerUiModel).getMediaId(),
                    (getPlayerUi() as PlayerUiModel).getPosterPath(), (getPlayerUi() as PlayerUiModel).getMediaName().toString(),
                    (getPlayerUi() as PlayerUiModel).getBackdrop(),
                    (getPlayerUi() as PlayerUiModel).getSeasonId().toString()
                )

            if (authManager.getProfile().getId() != null) {
                watchHistory!!.profileKey = authManager.getProfile().getId().toString()
            }

            watchHistory!!.setUserId(authManager.getUserInfo().getId())
            watchHistory!!.setProfileId(
                if (settingsManager.getSettings().getProfileSelection() == 1) authManager.getProfile().getId()
                else authManager.getUserInfo().getId()
            )
            watchHistory!!.deviceId = deviceManager.getDeviceInfo().getName()
            watchHistory!!.setVoteAverage((getPlayerUi() as PlayerUiModel).voteAverage.value)
            watchHistory!!.posterPath = (getPlayerUi() as PlayerUiModel).getPosterPath()
            watchHistory!!.setGenreName(
                (getPlayerUi() as PlayerUiModel).getMediaName().toString()
            )
            watchHistory!!.setTitleName(
                (getPlayerUi() as PlayerUiModel).getBackdrop()
            )
            watchHistory!!.episodeNumber = (getPlayerUi() as PlayerUiModel).getEpisodeId()
            watchHistory!!.seasonId = (getPlayerUi() as PlayerUiModel).getSeasonsName()
            // type keeps "1" or "anime"; every other field below is filled the same way for both.
            watchHistory!!.type = type
            watchHistory!!.setTmdbId(
                (getPlayerUi() as PlayerUiModel).getMediaId()
            )
            watchHistory!!.episodeId = (getPlayerUi() as PlayerUiModel).getEpisodeId()
            watchHistory!!.episodeName = (getPlayerUi() as PlayerUiModel).getEpisodeName()
            watchHistory!!.episodeTmdb = (getPlayerUi() as PlayerUiModel).getEpisodeId()
            // The anime screen plays the row by movieId and looks its resume up by rating and resumeMediaId;
            // the series screen by fileName and rating.
            watchHistory!!.movieId = (getPlayerUi() as PlayerUiModel).getMediaId()
            watchHistory!!.rating = watchHistory!!.episodeTmdb
            watchHistory!!.fileName = watchHistory!!.episodeTmdb
            watchHistory!!.resumeMediaId = watchHistory!!.episodeTmdb
            watchHistory!!.serieId = (getPlayerUi() as PlayerUiModel).getMediaId()
            watchHistory!!.currentSeasonId = (getPlayerUi() as PlayerUiModel).currentSeasonId.value
            watchHistory!!.seasonName = (getPlayerUi() as PlayerUiModel).getSeasonsName()
            watchHistory!!.setImdbExternalId(
                (getPlayerUi() as PlayerUiModel).getImdbId()
            )
            watchHistory!!.setPremium(
                (getPlayerUi() as PlayerUiModel).getPremium()
            )

            // Not held in disposables: leaving clears them right after this call, and the row must still be written.
            CompletableFromAction(ListenerDispatcher(this, 8)).subscribeOn(Schedulers.io()).subscribe()
        }
    }

    /**
     * Seeks to a movie's saved point. A local resume is observed by media id from resumeDao.
     * Otherwise the server record is used only when its device id matches this device, and any
     * other outcome, errors included, seeks to 0.
     */
    fun resumeMovie() {
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            // The media id is parsed as an Int; an id that is not a whole number throws before the
            // query runs.
            repository!!.resumeDao.getResume((getPlayerUi() as PlayerUiModel).getMediaId().toInt()).observe(
                this,
                com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.n_2(this, 4)
            )
        } else {
            // Same device check as resumeAnime, keyed here by the movie's media id.
            repository!!.apiService.getMovieResumeShow(
                (getPlayerUi() as PlayerUiModel).getMediaId(),
                settingsManager.getSettings().apiKey
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<Any> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(o: Any) {
                        val resume = o as Resume
                        if (Tools.getDeviceId(baseContext) == resume.getDeviceId()) {
                            player.seekTo(resume.getResumePosition().toLong())
                        } else {
                            player.seekTo(0L)
                        }
                    }

                    override fun onError(e: Throwable) {
                        player.seekTo(0L)
                    }

                    override fun onComplete() {}
                })
        }
    }

    /**
     * Opens the servers panel and loads server data for the current type into a view-model
     * LiveData that this activity observes. Movies go through loadMovie. Series and anime fetch
     * the episode by its tmdb into streamDetail. Streaming fetches the channel into movieDetail,
     * but only when live streaming is enabled (1). For any other type the panel is only made
     * visible.
     */
    fun showServers() {

        binding.serversLayout.visibility = View.VISIBLE
        binding.closeServers.setOnClickListener(com.appodeal.ads.k5_2(this, 1))

        // Each branch pairs a request with an observer on the matching LiveData, so the panel
        // fills when the response is posted.
        if ("0" == (getPlayerUi() as PlayerUiModel).getMediaType()) {
            playerViewModel.loadMovie((getPlayerUi() as PlayerUiModel).getMediaId(), settingsManager.getSettings().apiKey)
            playerViewModel.movieDetail.observe(this, LiveDataDispatcher(this, 3))
        } else if ("1" == (getPlayerUi() as PlayerUiModel).getMediaType()) {
            val viewModel = playerViewModel
            val stream = viewModel.repository.apiService.getSeriesEpisode(
                    (getPlayerUi() as PlayerUiModel).getEpisodeTmdb(),
                    settingsManager.getSettings().apiKey
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            // The success and error handlers go into a CallbackSubscriber that is added to the
            // view model's composite disposable, tying the request to the view model rather than
            // to this activity's disposables.
            val subscriber = CallbackSubscriber<Any>(
                com.applovin.impl.ft_2(viewModel.streamDetail, 5),
                com.applovin.impl.i00(viewModel, 7)
            )
            stream.subscribe(subscriber)
            viewModel.compositeDisposable.add(subscriber)
            playerViewModel.streamDetail.observe(this, com.paypal.pyplcheckout.ui.feature.home.customviews.s_2(this, 1))
        } else if ("anime" == (getPlayerUi() as PlayerUiModel).getMediaType()) {
            val viewModel = playerViewModel
            val stream = viewModel.repository.apiService.getAnimeEpisode(
                    (getPlayerUi() as PlayerUiModel).getEpisodeTmdb(),
                    settingsManager.getSettings().apiKey
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            val subscriber = CallbackSubscriber<Any>(
                com.applovin.impl.ft_2(viewModel.streamDetail, 5),
                com.applovin.impl.i00(viewModel, 7)
            )
            stream.subscribe(subscriber)
            viewModel.compositeDisposable.add(subscriber)
            playerViewModel.streamDetail.observe(
                this,
                com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.c_2(this, 1)
            )
        } else if ("streaming" == (getPlayerUi() as PlayerUiModel).getMediaType()
            && settingsManager.getSettings().getLiveStreamingEnabled() == 1
        ) {
            // The streaming request posts into movieDetail, the same LiveData the movie branch
            // uses, observed here by StreamingServersObserver.
            val viewModel = playerViewModel
            val stream = viewModel.repository.apiService.getStreamMedia(
                    (getPlayerUi() as PlayerUiModel).getMediaId(),
                    settingsManager.getSettings().apiKey
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            val subscriber = CallbackSubscriber<Any>(
                ListenerDispatcher(viewModel.movieDetail, 9),
                com.applovin.impl.i00(viewModel, 7)
            )
            stream.subscribe(subscriber)
            viewModel.compositeDisposable.add(subscriber)
            playerViewModel.movieDetail.observe(this, StreamingServersObserver(this, 0))
        }
    }

    /**
     * Seeks to a series episode's saved point, keyed by episode tmdb. Unlike resumeAnime there is
     * no per-profile server lookup.
     */
    fun resumeSerie() {

        // Offline resumes are observed from resumeDao. The server path seeks to the saved point
        // only for a matching device id, and to 0 otherwise or on error.
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            repository!!.resumeDao.getResume((getPlayerUi() as PlayerUiModel).getEpisodeTmdb().toInt())
                .observe(this, com.paypal.pyplcheckout.ui.feature.home.customviews.w_2(this, 1))
        } else {

            repository!!.apiService.getMovieResumeShow((getPlayerUi() as PlayerUiModel).getEpisodeTmdb(), settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<Any> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(o: Any) {
                        val resume = o as Resume
                        if (Tools.getDeviceId(baseContext) == resume.getDeviceId()) {
                            player.seekTo(resume.getResumePosition().toLong())
                        } else {
                            player.seekTo(0L)
                        }
                    }

                    override fun onError(e: Throwable) {
                        player.seekTo(0L)
                    }

                    override fun onComplete() {}
                })
        }
    }

    /**
     * Asks the user to watch ads or go premium before the episode at position in season plays.
     * Appodeal is initialized with its key first. The panel is not cancelable, so back presses and
     * outside taps leave it open. It is stored in rewardPanel so hideRewardPanel can close it.
     */
    fun showWatchToUnlock(season: CommentsResponse, position: Int) {
        Appodeal.initialize(this, settingsManager.getSettings().getAppodealKey(), 3)

        // A finishing activity gets no panel, since a dialog cannot be shown on it.
        if (!isFinishing) {
            val dialog = Dialog(this)

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

            dialog.setContentView(R.layout.watch_to_unlock)

            dialog.setCancelable(false)

            // DialogBackground paints the window transparent and returns layout params, which are
            // copied, anchored to the bottom and sized to wrap content.
            val layoutParams = DialogBackground.paint(dialog.window, Color.TRANSPARENT)
            DialogWindowUtils.copyWindowAttributes(dialog, layoutParams)

            layoutParams.gravity = Gravity.BOTTOM

            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

            // The watch-ads listener receives the season, the position and the dialog itself.
            dialog.findViewById<View>(R.id.view_watch_ads_to_play)
                .setOnClickListener(WatchAdsClickListener(this, season, position, dialog))

            dialog.findViewById<View>(R.id.text_view_go_pro)
                .setOnClickListener(StreamingMultiActionClickListener(1, this, dialog))

            dialog.findViewById<View>(R.id.bt_close).setOnClickListener(DetailsDismissListener(dialog, 1))

            dialog.show()
            // The params are applied after show(), so the bottom gravity and wrap-content size are
            // the ones the shown window ends up with.
            dialog.window!!.attributes = layoutParams
            // The panel is remembered only after it is shown; an early return above leaves the
            // previous value in place.
            rewardPanel = dialog
        }
    }

    /** The "watch ads to unlock" panel last shown, closed once an ad starts or the screen goes on. */
    var rewardPanel: Dialog? = null

    /** Closes the "watch ads to unlock" panel, if one is open. */
    fun hideRewardPanel() {
        // Dismissing and then clearing the field means a second call does nothing.
        rewardPanel?.dismiss()
        rewardPanel = null
    }

    fun hideMoviesLayout() {
        binding.moviesLayout.visibility = View.GONE
    }

    fun hideServersLayout() {
        binding.serversLayout.visibility = View.GONE
    }

    fun hideSubtitlesLayout() {
        binding.subtitlesLayout.visibility = View.GONE
        Dialog(this).dismiss()
    }

    /**
     * Loads a new media item from the start. A fresh data source factory and media source factory
     * are created, the latter using this activity for the ads loader and the ad container as the
     * ad view, and the source is built after them. The player is stopped, the controller state and
     * saved position are cleared, and the new source is set with its position reset before
     * INITIALIZE is dispatched. The type's resume lookup then seeks, and updateHistory writes the
     * row.
     */
    fun playMedia(media: MediaModel) {
        val factory = buildDataSourceFactory()
        dataSourceFactory = factory

        // The factory is assigned before buildMediaSource runs below.
        mediaSourceFactory = DefaultMediaSourceFactory(factory)
            .setAdsLoaderProvider(PlayerAdsLoaderProvider(this))
            .setAdViewProvider(binding.adViewContainer)

        media.mediaSource = buildMediaSource(media)

        val controller = playerController!!

        controller.media = media

        // Without a holder or a player, the source is still built and the UI flags are still
        // updated, but nothing is loaded into a player.
        val holder = controller.getPlaybackHolder()
        if (holder != null) {
            val exo = holder.player
            if (exo != null) {
                exo.stop()
                exo.playWhenReady = false
                controller.currentState = null
                holder.resumePosition = -9223372036854775807L
                // true resets to the new item's default position; a later resume lookup may then
                // seek to a saved point.
                exo.setMediaSource(controller.media.mediaSource, true)
                exo.prepare()

                // The controller starts again from INITIALIZE, because its previous state was
                // cleared just above.
                controller.dispatch(PlayerEvent.INITIALIZE)
            }
        }

        (getPlayerUi() as PlayerUiModel).mediaLoaded.set(true)
        (getPlayerUi() as PlayerUiModel).speedText.set(EasyPlexApp.appContext.getString(R.string.speed_normal))

        // After a media change, a loaded subtitle list only gets its label set back to the generic
        // subtitles text.
        if (true == (getPlayerUi() as PlayerUiModel).subtitlesLoaded.value) {
            (getPlayerUi() as PlayerUiModel).setSubtitleLabel(getString(R.string.player_substitles))
        }

        // The lookup runs after prepare, so its later seekTo applies to the new item. Live
        // streaming and other types get no seek.
        when ((getPlayerUi() as PlayerUiModel).getMediaType()) {
            "0" -> resumeMovie()
            "1" -> resumeSerie()
            "anime" -> resumeAnime()
        }

        (getPlayerUi() as PlayerUiModel).showSkipIntro.set((getPlayerUi() as PlayerUiModel).skipIntroEnabled.value == 1)

        // Each media change writes a history row through updateHistory.
        updateHistory()
    }

    /**
     * Opens the genres panel, fetches the genre list through the view model's repository into
     * genres, and observes it. The request is tied to the view model's composite disposable.
     */
    override fun showGenres() {
        binding.genresLayout.visibility = View.VISIBLE
        binding.closeGenres.setOnClickListener(GenresCloseClickListener(this, 4))
        binding.genresButton.setOnClickListener(GenresClickListener(this, 3))
        val viewModel = playerViewModel
        val viewModelRepository = viewModel.repository
        val apiKey = viewModelRepository.settingsManager.getSettings().apiKey
        val stream = viewModelRepository.apiService.getGenresList(apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val subscriber = CallbackSubscriber<Any>(
            com.criteo.publisher.c1_2(viewModel.genres, 4),
            com.applovin.impl.i00(viewModel, 7)
        )
        stream.subscribe(subscriber)
        viewModel.compositeDisposable.add(subscriber)
        playerViewModel.genres.observe(
            this,
            com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.f_2(this, 1)
        )
    }

    /**
     * Same steps as playMedia, except the saved resumePosition is kept and setMediaSource is
     * called without resetting the position, so the player keeps its current item index and
     * position while the source is swapped. onResume uses this to reload after returning.
     */
    fun reloadMedia(media: MediaModel) {
        val factory = buildDataSourceFactory()
        dataSourceFactory = factory

        mediaSourceFactory = DefaultMediaSourceFactory(factory)
            .setAdsLoaderProvider(PlayerAdsLoaderProvider(this))
            .setAdViewProvider(binding.adViewContainer)

        media.mediaSource = buildMediaSource(media)

        val controller = playerController!!

        controller.media = media

        val holder = controller.getPlaybackHolder()
        if (holder != null) {
            val exo = holder.player
            if (exo != null) {
                exo.stop()
                exo.playWhenReady = false
                controller.currentState = null
                // false keeps the current position instead of jumping to the new item's default.
                exo.setMediaSource(controller.media.mediaSource, false)
                exo.prepare()

                controller.dispatch(PlayerEvent.INITIALIZE)
            }
        }

        (getPlayerUi() as PlayerUiModel).mediaLoaded.set(true)
        (getPlayerUi() as PlayerUiModel).speedText.set(EasyPlexApp.appContext.getString(R.string.speed_normal))

        if (true == (getPlayerUi() as PlayerUiModel).subtitlesLoaded.value) {
            (getPlayerUi() as PlayerUiModel).setSubtitleLabel(getString(R.string.player_substitles))
        }

        when ((getPlayerUi() as PlayerUiModel).getMediaType()) {
            "0" -> resumeMovie()
            "1" -> resumeSerie()
            "anime" -> resumeAnime()
        }

        (getPlayerUi() as PlayerUiModel).showSkipIntro.set((getPlayerUi() as PlayerUiModel).skipIntroEnabled.value == 1)

        updateHistory()
    }

    /**
     * Moves to the next episode of a series or anime season, or leaves the player. The season is
     * fetched again by serie id. The move happens only when the current index is not the last and
     * the episode name at that index still matches the one playing; any other case leaves through
     * onBackPressed. An invalid validation value closes the task instead.
     */
    override fun playNextEpisode() {

        if (sharedPreferences.getString(validationKey, validationDefault) == validationDefault) {
            finishAffinity()
        } else if ((getPlayerUi() as PlayerUiModel).getMediaType() == "1") {

            // The season list comes fresh from the API each time; the episode shown on screen is
            // not reused.
            repository!!.apiService.getSeriesSeason(
                    (getPlayerUi() as PlayerUiModel).getSerieId(),
                    settingsManager.getSettings().apiKey
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResponseObserver<Any> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(o: Any) {

                    val season = o as CommentsResponse

                    // Example: at index 3 of a 10-episode season (last index 9) with a matching
                    // name, the next index is 4. At index 9 the player closes.
                    if ((getPlayerUi() as PlayerUiModel).episodePosition.value !=
                        season.getEpisodes().size - 1 && (getPlayerUi() as PlayerUiModel).getEpisodeName() ==
                        (season.getEpisodes()[(getPlayerUi() as PlayerUiModel).episodePosition.value] as MediaItem2).getName()
                    ) {

                        val nextPosition = (getPlayerUi() as PlayerUiModel).episodePosition.value + 1

                        // A next episode with a null or empty video list cannot play; the
                        // no-stream dialog is shown instead.
                        if ((season.getEpisodes()[nextPosition] as MediaItem2).getVideos() != null
                            && (season.getEpisodes()[nextPosition] as MediaItem2).getVideos().isNotEmpty()
                        ) {
                            // The conditions are checked in order. Premium with b(authManager) 1
                            // resets settings and plays. Watch-ads on, not premium and b 0 shows
                            // the unlock panel. Watch-ads off with premium 0 plays. b 1 with
                            // premium 0 plays. Anything else shows the premium dialog. For
                            // example, premium 1 with b 0 fails all four tests, and watch-ads 1,
                            // premium 0, b 1 plays through the fourth.
                            if ((getPlayerUi() as PlayerUiModel).getPremium() == 1
                                && com.applovin.impl.iv_2.b(authManager) == 1
                            ) {

                                settings!!.reset()

                                playSerieEpisode(season, nextPosition)
                            } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1
                                && (getPlayerUi() as PlayerUiModel).getPremium() != 1
                                && com.applovin.impl.iv_2.b(authManager) == 0
                            ) {

                                showWatchToUnlock(season, nextPosition)
                            } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 0
                                && (getPlayerUi() as PlayerUiModel).getPremium() == 0
                            ) {

                                playSerieEpisode(season, nextPosition)
                            } else if (com.applovin.impl.iv_2.b(authManager) == 1
                                && (getPlayerUi() as PlayerUiModel).getPremium() == 0
                            ) {
                                // Play next episodes
                                playSerieEpisode(season, nextPosition)
                            } else if (!isFinishing) {
                                DialogHelper.showPremiumDialog(this@EasyPlexMainPlayer)
                            }

                        } else if (!isFinishing) {
                            // Dialogs are skipped while the activity is finishing.
                            DialogHelper.showNoStreamEpisodeDialog(this@EasyPlexMainPlayer)
                        }
                    } else {

                        // The last episode or a name mismatch leaves the player; the error path
                        // below does the same. Both run onBackPressed, which also writes history.
                        onBackPressed()
                    }
                }

                override fun onError(e: Throwable) {

                    onBackPressed()
                }

                override fun onComplete() {}
            })

        } else if ((getPlayerUi() as PlayerUiModel).getMediaType() == "anime") {

            // Anime takes the same path, with the anime season endpoint and playAnimeEpisode.
            repository!!.apiService.getAnimeSeason(
                    (getPlayerUi() as PlayerUiModel).getSerieId(),
                    settingsManager.getSettings().apiKey
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ResponseObserver<Any> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(o: Any) {

                    val season = o as CommentsResponse

                    if ((getPlayerUi() as PlayerUiModel).episodePosition.value !=
                        season.getEpisodes().size - 1 && (getPlayerUi() as PlayerUiModel).getEpisodeName() ==
                        (season.getEpisodes()[(getPlayerUi() as PlayerUiModel).episodePosition.value] as MediaItem2).getName()
                    ) {

                        val nextPosition = (getPlayerUi() as PlayerUiModel).episodePosition.value + 1

                        if ((season.getEpisodes()[nextPosition] as MediaItem2).getVideos() != null
                            && (season.getEpisodes()[nextPosition] as MediaItem2).getVideos().isNotEmpty()
                        ) {
                            if ((getPlayerUi() as PlayerUiModel).getPremium() == 1
                                && com.applovin.impl.iv_2.b(authManager) == 1
                            ) {

                                settings!!.reset()

                                playAnimeEpisode(season, nextPosition)
                            } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1
                                && (getPlayerUi() as PlayerUiModel).getPremium() != 1
                                && com.applovin.impl.iv_2.b(authManager) == 0
                            ) {

                                showWatchToUnlock(season, nextPosition)
                            } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 0
                                && (getPlayerUi() as PlayerUiModel).getPremium() == 0
                            ) {

                                playAnimeEpisode(season, nextPosition)
                            } else if (com.applovin.impl.iv_2.b(authManager) == 1
                                && (getPlayerUi() as PlayerUiModel).getPremium() == 0
                            ) {
                                // Play next episodes
                                playAnimeEpisode(season, nextPosition)
                            } else if (!isFinishing) {
                                DialogHelper.showPremiumDialog(this@EasyPlexMainPlayer)
                            }

                        } else if (!isFinishing) {
                            DialogHelper.showNoStreamEpisodeDialog(this@EasyPlexMainPlayer)
                        }
                    } else {

                        onBackPressed()
                    }
                }

                override fun onError(e: Throwable) {

                    onBackPressed()
                }

                override fun onComplete() {}
            })
        }
    }

    /**
     * Shows the media overlay for types "0" and "1" and for anime that is not live. Live anime,
     * "streaming" and any other type hide it. For example "anime" while live streaming hides it,
     * while "0" shows it even when live.
     */
    override fun updateOverlayVisibility(type: String) {
        if (type != "0" && type != "1" && (type != "anime" || (getPlayerUi() as PlayerUiModel).isLiveStreaming())) {
            binding.mediaOverlay.visibility = View.GONE
        } else {
            binding.mediaOverlay.visibility = View.VISIBLE
        }
    }

    /**
     * Opens a new actions bottom sheet on each call. The view is inflated fresh, its rows get this
     * activity in their listeners, and the dialog is only shown while the activity is not
     * finishing.
     */
    override fun showPlayerActions() {
        val metrics = DisplayMetrics()

        windowManager.defaultDisplay.getMetrics(metrics)

        val height = metrics.heightPixels

        // An expanded in-layout sheet is collapsed first so it does not sit under the new dialog.
        if (bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        val view = layoutInflater.inflate(R.layout.bottom_actions_player, null)

        view.setBackgroundColor(ColorResolver.getColor(this, R.color.grey_1200))

        // A setting of 0 hides the external players row; any other value shows it.
        if (settingsManager.getSettings().getExternalPlayers() == 0) {
            view.findViewById<View>(R.id.bottom_external_players).visibility =
                View.GONE
        } else {
            view.findViewById<View>(R.id.bottom_external_players).visibility =
                View.VISIBLE
        }

        view.findViewById<View>(R.id.bottom_servers)
            .setOnClickListener(ClickListener(this, 2))
        view.findViewById<View>(R.id.bottom_audio)
            .setOnClickListener(AudioClickListener(this, 2))
        view.findViewById<View>(R.id.bottom_external_players)
            .setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 1))
        view.findViewById<View>(R.id.bottom_refresh)
            .setOnClickListener(RefreshClickListener(this, 3))
        view.findViewById<View>(R.id.bottom_playbackspeed)
            .setOnClickListener(PaymentClickListener(this, 1))

        // The new dialog replaces the field, and its height is set to wrap its content.
        bottomSheetDialog = BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(bottomSheetDialog!!.window!!.attributes)
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        bottomSheetDialog!!.setContentView(view, layoutParams)

        // FLAG_TRANSLUCENT_STATUS lets the sheet's window extend behind the status bar.
        bottomSheetDialog!!.window!!
            .addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // A peek height equal to the full display height, with fitToContents, opens the sheet at
        // its full content height instead of a partial peek.
        bottomSheetDialog!!.behavior.setPeekHeight(height, true)
        bottomSheetDialog!!.behavior.isFitToContents = true

        // A finishing activity cannot host the dialog, so it is built but not shown.
        if (!isFinishing) {
            bottomSheetDialog!!.show()
        }

        // The dismiss listener is attached after show; a dismissal can only follow the show, so
        // none is missed.
        bottomSheetDialog!!.setOnDismissListener(ActionsDismissListener(this))
    }


    /**
     * Restarts by seeking the current item to 0; the source is not reloaded.
     */
    override fun restartPlayback() {
        player.seekTo(0L)
    }


    /**
     * Saves history and the resume point, then opens the browse panel for the type. Movies use the
     * movies layout; series and anime use the series layout. Each has its own refresh and close
     * listeners and a genres query handled by a type-specific observer.
     */
    override fun showEpisodes() {
        saveHistory()
        saveResumePosition()

        when ((getPlayerUi() as PlayerUiModel).getMediaType()) {
            "0" -> {
                binding.moviesRefresh.setOnClickListener(MoviesClickListener(this, 3))
                binding.moviesLayout.visibility = View.VISIBLE
                binding.closeMovies.setOnClickListener(com.facebook.d_2(this, 2))
                // The genre query runs on the io scheduler and its result is delivered on the main
                // thread to the observer.
                repository!!.getAllGenres().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(GenreSpinnerObserver(this))
            }
            "1" -> {
                saveHistory()
                saveResumePosition()
                binding.seriesRefresh.setOnClickListener(SeriesClickListener(this, 4))
                binding.seriesLayout.visibility = View.VISIBLE
                binding.closeSeries.setOnClickListener(SeriesCloseClickListener(this, 3))
                repository!!.getAllGenres().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(GenreListObserver(this))
            }
            "anime" -> {
                saveHistory()
                saveResumePosition()
                binding.seriesRefresh.setOnClickListener(AnimeEpisodesClickListener(this, 7))
                binding.seriesLayout.visibility = View.VISIBLE
                binding.closeSeries.setOnClickListener(PaymentActionClickListener(this, 4))
                repository!!.getAllGenres().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AnimeEpisodesObserver(this))
            }
        }
    }

    /**
     * Clearing the text view removes any subtitle line left on screen.
     */
    override fun clearSubtitleText() {

        binding.subtitleText.text = null
    }


    /**
     * Saves history and position, opens the streaming panel, then loads either the series media or
     * the streaming entry for the current media id.
     */
    override fun showStreamingChannels() {

        saveHistory()
        saveResumePosition()
        binding.streamingRefresh.setOnClickListener(StreamingClickListener(this, 3))
        binding.streamingLayout.visibility = View.VISIBLE
        binding.closeStreaming.setOnClickListener(com.appodeal.ads.adapters.iab.unified.n_2(this, 2))

        // Series ("1") load their media through the repository and StreamingListObserver. Every
        // other type goes through the streaming repository into movieDetail.
        if ((getPlayerUi() as PlayerUiModel).getMediaType() == "1") {
            repository!!.getMedia((getPlayerUi() as PlayerUiModel).getMediaId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(StreamingListObserver(this))

        } else {
            val viewModel = playerViewModel
            val stream = viewModel.streamingRepository.getStreamingById((getPlayerUi() as PlayerUiModel).getMediaId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            val subscriber = CallbackSubscriber<Any>(
                ListenerDispatcher(viewModel.movieDetail, 9),
                com.applovin.impl.i00(viewModel, 7)
            )
            stream.subscribe(subscriber)
            viewModel.compositeDisposable.add(subscriber)
            playerViewModel.movieDetail.observe(this, com.paypal.pyplcheckout.ui.feature.home.activities.c_2(this, 4))
        }
    }

    /**
     * Builds a media source for every playlist item up front. result must not be null, and its
     * items are cast to playback requests without a check.
     */
    override fun onPlaylistLoaded(result: PlaylistResult?) {
        for (media in result!!.items as List<MediaModel>) {
            media.mediaSource = buildMediaSource(media)
        }
    }

    /**
     * Picks the subtitle source. With source "Opensubs", the movie or episode is searched on the
     * subtitles service. With OpenSubs enabled (1), the imdb search is used for any type.
     * Otherwise the subtitles panel opens and the server's own list for the movie, series episode
     * or anime episode is loaded and observed.
     */
    override fun showSubtitles() {

        if (sharedPreferences.getString(validationKey, validationDefault) == validationDefault) {
            finishAffinity()
        } else if (settingsManager.getSettings().getSubtitlesSource() == "Opensubs") {
            // Movies search by imdb id through SubtitleAutoDownloader. Other types search by
            // episode id, imdb id and season number through SubtitleChooserCallback.
            if ((getPlayerUi() as PlayerUiModel).getMediaType() == "0") {

                repository!!.subtitlesService.searchByImdbId((getPlayerUi() as PlayerUiModel).getImdbId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SubtitleAutoDownloader(this))
            } else {

                repository!!.subtitlesService.searchEpisode(
                    (getPlayerUi() as PlayerUiModel).getEpisodeId(), (getPlayerUi() as PlayerUiModel).getImdbId(),
                    (getPlayerUi() as PlayerUiModel).getSeasonNumber()
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SubtitleChooserCallback(this))
            }

        } else if (settingsManager.getSettings().getOpenSubsEnabled() == 1) {

            // This search uses only the imdb id, for episodes as well as movies.
            repository!!.subtitlesService.searchByImdbId((getPlayerUi() as PlayerUiModel).getImdbId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(OpenSubtitlesObserver(this))
        } else {
            // Without an external source, the app's own subtitles panel opens and the server list
            // for the type fills it.
            binding.subtitlesLayout.visibility = View.VISIBLE
            binding.closeSubtitles.setOnClickListener(SubtitlesCloseClickListener(this, 0))

            when ((getPlayerUi() as PlayerUiModel).getMediaType()) {
                "0" -> {

                    playerViewModel.loadMovie((getPlayerUi() as PlayerUiModel).getMediaId(), settingsManager.getSettings().apiKey)
                    playerViewModel.movieDetail.observe(
                        this,
                        com.paypal.android.platform.authsdk.captcha.analytics.a_2(this, 3)
                    )
                }
                "1" -> {
                    val viewModel = playerViewModel
                    val stream = viewModel.repository.apiService.getSeriesSubtitle(
                            (getPlayerUi() as PlayerUiModel).getEpisodeTmdb(),
                            settingsManager.getSettings().apiKey
                        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    val subscriber = CallbackSubscriber<Any>(
                        com.applovin.impl.wu_2(viewModel.episodeStream, 7),
                        com.applovin.impl.i00(viewModel, 7)
                    )
                    stream.subscribe(subscriber)
                    viewModel.compositeDisposable.add(subscriber)
                    playerViewModel.episodeStream.observe(
                        this,
                        com.paypal.android.platform.authsdk.captcha.ui.a_2(this, 4)
                    )
                }
                "anime" -> {
                    val viewModel = playerViewModel
                    val stream = viewModel.repository.apiService.getAnimeSubtitle(
                            (getPlayerUi() as PlayerUiModel).getEpisodeTmdb(),
                            settingsManager.getSettings().apiKey
                        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    val subscriber = CallbackSubscriber<Any>(
                        com.applovin.impl.wu_2(viewModel.episodeStream, 7),
                        com.applovin.impl.i00(viewModel, 7)
                    )
                    stream.subscribe(subscriber)
                    viewModel.compositeDisposable.add(subscriber)
                    playerViewModel.episodeStream.observe(this, LiveDataObserver(this, 4))
                }
            }
        }
    }

    /**
     * The choice is saved with apply(), which writes asynchronously, and confirmed with a toast.
     */
    override fun onAutoplayChanged(z: Boolean) {
        if (z) {
            prefsEditor!!.putBoolean("autoplay_check", true).apply()
            Toast.makeText(this, getString(R.string.autoplay_on), Toast.LENGTH_SHORT).show()
        } else {
            prefsEditor!!.putBoolean("autoplay_check", false).apply()
            Toast.makeText(this, getString(R.string.autoplay_off), Toast.LENGTH_SHORT).show()
        }
    }


    override fun setMediaTitle(title: String) {
        binding.videoTitle.text = title
    }

    /**
     * Leaves the player. The base class handles back first, then the history row is written and
     * the references held by the controller, holder, helpers, adapters and dialogs are cleared so
     * they stop pointing at the leaving activity. Pending tasks in disposables are disposed.
     * Appodeal is destroyed at the end with the same type value that showWatchToUnlock initializes
     * it with.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        updateHistory()
        adLoader = null

        // An open speed dialog is dismissed before its references go, so no window stays attached
        // to the leaving activity.
        val menu = speedMenu
        if (menu != null) {
            val dialog = menu.dialog
            if (dialog != null) {
                dialog.dismiss()
                menu.dialog = null
            }
            menu.playerRef = null
            menu.activityRef = null
            speedMenu = null
        }

        // CLEANING PLAYER CONTROLLER
        val controller = playerController
        // The holder and controller are emptied, including restored, so a later setup starts from
        // INITIALIZE instead of re-entering an old state.
        if (controller != null) {
            val holder = controller.holderRef.get()!!
            holder.adContainer = null
            holder.webView = null
            holder.player = null
            holder.playerView = null
            controller.adListeners = null
            controller.holderRef = null
            controller.eventListenerRef = null
            controller.lifecycleRef = null
            controller.analytics = null
            controller.statsListener = null
            controller.media = null
            controller.pendingAd = null
            controller.currentState = null
            controller.restored = false
        }
        // CLEANING PLAYER ADS
        adsHelper = null
        // CLEANING PLAYER ADAPTERS
        playlistAdapter = null
        adapterHolder = null
        serversAdapter = null
        audioAdapter = null
        dataAdapter = null
        qualityAdapter = null
        episodeAdapter = null
        relatedAdapter = null
        castAdapter = null
        playerActivity = null
        // Setting Bottomsheet object settings to null
        bottomSheetBehavior = null
        val sheetDialog = bottomSheetDialog
        if (sheetDialog != null) {
            sheetDialog.cancel()
            bottomSheetDialog = null
        }
        // Disposes pending saveHistory and local resume writes. updateHistory's write above is not
        // in this set and still runs.
        disposables.clear()
        // CLEANING INTERSTITIAL ADS
        if (interstitialAd != null) {
            interstitialAd = null
        }
        binding.adWebView.clearHistory()
        val loader = adsLoader
        if (loader != null) {
            loader.release()
            adsLoader = null
        }
        val loader1 = adsLoader
        if (loader1 != null) {
            loader1.release()
            adsLoader = null
        }
        val controller1 = playerController
        if (controller1 != null && controller1.currentState is WebAdState && binding.webView.canGoBack()) {
            val view: WebView? = binding.webView
            if (view != null) {
                val list: WebBackForwardList? = view.copyBackForwardList()
                if (list != null) {
                    val itemAtIndex: WebHistoryItem? = list.getItemAtIndex(list.currentIndex - 1)
                    if (itemAtIndex != null) {
                        val url: String? = itemAtIndex.url
                        if (url != null && url.equals("about:blank", ignoreCase = true)) {
                            onBackPressedDispatcher.onBackPressed()
                            return
                        }
                    }
                }
            }
            binding.webView.goBack()
        }
        // Ad views are removed so the container keeps nothing from the finished session.
        binding.adViewContainer.removeAllViews()
        binding.adViewContainer.removeAllViewsInLayout()
        val loader2 = adsLoader
        loader2?.release()
        val helper = adsHelper
        if (helper != null) {
            helper.adTrackerRef = null
            helper.activityRef = null
            helper.hostRef = null
            helper.adSchedulerRef = null
            helper.adUiRef = null
            adsHelper = null
        }

        // Ad-provider teardown comes last, after the player and ad references are cleared.
        Appodeal.destroy(3)
    }

    /**
     * Records the new orientation for the layout bindings and hides the system bars again.
     */
    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)

        // Only ORIENTATION_PORTRAIT counts as portrait; any other value sets false.
        val value = configuration.orientation == Configuration.ORIENTATION_PORTRAIT

        if (getPlayerUi() != null) {
            (getPlayerUi() as PlayerUiModel).portraitMode.set(value)
        }

        Tools.hideSystemPlayerUi(this, true, 5000)
    }

    /**
     * Sets up the activity. The view model, the download tag and the MaxInterstitialAd are
     * prepared, the episodes and related lists get their adapters, and ads for the player screen
     * are loaded.
     */
    override fun onCreate(bundle: Bundle?) {
        dagger.android.AndroidInjection.inject(this)
        super.onCreate(bundle)
        (getPlayerUi() as PlayerUiModel).autoSubtitles.set(settingsManager.getSettings().getAutoSubtitles() == 1)
        // BottomSheetBehavior.from throws if binding.bottomSheet does not use that behavior in its
        // layout params.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        (getPlayerUi() as PlayerUiModel).windowedMode.set(!isFullScreen)
        (getPlayerUi() as PlayerUiModel).landscapeMode.set(isLandscapeMode)
        // finishAffinity does not stop this method; the remaining setup still runs while the task
        // closes.
        if (sharedPreferences.getString(validationKey, validationDefault) == validationDefault) {
            finishAffinity()
        }
        // Taken from ViewModelProvider, so the same view model survives configuration changes for
        // this activity.
        playerViewModel = ViewModelProvider(this, viewModelFactory)[PlayerViewModel::class.java]
        // A missing extra leaves the tag null.
        downloadSource = intent.getStringExtra("from_download")
        // An interstitial is created and preloaded only when a unit id is configured.
        if (settingsManager.getSettings().getMaxInterstitialUnitId() != null
            && settingsManager.getSettings().getMaxInterstitialUnitId().isNotEmpty()
        ) {
            maxInterstitialAd = MaxInterstitialAd(settingsManager.getSettings().getMaxInterstitialUnitId(), this)
            maxInterstitialAd!!.loadAd()
        }
        episodeAdapter = SubtitleAdapter()
        // Fixed size tells the RecyclerView that adapter changes do not alter its own size, so it
        // skips re-measuring.
        binding.episodesRecycler.layoutManager = LinearLayoutManager(this)
        binding.episodesRecycler.setHasFixedSize(true)
        binding.episodesRecycler.adapter = episodeAdapter
        relatedAdapter = RelatedAdapter()
        castAdapter = CastAdapter()
        trailerAdapter = SubtitleAdapter3()
        binding.relatedRecycler.layoutManager = LinearLayoutManager(applicationContext)
        binding.relatedRecycler.setHasFixedSize(true)
        binding.relatedRecycler.adapter = relatedAdapter
        // Loads ads for the PLAYER_ACTIVITY screen, using the injected startAction and settings
        // objects.
        AdsManager.loadAds(this, startAction, settings, AdsManager.Screen.PLAYER_ACTIVITY, 5)
    }

    /**
     * This activity is the track picker's dismiss listener; the dialog passed in must not be null.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        dialog!!.dismiss()
    }

    /**
     * A new intent clears the holder's saved position to C.TIME_UNSET.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        playbackHolder?.let {
            it.resumePosition = -9223372036854775807L
        }
    }

    /**
     * When reloadOnResume is set, rebuilds the request from the UI model for movies, or for series
     * and anime, and reloads it without resetting the position. Other types, and an unset flag,
     * leave the player alone.
     */
    override fun onResume() {
        super.onResume()
        if (true == (getPlayerUi() as PlayerUiModel).reloadOnResume.value) {

            if ((getPlayerUi() as PlayerUiModel).getMediaType() == "0") {
                // The movie request carries the server name, video url and uri, premium flag, HLS
                // type, skip-intro data, vote and DRM fields. Its episode-only arguments are null.
                mediaModel = MediaModel.create(
                    (getPlayerUi() as PlayerUiModel).getMediaId(),
                    (getPlayerUi() as PlayerUiModel).getServerName(),
                    (getPlayerUi() as PlayerUiModel).getVideoUrl(),
                    (getPlayerUi() as PlayerUiModel).getMediaType(),
                    (getPlayerUi() as PlayerUiModel).getBackdrop(),
                    (getPlayerUi() as PlayerUiModel).getSeasonId().toString(),
                    (getPlayerUi() as PlayerUiModel).getMediaName().toString(),
                    ((getPlayerUi() as PlayerUiModel).videoUri.value as Uri?).toString(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    (getPlayerUi() as PlayerUiModel).getPremium(),
                    (getPlayerUi() as PlayerUiModel).hlsType.value,
                    (getPlayerUi() as PlayerUiModel).getImdbId(),
                    (getPlayerUi() as PlayerUiModel).getMediaGenre(),
                    (getPlayerUi() as PlayerUiModel).skipIntroEnabled.value,
                    (getPlayerUi() as PlayerUiModel).skipIntroTime.value,
                    (getPlayerUi() as PlayerUiModel).getSubtype(),
                    null,
                    (getPlayerUi() as PlayerUiModel).voteAverage.value,
                    (getPlayerUi() as PlayerUiModel).getDrmUuid(),
                    (getPlayerUi() as PlayerUiModel).getDrmLicense(),
                    (getPlayerUi() as PlayerUiModel).drmEnabled.value
                )
                // reloadMedia keeps the player's position, so returning continues where playback
                // was.
                reloadMedia(mediaModel)
            } else if ((getPlayerUi() as PlayerUiModel).getMediaType() == "1" ||
                (getPlayerUi() as PlayerUiModel).getMediaType() == "anime"
            ) {
                // For episodes, the episode id text is parsed with toInt and must be a whole
                // number.
                mediaModel = MediaModel.create(
                    (getPlayerUi() as PlayerUiModel).getMediaId(),
                    (getPlayerUi() as PlayerUiModel).getImdbId(),
                    (getPlayerUi() as PlayerUiModel).getVideoUrl(),
                    (getPlayerUi() as PlayerUiModel).getMediaType(),
                    (getPlayerUi() as PlayerUiModel).getBackdrop(),
                    (getPlayerUi() as PlayerUiModel).getSeasonId().toString(),
                    (getPlayerUi() as PlayerUiModel).getMediaName().toString(),
                    ((getPlayerUi() as PlayerUiModel).videoUri.value as Uri?).toString(),
                    (getPlayerUi() as PlayerUiModel).getEpisodeId().toInt(),
                    null,
                    (getPlayerUi() as PlayerUiModel).getEpisodeTmdb(),
                    (getPlayerUi() as PlayerUiModel).getSeasonNumber(),
                    (getPlayerUi() as PlayerUiModel).getEpisodeName(),
                    (getPlayerUi() as PlayerUiModel).getSeasonNumber(),
                    (getPlayerUi() as PlayerUiModel).episodePosition.value,
                    (getPlayerUi() as PlayerUiModel).getEpisodeTmdb(),
                    (getPlayerUi() as PlayerUiModel).getPremium(),
                    (getPlayerUi() as PlayerUiModel).hlsType.value,
                    (getPlayerUi() as PlayerUiModel).getImdbId(),
                    (getPlayerUi() as PlayerUiModel).getMediaGenre(),
                    (getPlayerUi() as PlayerUiModel).skipIntroEnabled.value,
                    (getPlayerUi() as PlayerUiModel).skipIntroTime.value,
                    (getPlayerUi() as PlayerUiModel).getSubtype(),
                    (getPlayerUi() as PlayerUiModel).getPosterPath(),
                    (getPlayerUi() as PlayerUiModel).voteAverage.value,
                    (getPlayerUi() as PlayerUiModel).getDrmUuid(),
                    (getPlayerUi() as PlayerUiModel).getDrmLicense(),
                    (getPlayerUi() as PlayerUiModel).drmEnabled.value
                )
                reloadMedia(mediaModel)
            }
        }
    }

    /**
     * Rebuilds a request for the current media after a failure and starts playback again through
     * playMedia, which reloads from the start.
     */
    override fun onRetry() {

        // The retry request has skip-intro switched off with time 0, no genre or imdb id, a vote
        // of 0, and the current DRM fields.
        currentMedia = MediaModel.create(
            (getPlayerUi() as PlayerUiModel).getMediaId(),
            null,
            (getPlayerUi() as PlayerUiModel).getVideoUrl(),
            (getPlayerUi() as PlayerUiModel).getMediaType(),
            (getPlayerUi() as PlayerUiModel).getBackdrop(),
            (getPlayerUi() as PlayerUiModel).getSeasonId().toString(),
            (getPlayerUi() as PlayerUiModel).getMediaName().toString(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            (getPlayerUi() as PlayerUiModel).getPremium(),
            (getPlayerUi() as PlayerUiModel).hlsType.value,
            null,
            null,
            0,
            0,
            null,
            null,
            0.0f,
            (getPlayerUi() as PlayerUiModel).getDrmUuid(),
            (getPlayerUi() as PlayerUiModel).getDrmLicense(),
            (getPlayerUi() as PlayerUiModel).drmEnabled.value
        )

        playMedia(mediaModel)
    }

    /**
     * Jumps past the intro. skipIntroTime seconds become milliseconds, so 90 seeks to 90000 ms,
     * and the button is then hidden.
     */
    @RequiresApi(api = 26)
    override fun skipIntro() {
        if ((getPlayerUi() as PlayerUiModel).getMediaType() != null && (getPlayerUi() as PlayerUiModel).getMediaId() != null) {
            // Both branches give the same milliseconds; the manual multiply covers devices below
            // API 26, where java.time.Duration is unavailable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                player.seekTo(
                    Duration.ofSeconds((getPlayerUi() as PlayerUiModel).skipIntroTime.value.toLong())
                        .toMillis()
                )
            } else {
                player.seekTo((getPlayerUi() as PlayerUiModel).skipIntroTime.value * 1000L)
            }

            (getPlayerUi() as PlayerUiModel).showSkipIntro.set(false)
        }
    }

    /**
     * Opens the track picker when the current tracks include at least one supported type. It adds
     * one tab per supported type that has groups, in SUPPORTED_TRACK_TYPES order, passing the
     * groups, the existing overrides and whether the type is disabled. For example, video and
     * audio groups with video, audio and text supported give two tabs. With no supported group,
     * nothing opens.
     */
    override fun showTrackSelection() {
        var index = 0
        // The outer loop only finds a supported group. The dialog is then built once, and the
        // return ends the scan.
        for (group in player.currentTracks.groups) {
            if (TrackPickerDialog.SUPPORTED_TRACK_TYPES.contains(group.type)) {

                val player1: Player = player
                val currentTracks = player1.currentTracks
                val trackSelectionParameters = player1.trackSelectionParameters
                val parametersSetter = TrackParametersSetter(player1, 7)
                val dialog = TrackPickerDialog()
                val callback = TrackSelectionCallback(trackSelectionParameters, dialog, parametersSetter)
                dialog.titleId = R.string.track_selection_title
                dialog.onClickListener = callback
                dialog.onDismissListener = this
                // Walks SUPPORTED_TRACK_TYPES by index and collects every current group of each
                // type.
                while (true) {
                    val supportedTypes = TrackPickerDialog.SUPPORTED_TRACK_TYPES
                    if (index >= supportedTypes.size) {
                        break
                    }
                    val trackType = supportedTypes[index]
                    val groups = ArrayList<Tracks.Group>()
                    for (group1 in currentTracks.groups) {
                        if (group1.type == trackType) {
                            groups.add(group1)
                        }
                    }
                    if (groups.isNotEmpty()) {
                        val fragment = TrackPickerDialog.TrackPickerFragment()
                        // A type turned off in the selection parameters is marked disabled in its
                        // tab.
                        val disabled = trackSelectionParameters.disabledTrackTypes.contains(trackType)
                        fragment.init(groups, trackSelectionParameters.overrides, disabled)
                        dialog.tabFragments.put(trackType, fragment)
                        dialog.tabTrackTypes.add(trackType)
                    }
                    index++
                }
                // Shown through the fragment manager with no tag; the selection is applied by
                // TrackSelectionCallback through the parameters setter.
                dialog.show(supportFragmentManager, null)
                return
            }
        }
    }

    /**
     * Opens the options panel and wires its subtitle, audio, quality and close entries.
     */
    override fun showOptions() {
        binding.optionsLayout.visibility = View.VISIBLE
        binding.optionSubtitles.setOnClickListener(com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.k_2(this, 2))
        binding.optionAudio.setOnClickListener(OptionClickListener(this, 2))
        binding.optionQuality.setOnClickListener(com.renlarix.sdk.mraid.d_2(this, 2))
        binding.optionClose.setOnClickListener(ActionClickListener(this, 2))
    }

    /**
     * A null media breaks the callback contract and throws AssertionError; a non-null one needs no
     * handling here.
     */
    override fun onMediaPrepared(media: MediaModel?) {
        if (media == null) {
            throw AssertionError()
        }
    }

    /**
     * Shows the speed picker as a single-choice dialog at the bottom of the screen. The current
     * speed's row is preselected, and SpeedClickListener receives the menu together with the
     * parallel speed and label lists.
     */
    override fun showPlaybackSpeed() {
        val menu = speedMenu!!
        val activityRef = menu.activityRef
        var activity: Activity? = null
        val activity1: Activity? = if (activityRef != null) activityRef.get() as BasePlayerActivity? else null

        val playerRef = menu.playerRef
        // Both targets are held weakly by the menu. If either is gone or the activity is
        // finishing, no dialog appears.
        val player0: Player? = if (playerRef != null) playerRef.get() as ExoPlayer? else null

        if (activity1 != null && player0 != null && !activity1.isFinishing) {
            val texts = ArrayList<String>()
            val speeds = ArrayList<Float>()
            // texts and speeds stay in step, so index i holds both the label and the value of the
            // same speed.
            for (speed in PlaybackSpeed.getAllPlaybackSpeedEnums()) {
                texts.add(speed.getText(activity1))
                speeds.add(speed.getSpeedValue())
            }

            val items = texts.toTypedArray()

            // The preselected row is the position of the player's current speed among the speed
            // values.
            val playbackSpeedPositionBySpeedValue =
                PlaybackSpeed.getPlaybackSpeedPositionBySpeedValue(player0.playbackParameters.speed)

            val builder = AlertDialog.Builder(activity1)
            builder.setSingleChoiceItems(items, playbackSpeedPositionBySpeedValue, SpeedClickListener(menu, speeds, texts))

            val alertDialog = builder.create()
            menu.dialog = alertDialog

            // The title is removed and the window is placed at the bottom centre before it is
            // shown.
            if (alertDialog != null && alertDialog.window != null) {
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val attributes = alertDialog.window!!.attributes
                if (attributes != null) {
                    attributes.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    alertDialog.window!!.attributes = attributes
                }
            }

            val dialog: Dialog? = menu.dialog
            if (dialog != null && dialog.window != null) {
                val activityRef1 = menu.activityRef
                if (activityRef1 != null) {
                    activity = activityRef1.get() as BasePlayerActivity?
                }
                if (activity != null && !activity.isFinishing) {
                    // The dialog is shown while it cannot take focus, given the activity's system
                    // UI visibility, and only then made focusable, so showing it does not bring
                    // the hidden system bars back.
                    dialog.window!!.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    )
                    dialog.show()

                    dialog.window!!.decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility

                    dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                }
            }
        }
    }

    /**
     * Same contract as onMediaPrepared, applied when a media item ends.
     */
    override fun onMediaEnded(media: MediaModel?) {
        if (media == null) {
            throw AssertionError()
        }
    }

    /**
     * Starts the resume lookup and, when configured, the automatic subtitle load for the current
     * media.
     */
    override fun loadResumeAndSubtitles() {

        val contentType = (getPlayerUi() as PlayerUiModel).getMediaType()

        // Movies, series and anime look up their resume point only when not live streaming; other
        // types skip it.
        if ("0" == contentType && !(getPlayerUi() as PlayerUiModel).isLiveStreaming()) {
            resumeMovie()
        } else if ("1" == contentType && !(getPlayerUi() as PlayerUiModel).isLiveStreaming()) {
            resumeSerie()
        } else if ("anime" == contentType && !(getPlayerUi() as PlayerUiModel).isLiveStreaming()) {
            resumeAnime()
        }

        // For non-live media, the player returns to its default mode, and subtitles load
        // automatically only when that setting is 1.
        if (!(getPlayerUi() as PlayerUiModel).isLiveStreaming()) {
            (getPlayerUi() as PlayerUiModel).playerMode.set(PlayerMode.MODE_DEFAULT)
            if (settingsManager.getSettings().getAutoSubtitles() == 1) {
                // The language stored under "subs_default_lang" is used, with "English" when
                // nothing is stored.
                val language = sharedPreferences.getString("subs_default_lang", "English")
                // OpenSubs searches movies by imdb id and episodes by episode id, imdb id and
                // season number. Only the episode observer gets the language.
                if (settingsManager.getSettings().getSubtitlesSource() == "Opensubs") {

                    if ("0" == (getPlayerUi() as PlayerUiModel).getMediaType()) {

                        repository!!.subtitlesService.searchByImdbId((getPlayerUi() as PlayerUiModel).getImdbId())
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(MovieSubtitlesObserver(this))
                    } else {

                        repository!!.subtitlesService.searchEpisode(
                            (getPlayerUi() as PlayerUiModel).getEpisodeId(), (getPlayerUi() as PlayerUiModel).getImdbId(),
                            (getPlayerUi() as PlayerUiModel).getSeasonNumber()
                        )
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(EpisodeSubtitlesObserver(this, language))
                    }
                } else {
                    // Without OpenSubs, the server's own subtitle list for the type is requested,
                    // and its observer gets the language.
                    when ((getPlayerUi() as PlayerUiModel).getMediaType()) {
                        "0" -> {
                            repository!!.apiService.getMediaDetail(
                                (getPlayerUi() as PlayerUiModel).getMediaId(),
                                settingsManager.getSettings().apiKey
                            ).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(MovieSubtitleListObserver(this, language))
                        }
                        "1" -> {
                            repository!!.apiService.getSeriesSubtitle(
                                (getPlayerUi() as PlayerUiModel).getEpisodeTmdb(),
                                settingsManager.getSettings().apiKey
                            ).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(SerieSubtitlesObserver(this, language))
                        }
                        "anime" -> {
                            repository!!.apiService.getAnimeSubtitle(
                                (getPlayerUi() as PlayerUiModel).getEpisodeTmdb(),
                                settingsManager.getSettings().apiKey
                            ).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(SubtitleExtractorCallback(this, language))
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on each progress report. It schedules ads, hides the skip-intro button, fades the
     * overlay and re-checks the validation value. position is in the milliseconds that the
     * comparisons below assume.
     */
    override fun onProgress(media: MediaModel?, position: Long) {
        if (media == null) {
            throw AssertionError()
        }

        // The scheduler is required (!!); the state of its controller is the one that gates
        // scheduling.
        val scheduler = adScheduler!!
        val controller = scheduler.controller
        val state = controller.currentState

        // Ad requests and ad breaks are only scheduled while no ad is being shown
        if (state !is AdDisplayState && state !is WebAdState) {
            // Each call window fires once. While position is inside an ad-call window and the
            // pending flag is set, the flag is cleared and a call is dispatched. Several ticks
            // inside one window therefore produce one call, and the next window fires only after a
            // tick has fallen outside.
            if (scheduler.isWithinWindow(scheduler.adCallTimes, position) && scheduler.adCallPending) {
                scheduler.adCallPending = false

                val adIndex = scheduler.currentAdIndex
                // Only a non-negative current ad index dispatches MAKE_AD_CALL; the pending flag
                // is cleared either way.
                if (adIndex >= 0) {
                    val adTime = scheduler.adShowTimes[adIndex]

                    controller.dispatch(PlayerEvent.MAKE_AD_CALL)
                }
            } else if (!scheduler.isWithinWindow(scheduler.adCallTimes, position)) {
                // Leaving every call window sets the pending flag again for the next window.
                scheduler.adCallPending = true
            }

            // Show windows follow the same once-per-window rule, with adShowPending and SHOW_ADS.
            if (scheduler.isWithinWindow(scheduler.adShowTimes, position) && scheduler.adShowPending) {
                scheduler.adShowPending = false

                controller.dispatch(PlayerEvent.SHOW_ADS)
            } else if (!scheduler.isWithinWindow(scheduler.adShowTimes, position)) {
                scheduler.adShowPending = true
            }
        }

        // Hides the skip-intro button once playback passes skipIntroTime seconds, so a time of 90
        // hides it after 90000 ms.
        if ((getPlayerUi() as PlayerUiModel).getMediaId().isNotEmpty() && (getPlayerUi() as PlayerUiModel).getMediaType()
                .isNotEmpty() && (getPlayerUi() as PlayerUiModel).skipIntroTime.value * 1000L <
            position
        ) {
            (getPlayerUi() as PlayerUiModel).showSkipIntro.set(false)
        }

        // After 6.5 s the overlay is faded to transparent and raised along Z by its own height,
        // over 500 ms.
        if (6500L < position) {
            binding.mediaOverlay.animate().translationZ(binding.mediaOverlay.height.toFloat()).alpha(0.0f)
                .setDuration(500L)
        }

        (getPlayerUi() as PlayerUiModel).licensed.set(
            sharedPreferences.getString(validationKey, validationDefault) != validationDefault
        )

        // The licensed flag and the closing check both follow the stored validation value on every
        // tick.
        if (sharedPreferences.getString(validationKey, validationDefault) == validationDefault) {
            finishAffinity()
        }
    }

    companion object {
        const val status_none = 0
    }

    /** The extractor's callback while an anime episode's links are resolved; the picker reads the player through it. */
    abstract class ServerLinksListener(@JvmField val player: EasyPlexMainPlayer) : LinkExtractor.Callback

    /** The extractor's callback while a serie episode's links are resolved; the picker reads the player through it. */
    abstract class StreamSourceSelector(@JvmField val player: EasyPlexMainPlayer) : LinkExtractor.Callback

    /**
     * Ad events from the ads media source are accepted and ignored.
     */
    override fun onAdClicked() {}

    override fun onAdLoadError(error: AdsMediaSource.AdLoadException, dataSpec: DataSpec) {}

    override fun onAdPlaybackState(state: AdPlaybackState) {}

    override fun onAdTapped() {}
}
