/*
 * Holds an upcoming-title record that Gson fills from JSON keys such as title, tmdb_id and
 * release_date, and carries it through a Parcel. The Parcel constructor and writeToParcel list the
 * fields in the same order, and that order must stay matched. The two nullable Integers, id and
 * views, travel as a presence byte followed by the int only when one is present. The link field is
 * read by Gson but never parceled, so it is null after a parcel round trip.
 */
package com.obdaza.data.model.upcoming;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Upcoming implements Parcelable {
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Declared as Object, so Gson fills it with a string, number, boolean, list or map, depending
     * on the JSON value.
     */
    @Expose
    @SerializedName("link")
    private Object link;
    @Expose
    @SerializedName("trailer_id")
    private String trailerId;
    @Expose
    @SerializedName("backdrop_path")
    private String backdropPath;
    @Expose
    @SerializedName("genre")
    private String genre;
    @Expose
    @SerializedName("tmdb_id")
    private String tmdbId;
    @Expose
    @SerializedName("views")
    private Integer views;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("overview")
    private String overview;
    @Expose
    @SerializedName("release_date")
    private String releaseDate;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("poster_path")
    private String posterPath;

    @Expose
    @SerializedName("id")
    private Integer id;

    public Upcoming(Parcel in) {
        // A 0 byte marks a null id; any other byte means an int follows. For example, an id of 42
        // arrives as byte 1 and then int 42, and a null id arrives as byte 0 alone.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        tmdbId = in.readString();
        title = in.readString();
        overview = in.readString();
        posterPath = in.readString();
        backdropPath = in.readString();
        genre = in.readString();
        trailerId = in.readString();
        releaseDate = in.readString();
        // Uses the same presence-byte scheme as id, placed after releaseDate to mirror the write
        // order.
        if (in.readByte() == 0) {
            views = null;
        } else {
            views = in.readInt();
        }
        createdAt = in.readString();
        updatedAt = in.readString();
    }

    public static final Creator<Upcoming> CREATOR = new Creator<Upcoming>() {
        @Override
        public final Upcoming createFromParcel(Parcel in) {
            return new Upcoming(in);
        }

        @Override
        public final Upcoming[] newArray(int size) {
            return new Upcoming[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // writeInt takes a primitive, so passing a null Integer would throw on unboxing; the flag
        // byte lets null survive the round trip.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(tmdbId);
        dest.writeString(title);
        dest.writeString(overview);
        dest.writeString(posterPath);
        dest.writeString(backdropPath);
        dest.writeString(genre);
        dest.writeString(trailerId);
        dest.writeString(releaseDate);
        // Must come after releaseDate and before createdAt, the position the Parcel constructor
        // reads it from.
        if (views == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(views);
        }
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
    }

    public final String getTitle() {
        return title;
    }

    public final String getTrailerId() {
        return trailerId;
    }

    public final String getBackdropPath() {
        return backdropPath;
    }

    public final String getGenre() {
        return genre;
    }

    public final Integer getId() {
        return id;
    }

    public final String getPosterPath() {
        return posterPath;
    }

    public final String getReleaseDate() {
        return releaseDate;
    }

    public final String getOverview() {
        return overview;
    }
}
