package responses;

import com.google.gson.annotations.SerializedName;

/** The backend's answer to a status check: a status (with its code) and a value. */
public class StatusResponse {
    @SerializedName("status")
    private Status status;

    @SerializedName("value")
    private String value;

    public Status getStatus() {
        return status;
    }

    public String getValue() {
        return value;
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
