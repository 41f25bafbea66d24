package data.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The answer of deleting a profile or a device: status ("success") and a message. */
public class DeleteResponse {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("message")
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
