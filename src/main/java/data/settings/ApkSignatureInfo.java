package data.settings;

import com.google.gson.annotations.SerializedName;

/**
 * The server's plain status answer (checkHash, installs/store): "success" or "error", with a
 * message and, for checkHash, whether the app's signature is valid.
 */
public class ApkSignatureInfo {

    @SerializedName("status")
    public String status;

    @SerializedName("message")
    public String message;

    @SerializedName("valid")
    public boolean valid;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean isValid() {
        return valid;
    }
}
