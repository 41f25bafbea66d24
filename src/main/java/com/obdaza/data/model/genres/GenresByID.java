/*
 * Holds three lists from one server response, two of Genre and one of Network, and carries them
 * across a Parcel. Each list is written as a presence byte followed, when the list is not null, by
 * the list itself. The Parcel constructor reads the same three pairs in the same order, so a null
 * list and an empty list survive a round trip as different values.
 */
package com.obdaza.data.model.genres;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdaza.data.model.networks.Network;

import java.util.ArrayList;
import java.util.List;

/**
 * The genres (and networks) lists the genre pickers load.
 */
public class GenresByID implements Parcelable {

    @Expose
    @SerializedName("genres")
    private List<Genre> genres;

    @Expose
    @SerializedName("genre_items")
    private List<Genre> genreItems;

    @Expose
    @SerializedName("networks")
    private List<Network> networks;

    public GenresByID() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected GenresByID(Parcel in) {
        // A 0 byte means writeToParcel saw null, and any other byte means a list follows. Example:
        // genres null, genreItems with two genres and networks empty are written as 0, 1 plus the
        // list, and 1 plus an empty list, and read back as null, two genres and an empty list.
        if (in.readByte() == 0) {
            genres = null;
        } else {
            genres = new ArrayList<>();
            // The Genre class loader lets readList resolve the Genre class recorded for each
            // Parcelable element; the networks list uses the Network loader for the same reason.
            in.readList(genres, Genre.class.getClassLoader());
        }
        if (in.readByte() == 0) {
            genreItems = null;
        } else {
            genreItems = new ArrayList<>();
            in.readList(genreItems, Genre.class.getClassLoader());
        }
        if (in.readByte() == 0) {
            networks = null;
        } else {
            networks = new ArrayList<>();
            in.readList(networks, Network.class.getClassLoader());
        }
    }

    public static final Creator<GenresByID> CREATOR = new Creator<GenresByID>() {
        @Override
        public GenresByID createFromParcel(Parcel in) {
            return new GenresByID(in);
        }

        @Override
        public GenresByID[] newArray(int size) {
            return new GenresByID[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        if (genres == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(genres);
        }
        if (genreItems == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(genreItems);
        }
        if (networks == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(networks);
        }
    }

    /**
     * The getters return the held list itself, not a copy, so a caller that adds or removes items
     * changes this object.
     */
    public final List<Genre> getGenres() {
        return genres;
    }

    public final List<Genre> getGenreItems() {
        return genreItems;
    }

    public final List<Network> getNetworks() {
        return networks;
    }
}
