/*
 * Scans an HTML page for source tags and passes the src and label attributes of each tag through
 * SourceUtils.addSource. A non-empty list goes through SourceUtils.prepareSources to onResult with
 * true. An empty list, or a failed request, ends in onError.
 */
package app.extractor2;

import com.androidnetworking.error.ANError;
import app.extractor.VideoUrlResolver.ResolverCallback;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import quality.QualityOption;
import com.androidnetworking.interfaces.StringRequestListener;
import util.SourceUtils;

import java.util.ArrayList;

public final class HtmlSourceCallback implements StringRequestListener {
    public final ResolverCallback callback;

    public HtmlSourceCallback(ResolverCallback resolverCallback) {
        this.callback = resolverCallback;
    }

    @Override
    public void onResponse(String videoPage) {
        ArrayList<QualityOption> list = new ArrayList<>();
        Element element = Jsoup.parse(videoPage);
        // This text check skips the tag search when the serialized document contains no source
        // markup at all.
        if (element.html().contains("<source")) {
            Elements sources = element.getElementsByTag("source");
            for (int i = 0; i < sources.size(); i++) {
                Element source = sources.get(i);
                // Tags without a src attribute are skipped, but label is read whether or not the
                // tag declares it.
                if (source.hasAttr("src")) {
                    SourceUtils.addSource(source.attr("src"), source.attr("label"), list);
                }
            }
        }
        // Emptiness is tested on the raw list before prepareSources runs, so a page with no usable
        // tags always reports onError.
        if (list.size() != 0) {
            this.callback.onResult(SourceUtils.prepareSources(list), true);
        } else {
            this.callback.onError();
        }
    }

    @Override
    public void onError(ANError anError) {
        System.out.println(anError.getErrorBody());
        this.callback.onError();
    }
}
