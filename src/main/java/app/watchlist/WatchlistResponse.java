package app.watchlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a favourite check (movie, serie, anime, streaming "isMovieFavorite"):
 * status 1 when the title is in the user's favourites, 0 when it is not.
 */
public class WatchlistResponse {

    @Expose
    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }
}
