/*
 * Gson model of the reward catalog, with seven JSON objects grouped by category. Each object maps
 * string keys to RewardItem2 offers. Getters return the parsed maps as they are, and a category
 * missing from the JSON makes its getter return null.
 */
package data.rewards;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public final class RewardCatalog {

    @SerializedName("daily")
    private Map<String, RewardItem2> daily;

    @SerializedName("videos")
    private Map<String, RewardItem2> videos;

    /**
     * The JSON key is the singular 'likecomment' while the Java name is plural; renaming the
     * annotation value breaks parsing of this category.
     */
    @SerializedName("likecomment")
    private Map<String, RewardItem2> likeComments;

    @SerializedName("advertisements")
    private Map<String, RewardItem2> advertisements;

    @SerializedName("games")
    private Map<String, RewardItem2> games;

    @SerializedName("websites")
    private Map<String, RewardItem2> websites;

    @SerializedName("social_media")
    private Map<String, RewardItem2> socialMedia;

    public final Map<String, RewardItem2> getDaily() {
        return daily;
    }

    public final Map<String, RewardItem2> getVideos() {
        return videos;
    }

    public final Map<String, RewardItem2> getLikeComments() {
        return likeComments;
    }

    public final Map<String, RewardItem2> getAdvertisements() {
        return advertisements;
    }

    public final Map<String, RewardItem2> getGames() {
        return games;
    }

    public final Map<String, RewardItem2> getWebsites() {
        return websites;
    }

    public final Map<String, RewardItem2> getSocialMedia() {
        return socialMedia;
    }
}
