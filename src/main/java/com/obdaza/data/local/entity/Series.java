package com.obdaza.data.local.entity;

import androidx.annotation.NonNull;

/**
 * A serie kept in the local database (the details screen builds one from the Media it shows).
 * Its values are kept in Media's fields.
 */
public class Series extends Media {

    public Series(@NonNull String id, String tmdbId, String posterPath, String name) {
        setId(id);
        setTmdbId(tmdbId);
        setPosterPath(posterPath);
        setName(name);
    }
}
