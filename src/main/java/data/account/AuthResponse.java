package data.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdaza.data.model.auth.UserAuthInfo;

import token.TokenResponse;

/**
 * The answer of login, register and Google sign-in: the tokens and the signed-in user. The
 * password and account-deletion endpoints answer with only status and message.
 */
public class AuthResponse extends TokenResponse {

    @Expose
    @SerializedName("user")
    private UserAuthInfo user;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("message")
    private String message;

    public UserAuthInfo getUser() {
        return user;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
