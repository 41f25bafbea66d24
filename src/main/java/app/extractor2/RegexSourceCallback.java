/*
 * Pulls the first quoted value that follows a src: key out of the page text and offers it as a
 * single Normal option through onResult with false. optionList stays null unless a URL was
 * captured, and that null selects onError. Request failures also go to onError.
 */
package app.extractor2;

import com.androidnetworking.error.ANError;
import app.extractor.VideoUrlResolver.ResolverCallback;
import quality.QualityOption;
import com.androidnetworking.interfaces.StringRequestListener;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexSourceCallback implements StringRequestListener {
    public final ResolverCallback callback;

    public RegexSourceCallback(ResolverCallback resolverCallback) {
        this.callback = resolverCallback;
    }

    @Override
    public void onResponse(String videoPage) {
        // Null, not an empty list, is what marks failure for the check after the try.
        ArrayList<QualityOption> optionList = null;
        try {
            // never taken; keeps the handler below legal
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            // The lazy .+? consumes at least one character after src: before the opening quote.
            // The capture ends at the first quote that is followed by a comma. For src: "abc", the
            // URL is abc.
            Matcher matcher = Pattern.compile("src:.+?\"(.*?)\",", 8).matcher(videoPage);
            String url = null;
            if (matcher.find()) {
                url = matcher.group(1);
            }
            // Only a captured value creates the list. Without one, optionList stays null and the
            // check below reports onError.
            if (url != null) {
                QualityOption qualityOption = new QualityOption();
                qualityOption.url = url;
                System.out.println(url);
                qualityOption.quality = "Normal";
                optionList = new ArrayList<>();
                optionList.add(qualityOption);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (optionList != null) {
            this.callback.onResult(optionList, false);
        } else {
            this.callback.onError();
        }
    }

    @Override
    public void onError(ANError anError) {
        this.callback.onError();
    }
}
