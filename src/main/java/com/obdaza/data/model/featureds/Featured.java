/*
 * Holds one featured entry's three ids and four text fields, filled by Gson from the JSON keys in
 * each @SerializedName, and lets the entry travel between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel handle the same seven fields in the same order, so adding
 * or moving a field means changing both methods together. The getters only return the stored
 * fields.
 */
package com.obdaza.data.model.featureds;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item of the home featured slider.
 */
public class Featured implements Parcelable {

    /**
     * id, featuredId and itemId are boxed Integers, so a key missing from the JSON stays null
     * rather than becoming 0, and writeValue/readValue carry that null across a Parcel unchanged.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("featured_id")
    private Integer featuredId;

    @Expose
    @SerializedName("item_id")
    private Integer itemId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("poster_path")
    private String posterPath;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("type")
    private String type;

    public Featured() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Featured(Parcel in) {
        // Each read must match writeToParcel's write in position and kind: readValue for the three
        // Integers, then readString for the four Strings. A mismatch anywhere shifts every later
        // field.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        featuredId = (Integer) in.readValue(Integer.class.getClassLoader());
        itemId = (Integer) in.readValue(Integer.class.getClassLoader());
        title = in.readString();
        posterPath = in.readString();
        link = in.readString();
        type = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild Featured objects, and
     * arrays of them, from a Parcel.
     */
    public static final Creator<Featured> CREATOR = new Creator<Featured>() {
        @Override
        public Featured createFromParcel(Parcel in) {
            return new Featured(in);
        }

        @Override
        public Featured[] newArray(int size) {
            return new Featured[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(featuredId);
        dest.writeValue(itemId);
        dest.writeString(title);
        dest.writeString(posterPath);
        dest.writeString(link);
        dest.writeString(type);
    }

    public final Integer getId() {
        return id;
    }

    public final Integer getFeaturedId() {
        return featuredId;
    }

    public final Integer getItemId() {
        return itemId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getPosterPath() {
        return posterPath;
    }

    public final String getLink() {
        return link;
    }

    public final String getType() {
        return type;
    }
}
