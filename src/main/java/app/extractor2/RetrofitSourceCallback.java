/*
 * Receives a Retrofit StreamResponse and turns the URL in its data object into a single "Normal"
 * quality option for the resolver. A missing body or data, or a transport failure reported in
 * onFailure, goes to onError.
 */
package app.extractor2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.extractor.VideoUrlResolver;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import quality.QualityOption;
import stream.StreamResponse;

public final class RetrofitSourceCallback implements Callback<StreamResponse> {
    public final VideoUrlResolver.ResolverCallback callback;

    public RetrofitSourceCallback(VideoUrlResolver.ResolverCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<StreamResponse> call, @NotNull Response<StreamResponse> response) {
        ArrayList<QualityOption> sources = new ArrayList<>();

        // A null body (non-success status) or a body without data is reported as an error.
        StreamResponse body = response.body();
        if (body == null || body.getData() == null) {
            callback.onError();
            return;
        }
        // The value from getUrl is stored as returned; only the body and data are checked above.
        String url = body.getData().getUrl();

        QualityOption qualityOption = new QualityOption();
        qualityOption.label = "Normal";
        qualityOption.url = url;
        sources.add(qualityOption);

        if (sources.isEmpty()) {
            callback.onError();
        } else {
            callback.onResult(sources,false);
        }
    }

    /**
     * Network or conversion failures arrive here; the Throwable is dropped and only onError is
     * called.
     */
    @Override
    public void onFailure(@NotNull Call<StreamResponse> call, @NotNull Throwable t) {
        callback.onError();
    }
}
