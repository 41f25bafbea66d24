package com.obdaza.data.local.entity;

import androidx.annotation.NonNull;

/**
 * A live streaming channel kept in the local database (the streaming details screen builds one
 * from the Media it shows). Its values are kept in Media's fields.
 */
public class Stream extends Media {

    public Stream(@NonNull String id, String tmdbId, String posterPath, String name, String backdropPath, String link) {
        setId(id);
        setTmdbId(tmdbId);
        setPosterPath(posterPath);
        setName(name);
        setBackdropPath(backdropPath);
        setLink(link);
    }
}
