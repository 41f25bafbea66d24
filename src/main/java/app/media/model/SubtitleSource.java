/*
 * Holds one subtitle source read by Gson, with its name, server, link, type, language and a
 * numeric zip field.
 */
package app.media.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SubtitleSource {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("server")
    @Expose
    private String server;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("lang")
    @Expose
    private String language;
    /**
     * As a primitive int, zip reads as 0 when the JSON has no zip key, never null.
     */
    @SerializedName("zip")
    @Expose
    private int    zip;

    public final String getLanguage() {
        return language;
    }

    public final String getLink() {
        return link;
    }

    public final String getType() {
        return type;
    }

    public final int getZip() {
        return zip;
    }

    /**
     * Printing the object shows the language code or name held in language.
     */
    @Override
    public final String toString() {
        return language;
    }
}
