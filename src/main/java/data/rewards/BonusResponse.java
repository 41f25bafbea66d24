/*
 * Gson model of a bonus entry with id, enabled flag and coin reward. All three fields carry
 * @Expose, so they still bind when Gson is set to skip fields without that annotation. toString
 * prints all three.
 */
package data.rewards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class BonusResponse {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("enabled")
    private boolean enabled;

    @Expose
    @SerializedName("reward_coins")
    private int rewardCoins;

    public final int getRewardCoins() {
        return rewardCoins;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final String toString() {
        return "BonusResponse{id=" + id + ", rewardCoins=" + rewardCoins + ", enabled=" + enabled + '}';
    }
}
