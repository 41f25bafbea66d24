/*
 * Holds the external identifiers of one item as Gson fills them from JSON keys. No getters exist,
 * so only reflection reads these fields.
 */
package app.media.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ExternalIds {

    /**
     * The JSON key "id" fills tmdbId; being an Integer, it stays null when the key is absent.
     */
    @SerializedName("id")
    @Expose
    private Integer tmdbId;
    @SerializedName("imdb_id")
    @Expose
    private String  imdbId;
    @SerializedName("facebook_id")
    @Expose
    private String  facebookId;
    @SerializedName("instagram_id")
    @Expose
    private String  instagramId;
    @SerializedName("twitter_id")
    @Expose
    private String  twitterId;
}
