/*
 * Carries one account's data from the auth JSON into the app and across Android components. Gson
 * fills the fields by their serialized names, and the Parcel constructor and writeToParcel copy
 * them field by field in one fixed order. CREATOR lets the framework rebuild an instance from a
 * Parcel. Three list fields travel behind a presence byte, so null and empty lists stay apart
 * after a round trip. Setters exist only for id, name, email, avatar, premium, premiumManual and
 * expiredIn; every other field is read-only once parsed.
 */
package com.obdaza.data.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import model.Profile;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user as the auth endpoints return it; UserPrefs keeps a copy.
 */
public class UserAuthInfo implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("role")
    private String role;

    /** Payment provider of the subscription ("paypal", "stripe"). */
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    @Expose
    @SerializedName("avatar_url")
    private String avatarUrl;

    /**
     * Declared as a raw List, so Gson fills it with generic values such as strings, doubles and
     * maps rather than a typed model.
     */
    @Expose
    @SerializedName("avatar_list")
    private List avatarList;

    @Expose
    @SerializedName("account_type")
    private String accountType;

    @Expose
    @SerializedName("plan_name")
    private String planName;

    /**
     * Primitive ints such as premium stay at 0 when the key is absent, so 0 cannot tell "not sent"
     * apart from "sent as 0".
     */
    @Expose
    @SerializedName("premium")
    private int premium;

    @Expose
    @SerializedName("premium_manual")
    private int premiumManual;

    @Expose
    @SerializedName("premium_flag")
    private int premiumFlag;

    @Expose
    @SerializedName("expired_in")
    private String expiredIn;

    @Expose
    @SerializedName("expiry_date")
    private String expiryDate;

    @Expose
    @SerializedName("email_verified")
    private int emailVerified;

    @Expose
    @SerializedName("active")
    private int active;

    @Expose
    @SerializedName("verified")
    private int verified;

    @Expose
    @SerializedName("coins")
    private int coins;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("devices")
    private List<device.DeviceInfoBuilder> devices;

    @Expose
    @SerializedName("profiles")
    private List<Profile> profiles;

    public UserAuthInfo() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected UserAuthInfo(Parcel in) {
        // readValue restores the type tag that writeValue wrote, so a null id comes back null.
        // Each read must match the write at the same position, or every following field is read
        // from the wrong bytes.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        email = in.readString();
        role = in.readString();
        type = in.readString();
        avatar = in.readString();
        avatarUrl = in.readString();
        // A 0 byte means the list was null when written; a 1 means writeList data follows, so an
        // empty list comes back as an empty ArrayList rather than null.
        if (in.readByte() == 0) {
            avatarList = null;
        } else {
            avatarList = new ArrayList<>();
            // readList appends into the new list, using the given class loader to rebuild each
            // element.
            in.readList(avatarList, UserAuthInfo.class.getClassLoader());
        }
        accountType = in.readString();
        planName = in.readString();
        premium = in.readInt();
        premiumManual = in.readInt();
        premiumFlag = in.readInt();
        expiredIn = in.readString();
        expiryDate = in.readString();
        emailVerified = in.readInt();
        active = in.readInt();
        verified = in.readInt();
        coins = in.readInt();
        message = in.readString();
        if (in.readByte() == 0) {
            devices = null;
        } else {
            devices = new ArrayList<>();
            in.readList(devices, UserAuthInfo.class.getClassLoader());
        }
        if (in.readByte() == 0) {
            profiles = null;
        } else {
            profiles = new ArrayList<>();
            in.readList(profiles, Profile.class.getClassLoader());
        }
    }

    /**
     * Parcel and Bundle look up this public static CREATOR field by name to rebuild the object;
     * newArray serves typed arrays.
     */
    public static final Creator<UserAuthInfo> CREATOR = new Creator<UserAuthInfo>() {
        @Override
        public UserAuthInfo createFromParcel(Parcel in) {
            return new UserAuthInfo(in);
        }

        @Override
        public UserAuthInfo[] newArray(int size) {
            return new UserAuthInfo[size];
        }
    };

    @Override
    public final int describeContents() {
        // Returning 0 declares that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes in exactly the order the Parcel constructor reads: id, six strings, avatarList,
        // accountType through message, devices, then profiles. A new field must go at the same
        // position in both methods.
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(role);
        dest.writeString(type);
        dest.writeString(avatar);
        dest.writeString(avatarUrl);
        // The presence byte comes first so the reader can tell null from an empty list; devices
        // and profiles below use the same scheme.
        if (avatarList == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(avatarList);
        }
        dest.writeString(accountType);
        dest.writeString(planName);
        dest.writeInt(premium);
        dest.writeInt(premiumManual);
        dest.writeInt(premiumFlag);
        dest.writeString(expiredIn);
        dest.writeString(expiryDate);
        dest.writeInt(emailVerified);
        dest.writeInt(active);
        dest.writeInt(verified);
        dest.writeInt(coins);
        dest.writeString(message);
        if (devices == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(devices);
        }
        if (profiles == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(profiles);
        }
    }

    public final Integer getId() {
        return id;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getEmail() {
        return email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final String getRole() {
        return role;
    }

    public final String getType() {
        return type;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * Returns the field itself, so a caller that changes the list changes this object.
     */
    public final List getAvatarList() {
        return avatarList;
    }

    public final String getAccountType() {
        return accountType;
    }

    public final String getPlanName() {
        return planName;
    }

    public final int getPremium() {
        return premium;
    }

    public final void setPremium(int premium) {
        this.premium = premium;
    }

    public final int getPremiumManual() {
        return premiumManual;
    }

    public final void setPremiumManual(int premiumManual) {
        this.premiumManual = premiumManual;
    }

    public final int getPremiumFlag() {
        return premiumFlag;
    }

    public final String getExpiredIn() {
        return expiredIn;
    }

    public final void setExpiredIn(String expiredIn) {
        this.expiredIn = expiredIn;
    }

    public final String getExpiryDate() {
        return expiryDate;
    }

    public final int getEmailVerified() {
        return emailVerified;
    }

    public final int getActive() {
        return active;
    }

    public final int getVerified() {
        return verified;
    }

    public final int getCoins() {
        return coins;
    }

    public final String getMessage() {
        return message;
    }

    /**
     * Returns null when the JSON had no devices or the parcel carried a 0 presence byte.
     */
    public final List<device.DeviceInfoBuilder> getDevices() {
        return devices;
    }

    public final List<Profile> getProfiles() {
        return profiles;
    }
}
