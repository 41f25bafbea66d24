/*
 * Builds a Vimeo player config URL from a page URL and fetches it. GsonSourceCallback parses the
 * progressive file list from the response and reports to the given callback.
 */
package app.extractor2;

import androidx.annotation.RequiresApi;
import app.extractor.VideoUrlResolver.ResolverCallback;
import com.androidnetworking.AndroidNetworking;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VimeoResolver {
    @RequiresApi(api = 19)
    public static void resolveVimeo(String url, ResolverCallback callback) {
        StringBuilder vimeoUrlBuilder = new StringBuilder("https://player.vimeo.com/video/");
        // The group takes everything after the first com/ up to any apostrophe, and the last slash
        // and everything after it are then dropped. For vimeo.com/123456 the id is 123456; for
        // vimeo.com/123456/abc it is also 123456.
        Matcher matcher = Pattern.compile("com\\/([^']*)").matcher(url);
        if (matcher.find()) {
            url = matcher.group(1);
            if (url.contains("/")) {
                url = url.substring(0, url.lastIndexOf("/"));
            }
        }
        // Without a match, the whole input URL is appended unchanged between the player base and
        // /config.
        vimeoUrlBuilder.append(url).append("/config");
        AndroidNetworking.get(vimeoUrlBuilder.toString()).build().getAsString(new GsonSourceCallback(callback));
    }
}
