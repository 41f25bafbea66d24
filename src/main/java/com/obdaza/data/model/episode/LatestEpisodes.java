/*
 * Carries one latest-episode entry from the JSON into list rows and between screens. Gson fills
 * the fields by their JSON keys, and the Parcel constructor and writeToParcel copy all twenty
 * fields in one fixed order. CREATOR rebuilds instances for the framework. Identifiers,
 * seasonNumber and premium are boxed Integers, so their absence survives as null, while
 * enableStream and resolvable are primitives that default to 0. The videos list uses a presence
 * byte so null and empty stay distinct, and no method changes a field after construction.
 */
package com.obdaza.data.model.episode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import episodes.EpisodeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the latest episodes lists (home rows, "latest episodes" screens): the episode,
 * its show and its first stream link.
 */
public class LatestEpisodes implements Parcelable {

    /**
     * Boxed so that a missing id stays null through Gson and through writeValue and readValue.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("episode_id")
    private Integer episodeId;

    @Expose
    @SerializedName("media_id")
    private Integer mediaId;

    @Expose
    @SerializedName("show_id")
    private Integer showId;

    @Expose
    @SerializedName("imdb_id")
    private String imdbId;

    @Expose
    @SerializedName("season_number")
    private Integer seasonNumber;

    @Expose
    @SerializedName("episode_name")
    private String episodeName;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("slug")
    private String slug;

    @Expose
    @SerializedName("premium")
    private Integer premium;

    /**
     * Primitive int: an absent key gives 0, the same value as an explicit 0.
     */
    @Expose
    @SerializedName("enable_stream")
    private int enableStream;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("episode_link")
    private String episodeLink;

    @Expose
    @SerializedName("stream_link")
    private String streamLink;

    @Expose
    @SerializedName("base_video_url")
    private String baseVideoUrl;

    /** "1" when the link is an embed page. */
    @Expose
    @SerializedName("embed")
    private String embed;

    @Expose
    @SerializedName("resolvable")
    private int resolvable;

    @Expose
    @SerializedName("header")
    private String header;

    @Expose
    @SerializedName("user_agent")
    private String userAgent;

    /**
     * Gson takes the element type EpisodeModel from the generic signature when parsing.
     */
    @Expose
    @SerializedName("videos")
    private List<EpisodeModel> videos;

    public LatestEpisodes() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected LatestEpisodes(Parcel in) {
        // Boxed fields use readValue, which reads the type tag writeValue wrote and returns null
        // for a null tag. The order must match writeToParcel line for line, or later fields get
        // shifted bytes.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        episodeId = (Integer) in.readValue(Integer.class.getClassLoader());
        mediaId = (Integer) in.readValue(Integer.class.getClassLoader());
        showId = (Integer) in.readValue(Integer.class.getClassLoader());
        imdbId = in.readString();
        seasonNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        episodeName = in.readString();
        type = in.readString();
        slug = in.readString();
        premium = (Integer) in.readValue(Integer.class.getClassLoader());
        enableStream = in.readInt();
        link = in.readString();
        episodeLink = in.readString();
        streamLink = in.readString();
        baseVideoUrl = in.readString();
        embed = in.readString();
        resolvable = in.readInt();
        header = in.readString();
        userAgent = in.readString();
        // Byte 0 rebuilds null; byte 1 rebuilds a list, empty included, by appending elements with
        // EpisodeModel's class loader.
        if (in.readByte() == 0) {
            videos = null;
        } else {
            videos = new ArrayList<>();
            in.readList(videos, EpisodeModel.class.getClassLoader());
        }
    }

    public static final Creator<LatestEpisodes> CREATOR = new Creator<LatestEpisodes>() {
        @Override
        public LatestEpisodes createFromParcel(Parcel in) {
            return new LatestEpisodes(in);
        }

        @Override
        public LatestEpisodes[] newArray(int size) {
            return new LatestEpisodes[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order is four boxed ids, imdbId, seasonNumber, three strings, premium, enableStream,
        // five strings, resolvable, two strings, then videos; keep the constructor in step with
        // any change here.
        dest.writeValue(id);
        dest.writeValue(episodeId);
        dest.writeValue(mediaId);
        dest.writeValue(showId);
        dest.writeString(imdbId);
        dest.writeValue(seasonNumber);
        dest.writeString(episodeName);
        dest.writeString(type);
        dest.writeString(slug);
        dest.writeValue(premium);
        dest.writeInt(enableStream);
        dest.writeString(link);
        dest.writeString(episodeLink);
        dest.writeString(streamLink);
        dest.writeString(baseVideoUrl);
        dest.writeString(embed);
        dest.writeInt(resolvable);
        dest.writeString(header);
        dest.writeString(userAgent);
        // The presence byte comes before the list; for an empty list the byte is 1 and writeList
        // writes a size of 0.
        if (videos == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(videos);
        }
    }

    public final Integer getId() {
        return id;
    }

    public final Integer getEpisodeId() {
        return episodeId;
    }

    public final Integer getMediaId() {
        return mediaId;
    }

    public final Integer getShowId() {
        return showId;
    }

    public final String getImdbId() {
        return imdbId;
    }

    public final Integer getSeasonNumber() {
        return seasonNumber;
    }

    public final String getEpisodeName() {
        return episodeName;
    }

    public final String getType() {
        return type;
    }

    public final String getSlug() {
        return slug;
    }

    /**
     * May return null when the JSON had no premium key, so unboxing it to int without a check
     * throws a NullPointerException.
     */
    public final Integer getPremium() {
        return premium;
    }

    public final int getEnableStream() {
        return enableStream;
    }

    public final String getLink() {
        return link;
    }

    public final String getEpisodeLink() {
        return episodeLink;
    }

    public final String getStreamLink() {
        return streamLink;
    }

    public final String getBaseVideoUrl() {
        return baseVideoUrl;
    }

    public final String getEmbed() {
        return embed;
    }

    public final int getResolvable() {
        return resolvable;
    }

    public final String getHeader() {
        return header;
    }

    public final String getUserAgent() {
        return userAgent;
    }

    /**
     * Returns the field itself, not a copy, and may be null.
     */
    public final List<EpisodeModel> getVideos() {
        return videos;
    }
}
