package util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import app.extractor2.QualityLabelCallback;
import app.extractor2.SourceQualityComparator;
import quality.QualityOption;

/** Building the quality lists the extractors report. */
public final class SourceUtils {

    private SourceUtils() {
    }

    /**
     * Adds one option with the URL as the page wrote it, less JSON escapes of "/" and surrounding
     * blanks; a null or blank URL is declined (nothing is added). A missing label becomes "Normal".
     */
    public static void addSource(String url, String label, ArrayList<QualityOption> list) {
        if (url == null || url.trim().isEmpty()) {
            return;
        }
        QualityOption option = new QualityOption();
        option.url = url.trim().replace("\\/", "/");
        option.label = label == null || label.trim().isEmpty() ? "Normal" : label.trim();
        option.quality = option.label;
        list.add(option);
    }

    /** The options without blank URLs and without repeats of a URL, in their order. */
    public static ArrayList<QualityOption> normalize(ArrayList<QualityOption> list) {
        ArrayList<QualityOption> result = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (QualityOption option : list) {
            if (option != null && option.url != null && !option.url.isEmpty() && seen.add(option.url)) {
                if (option.label == null) {
                    option.label = option.quality != null ? option.quality : "Normal";
                }
                result.add(option);
            }
        }
        return result;
    }

    /** normalize, then highest resolution first and adaptive ones last (SourceQualityComparator). */
    @SuppressWarnings("unchecked")
    public static ArrayList<QualityOption> prepareSources(ArrayList<QualityOption> list) {
        ArrayList<QualityOption> result = normalize(list);
        Collections.sort(result, new SourceQualityComparator(new QualityLabelCallback(null)));
        return result;
    }
}
