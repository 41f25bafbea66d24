/*
 * Takes a Retrofit SourceResponse and reports the url of its result item as one "Normal" option.
 * An unsuccessful status, a missing body, a missing result or a failed call each send onError
 * instead.
 */
package app.extractor2;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.extractor.VideoUrlResolver.ResolverCallback;
import quality.QualityOption;
import org.jetbrains.annotations.NotNull;

public final class SourceResponseCallback
        implements Callback<SourceResponse> {

    public final ResolverCallback callback;

    public SourceResponseCallback(ResolverCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<SourceResponse> call, @NotNull Response<SourceResponse> response) {
        ArrayList<QualityOption> result = new ArrayList<>();

        SourceResponse body = response.body();
        // The three checks short-circuit in order, so getResult is only called on a non-null body.
        if (!response.isSuccessful() || body == null || body.getResult() == null) {
            callback.onError();
            return;
        }

        QualityOption qualityOption = new QualityOption();
        qualityOption.label = "Normal";
        // Body and result were checked above, so both are present for this line to
        // complete.
        qualityOption.url = body.getResult().getUrl();
        result.add(qualityOption);

        // Exactly one option was added just above, so this branch always goes to onResult.
        if (result.isEmpty())
            callback.onError();
        else
            callback.onResult(result, false);
    }

    @Override
    public void onFailure(@NotNull Call<SourceResponse> call, @NotNull Throwable t) {
        callback.onError();
    }
}
