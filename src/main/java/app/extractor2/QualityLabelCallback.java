/*
 * Holds parseResolution, which SourceQualityComparator uses to turn quality labels into numbers it
 * can compare.
 */
package app.extractor2;

import app.extractor.VideoUrlResolver;
import playback.QualitySelector;

public final class QualityLabelCallback implements QualitySelector.Callback {
    public final VideoUrlResolver.ResolverCallback callback;
    public QualityLabelCallback(VideoUrlResolver.ResolverCallback callback) {
        this.callback = callback;
    }

    /**
     * Checks 720, 480, 360 and 240 in that order and returns the first one found, so "720p/480p"
     * gives 720. Any other label, such as "1080p", gives 0, as does a null label, whose exception
     * is caught below.
     */
    public static int parseResolution(String quality) {
        try {
            if (quality.contains("720p"))
                return 720;
            if (quality.contains("480p"))
                return 480;
            if (quality.contains("360p"))
                return 360;
            if (quality.contains("240p"))
                return 240;

        } catch (Exception e) {
            // If an exception occurs, return 0
            return 0;
        }
        return 0;
    }
}
