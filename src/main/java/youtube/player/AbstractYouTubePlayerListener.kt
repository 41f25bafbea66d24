/*
 * Subclasses can override only five callbacks here: ready, state change, error, current second and
 * video id. The quality, rate, API change, duration and loaded-fraction callbacks are final, so
 * any subclass necessarily ignores those events.
 */
package youtube.player

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as DataSource
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

/**
 * Empty, default, implementation of [YouTubePlayerListener].
 */
abstract class AbstractYouTubePlayerListener : YouTubePlayerListener {

    override fun onReady(youTubePlayer: DataSource) {}

    override fun onStateChange(youTubePlayer: DataSource, state: PlayerState) {}

    /**
     * A listener that must react to quality changes has to implement the interface directly
     * instead of extending this class.
     */
    final override fun onPlaybackQualityChange(youTubePlayer: DataSource, playbackQuality: PlaybackQuality) {}

    final override fun onPlaybackRateChange(youTubePlayer: DataSource, playbackRate: PlaybackRate) {}

    override fun onError(youTubePlayer: DataSource, error: PlayerError) {}

    final override fun onApiChange(youTubePlayer: DataSource) {}

    override fun onCurrentSecond(youTubePlayer: DataSource, second: Float) {}

    /**
     * Being final, duration reports cannot be observed through a subclass of this class.
     */
    final override fun onVideoDuration(youTubePlayer: DataSource, duration: Float) {}

    final override fun onVideoLoadedFraction(youTubePlayer: DataSource, loadedFraction: Float) {}

    override fun onVideoId(youTubePlayer: DataSource, videoId: String) {}
}
