/*
 * Parses a JSON config response into quality options and reports them to the ResolverCallback
 * given at construction. onResponse walks request.files.progressive and copies each entry's
 * quality and url into a QualityOption. A parse failure, a wrong shape or an empty list ends in
 * callback.onError; otherwise onResult gets the list with true. A failed request goes straight to
 * onError.
 */
package app.extractor2;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import app.extractor.VideoUrlResolver.ResolverCallback;
import quality.QualityOption;
import com.androidnetworking.interfaces.StringRequestListener;

import java.util.ArrayList;

public final class GsonSourceCallback implements StringRequestListener {
    /**
     * Each onResponse or onError call on this listener makes exactly one call to this callback.
     */
    public final ResolverCallback callback;

    public GsonSourceCallback(ResolverCallback resolverCallback) {
        this.callback = resolverCallback;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<QualityOption> qualityOptionList = new ArrayList<>();
        // This walks request.files.progressive. A missing key or a wrong type fails inside this
        // chain, and the catch below sends that failure to onError.
        try {
            // String.valueOf turns a null response into the text null. Gson parses that to a null
            // object, so the following get throws a NullPointerException, which the
            // RuntimeException catch reports.
            JsonArray progressiveVideoList = new Gson().fromJson(String.valueOf(response), JsonObject.class).get("request").getAsJsonObject().get("files").getAsJsonObject().get("progressive").getAsJsonArray();
            for (int i = 0; i < progressiveVideoList.size(); i++) {
                JsonObject jsonObject = progressiveVideoList.get(i).getAsJsonObject();
                String quality = jsonObject.get("quality").getAsString();
                String urls = jsonObject.get("url").getAsString();
                QualityOption qualityOption = new QualityOption();
                qualityOption.quality = quality;
                qualityOption.url = urls;
                qualityOptionList.add(qualityOption);
            }
        } catch (RuntimeException e) {
            this.callback.onError();
            return;
        }
        // A progressive array that exists but has no entries yields no options and is reported as
        // an error, not as an empty result.
        if (qualityOptionList.isEmpty()) {
            this.callback.onError();
        } else {
            this.callback.onResult(qualityOptionList, true);
        }
    }

    @Override
    public void onError(ANError anError) {
        this.callback.onError();
    }
}
