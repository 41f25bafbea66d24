package app.extractor2;

import com.google.gson.annotations.SerializedName;

/** The remote ad configuration: a status (with its code) and the key to use. */
public class RemoteAdConfig {
    @SerializedName("status")
    private Status status;

    @SerializedName("key")
    private String key;

    public Status getStatus() {
        return status;
    }

    public String getKey() {
        return key;
    }

    /** The status part of the answer. */
    public static class Status {
        @SerializedName("code")
        private Integer code;

        public Integer getCode() {
            return code;
        }
    }
}
