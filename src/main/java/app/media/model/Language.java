/*
 * Holds one language entry read by Gson, with its native name, English name and ISO 639-1 code.
 */
package app.media.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Language {
    @SerializedName("name")
    @Expose
    private String nativeName;
    @SerializedName("english_name")
    @Expose
    private String englishName;
    @SerializedName("iso_639_1")
    @Expose
    private String isoCode;

    public final String getEnglishName() {
        return englishName;
    }

    /**
     * Printing the object or joining it into a string shows the English name; it is null if the
     * JSON had no english_name key.
     */
    @NonNull
    @Override
    public final String toString() {
        return englishName;
    }
}
