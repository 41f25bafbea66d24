/*
 * Turns a Retrofit QualityResponse into quality options by reading the one-letter keys of its
 * result map. "o" becomes Original, "l" Low, "n" Normal and "h" High, and any other key is
 * ignored. The list goes to onResult when it is not empty; otherwise, or when the call fails,
 * onError is sent.
 */
package app.extractor2;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.extractor.VideoUrlResolver.ResolverCallback;
import quality.QualityOption;
import org.jetbrains.annotations.NotNull;
import util.SourceUtils;

public final class QualitiesCallback
        implements Callback<QualityResponse> {

    public final ResolverCallback callback;

    public QualitiesCallback(ResolverCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<QualityResponse> call, @NotNull Response<QualityResponse> response) {
        ArrayList<QualityOption> result = new ArrayList<>();

        if (response.raw().isSuccessful()) {
            QualityResponse data = response.body();
            if (data != null && data.getResult() != null)
            for (Map.Entry<String, SourceItem> entry : data.getResult().entrySet()) {
                // "o" is checked with its own if, apart from the l/n/h chain. A key is a single
                // string, so each entry gets at most one label, and the options follow the map's
                // iteration order.
                if (entry.getKey().equals("o"))
                    SourceUtils.addSource(data.getResult().get(entry.getKey()).getUrl(), "Original", result);

                if (entry.getKey().equals("l"))
                    SourceUtils.addSource(data.getResult().get(entry.getKey()).getUrl(), "Low", result);
                else if (entry.getKey().equals("n"))
                    SourceUtils.addSource(data.getResult().get(entry.getKey()).getUrl(), "Normal", result);
                else if (entry.getKey().equals("h"))
                    SourceUtils.addSource(data.getResult().get(entry.getKey()).getUrl(), "High", result);
            }

            // A null body, a null result map or a map with none of the four keys all lead to
            // onError here.
            if (!result.isEmpty())
                callback.onResult(result, true);
            else
                callback.onError();
        } else
            callback.onError();
    }

    @Override
    public void onFailure(@NotNull Call<QualityResponse> call, @NotNull Throwable t) {
        callback.onError();
    }
}
