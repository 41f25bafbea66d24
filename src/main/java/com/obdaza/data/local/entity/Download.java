/*
 * Media subtype describing a downloaded item. The id, TMDB id, title and backdrop path are private
 * and reached through Media's overridden accessors. Type, description and the other metadata are
 * public fields that callers set directly, and filePath is fixed by the constructor. Every field
 * except localPath carries @Expose, so a Gson set to honour only exposed fields handles all of
 * them but that one.
 */
package com.obdaza.data.local.entity;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Download extends Media {


    @NonNull
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("tmdb_id")
    private String tmdbId;

    @Expose
    public String type;


    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("backdrop_path")
    private String backdropPath;

    /**
     * Final with no setter, so changing the path means building a new Download.
     */
    @Expose
    public final String filePath;
    @Expose
    public String fileName;

    @Expose
    public String videoUrl;

    @Expose
    public String subtitleUrl;

    @Expose
    public String fileSize;

    public String localPath;

    @Expose
    public String language;

    @Expose
    public String description;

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

    @Expose
    public String episode;

    @Expose
    public String quality;


    /**
     * An int, so it starts at 0 rather than null until something assigns it.
     */
    @Expose
    public int progress;


    /**
     * Sets only these five values. Type, progress and the other public fields keep their defaults
     * (null or 0) until assigned.
     */
    public Download(@NonNull String id, String tmdbId, String backdropPath, String title, String filePath) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.backdropPath = backdropPath;
        this.title = title;
        this.filePath = filePath;
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
    }

    // Writes the public field.
    @Override
    public final void setDescription(String description) {
        this.description = description;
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

    @Override
    public final void setId(@NonNull String id) {
        this.id = id;
    }

    // Writes the public field.
    @Override
    public final void setType(String type) {
        this.type = type;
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

    @Override
    public final String getTmdbId() {
        return tmdbId;
    }
}
