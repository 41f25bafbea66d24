/*
 * Carries one media item from JSON to the screens. Gson fills the annotated fields from the API's
 * keys; getters and a few setters expose them; the Parcelable methods let the object travel in
 * Intents and Bundles. writeToParcel and the Parcel constructor must stay in lock-step, field by
 * field in one fixed order, because a Parcel stores values without names. Lists are handed out as
 * the stored objects, so a caller that changes one changes this Media too.
 */
package com.obdaza.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdaza.data.model.certifications.Certification;
import com.obdaza.data.model.genres.Genre;

import app.media.model.SubtitleSource;
import downloads.DownloadInfo2;
import episodes.EpisodeModel;
import seasons.MediaSeason;

import java.util.ArrayList;
import java.util.List;

/**
 * A movie, serie, anime or live channel as the API serves it (details, lists, search), and the base
 * of the local entities (Animes, Download, History, AddedSearch, Series, Stream).
 */
public class Media implements Parcelable {

    /**
     * Kept as a String: Gson reads a JSON number such as 123 into this field as the text "123".
     */
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("tmdb_id")
    private String tmdbId;

    @Expose
    @SerializedName("imdb_id")
    private String imdbId;

    @Expose
    @SerializedName("imdb_external_id")
    private String imdbExternalId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("media_title")
    private String mediaTitle;

    @Expose
    @SerializedName("overview")
    private String overview;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("poster_path")
    private String posterPath;

    @Expose
    @SerializedName("poster_url")
    private String posterUrl;

    @Expose
    @SerializedName("backdrop_path")
    private String backdropPath;

    @Expose
    @SerializedName("backdrop_url")
    private String backdropUrl;

    @Expose
    @SerializedName("preview_path")
    private String previewPath;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    @Expose
    @SerializedName("trailer_id")
    private String trailerId;

    @Expose
    @SerializedName("trailer_url")
    private String trailerUrl;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("type_label")
    private String typeLabel;

    @Expose
    @SerializedName("media_type")
    private String mediaType;

    @Expose
    @SerializedName("subtitle")
    private String subtitle;

    @Expose
    @SerializedName("subtitle_url")
    private String subtitleUrl;

    @Expose
    @SerializedName("release_date")
    private String releaseDate;

    /**
     * Boxed so that a missing or null JSON value stays null. It is also the one field parceled
     * with writeValue, which can carry that null.
     */
    @Expose
    @SerializedName("release_year")
    private Integer releaseYear;

    @Expose
    @SerializedName("runtime")
    private String runtime;

    @Expose
    @SerializedName("duration")
    private String duration;

    @Expose
    @SerializedName("views")
    private String views;

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("language")
    private String language;

    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("details")
    private String details;

    @Expose
    @SerializedName("genre_name")
    private String genreName;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("external_link")
    private String externalLink;

    @Expose
    @SerializedName("link_id")
    private String linkId;

    @Expose
    @SerializedName("embed")
    private String embed;

    @Expose
    @SerializedName("server")
    private String server;

    @Expose
    @SerializedName("hosts")
    private String hosts;

    @Expose
    @SerializedName("referer")
    private String referer;

    @Expose
    @SerializedName("stream_url")
    private String streamUrl;

    @Expose
    @SerializedName("external_id")
    private String externalId;

    @Expose
    @SerializedName("file_path")
    private String filePath;

    /**
     * Primitive int flags: a key absent from the JSON leaves 0, so a missing flag reads the same
     * as an explicit 0.
     */
    @Expose
    @SerializedName("premium")
    private int premium;

    @Expose
    @SerializedName("premium_access")
    private int premiumAccess;

    @Expose
    @SerializedName("vip")
    private int vip;

    @Expose
    @SerializedName("badge_flag")
    private int badgeFlag;

    @Expose
    @SerializedName("extra_badge_flag")
    private int extraBadgeFlag;

    @Expose
    @SerializedName("enable_stream")
    private int enableStream;

    @Expose
    @SerializedName("enable_ads_unlock")
    private int enableAdsUnlock;

    @Expose
    @SerializedName("stream_status")
    private int streamStatus;

    @Expose
    @SerializedName("review_status")
    private int reviewStatus;

    @Expose
    @SerializedName("quality_flag")
    private int qualityFlag;

    @Expose
    @SerializedName("link_type")
    private int linkType;

    @Expose
    @SerializedName("start_seconds")
    private int startSeconds;

    @Expose
    @SerializedName("end_seconds")
    private int endSeconds;

    @Expose
    @SerializedName("downloadable")
    private int downloadable;

    @Expose
    @SerializedName("over_all_poster")
    private String overAllPoster;

    /**
     * Primitive floats likewise stay 0.0f when the key is missing.
     */
    @Expose
    @SerializedName("vote_average")
    private float voteAverage;

    @Expose
    @SerializedName("rating")
    private float rating;

    /**
     * Null when the key is absent, but an empty list when the JSON holds []. The Parcel code keeps
     * those two cases apart.
     */
    @Expose
    @SerializedName("genres")
    private List<Genre> genres;

    @Expose
    @SerializedName("certifications")
    private List<Certification> certifications;

    @Expose
    @SerializedName("seasons")
    private List<MediaSeason> seasons;

    @Expose
    @SerializedName("videos")
    private List<DownloadInfo2> videos;

    @Expose
    @SerializedName("streams")
    private List<DownloadInfo2> streams;

    @Expose
    @SerializedName("links")
    private List<EpisodeModel> links;

    @Expose
    @SerializedName("streaming_links")
    private List<EpisodeModel> streamingLinks;

    /** One JSON list under three getter names (the callers name it getDownloads, getDownloadInfos and getDownloadInfoList). */
    @Expose
    @SerializedName("downloads")
    private List<DownloadInfo2> downloads;

    /** Not written to a Parcel: SubtitleSource is neither Parcelable nor Serializable. */
    @Expose
    @SerializedName("subtitles")
    private List<SubtitleSource> subtitles;

    /**
     * Holds nested Media objects, each parceled in full inside this one.
     */
    @Expose
    @SerializedName("similar")
    private List<Media> similar;

    /** Element class not named by any caller (they only hand the list on). */
    @Expose
    @SerializedName("comments")
    private List comments;

    /** The media's stream groups; callers read each one's streams. */
    @Expose
    @SerializedName("groups")
    private List<responses.CommentsResponse> groups;

    /**
     * No-argument constructor for Gson, which then sets the fields by reflection. Fields it finds
     * no key for keep Java defaults: null, 0 or 0.0f.
     */
    public Media() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Media(Parcel in) {
        // Reads strictly in writeToParcel's order. A value read in the wrong slot is not detected;
        // it shifts every field after it.
        id = in.readString();
        tmdbId = in.readString();
        imdbId = in.readString();
        imdbExternalId = in.readString();
        title = in.readString();
        name = in.readString();
        mediaTitle = in.readString();
        overview = in.readString();
        description = in.readString();
        posterPath = in.readString();
        posterUrl = in.readString();
        backdropPath = in.readString();
        backdropUrl = in.readString();
        previewPath = in.readString();
        imageUrl = in.readString();
        trailerId = in.readString();
        trailerUrl = in.readString();
        type = in.readString();
        typeLabel = in.readString();
        mediaType = in.readString();
        subtitle = in.readString();
        subtitleUrl = in.readString();
        releaseDate = in.readString();
        // readValue matches writeValue, which writes a type tag or a null marker, so a null year
        // comes back as null.
        releaseYear = (Integer) in.readValue(Integer.class.getClassLoader());
        runtime = in.readString();
        duration = in.readString();
        views = in.readString();
        country = in.readString();
        language = in.readString();
        category = in.readString();
        details = in.readString();
        genreName = in.readString();
        link = in.readString();
        externalLink = in.readString();
        linkId = in.readString();
        embed = in.readString();
        server = in.readString();
        hosts = in.readString();
        referer = in.readString();
        streamUrl = in.readString();
        externalId = in.readString();
        filePath = in.readString();
        // Ints and floats have no null form; a 0 written for an absent JSON key comes back as 0.
        premium = in.readInt();
        premiumAccess = in.readInt();
        vip = in.readInt();
        badgeFlag = in.readInt();
        extraBadgeFlag = in.readInt();
        enableStream = in.readInt();
        enableAdsUnlock = in.readInt();
        streamStatus = in.readInt();
        reviewStatus = in.readInt();
        qualityFlag = in.readInt();
        linkType = in.readInt();
        startSeconds = in.readInt();
        endSeconds = in.readInt();
        downloadable = in.readInt();
        overAllPoster = in.readString();
        voteAverage = in.readFloat();
        rating = in.readFloat();
        // Each list is preceded by a byte. 0 means the field was null and nothing more follows for
        // it; otherwise a fresh ArrayList is filled by readList. Example: genres null and
        // certifications with two entries are written as 0, then 1 and the two entries.
        if (in.readByte() == 0) {
            genres = null;
        } else {
            genres = new ArrayList<>();
            // readList appends into the list it is given, so starting from a new ArrayList leaves
            // no stale entries. The class loader is used to find each parceled element's class.
            in.readList(genres, Genre.class.getClassLoader());
        }
        if (in.readByte() == 0) {
            certifications = null;
        } else {
            certifications = new ArrayList<>();
            in.readList(certifications, Certification.class.getClassLoader());
        }
        if (in.readByte() == 0) {
            seasons = null;
        } else {
            seasons = new ArrayList<>();
            in.readList(seasons, MediaSeason.class.getClassLoader());
        }
        if (in.readByte() == 0) {
            videos = null;
        } else {
            videos = new ArrayList<>();
            in.readList(videos, DownloadInfo2.class.getClassLoader());
        }
        if (in.readByte() == 0) {
            streams = null;
        } else {
            streams = new ArrayList<>();
            in.readList(streams, EpisodeModel.class.getClassLoader());
        }
        if (in.readByte() == 0) {
            links = null;
        } else {
            links = new ArrayList<>();
            in.readList(links, EpisodeModel.class.getClassLoader());
        }
        if (in.readByte() == 0) {
            streamingLinks = null;
        } else {
            streamingLinks = new ArrayList<>();
            in.readList(streamingLinks, EpisodeModel.class.getClassLoader());
        }
        if (in.readByte() == 0) {
            downloads = null;
        } else {
            downloads = new ArrayList<>();
            in.readList(downloads, DownloadInfo2.class.getClassLoader());
        }
        if (in.readByte() == 0) {
            similar = null;
        } else {
            similar = new ArrayList<>();
            // Elements are Media again, so each one is rebuilt through this same constructor.
            in.readList(similar, Media.class.getClassLoader());
        }
        if (in.readByte() == 0) {
            comments = null;
        } else {
            comments = new ArrayList<>();
            in.readList(comments, Media.class.getClassLoader());
        }
        if (in.readByte() == 0) {
            groups = null;
        } else {
            groups = new ArrayList<>();
            in.readList(groups, Media.class.getClassLoader());
        }
    }

    /**
     * Android looks up this public static field named CREATOR by reflection when unparceling a
     * Media.
     */
    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            // Used when a Media[] is unparceled; its slots stay null until filled.
            return new Media[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the order the Parcel constructor reads. A new field must be added at
        // the same position in both methods.
        dest.writeString(id);
        dest.writeString(tmdbId);
        dest.writeString(imdbId);
        dest.writeString(imdbExternalId);
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(mediaTitle);
        dest.writeString(overview);
        dest.writeString(description);
        dest.writeString(posterPath);
        dest.writeString(posterUrl);
        dest.writeString(backdropPath);
        dest.writeString(backdropUrl);
        dest.writeString(previewPath);
        dest.writeString(imageUrl);
        dest.writeString(trailerId);
        dest.writeString(trailerUrl);
        dest.writeString(type);
        dest.writeString(typeLabel);
        dest.writeString(mediaType);
        dest.writeString(subtitle);
        dest.writeString(subtitleUrl);
        dest.writeString(releaseDate);
        // writeValue writes a type tag before the Integer, or only a null marker when releaseYear
        // is null.
        dest.writeValue(releaseYear);
        dest.writeString(runtime);
        dest.writeString(duration);
        dest.writeString(views);
        dest.writeString(country);
        dest.writeString(language);
        dest.writeString(category);
        dest.writeString(details);
        dest.writeString(genreName);
        dest.writeString(link);
        dest.writeString(externalLink);
        dest.writeString(linkId);
        dest.writeString(embed);
        dest.writeString(server);
        dest.writeString(hosts);
        dest.writeString(referer);
        dest.writeString(streamUrl);
        dest.writeString(externalId);
        dest.writeString(filePath);
        dest.writeInt(premium);
        dest.writeInt(premiumAccess);
        dest.writeInt(vip);
        dest.writeInt(badgeFlag);
        dest.writeInt(extraBadgeFlag);
        dest.writeInt(enableStream);
        dest.writeInt(enableAdsUnlock);
        dest.writeInt(streamStatus);
        dest.writeInt(reviewStatus);
        dest.writeInt(qualityFlag);
        dest.writeInt(linkType);
        dest.writeInt(startSeconds);
        dest.writeInt(endSeconds);
        dest.writeInt(downloadable);
        dest.writeString(overAllPoster);
        dest.writeFloat(voteAverage);
        dest.writeFloat(rating);
        // The presence byte comes before writeList because readList only fills an existing list
        // and cannot restore null on its own.
        if (genres == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // writeList writes each element with writeValue. An element of a type Parcel cannot
            // write makes this throw a RuntimeException.
            dest.writeList(genres);
        }
        if (certifications == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(certifications);
        }
        if (seasons == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(seasons);
        }
        if (videos == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(videos);
        }
        if (streams == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(streams);
        }
        if (links == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(links);
        }
        if (streamingLinks == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(streamingLinks);
        }
        if (downloads == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(downloads);
        }
        if (similar == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(similar);
        }
        if (comments == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(comments);
        }
        if (groups == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // This is the last value written. subtitles has no slot in either method, so a Media
            // rebuilt from a Parcel has null subtitles.
            dest.writeList(groups);
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getImdbExternalId() {
        return imdbExternalId;
    }

    /**
     * Returns only the title key; nothing falls back to name, so a caller that accepts either has
     * to check both.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMediaTitle() {
        return mediaTitle;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getBackdropUrl() {
        return backdropUrl;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTrailerId() {
        return trailerId;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public void setSubtitleUrl(String subtitleUrl) {
        this.subtitleUrl = subtitleUrl;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    /**
     * Can be null; assigning it to an int unboxes it and throws NullPointerException.
     */
    public Integer getReleaseYear() {
        return releaseYear;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getDuration() {
        return duration;
    }

    public String getViews() {
        return views;
    }

    public String getCountry() {
        return country;
    }

    public String getLanguage() {
        return language;
    }

    public String getCategory() {
        return category;
    }

    public String getDetails() {
        return details;
    }

    public String getGenreName() {
        return genreName;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getEmbed() {
        return embed;
    }

    public String getServer() {
        return server;
    }

    public String getHosts() {
        return hosts;
    }

    public String getReferer() {
        return referer;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * 0 when the JSON had no premium key; setPremium changes only this object.
     */
    public int getPremium() {
        return premium;
    }

    public int getPremiumAccess() {
        return premiumAccess;
    }

    public int getVip() {
        return vip;
    }

    public int getBadgeFlag() {
        return badgeFlag;
    }

    public int getExtraBadgeFlag() {
        return extraBadgeFlag;
    }

    public int getEnableStream() {
        return enableStream;
    }

    public int getEnableAdsUnlock() {
        return enableAdsUnlock;
    }

    public int getStreamStatus() {
        return streamStatus;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public int getQualityFlag() {
        return qualityFlag;
    }

    public int getLinkType() {
        return linkType;
    }

    public int getStartSeconds() {
        return startSeconds;
    }

    public int getEndSeconds() {
        return endSeconds;
    }

    public int getDownloadable() {
        return downloadable;
    }

    public String getOverAllPoster() {
        return overAllPoster;
    }

    /**
     * 0.0f when the API sent no vote_average, and the same value after any parcel round trip.
     */
    public float getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public float getRating() {
        return rating;
    }

    /**
     * The stored list itself, not a copy: adding or removing entries changes this Media.
     */
    public List<Genre> getGenres() {
        return genres;
    }

    public List<Certification> getCertifications() {
        return certifications;
    }

    public List<MediaSeason> getSeasons() {
        return seasons;
    }

    public List<DownloadInfo2> getVideos() {
        return videos;
    }

    /**
     * The raw cast changes only the static type; the list and its elements are returned as they
     * are.
     */
    @SuppressWarnings("unchecked")
    public List<EpisodeModel> getStreams() {
        return (List) streams;
    }

    public List<EpisodeModel> getLinks() {
        return links;
    }

    public List<EpisodeModel> getStreamingLinks() {
        return streamingLinks;
    }

    /**
     * This getter and the next two return the same list object, so a change made through one is
     * seen through the others.
     */
    public List<DownloadInfo2> getDownloads() {
        return downloads;
    }

    public List<DownloadInfo2> getDownloadInfos() {
        return downloads;
    }

    public List<DownloadInfo2> getDownloadInfoList() {
        return downloads;
    }

    public List<SubtitleSource> getSubtitles() {
        return subtitles;
    }

    public List<Media> getSimilar() {
        return similar;
    }

    /**
     * A raw List: callers get Object elements and must cast them themselves.
     */
    public List getComments() {
        return comments;
    }

    public List getGroups() {
        return groups;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    public void setImdbExternalId(String imdbExternalId) {
        this.imdbExternalId = imdbExternalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    /**
     * Like the other setters, this changes only this in-memory object. A copy passed on earlier in
     * a Parcel keeps the old value.
     */
    public void setPremium(int premium) {
        this.premium = premium;
    }
}
