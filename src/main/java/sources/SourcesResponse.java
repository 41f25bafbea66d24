/*
 * Gson maps a sources lookup reply into this object: a success flag, TMDB and IMDb ids, media
 * type, season and episode as strings, a StreamSource list and a total count. Only the source list
 * is exposed, and each StreamSource in turn holds SourceFile entries.
 */
package sources;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SourcesResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("tmdb_id")
    private int tmdbId;

    @SerializedName("imdb_id")
    private String imdbId;

    @SerializedName("type")
    private String type;

    @SerializedName("season")
    private String season;

    @SerializedName("episode")
    private String episode;

    /**
     * Null if the reply has no sources field.
     */
    @SerializedName("sources")
    private List<StreamSource> sources;

    @SerializedName("total_sources")
    private int totalSources;

    /**
     * Returns the list of [StreamSource] entries from the response.
     */
    public final List<StreamSource> getSources() { return sources; }
}
