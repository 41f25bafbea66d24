package app.extractor2;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.extractor.VideoUrlResolver.ResolverCallback;
import quality.QualityOption;
import org.jetbrains.annotations.NotNull;

/**
 * Reports the URL from the response body's result as the single "Normal" option.
 */
public final class SourceResponseCallback
        implements Callback<SourceResponse> {

    public final ResolverCallback callback;

    public SourceResponseCallback(ResolverCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<SourceResponse> call, @NotNull Response<SourceResponse> response) {
        ArrayList<QualityOption> result = new ArrayList<>();

        QualityOption qualityOption = new QualityOption();
        qualityOption.label = "Normal";
        // Reads body and result without a null check, so both must be present for this line to
        // complete.
        qualityOption.url = response.body().getResult().getUrl();
        result.add(qualityOption);

        if (result.isEmpty())
            callback.onError();
        else
            callback.onResult(result, false);
    }

    @Override
    public void onFailure(@NotNull Call<SourceResponse> call, @NotNull Throwable t) {
        // Transport failures carry no detail to the caller. Only onError is signalled.
        callback.onError();
    }
}
