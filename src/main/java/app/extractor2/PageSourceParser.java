package app.extractor2;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.extractor.VideoUrlResolver.ResolverCallback;
import quality.QualityOption;
import util.SourceUtils;

/**
 * Reads the sources of a player page (vps.putmovies.com): each source tag with its label (or size)
 * attribute, else each {file, label} pair of the player setup. Several go out as a choice.
 */
public final class PageSourceParser {

    private static final Pattern SOURCE_TAG = Pattern.compile("<source([^>]*)>");
    private static final Pattern SRC = Pattern.compile("src=[\"']([^\"']+)[\"']");
    private static final Pattern LABEL = Pattern.compile("(?:label|size|title)=[\"']([^\"']+)[\"']");
    private static final Pattern SETUP = Pattern.compile(
            "[\"']?file[\"']?\\s*:\\s*[\"']([^\"']+)[\"']\\s*,\\s*[\"']?label[\"']?\\s*:\\s*[\"']([^\"']*)[\"']");

    private PageSourceParser() {
    }

    public static void parse(String html, ResolverCallback callback) {
        ArrayList<QualityOption> list = new ArrayList<>();
        if (html != null) {
            Matcher tag = SOURCE_TAG.matcher(html);
            while (tag.find()) {
                Matcher src = SRC.matcher(tag.group(1));
                if (src.find()) {
                    Matcher label = LABEL.matcher(tag.group(1));
                    SourceUtils.addSource(src.group(1), label.find() ? label.group(1) : null, list);
                }
            }
            if (list.isEmpty()) {
                Matcher setup = SETUP.matcher(html);
                while (setup.find()) {
                    SourceUtils.addSource(setup.group(1), setup.group(2), list);
                }
            }
        }
        list = SourceUtils.prepareSources(list);
        if (list.isEmpty()) {
            callback.onError();
        } else {
            callback.onResult(list, list.size() > 1);
        }
    }
}
