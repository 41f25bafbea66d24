/*
 * Gson fills the three fields from the JSON keys days, coins and description; the class exposes
 * them only through getters and a debug string.
 */
package app.promo;

import com.google.gson.annotations.SerializedName;

public final class PromocodePrice {


    @SerializedName("days")
    private int days;
    @SerializedName("coins")
    private int coins;
    /**
     * A missing key leaves its field at 0 or null, and toString then prints null inside the
     * quotes.
     */
    @SerializedName("description")
    private String description;

    public final int getCoins() {
        return this.coins;
    }

    public final int getDays() {
        return this.days;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String toString() {
        return "PromocodePrice{days=" + this.days + ", coins=" + this.coins + ", description='" + this.description + "'}";
    }
}
