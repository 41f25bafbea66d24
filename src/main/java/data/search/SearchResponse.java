package data.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

/**
 * The backend's answer to a title search (search/{query}/{code}): the matching titles.
 */
public class SearchResponse {
    @Expose
    @SerializedName("search")
    private List<Media> search;

    /** The matching titles; empty, never null, when nothing matched. */
    public final List<Media> getSearch() {
        return search != null ? search : new ArrayList<>();
    }

    public final List<Media> getItems() {
        return getSearch();
    }
}
