/*
 * Orders QualityOption objects by label for sorting. Labels containing "adaptive" go last, and the
 * rest run from highest to lowest resolution as read by QualityLabelCallback.parseResolution.
 */
package app.extractor2;

import java.util.Comparator;

import quality.QualityOption;

public final class SourceQualityComparator implements Comparator {
    public final QualityLabelCallback qualityParser;

    public SourceQualityComparator(QualityLabelCallback qualityParser) {
        this.qualityParser = qualityParser;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        QualityOption videoQuality = (QualityOption) obj;
        QualityOption videoQuality2 = (QualityOption) obj2;
        // Calling getClass() makes a null parser fail here with NullPointerException; the
        // resolution parsing itself goes through the static method.
        qualityParser.getClass();
        String videoQuality1 = videoQuality.label;
        String videoQuality21 = videoQuality2.label;

        if (videoQuality1.contains("adaptive")) {
            return videoQuality21.contains("adaptive") ? 0 : 1; // Place "adaptive" quality last
        } else if (videoQuality21.contains("adaptive")) {
            return -1; // Place "adaptive" quality last
        } else {
            int resolution1 = QualityLabelCallback.parseResolution(videoQuality1);
            int resolution2 = QualityLabelCallback.parseResolution(videoQuality21);
            // Passing the arguments in reverse gives descending order, so 720p, adaptive and 360p
            // sort as 720p, 360p, adaptive. Unrecognized labels count as 0 and land just before
            // adaptive.
            return Integer.compare(resolution2, resolution1); // Compare based on resolution, highest first
        }
    }
}
