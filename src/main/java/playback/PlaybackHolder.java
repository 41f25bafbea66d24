package playback;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;

/**
 * What the player's controller acts on: the player, the view showing it, the container ads show
 * in, the web view for web ads, and where the media should start (C.TIME_UNSET: from its start or
 * its stored resume point).
 */
public final class PlaybackHolder {
    public ExoPlayer player;
    public View playerView;
    public ViewGroup adContainer;
    public WebView webView;
    public long resumePosition = C.TIME_UNSET;
}
