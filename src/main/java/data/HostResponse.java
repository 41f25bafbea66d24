package data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The resolver API's answer to a host lookup: the host family of a video link, or null. */
public final class HostResponse {

    @SerializedName("host")
    @Expose
    private String host;

    public HostResponse(String host) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }
}
