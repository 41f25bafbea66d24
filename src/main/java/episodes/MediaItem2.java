/*
 * Holds one episode or stream entry parsed by Gson, with its video links as EpisodeModel objects
 * and an optional nested list of further MediaItem2 entries, and passes it between Android
 * components as a Parcelable. Nullable numbers are boxed Integers written with writeValue, so a
 * missing id stays null after parcelling, while the int flags fall back to 0. A presence byte
 * comes before each list, so a null list and an empty list come back distinct. getSeason and
 * getEpisode turn stored text into ints on each call.
 */
package episodes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * An episode of a season (or a stream item), with its video links.
 */
public class MediaItem2 implements Parcelable {

    /**
     * Boxed so that an id absent from the JSON is null rather than 0; a caller that unboxes it to
     * int gets a NullPointerException when it is null.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("episode_id")
    private Integer episodeId;

    @Expose
    @SerializedName("episode_number")
    private Integer episodeNumber;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("episode_name")
    private String episodeName;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("overview")
    private String overview;

    @Expose
    @SerializedName("still_path")
    private String stillPath;

    @Expose
    @SerializedName("poster_src")
    private String posterSrc;

    @Expose
    @SerializedName("poster")
    private String poster;

    @Expose
    @SerializedName("slug")
    private String slug;

    @Expose
    @SerializedName("quality")
    private String quality;

    @Expose
    @SerializedName("vote_average")
    private String voteAverage;

    @Expose
    @SerializedName("vote_count")
    private Integer voteCount;

    /**
     * Plain ints, unlike the Integer fields above: an absent key reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    @Expose
    @SerializedName("skip_recap")
    private int skipRecap;

    @Expose
    @SerializedName("skip_intro")
    private int skipIntro;

    @Expose
    @SerializedName("rating")
    private String rating;

    @Expose
    @SerializedName("runtime")
    private Integer runtime;

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("stream_status")
    private int streamStatus;

    @Expose
    @SerializedName("enable_stream")
    private int enableStream;

    @Expose
    @SerializedName("anime_season_id")
    private String animeSeasonId;

    @Expose
    @SerializedName("anime_episode_id")
    private String animeEpisodeId;

    /**
     * Stored as text; getSeason and getEpisode convert it each time they are called.
     */
    @Expose
    @SerializedName("season")
    private String season;

    @Expose
    @SerializedName("episode")
    private String episode;

    @Expose
    @SerializedName("server_id")
    private Integer serverId;

    @Expose
    @SerializedName("enable_download")
    private int enableDownload;

    @Expose
    @SerializedName("air_date")
    private String airDate;

    /** The episode's video links; callers read them as getVideos, getEpisodes, getLinks, getStreams and getSources. */
    @Expose
    @SerializedName("videos")
    private List<EpisodeModel> videos;

    /**
     * The elements have this same type, so entries can nest to any depth, and writeList parcels
     * each level in turn.
     */
    @Expose
    @SerializedName("items")
    private List<MediaItem2> items;

    public MediaItem2() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected MediaItem2(Parcel in) {
        // readValue pairs with writeValue, which records a type tag before the value, so a null
        // that was written reads back as null.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        episodeId = (Integer) in.readValue(Integer.class.getClassLoader());
        episodeNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        episodeName = in.readString();
        title = in.readString();
        overview = in.readString();
        stillPath = in.readString();
        posterSrc = in.readString();
        poster = in.readString();
        slug = in.readString();
        quality = in.readString();
        voteAverage = in.readString();
        voteCount = (Integer) in.readValue(Integer.class.getClassLoader());
        // From here on, the int and boxed reads interleave exactly as in writeToParcel; using
        // readInt where readValue belongs misreads every later value.
        skipRecap = in.readInt();
        skipIntro = in.readInt();
        rating = in.readString();
        runtime = (Integer) in.readValue(Integer.class.getClassLoader());
        status = in.readInt();
        streamStatus = in.readInt();
        enableStream = in.readInt();
        animeSeasonId = in.readString();
        animeEpisodeId = in.readString();
        season = in.readString();
        episode = in.readString();
        serverId = (Integer) in.readValue(Integer.class.getClassLoader());
        enableDownload = in.readInt();
        airDate = in.readString();
        // A 0 byte means the list was null when written; otherwise readList adds each
        // EpisodeModel, found through its class loader, to a fresh ArrayList, so an empty list
        // comes back empty rather than null.
        if (in.readByte() == 0) {
            videos = null;
        } else {
            videos = new ArrayList<>();
            in.readList(videos, EpisodeModel.class.getClassLoader());
        }
        // Nested entries use the same scheme, and each element is rebuilt through MediaItem2's
        // CREATOR, so a deep tree is read recursively.
        if (in.readByte() == 0) {
            items = null;
        } else {
            items = new ArrayList<>();
            in.readList(items, MediaItem2.class.getClassLoader());
        }
    }

    /**
     * Android finds this public static field by name to unparcel instances, including the nested
     * ones inside items.
     */
    public static final Creator<MediaItem2> CREATOR = new Creator<MediaItem2>() {
        @Override
        public MediaItem2 createFromParcel(Parcel in) {
            return new MediaItem2(in);
        }

        @Override
        public MediaItem2[] newArray(int size) {
            return new MediaItem2[size];
        }
    };

    /**
     * This method is final, as is writeToParcel, so a subclass cannot change the parcel format; 0
     * means no file descriptors are written.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each boxed Integer with its type, so a null id survives, which writeInt
        // could not hold.
        dest.writeValue(id);
        dest.writeValue(episodeId);
        dest.writeValue(episodeNumber);
        dest.writeString(name);
        dest.writeString(episodeName);
        dest.writeString(title);
        dest.writeString(overview);
        dest.writeString(stillPath);
        dest.writeString(posterSrc);
        dest.writeString(poster);
        dest.writeString(slug);
        dest.writeString(quality);
        dest.writeString(voteAverage);
        dest.writeValue(voteCount);
        dest.writeInt(skipRecap);
        dest.writeInt(skipIntro);
        dest.writeString(rating);
        dest.writeValue(runtime);
        dest.writeInt(status);
        dest.writeInt(streamStatus);
        dest.writeInt(enableStream);
        dest.writeString(animeSeasonId);
        dest.writeString(animeEpisodeId);
        dest.writeString(season);
        dest.writeString(episode);
        dest.writeValue(serverId);
        dest.writeInt(enableDownload);
        dest.writeString(airDate);
        // Each list is preceded by a presence byte: 0 for null, or 1 followed by the elements,
        // matching the reads in the Parcel constructor. For example, a null videos and an empty
        // items give byte 0, then byte 1 and an empty list.
        if (videos == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // writeList passes each EpisodeModel to writeValue, which stores it as a Parcelable
            // together with its class name.
            dest.writeList(videos);
        }
        if (items == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(items);
        }
    }

    public final Integer getId() {
        return id;
    }

    public final Integer getEpisodeId() {
        return episodeId;
    }

    public final Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public final String getName() {
        return name;
    }

    public final String getEpisodeName() {
        return episodeName;
    }

    public final String getTitle() {
        return title;
    }

    public final String getOverview() {
        return overview;
    }

    public final String getStillPath() {
        return stillPath;
    }

    /**
     * Lets a caller replace the image path after parsing; stillPath and voteAverage are the only
     * fields with setters.
     */
    public final void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    public final String getPosterSrc() {
        return posterSrc;
    }

    public final String getPoster() {
        return poster;
    }

    public final String getSlug() {
        return slug;
    }

    public final String getQuality() {
        return quality;
    }

    public final String getVoteAverage() {
        return voteAverage;
    }

    public final void setVoteAverage(String voteAverage) {
        this.voteAverage = voteAverage;
    }

    public final Integer getVoteCount() {
        return voteCount;
    }

    public final int getSkipRecap() {
        return skipRecap;
    }

    public final int getSkipIntro() {
        return skipIntro;
    }

    public final String getRating() {
        return rating;
    }

    public final Integer getRuntime() {
        return runtime;
    }

    public final int getStatus() {
        return status;
    }

    public final int getStreamStatus() {
        return streamStatus;
    }

    public final int getEnableStream() {
        return enableStream;
    }

    public final String getAnimeSeasonId() {
        return animeSeasonId;
    }

    public final String getAnimeEpisodeId() {
        return animeEpisodeId;
    }

    /** The season id as a number (0 when absent); the player takes it as an int. */
    public final int getSeason() {
        // Parses the trimmed text, so " 3 " gives 3 and null or "" gives 0. Text that is blank
        // after trimming, such as " ", or that is not a whole number, such as "3a", throws
        // NumberFormatException.
        return season == null || season.isEmpty() ? 0 : Integer.parseInt(season.trim());
    }

    /** The episode id as a number (0 when absent); the player takes it as an int. */
    public final int getEpisode() {
        // Follows the same rules as getSeason: "12" gives 12, null gives 0, and " " or non-numeric
        // text throws NumberFormatException.
        return episode == null || episode.isEmpty() ? 0 : Integer.parseInt(episode.trim());
    }

    public final Integer getServerId() {
        return serverId;
    }

    public final int getEnableDownload() {
        return enableDownload;
    }

    public final String getAirDate() {
        return airDate;
    }

    /**
     * All five video getters return this same list object, not copies, so a change made through
     * one is seen through the others; the list is null when the JSON had no videos key.
     */
    public final List<EpisodeModel> getVideos() {
        return videos;
    }

    public final List<EpisodeModel> getEpisodes() {
        return videos;
    }

    public final List<EpisodeModel> getLinks() {
        return videos;
    }

    public final List<EpisodeModel> getStreams() {
        return videos;
    }

    public final List<EpisodeModel> getSources() {
        return videos;
    }

    /**
     * Null when the JSON had no items key, and an empty list when it held an empty array.
     */
    public final List<MediaItem2> getItems() {
        return items;
    }
}
