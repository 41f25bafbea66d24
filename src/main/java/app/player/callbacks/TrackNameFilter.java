/*
 * Predicate over SubtitleSource items that accepts those whose language exactly equals the stored
 * name, case included.
 */
package app.player.callbacks;

import java.util.function.Predicate;

import app.media.model.SubtitleSource;

public final class TrackNameFilter implements Predicate {
    public final String trackName;

    public TrackNameFilter(String trackName) {
        this.trackName = trackName;
    }

    public final boolean test(Object item) {
        String trackName = this.trackName;
        // A null language throws NullPointerException, and a null trackName matches nothing.
        return ((SubtitleSource) item).getLanguage().equals(trackName);
    }
}
