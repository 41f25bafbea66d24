package stream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.extractor2.SourceItem;

/** A resolver answer whose data holds the one stream URL (RetrofitSourceCallback). */
public final class StreamResponse {

    @SerializedName("data")
    @Expose
    private SourceItem data;

    public SourceItem getData() {
        return data;
    }
}
