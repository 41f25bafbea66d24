/*
 * Holds one ad entry as Gson reads it from JSON. Each field is bound by @SerializedName to the
 * JSON key of the same name, so renaming a Java field does not change the wire format.
 */
package ad;

import com.google.gson.annotations.SerializedName;

public final class AdInfo2 {
    @SerializedName("id")
    private int id;
    @SerializedName("link")
    private String link;
    @SerializedName("customVast")
    private int customVast;
    /**
     * Kept as the string the JSON gives; nothing here parses it into a time.
     */
    @SerializedName("duration")
    private String duration;
    @SerializedName("clickThroughUrl")
    private String clickThroughUrl;

    public final String getClickThroughUrl() {
        return clickThroughUrl;
    }

    public final int getCustomVast() {
        return customVast;
    }

    public final String getDuration() {
        return duration;
    }

    /**
     * There is a getter but no setter, so id is filled only when Gson deserializes the object.
     */
    public final int getId() {
        return id;
    }

    public final String getLink() {
        return link;
    }

    public final void setClickThroughUrl(String clickThroughUrl) {
        this.clickThroughUrl = clickThroughUrl;
    }

    public final void setCustomVast(int customVast) {
        this.customVast = customVast;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final void setLink(String link) {
        this.link = link;
    }
}
