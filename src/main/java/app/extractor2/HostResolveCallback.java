/*
 * Receives a Retrofit reply that names the host serving url and starts the request that host
 * needs. Each case hands the body to a matching parser callback together with the same
 * ResolverCallback. Most hosts get a high-priority GET with a desktop browser user agent, while
 * streamhls gets a form POST and lulustream a GET with a set of browser headers. A null or unknown
 * host name shows an "Unsupported Host" toast when a Context is set and then calls onError. An
 * unsuccessful reply, an empty body or a failed call also end in onError.
 */
package app.extractor2;

import android.content.Context;
import android.widget.Toast;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.extractor.VideoUrlResolver.ResolverCallback;
import data.HostResponse;
import timber.log.Timber;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.common.ANRequest.GetRequestBuilder;
import com.androidnetworking.common.ANRequest.PostRequestBuilder;

import org.jetbrains.annotations.NotNull;

public final class HostResolveCallback
        implements Callback<HostResponse> {

    /**
     * context may be null; the toasts in this class are only shown when it is set.
     */
    public final Context context;
    public final ResolverCallback callback;
    public final String url;


    public HostResolveCallback(Context context, String url, ResolverCallback callback) {
        this.context = context;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void onResponse(@NotNull Call<HostResponse> call, @NotNull Response<HostResponse> response) {
        okhttp3.Response rawResponse = response.raw();

        // Only a 2xx status with a non-null body reaches the host switch. Every other case falls
        // through to the warning and onError at the end.
        if (rawResponse.isSuccessful()) {
            HostResponse hostResponse = response.body();
            if (hostResponse != null) {
                String host = hostResponse.getHost();
                if (host == null) {
                    if (context != null)
                        Toast.makeText(context, "Unsupported Host", Toast.LENGTH_SHORT).show();
                    callback.onError();
                    return;
                }

                // A String switch compares with equals, so the host name must match a case
                // exactly, including letter case. Each case returns right after starting its
                // request.
                switch (host) {
                    case "vidguard": {
                        // Download and view links are opened through their embed form
                        String l = url;
                        if (url.contains("/d/") || url.contains("/v/"))
                            l = url.replace("/d/", "/e/").replace("/v/", "/e/");
                        GetRequestBuilder builder = AndroidNetworking.get(l);
                        builder.setPriority(Priority.HIGH);
                        builder.build().getAsString(new VidguardCallback(callback));
                        return;
                    }
                    case "embedwish": {
                        GetRequestBuilder builder = AndroidNetworking.get(url);
                        builder.setPriority(Priority.HIGH);
                        builder.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                        builder.build().getAsString(new NiikaCallback(context, callback));
                        return;
                    }

                    case "filemoon": {
                        GetRequestBuilder builder = AndroidNetworking.get(url);
                        builder.setPriority(Priority.HIGH);
                        builder.build().getAsString(new SourcesArrayCallback(context, callback));
                        return;
                    }

                    case "streamhls": {
                        HashMap<String, String> mapData = androidx.fragment.app.f0_2.e("op", "embed");
                        // String.split drops trailing empty strings, so both .../abc and .../abc/
                        // give "abc" as the file_code.
                        String[] splitUrl = url.split("/");
                        mapData.put("file_code", splitUrl[splitUrl.length - 1]);


                        PostRequestBuilder builder = AndroidNetworking.post("https://streamhls.to/dl");
                        builder.setPriority(Priority.HIGH);
                        // The map is sent as form body parameters of the POST.
                        builder.addBodyParameter(mapData);
                        builder.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                        // The POST reply goes to TokenSourceCallback, which looks for a file: link
                        // ending in =0.
                        builder.build().getAsString(new TokenSourceCallback(callback));
                        return;
                    }
                    case "savefiles": {
                        // savefiles uses the library's default priority and user agent, unlike
                        // most cases here.
                        AndroidNetworking.get(url).build().getAsString(new SourcesRegexCallback(callback));
                        return;
                    }
                    case "goodstream": {
                        GetRequestBuilder builder = AndroidNetworking.get(url);
                        builder.setPriority(Priority.HIGH);
                        builder.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                        builder.build().getAsString(new SingleUrlCallback(callback));
                        return;
                    }
                    case "dropload": {
                        GetRequestBuilder builder = AndroidNetworking.get(url);
                        builder.setPriority(Priority.HIGH);
                        builder.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                        // dropload and mixdrop both go to EvalSourceCallback, which unpacks the
                        // first eval line of the page.
                        builder.build().getAsString(new EvalSourceCallback(context, callback));
                        return;
                    }

                    case "niikaplayerr": {
                        Timber.i("Processing niikaplayerr URL: %s", url);
                        AndroidNetworking.get(url).build().getAsString(new NiikaPlayerCallback(context, callback));
                        return;
                    }
                    case "bigwarp": {
                        AndroidNetworking.get(url).build().getAsString(new DirectSourceCallback(callback));
                        return;
                    }

                    case "lulustream": {
                        Timber.i("Processing lulustream URL: %s", url);

                        // This host gets a full browser header set through addHeaders instead of
                        // setUserAgent, and LulustreamCallback receives url as well as the
                        // callback.
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) Gecko/20100101 Firefox/115.0");
                        headers.put("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,*/*;q=0.8");
                        headers.put("Accept-Language", "en-US,en;q=0.5");
                        headers.put("Connection", "keep-alive");

                        GetRequestBuilder getBuilder = AndroidNetworking.get(url);
                        getBuilder.addHeaders(headers);
                        getBuilder.build().getAsString(new LulustreamCallback(url, callback));
                        return;
                    }
                    case "mixdrop": {
                        GetRequestBuilder builder = AndroidNetworking.get(url);
                        builder.setPriority(Priority.HIGH);
                        builder.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                        builder.build().getAsString(new EvalSourceCallback(context, callback));

                        return;
                    }
                    case "rpmhub": {
                        GetRequestBuilder rpmhub = AndroidNetworking.get(url);
                        rpmhub.setPriority(Priority.HIGH);
                        rpmhub.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                        rpmhub.build().getAsString(new ServerPickController(callback));
                        return;
                    }
                    case "vidhide": {
                        GetRequestBuilder ch = AndroidNetworking.get(url);
                        ch.setPriority(Priority.HIGH);
                        ch.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                        ch.build().getAsString(new NiikaCallback(context, callback));
                        return;
                    }
                    default:
                        if (context != null)
                            Toast.makeText(context, "Unsupported Host", Toast.LENGTH_SHORT).show();
                        callback.onError();
                        return;
                }
            }
        }
        // Reached for a non-2xx status or for a 2xx reply with no body; the status code is logged
        // in both cases.
        Timber.w("HTTP error response: %s", rawResponse.code());
        callback.onError();
    }

    @Override
    public void onFailure(@NotNull Call<HostResponse> call, @NotNull Throwable t) {
        // Retrofit calls onFailure when no usable reply came back, such as a network failure or a
        // body that could not be converted.
        Timber.e(t, "API call failed");
        callback.onError();
    }
}
