/*
 * Reads a JSON response whose video.sources array lists file and label pairs, and adds each pair
 * through SourceUtils.addSource. Any lookup failure drops the whole list and calls onError.
 * Otherwise the prepared list goes to onResult with true.
 */
package app.extractor2;

import com.androidnetworking.error.ANError;
import app.extractor.VideoUrlResolver.ResolverCallback;
import timber.log.Timber;
import quality.QualityOption;
import com.androidnetworking.interfaces.StringRequestListener;
import util.SourceUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSourceCallback implements StringRequestListener {
    public final ResolverCallback callback;

    public JsonSourceCallback(ResolverCallback resolverCallback) {
        this.callback = resolverCallback;
    }

    @Override
    public void onResponse(String response) {
        Timber.d("onResponse", new Object[0]);
        ArrayList<QualityOption> list = new ArrayList<>();
        try {
            // A non-JSON body, or a missing video object or sources array, throws JSONException
            // and lands in the catch.
            JSONArray array = new JSONObject(response).getJSONObject("video").getJSONArray("sources");
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                SourceUtils.addSource(jsonObject.getString("file"), jsonObject.getString("label"), list);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Null is the only failure marker below. Entries added before the failing one are
            // discarded, and an empty sources array is not an error, so it still reaches onResult.
            list = null;
        }
        if (list != null) {
            this.callback.onResult(SourceUtils.prepareSources(list), true);
        } else {
            this.callback.onError();
        }
    }

    @Override
    public void onError(ANError anError) {
        Timber.d("onError%s", anError.getErrorBody());
        this.callback.onError();
    }
}
