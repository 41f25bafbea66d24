package data.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer of posting a rating (media/addrating): status ("success"), a message and the media's
 * new average rating.
 */
public class SubmitResponse {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("rating")
    private double rating;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public double getRating() {
        return rating;
    }
}
