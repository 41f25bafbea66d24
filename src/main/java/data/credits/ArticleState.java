package data.credits;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdaza.data.model.credits.Cast;

import java.util.List;

/**
 * The TMDB-shaped answer of the credits calls (movie/{id}/credits, tv/{id}/credits: id, cast and
 * crew) and of the person external ids call (person/{id}/external_ids: id, imdb_id and twitter_id). Each call
 * fills only its own keys; the others stay null.
 */
public class ArticleState {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("cast")
    private List<Cast> cast;

    @Expose
    @SerializedName("crew")
    private List<Cast> crew;

    @Expose
    @SerializedName("imdb_id")
    private String imdbId;

    @Expose
    @SerializedName("twitter_id")
    private String twitterId;

    public int getId() {
        return id;
    }

    public List<Cast> getCast() {
        return cast;
    }

    /** The credits' items as the credits screens list them: the cast. */
    public List<Cast> getItems() {
        return cast;
    }

    public List<Cast> getCrew() {
        return crew;
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getTwitterId() {
        return twitterId;
    }
}
