package data.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whether the signed-in user's subscription is active: subscribed, the premium flag (1 = premium)
 * and the day it ends (expired_in).
 */
public class SubscriptionResponse {

    @Expose
    @SerializedName("subscribed")
    private boolean subscribed;

    @Expose
    @SerializedName("premium")
    private int premium;

    @Expose
    @SerializedName("expired_in")
    private String expiredIn;

    public boolean isSubscribed() {
        return subscribed;
    }

    public int getPremium() {
        return premium;
    }

    public String getExpiredIn() {
        return expiredIn;
    }
}
