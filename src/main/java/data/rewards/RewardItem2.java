/*
 * Gson model of one reward offer, plus a claimedCount tracked on the client. The cooldown and
 * limit fields are boxed Integers, so an absent key stays null rather than becoming 0.
 * getLimitLabel and isLimitReached compare claimedCount with dailyLimit, and treat a null or
 * non-positive limit as no limit.
 */
package data.rewards;

import com.google.gson.annotations.SerializedName;

public final class RewardItem2 {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    @SerializedName("button_text")
    private String buttonText;

    @SerializedName("url")
    private String url;

    @SerializedName("reward_coins")
    private int rewardCoins;

    @SerializedName("currency")
    private String currency;

    @SerializedName("cooldown_hours")
    private Integer cooldownHours;

    @SerializedName("cooldown_minutes")
    private Integer cooldownMinutes;

    @SerializedName("cooldown_seconds")
    private Integer cooldownSeconds;

    @SerializedName("platform")
    private String platform;

    @SerializedName("daily_limit")
    private Integer dailyLimit;

    @SerializedName("reset_time")
    private String resetTime;

    /**
     * Has no annotation, so Gson maps it by field name; it stays 0 unless the JSON carries that
     * name or a caller sets it before reading the limit methods.
     */
    public int claimedCount = 0;

    public final String getId() {
        return id;
    }

    public final String getType() {
        return type;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final String getImage() {
        return image;
    }

    public final String getButtonText() {
        return buttonText;
    }

    public final String getUrl() {
        return url;
    }

    public final int getRewardCoins() {
        return rewardCoins;
    }

    public final String getCurrency() {
        return currency;
    }

    public final Integer getCooldownSeconds() {
        return cooldownSeconds;
    }

    public final Integer getDailyLimit() {
        return dailyLimit;
    }

    /**
     * With claimedCount 2 and dailyLimit 5 this returns "2 de 5". A dailyLimit of null, 0 or -1
     * returns the fixed no-limit text. The null check runs first, so unboxing never meets null.
     */
    public final String getLimitLabel() {
        if (dailyLimit != null && dailyLimit > 0) {
            return claimedCount + " de " + dailyLimit;
        }
        return "Sin límite";
    }

    public final boolean isLimitReached() {
        // With a limit of 3, a claimedCount of 3 or more returns true. A null or non-positive
        // limit never reports the limit as reached.
        return dailyLimit != null && dailyLimit > 0 && claimedCount >= dailyLimit;
    }
}
