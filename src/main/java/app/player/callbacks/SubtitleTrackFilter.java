/*
 * Accepts a SubtitleSource when its language equals the stored string; the comparison is exact and
 * case-sensitive.
 */
package app.player.callbacks;

import java.util.function.Predicate;

import app.media.model.SubtitleSource;

public final class SubtitleTrackFilter implements Predicate {
    public final String language;

    public SubtitleTrackFilter(String language) {
        this.language = language;
    }

    @Override
    public final boolean test(Object value) {
        String language = this.language;
        // A source with a null language throws NullPointerException.
        return ((SubtitleSource) value).getLanguage().equals(language);
    }
}
