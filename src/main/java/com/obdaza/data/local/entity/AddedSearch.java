/*
 * Media subtype that stores only an id, title and backdrop path. Its overridden getters and
 * setters read and write these three private fields, and @SerializedName maps each one to its JSON
 * key for Gson.
 */
package com.obdaza.data.local.entity;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddedSearch extends Media {

    /**
     * Kept non-null, and setId carries the same annotation, so callers should never pass null.
     */
    @NonNull
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("backdrop_path")
    private String backdropPath;

    @Override
    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public final void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    @Override
    public final void setId(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final String getBackdropPath() {
        return backdropPath;
    }
}
