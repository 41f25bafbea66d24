package app.extractor2;

import app.extractor.VideoUrlResolver;
import com.androidnetworking.error.ANError;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

import java.util.ArrayList;

import timber.log.Timber;
import quality.QualityOption;

/**
 * Parses the page as HTML and reports every <source> element that has a src attribute, in document
 * order, as a Normal source.
 */
public final class SourceTagCallback implements com.androidnetworking.interfaces.StringRequestListener {
    public final VideoUrlResolver.ResolverCallback callback;
    public SourceTagCallback(VideoUrlResolver.ResolverCallback resolverCallback) {
        this.callback = resolverCallback;
    }
    @Override
    public final void onResponse(String res) {
        // The raw-text check for <source below skips element selection when the markup has no such
        // tag.
        ArrayList<QualityOption> sources = new ArrayList<>();

        // Parse the HTML response
        Element parse = Jsoup.parse(res);

        // Check if the response contains the source tag
        if (parse.html().contains("<source")) {
            // Extract source tag elements
            Elements selectSourceTags = parse.select("source");

            // Iterate through source tag elements
            for (int i = 0; i < selectSourceTags.size(); i++) {
                // Each selected node is cast to HtmlElement; elements without src are passed over.
                Node sourceTag = (Element) selectSourceTags.get(i);
                if (sourceTag.hasAttr("src")) {
                    // Extract source URL from attributes
                    String sourceUrl = sourceTag.attr("src");
                    Timber.i("URL IS : " + sourceUrl);

                    // Create a QualityOption object and add it to the sources list
                    QualityOption qualityOption = new QualityOption();
                    qualityOption.label = "Normal";
                    qualityOption.url = sourceUrl;
                    sources.add(qualityOption);
                }
            }
        }

        // If sources list is empty, notify error; otherwise, notify success
        if (sources.isEmpty()) {
            // Error only when no source had a src; otherwise every entry found goes out in one
            // call.
            callback.onError();
        } else {
            callback.onResult(sources,false);
        }
    }
    @Override
    public final void onError(ANError error) {
        // Prints the error's b field to standard output before reporting failure.
        System.out.println(error.getErrorBody());
        callback.onError(); // Notify callback of error
    }
}
