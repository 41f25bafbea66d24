/*
 * Holds one TV network's five fields as Gson fills them from JSON, and copies them through a
 * Parcel in a fixed order. toString returns the name, so any component that displays objects
 * through toString shows the network's name.
 */
package com.obdaza.data.model.networks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A TV network (id, name, logo).
 */
public class Network implements Parcelable {

    /**
     * id is a primitive int: an absent key gives 0, and it crosses the Parcel with
     * writeInt/readInt. networkId, by contrast, is a boxed Integer that can stay null through
     * writeValue/readValue.
     */
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("network_id")
    private Integer networkId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    @Expose
    @SerializedName("logo_url")
    private String logoUrl;

    public Network() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Network(Parcel in) {
        // The reads mirror writeToParcel one for one: an int, an Integer, then three Strings.
        // Changing one method without the other shifts every later field.
        id = in.readInt();
        networkId = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        imageUrl = in.readString();
        logoUrl = in.readString();
    }

    public static final Creator<Network> CREATOR = new Creator<Network>() {
        @Override
        public Network createFromParcel(Parcel in) {
            return new Network(in);
        }

        @Override
        public Network[] newArray(int size) {
            return new Network[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeValue(networkId);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeString(logoUrl);
    }

    public final int getId() {
        return id;
    }

    public final Integer getNetworkId() {
        return networkId;
    }

    public final String getName() {
        return name;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getLogoUrl() {
        return logoUrl;
    }

    /**
     * The name, as the spinners that list these show it.
     */
    @Override
    public final String toString() {
        // Returns null when the JSON had no name.
        return name;
    }
}
