/*
 * A Runnable that dispatches on b to one action, using c as the receiver and d as the argument,
 * and casts both to the types that branch needs. Most branches forward the pair to a static
 * helper. Case 4 delivers an event to the handler stored as a map entry's key, and case 7 sends a
 * player state to the bridge. Case 6 rebuilds a PlaybackRequest from the player's view-model
 * state, with the first subtitle source's resolved link, and prepares it without autoplay. It then
 * clears the view model's subtitles, hides the overlay and labels the subtitles with that source's
 * language.
 */
package com.amazon.device.ads

import android.net.Uri
import android.webkit.WebView
import app.player.callbacks.SubtitleFetchListener
import com.applovin.impl.adview.a_2
import com.applovin.impl.gc_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdDisplayListener
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.controllers.b_2
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import app.media.model.SubtitleSource
import playback.PlaybackRequest
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge as PlayerBridge
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import app.ads2.AppUtils
import app.player.PlayerViewModel2

class o_2(
    @JvmField val b: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?
) : Runnable {

    override fun run() {
        when (b) {
            0 -> DTBAdMRAIDController.b(c as DTBAdMRAIDController, d as String)
            1 -> a_2.u(c as a_2, d as WebView)
            2 -> gc_2.v(c as AppLovinAdDisplayListener, d as AppLovinAd)
            3 -> MaxFullscreenAdImpl.m(c as MaxFullscreenAdImpl, d as String)
            4 -> {
                // The handler is taken from the entry's key, not its value, and the !! makes a
                // null key throw NullPointerException before d is delivered.
                val handler = (c as Map.Entry<*, *>).key as EventHandler<Any?>?
                handler!!.a(d as Event<Any?>?)
            }
            5 -> CommonInitAwaitingGetHeaderBiddingToken.a(
                c as CommonInitAwaitingGetHeaderBiddingToken,
                d as String
            )
            6 -> {
                // Every value below is read from the same view model just before the request is
                // built, so the request captures the player's state at this moment.
                val player = (c as SubtitleFetchListener).player
                val subtitleText = (player.getViewModel() as PlayerViewModel2).getSubtitleText()
                val episodeLabel = (player.getViewModel() as PlayerViewModel2).getEpisodeLabel()
                val thumbnailUrl = (player.getViewModel() as PlayerViewModel2).getThumbnailUrl()
                val selectSubsLabel = (player.getViewModel() as PlayerViewModel2).getSelectSubsLabel()
                val streamUri = (player.getViewModel() as PlayerViewModel2).getStreamUri().toString()
                val currentTime = (player.getViewModel() as PlayerViewModel2).getCurrentTime()
                val posterUri = (player.getViewModel() as PlayerViewModel2).getPosterUri().toString()
                // Only the first subtitle source is used, and d must be non-empty, because get(0)
                // on an empty list throws IndexOutOfBoundsException.
                val subtitles = d as List<SubtitleSource>
                // The first source's link is parsed into a Uri, passed through AppUtils.resolveUri
                // together with the player, and stored as a string.
                val uri = AppUtils.resolveUri(
                    player,
                    Uri.parse(subtitles.get(0).getLink())
                ).toString()
                // The aspect-ratio label must be a plain integer string: "16" parses to 16, while
                // "16:9" throws NumberFormatException and aborts the whole branch.
                val aspectRatio = Integer.parseInt((player.getViewModel() as PlayerViewModel2).getAspectRatioLabel())
                val episodeName = (player.getViewModel() as PlayerViewModel2).getEpisodeName()
                val qualityLabel = (player.getViewModel() as PlayerViewModel2).getQualityLabel()
                val videoTitle = (player.getViewModel() as PlayerViewModel2).getVideoTitle()
                val year = (player.getViewModel() as PlayerViewModel2).getYear()
                val description = (player.getViewModel() as PlayerViewModel2).getDescription()
                val bufferedPercent = (player.getViewModel() as PlayerViewModel2).bufferedPercent.get()
                // The quality label is read a second time, so the same value fills two positions
                // of create.
                val qualityLabelBuffer = (player.getViewModel() as PlayerViewModel2).getQualityLabel()
                val selectedTrackIndex = (player.getViewModel() as PlayerViewModel2).getSelectedTrackIndex()
                val bufferProgress = (player.getViewModel() as PlayerViewModel2).bufferProgress.value
                // The arguments are positional, so their order must match create's parameter list;
                // two String arguments swapped by mistake would still compile but would mix up the
                // fields.
                val playbackRequest = PlaybackRequest.create(
                    subtitleText,
                    episodeLabel,
                    selectSubsLabel,
                    thumbnailUrl,
                    currentTime,
                    posterUri,
                    streamUri,
                    uri,
                    aspectRatio,
                    episodeName,
                    qualityLabel,
                    videoTitle,
                    year,
                    description,
                    bufferedPercent,
                    qualityLabelBuffer,
                    selectedTrackIndex,
                    bufferProgress,
                    (player.getViewModel() as PlayerViewModel2).getSubtitleLabel(),
                    (player.getViewModel() as PlayerViewModel2).getElapsedText(),
                    (player.getViewModel() as PlayerViewModel2).seekStep.value,
                    (player.getViewModel() as PlayerViewModel2).playbackErrorCode.value,
                    (player.getViewModel() as PlayerViewModel2).getRemainingTime(),
                    (player.getViewModel() as PlayerViewModel2).getServerName(),
                    (player.getViewModel() as PlayerViewModel2).volumeLevel.value,
                    (player.getViewModel() as PlayerViewModel2).getTitle(),
                    (player.getViewModel() as PlayerViewModel2).getSourceUrl(),
                    (player.getViewModel() as PlayerViewModel2).progress.value
                )
                // The request is stored as the player's current media before it is prepared, and
                // preparation does not start playback.
                player.currentMedia = playbackRequest
                player.prepareMediaWithoutAutoplay(playbackRequest)
                (player.getViewModel() as PlayerViewModel2).clearSubtitles()
                val playerActivity = player.playerActivity
                // The overlay is hidden only when the player has an activity attached; a detached
                // player skips this step.
                if (playerActivity != null) {
                    playerActivity.hideOverlay()
                }
                (player.getViewModel() as PlayerViewModel2).setSubtitlesLabel(
                    subtitles.get(0).getLanguage()
                )
            }
            7 -> {
                val outer = c as PlayerBridge
                val playerState = d as PlayerState
                run {
                    // The state is sent as the enum constant's name string, not its ordinal.
                    outer.sendStateChange(playerState.name)
                }
            }
            else -> b_2.a(c as b_2, d as AdMetaInfo)
        }
    }
}
