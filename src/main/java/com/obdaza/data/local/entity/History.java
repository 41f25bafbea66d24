package com.obdaza.data.local.entity;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Modelo de datos para el historial del usuario.
 */

public class History extends Media {

    @Expose
    @SerializedName("id")
    @NonNull
    private String id;

    @Expose
    @SerializedName("tmdb_id")
    @NonNull
    private String tmdbId;


    @Expose
    @SerializedName("poster_path")
    private String posterPath;

    @Expose
    public String type;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("backdrop_path")
    private String backdropPath;

    @Expose
    public final String filePath;
    @Expose
    public String fileName;

    @Expose
    public String videoUrl;

    @Expose
    public String subtitleUrl;

    @Expose
    public String description;

    @Expose
    public String language;

    @Expose
    public String genre;

    @Expose
    public String localPath;

    @Expose
    public String rating;

    @Expose
    public String year;

    @Expose
    public String duration;

    @Expose
    public String country;

    @Expose
    public String releaseDate;

    @Expose
    public String season;

    /**
     * An int here but a String in Download, so copying between the two needs a conversion.
     */
    @Expose
    public int episode;

    @Expose
    public String quality;

    /**
     * Serialized as "userMainId". As an int it reads 0 when never set.
     */
    @Expose
    @SerializedName("userMainId")
    private int userMainId;

    /**
     * Defaults to 0 when never set.
     */
    @Expose
    public int progressSeconds;

    @Expose
    public String watchedAt;


    /**
     * Five String arguments in the order tmdbId, posterPath, title, backdropPath, filePath.
     * Swapped arguments still compile, so check the order at each call.
     */
    public History(@NonNull String id, @NonNull String tmdbId, String posterPath, String title, String backdropPath, String filePath) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.filePath = filePath;
        this.title = title;
    }

    // Not supported on this type
    @Override
    public final void setDescription(String description) {
        throw null;
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public final void setTmdbId(@NonNull String tmdbId) {
        this.tmdbId = tmdbId;
    }

    @Override
    public final void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    @Override
    public final String getFilePath() {
        return filePath;
    }

    // Not supported on this type
    @Override
    public final void setId(@NonNull String id) {
        throw null;
    }

    // Not supported on this type
    @Override
    public final void setType(String type) {
        // type and description stay writable through their public fields even though both setters
        // throw.
        throw null;
    }

    public final int getUserMainId() {
        return this.userMainId;
    }

    public final void setUserMainId(int userMainId) {
        this.userMainId = userMainId;
    }

    @Override
    public final String getPosterPath() {
        return posterPath;
    }

    @Override
    public final void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    @NonNull
    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getType() {
        return type;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final String getBackdropPath() {
        return backdropPath;
    }

    @NonNull
    @Override
    public final String getTmdbId() {
        return tmdbId;
    }

    // The episode this entry was last watched at, as the series and anime screens read it back to
    // resume playback.
    /** Id of the series or anime the episode belongs to. */
    public String mediaId;
    /** Id of the movie row this entry was made from (the anime screen's name for mediaId). */
    public String movieId;
    public String seasonId;
    public String seasonNumber;
    public String episodeNumber;
    public String episodeName;
    /** Title of the series or anime. */
    public String mediaName;
    /** Name of the episode that follows this one. */
    public String nextEpisode;
    public String episodeId;
    public String episodeTmdb;
    /** Position of the source that was playing in the episode's source list. */
    public Integer sourcePosition;
    /** Position of the season in the media's season list. */
    public Integer seasonIndex;
    /** Media id of the resume record that belongs to this entry. */
    public String resumeMediaId;

    /** The title the anime screen plays this entry under. */
    public final String getTableId() {
        return title;
    }

    public final Integer getSeasonIndex() {
        return seasonIndex;
    }

    // What the player writes when it records a title or an episode in the history.
    /** The title shown in the history list (the episode's "S01E2 : name" for series). */
    public String titleName;
    public String stillPath;
    /** Position of the episode in its season's list. */
    public int position;
    public String serieId;
    public String currentSeasonId;
    public String seasonName;
    /** The device (its name) the entry was written on. */
    public String deviceId;
    public String profileKey;
    public String substype;
    public int userId;
    public Integer profileId;
    public int skipIntroEnabled;
    public int skipIntroTime;

    public final void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public final void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final void setProfileId(Integer profileId) {
        this.profileId = profileId;
    }

    public final void setSkipIntroEnabled(int skipIntroEnabled) {
        this.skipIntroEnabled = skipIntroEnabled;
    }

    public final void setSkipIntroTime(int skipIntroTime) {
        this.skipIntroTime = skipIntroTime;
    }
}
