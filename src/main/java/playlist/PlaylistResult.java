package playlist;

import java.util.ArrayList;
import java.util.List;

import playback.PlaybackRequest;

/** The items of a loaded playlist, in play order. */
public final class PlaylistResult {
    public final List<PlaybackRequest> items = new ArrayList<>();
}
