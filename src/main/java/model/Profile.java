/*
 * Holds one profile's id, owning user id, name and avatar, filled either by Gson from the exposed
 * JSON keys or through the setters. It can be passed between components as a Parcelable. The
 * parcel constructor and writeToParcel must handle the fields in the same order. The Integer
 * fields go through writeValue and readValue, so a null id or user id survives the round trip.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A profile of the signed-in account (the users' profile picker lists them).
 */
public class Profile implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("user_id")
    private Integer userId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    public Profile() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Profile(Parcel in) {
        // readValue with Integer's class loader gives back null when null was written, which
        // readInt could not.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        userId = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        avatar = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild a Profile from a parcel, and newArray
     * only allocates an empty array.
     */
    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            return new Profile(in);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor, so a new field must go at the
        // same position in both.
        dest.writeValue(id);
        dest.writeValue(userId);
        dest.writeString(name);
        dest.writeString(avatar);
    }

    public final Integer getId() {
        return id;
    }

    public final Integer getUserId() {
        return userId;
    }

    public final String getName() {
        return name;
    }

    public final String getAvatar() {
        return avatar;
    }

    /** Setters under the names the stored current profile (prefs.UserPrefs) fills it by. */
    public final void setProfileId(Integer id) {
        this.id = id;
    }

    public final void setUserId(Integer userId) {
        this.userId = userId;
    }

    public final void setProfileName(String name) {
        this.name = name;
    }

    public final void setProfileAvatar(String avatar) {
        this.avatar = avatar;
    }
}
