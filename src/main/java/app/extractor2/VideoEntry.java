/*
 * Gson model with exposed id and name fields, of which only id has a getter.
 */
package app.extractor2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VideoEntry {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    public final Integer getId() {
        return id;
    }
}
