package app.coins;

import com.google.gson.annotations.SerializedName;

/** The backend's answer with the user's coin balance. */
public class CoinsResponse {
    @SerializedName("coins")
    private Integer coins;

    public Integer getCoins() {
        return coins;
    }
}
