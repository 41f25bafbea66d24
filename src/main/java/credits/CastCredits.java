/*
 * Holds one person's details as Gson parses them from JSON. Each private field is filled from the
 * key named in its SerializedName, and a plain getter reads it back.
 */
package credits;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One cast member's details (TMDB person shape), shown on the cast details screen. */
public class CastCredits {
    /**
     * A missing id key leaves 0, and missing string keys leave null, so callers should check what
     * the getters return before showing it.
     */
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("biography")
    private String biography;

    @Expose
    @SerializedName("birthday")
    private String birthday;

    @Expose
    @SerializedName("place_of_birth")
    private String placeOfBirth;

    @Expose
    @SerializedName("profile_path")
    private String profilePath;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBiography() {
        return biography;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public String getProfilePath() {
        return profilePath;
    }
}
