package app.extractor;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

import app.extractor2.ArchiveSourceCallback;
import app.extractor2.AsianEmbedCallback;
import app.extractor2.DooosubSourceCallback;
import app.extractor2.EmbedHostCallback;
import app.extractor2.HostResolveCallback;
import app.extractor2.IplhdSourceFetcher;
import app.extractor2.JsonSourceCallback;
import app.extractor2.KanavidExtractor;
import app.extractor2.NiikaPlayerCallback;
import app.extractor2.PackedScriptCallback;
import app.extractor2.PlainSourceCallback;
import app.extractor2.QualitiesCallback;
import app.extractor2.RegexSourceCallback;
import app.extractor2.RegexSourceCallback2;
import app.extractor2.RemoteJsonSourceCallback;
import app.extractor2.RemoteSourceCallback;
import app.extractor2.SourceResolver;
import app.extractor2.SourceResponseCallback;
import app.extractor2.SourceTagCallback;
import app.extractor2.SrcPatternCallback;
import app.extractor2.StreamTapeExtractor;
import app.extractor2.VimeoResolver;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interfaces.StringRequestListener;
import data.HostResponse;
import quality.QualityOption;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import timber.log.Timber;

/**
 * Turns the page link of a video host into playable qualities. resolve(url) picks the host family
 * from the link (the first family whose name the link contains) and hands the link to that
 * family's extractor in app.extractor2; the extractor reports to listener, exactly once, through
 * onResult or onError. A "directlink" link is a file API's answer (SourceResponseCallback). A link
 * naming no known family is looked up on the resolver API (apiBaseUrl),
 * whose answer names the host (HostResolveCallback).
 */
public class VideoUrlResolver {

    /** Sent with every page request of the page-fetching families. */
    public static final String USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";

    /** The resolver key (the streamsb API key), from the settings. */
    public static String streamsbApiKey;
    /** The resolver API's base URL. */
    public static String apiBaseUrl;
    /** The resolver key, as the stream-source dialog sets it. */
    public static String adSupport;
    /** The resolver key, as the episode server picker sets it. */
    public static String resolverConfig;
    /** The resolver API's base URL, as the episode server picker sets it. */
    public static String baseUrl;
    /** The resolver key, as the stream-source dialog sets it from AppConstants.resolverKey. */
    public static String apiKey;

    /** The fembed-style hosts sharing the /api/source/ endpoint (SourceResolver). */
    static final String[] SOURCE_API_HOSTS = {"7pow", "purefiles", "gdstream", "vanfem", "oracleclouds", "diampokusy",
            "mycineplay", "manasx", "kotakajair", "suzihaza", "psadns", "pp-dns", "ll-dns", "ff-dns", "otcplay",
            "kawaiifansub", "mifilm", "diasfem", "fembed"};
    /** The hosts whose pages EmbedHostCallback reads (voe and its mirror domains among them). */
    static final String[] EMBED_HOSTS = {"vidspeed", "albrq", "w.anaturk", "vidoba", "sizyreelingly", "rationalityaloelike",
            "vidshar", "vadbom", "vidbam", "anavidz", "yodelswartlike", "shannonpersonalcost", "robertplacespace",
            "evelynthankregion", "lorimuchbenefit", "jamessoundcost", "brittneystandardwestern", "maxfinishseveral", "voe"};
    /** The hosts HostResolveCallback routes by name; the name in the link stands for the lookup's answer. */
    static final String[] NAMED_HOSTS = {"vidguard", "embedwish", "filemoon", "streamhls", "savefiles", "goodstream",
            "dropload", "niikaplayerr", "bigwarp", "lulustream", "mixdrop", "rpmhub", "vidhide"};
    /** The streamsb family: qualities come from the resolver API with the streamsb key. */
    static final String[] STREAMSB_HOSTS = {"streamsb", "sbembed", "sbplay", "watchsb", "sbfull", "sbthe"};

    /**
     * Link families named by the page they serve (the parsers name no host; pageParser): JSON
     * video.sources, JSON sources read on a second fetch, a bare link, source tags, the first
     * source tag, a src: line, a packed script with a src: line, a packed script with an https file.
     */
    static final String[] PAGE_FAMILIES = {"jsonvideo", "jsonsources", "plainlink", "sourcetags", "sourcesrc", "srcline",
            "packedsrc", "packedfile"};

    public final Context context;
    public ResolverCallback listener;

    public VideoUrlResolver(Context context) {
        this.context = context;
        StreamTapeExtractor.context = context;
    }

    /** Gets the playable qualities of a host page link; the answer goes to listener. */
    public void resolve(String url) {
        ResolverCallback given = listener;
        if (given == null) {
            throw new IllegalStateException("Set the listener before resolve()");
        }
        ResolverCallback callback = new ResolverCallback() {
            @Override
            public void onResult(ArrayList<QualityOption> qualities, boolean multipleQualities) {
                for (QualityOption option : qualities) {
                    sameNames(option);
                }
                given.onResult(qualities, multipleQualities);
            }

            @Override
            public void onError() {
                given.onError();
            }
        };
        if (url == null || url.trim().isEmpty()) {
            callback.onError();
            return;
        }
        url = url.trim();
        String link = url.toLowerCase(Locale.ROOT);
        Timber.d("Resolving %s", url);
        if (link.contains("streamtape") || link.contains("stape") || link.contains("strtape")) {
            StreamTapeExtractor.fetchPage(url, url, callback);
        } else if (link.contains("vimeo")) {
            VimeoResolver.resolveVimeo(url, callback);
        } else if (link.contains("iplhd")) {
            IplhdSourceFetcher.fetchSources(url, callback);
        } else if (link.contains("kanavid")) {
            KanavidExtractor.fetchSources(url, callback);
        } else if (containsAny(link, SOURCE_API_HOSTS)) {
            SourceResolver.resolveHost(url, callback);
        } else if (link.contains("archive.org")) {
            page(url).getAsString(new ArchiveSourceCallback(callback));
        } else if (link.contains("asianembed") || link.contains("asianload")) {
            page(url).getAsString(new AsianEmbedCallback(callback));
        } else if (link.contains("dooosub") || link.contains("vupload")) {
            page(url).getAsString(new DooosubSourceCallback(url, callback));
        } else if (link.contains("putmovies")) {
            page(url).getAsString(new RemoteSourceCallback(url, callback));
        } else if (containsAny(link, NAMED_HOSTS)) {
            String host = firstOf(link, NAMED_HOSTS);
            new HostResolveCallback(context, url, callback).onResponse(null, Response.success(new HostResponse(host)));
        } else if (link.contains("niikaplayer")) {
            page(url).getAsString(new NiikaPlayerCallback(context, callback));
        } else if (containsAny(link, EMBED_HOSTS)) {
            page(url).getAsString(new EmbedHostCallback(url, callback));
        } else if (containsAny(link, STREAMSB_HOSTS)) {
            api().getQualities(url, key()).enqueue(new QualitiesCallback(callback));
        } else if (link.contains("directlink")) {
            api().getSource(url).enqueue(new SourceResponseCallback(callback));
        } else if (containsAny(link, PAGE_FAMILIES)) {
            page(url).getAsString(pageParser(firstOf(link, PAGE_FAMILIES), url, callback));
        } else {
            api().getHost(url, key()).enqueue(new HostResolveCallback(context, url, callback));
        }
    }

    /** The parser of a PAGE_FAMILIES family's pages. */
    static StringRequestListener pageParser(String family, String url, ResolverCallback callback) {
        switch (family) {
            case "jsonvideo": return new JsonSourceCallback(callback);
            case "jsonsources": return new RemoteJsonSourceCallback(url, callback);
            case "plainlink": return new PlainSourceCallback(callback);
            case "sourcetags": return new SourceTagCallback(callback);
            case "sourcesrc": return new RegexSourceCallback2(callback);
            case "srcline": return new RegexSourceCallback(callback);
            case "packedsrc": return new SrcPatternCallback(callback);
            default: return new PackedScriptCallback(callback);
        }
    }

    /** A GET of the host page with the browser user agent. */
    ANRequest page(String url) {
        ANRequest.GetRequestBuilder builder = AndroidNetworking.get(url);
        builder.setUserAgent(userAgent());
        return builder.build();
    }

    /** The user agent of the page requests. */
    protected String userAgent() {
        return USER_AGENT;
    }

    /** The resolver API at the base URL last set (apiBaseUrl, else baseUrl). */
    private static ResolverApi api() {
        String base = apiBaseUrl != null ? apiBaseUrl : baseUrl;
        if (base == null) {
            base = app.ads2.AppConstants.BASE_URL;
        }
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        // Answers reach the listener on the main thread, as the page-fetching families' do.
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        return new Retrofit.Builder().baseUrl(base).client(AndroidNetworking.getOkHttpClient()).callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create()).build().create(ResolverApi.class);
    }

    /** The resolver key under whichever of its names a screen set; null when none is set. */
    static String key() {
        for (String key : new String[] {streamsbApiKey, apiKey, resolverConfig, adSupport}) {
            if (key != null && !key.isEmpty()) {
                return key;
            }
        }
        return null;
    }

    /**
     * The extractors name an option's quality "label" or "quality" and its link "url" or "link", and
     * the pickers read "label", "quality", "url" or "value": each name gets what the extractor set.
     */
    static void sameNames(QualityOption option) {
        option.quality = option.quality != null ? option.quality : option.label;
        option.label = option.label != null ? option.label : option.quality;
        option.url = option.url != null ? option.url : option.link != null ? option.link : option.value;
        option.link = option.url;
        option.value = option.url;
    }

    private static boolean containsAny(String link, String[] names) {
        return firstOf(link, names) != null;
    }

    private static String firstOf(String link, String[] names) {
        for (String name : names) {
            if (link.contains(name)) {
                return name;
            }
        }
        return null;
    }

    /** Receives the outcome of one resolve(): the qualities found, or onError. */
    public interface ResolverCallback {
        /**
         * @param qualities the playable options, never empty
         * @param multipleQualities true when the user should pick among labelled qualities; false
         *                          when the first option is the one stream to play
         */
        void onResult(ArrayList<QualityOption> qualities, boolean multipleQualities);

        void onError();
    }
}
