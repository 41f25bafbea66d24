/*
 * Holds one season as Gson reads it from the API and as it travels between screens as a
 * Parcelable. writeToParcel and the Parcel constructor must write and read the same fields in the
 * same order, or every later field is read from the wrong bytes. The three episode getters all
 * return the same episodes field, and getTitle returns seasonNumber.
 */
package seasons;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import episodes.MediaItem2;

import java.util.ArrayList;
import java.util.List;

/**
 * A season of a serie or anime and its episodes.
 */
public class MediaSeason implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("season_number")
    private String seasonNumber;

    @Expose
    @SerializedName("season_key")
    private String seasonKey;

    @Expose
    @SerializedName("cover")
    private String cover;

    /** The season's episodes; callers read them as getEpisodes, getItems and getMediaItems. */
    @Expose
    @SerializedName("episodes")
    private List<MediaItem2> episodes;

    public MediaSeason() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected MediaSeason(Parcel in) {
        // readValue pairs with writeValue, which writes a type tag first, so a null id comes back
        // as null.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        seasonNumber = in.readString();
        seasonKey = in.readString();
        cover = in.readString();
        // This reads the marker byte that writeToParcel writes. 0 means the list was null, so null
        // stays null instead of turning into an empty list.
        if (in.readByte() == 0) {
            episodes = null;
        } else {
            episodes = new ArrayList<>();
            // readList uses MediaItem2's class loader to rebuild each episode and adds them into
            // the fresh list.
            in.readList(episodes, MediaItem2.class.getClassLoader());
        }
    }

    public static final Creator<MediaSeason> CREATOR = new Creator<MediaSeason>() {
        @Override
        public MediaSeason createFromParcel(Parcel in) {
            return new MediaSeason(in);
        }

        @Override
        public MediaSeason[] newArray(int size) {
            return new MediaSeason[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(seasonNumber);
        dest.writeString(seasonKey);
        dest.writeString(cover);
        // The marker goes before the list so the reader knows whether a list follows. A null list
        // writes nothing after the 0.
        if (episodes == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(episodes);
        }
    }

    public final Integer getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    /** The season's number, which the anime screen's season picker hands on as the season's title. */
    public final String getTitle() {
        return seasonNumber;
    }

    public final String getSeasonNumber() {
        return seasonNumber;
    }

    public final String getSeasonKey() {
        return seasonKey;
    }

    public final String getCover() {
        return cover;
    }

    public final List<MediaItem2> getEpisodes() {
        return episodes;
    }

    public final List<MediaItem2> getItems() {
        return episodes;
    }

    public final List<MediaItem2> getMediaItems() {
        return episodes;
    }

    /**
     * The name, as the spinners that list these show it.
     */
    @Override
    public final String toString() {
        // Null when the JSON had no name.
        return name;
    }
}
