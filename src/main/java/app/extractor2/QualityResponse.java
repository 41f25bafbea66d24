/*
 * Gson model of a quality list reply. Only the "result" map from key to SourceItem is read,
 * through getResult; the other fields are parsed but have no accessor here.
 */
package app.extractor2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public final class QualityResponse {

    @SerializedName("qualityItems")
    @Expose
    private List<SourceItem> qualityItems;
    @SerializedName("qualities")
    @Expose
    private List<SourceItem> qualities;
    @SerializedName("result")
    @Expose
    private Map<String, SourceItem> result;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("server_time")
    @Expose
    private String serverTime;

    /**
     * Gson leaves an absent field null, so this returns null when the reply had no "result".
     */
    public Map<String, SourceItem> getResult() {
        return result;
    }

}
