/*
 * Gson model of a single-source reply. Its "result" object holds the stream item read through
 * getResult; the other fields are parsed but have no accessor here.
 */
package app.extractor2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SourceResponse {

    @SerializedName("sources")
    @Expose
    private List<Object> sources = null;
    @SerializedName("result")
    @Expose
    private SourceItem result;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("poster")
    @Expose
    private String poster;
    @SerializedName("server_time")
    @Expose
    private String serverTime;

    public SourceItem getResult() {
        return result;
    }
}
