/*
 * Activity that plays one YouTube video, passing the "link" intent extra to the player as the
 * video id. The player view is added as a lifecycle observer, so it follows the activity's
 * lifecycle. Playback starts only once the player reports ready, and at that point the player is
 * also kept in youTubePlayer.
 */
package com.obdaza.ui.player.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obdaza.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as VideoPlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener as PlayerReadyListener
import app.ads2.AppUtils

open class YoutubePlayer : AppCompatActivity() {

    lateinit var youTubePlayerView: YouTubePlayerView
    /**
     * Null until onReady fires, so any code using it must allow for that.
     */
    var youTubePlayer: VideoPlayer? = null
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic_example)
        youTubePlayerView = findViewById<YouTubePlayerView>(R.id.youtube_player_view)
        AppUtils.setupWindow(this@YoutubePlayer, true, 0)
        AppUtils.applyEdgeToEdge(this@YoutubePlayer)
        val intent = intent
        val link = intent.getStringExtra("link")
        lifecycle.addObserver(youTubePlayerView)
        youTubePlayerView.addYouTubePlayerListener(object : PlayerReadyListener() {
            override fun onReady(youTubePlayer: VideoPlayer) {
                this@YoutubePlayer.youTubePlayer = youTubePlayer
                // Playback starts at 0 seconds.
                youTubePlayer.loadVideo(link.toString(), 0f)
            }
        })
    }
}
