package app.extractor2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.di.PackedScript;

/**
 * Finds the stream URL in a host page or an unpacked player script.
 */
public final class StreamUrlParser {

    /** The last "https:"-prefixed file of the dooosub sources, reported once they are read. */
    public static String defaultUrl;
    /** The URL of the videos entry being read (JsonVideosCallback). */
    public static String currentUrl;

    /** Player setups, in the order tried: file, src, sources list, mixdrop's wurl. */
    private static final Pattern[] SETUPS = {
            Pattern.compile("[\"']?file[\"']?\\s*:\\s*[\"']((?:\\\\.|[^\"'\\\\])+)[\"']"),
            Pattern.compile("[\"']?src[\"']?\\s*:\\s*[\"']((?:\\\\.|[^\"'\\\\])+)[\"']"),
            Pattern.compile("sources\\s*[:=]\\s*\\[\\s*[\"']((?:\\\\.|[^\"'\\\\])+)[\"']"),
            Pattern.compile("wurl\\s*=\\s*[\"']([^\"']+)[\"']"),
    };
    /** Any absolute or scheme-relative link to an HLS or MP4 stream. */
    private static final Pattern MEDIA = Pattern.compile("((?:https?:)?//[^\\s\"'<>]+?\\.(?:m3u8|mp4)(?:\\?[^\\s\"'<>]*)?)(?=[\\s\"'<>]|$)");
    private static final Pattern SOURCE_TAG = Pattern.compile("<source[^>]+src=[\"']([^\"']+)[\"']");

    private StreamUrlParser() {
    }

    /**
     * The stream URL of a page or script: the first player setup value (file, src, sources,
     * wurl), else the first m3u8 or mp4 link; JSON escapes undone and a scheme-relative URL made
     * https. Null when there is none.
     */
    public static String parse(String text) {
        if (text == null) {
            return null;
        }
        for (Pattern setup : SETUPS) {
            Matcher matcher = setup.matcher(text);
            while (matcher.find()) {
                String url = clean(matcher.group(1));
                if (url.startsWith("http") || url.startsWith("/")) {
                    return absolute(url);
                }
            }
        }
        Matcher media = MEDIA.matcher(text);
        return media.find() ? absolute(clean(media.group(1))) : null;
    }

    /** The stream URL written plainly in the page: a source tag, else what parse finds. */
    public static String findSourceUrl(String page) {
        if (page == null) {
            return null;
        }
        Matcher tag = SOURCE_TAG.matcher(page);
        if (tag.find()) {
            return absolute(clean(tag.group(1)));
        }
        return parse(page);
    }

    /** The stream URL of a page that hides its player in a packed script; else as findSourceUrl. */
    public static String decodeSourceUrl(String page) {
        PackedScript script = new PackedScript(ScriptFinder.find(page));
        String unpacked = script.unpack();
        String url = unpacked != null ? parse(unpacked) : null;
        return url != null ? url : findSourceUrl(page);
    }

    private static String clean(String url) {
        return url.trim().replace("\\/", "/");
    }

    private static String absolute(String url) {
        return url.startsWith("//") ? "https:" + url : url;
    }
}
