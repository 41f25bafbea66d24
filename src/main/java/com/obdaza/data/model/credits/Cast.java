/*
 * Describes one person credited on a movie or serie. Gson fills it from eight JSON keys, and it is
 * copied across Android components as a Parcelable. The Parcel constructor and writeToParcel
 * handle the same fields in the same order, and instances are read-only once built.
 */
package com.obdaza.data.model.credits;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A cast member of a movie or serie.
 */
public class Cast implements Parcelable {

    /**
     * id, gender and views are primitive ints, so an absent or null JSON key leaves them at 0.
     */
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("character")
    private String character;

    @Expose
    @SerializedName("profile_path")
    private String profilePath;

    @Expose
    @SerializedName("biography")
    private String biography;

    @Expose
    @SerializedName("birthday")
    private String birthday;

    @Expose
    @SerializedName("gender")
    private int gender;

    @Expose
    @SerializedName("views")
    private int views;

    public Cast() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Cast(Parcel in) {
        // Reads must follow writeToParcel's order exactly: id, five strings, gender, then views. A
        // field added on one side only shifts every later value.
        id = in.readInt();
        name = in.readString();
        character = in.readString();
        profilePath = in.readString();
        biography = in.readString();
        birthday = in.readString();
        gender = in.readInt();
        views = in.readInt();
    }

    public static final Creator<Cast> CREATOR = new Creator<Cast>() {
        @Override
        public Cast createFromParcel(Parcel in) {
            return new Cast(in);
        }

        @Override
        public Cast[] newArray(int size) {
            return new Cast[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Strings may be null; writeString records that, so the getters return null again after
        // unparceling.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(character);
        dest.writeString(profilePath);
        dest.writeString(biography);
        dest.writeString(birthday);
        dest.writeInt(gender);
        dest.writeInt(views);
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getCharacter() {
        return character;
    }

    public final String getProfilePath() {
        return profilePath;
    }

    public final String getBiography() {
        return biography;
    }

    public final String getBirthday() {
        return birthday;
    }

    /**
     * Returns the raw integer from the JSON; nothing here maps it to a label.
     */
    public final int getGender() {
        return gender;
    }

    public final int getViews() {
        return views;
    }
}
