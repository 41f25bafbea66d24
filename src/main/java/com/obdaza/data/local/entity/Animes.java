/*
 * Read-only Media subtype holding an id, TMDB id, poster path and name. The constructor is the
 * only place they are set and the getters return them. Every setter throws, so an instance never
 * changes after it is built.
 */
package com.obdaza.data.local.entity;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class Animes extends Media {
    @Expose
    @NonNull
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("tmdb_id")
    private String tmdbId;

    @Expose
    @SerializedName("poster_path")
    private String posterPath;


    @Expose
    @SerializedName("name")
    private String name;


    /**
     * This is the one way to fill the fields. The null annotations are lint hints, and nothing
     * here checks them at runtime.
     */
    public Animes(@NonNull String id, @NotNull String tmdbId, String posterPath, String name) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.name = name;
    }

    @Override
    public final String getPosterPath() {
        return posterPath;
    }

    @NonNull
    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getName() {
        return name;
    }

    @NonNull
    @Override
    public final String getTmdbId() {
        return tmdbId;
    }

    // Setters are not supported on this type
    @Override
    public final void setTmdbId(@NonNull String tmdbId) {
        // throw null raises a NullPointerException, so a caller sees an NPE rather than an
        // UnsupportedOperationException.
        throw null;
    }

    @Override
    public final void setId(@NonNull String id) {
        throw null;
    }


    @Override
    public final void setName(String name) {
        throw null;
    }

    @Override
    public final void setPosterPath(String posterPath) {
        throw null;
    }
}
