package app.extractor2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One source of a resolver answer: its stream URL (named url, file or link in the JSON). */
public final class SourceItem {

    @SerializedName(value = "url", alternate = {"file", "link"})
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }
}
