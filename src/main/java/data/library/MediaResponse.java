package data.library;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdaza.data.local.entity.Media;

import java.util.List;

/**
 * One page of the titles of a type (media/{type}/{code}), in the backend's paginator shape: the
 * page's titles under "data" and the paging keys beside them. from and to are null on an empty
 * list; next_page_url is null on the last page and prev_page_url on the first.
 */
public class MediaResponse {

    @Expose
    @SerializedName("data")
    private List<Media> data;

    @Expose
    @SerializedName("current_page")
    private int currentPage;

    @Expose
    @SerializedName("last_page")
    private int lastPage;

    @Expose
    @SerializedName("next_page_url")
    private String nextPageUrl;

    @Expose
    @SerializedName("prev_page_url")
    private String prevPageUrl;

    @Expose
    @SerializedName("per_page")
    private int perPage;

    @Expose
    @SerializedName("total")
    private int total;

    @Expose
    @SerializedName("from")
    private Integer from;

    @Expose
    @SerializedName("to")
    private Integer to;

    public List<Media> getData() {
        return data;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public String getPrevPageUrl() {
        return prevPageUrl;
    }

    public int getPerPage() {
        return perPage;
    }

    public int getTotal() {
        return total;
    }

    public Integer getFrom() {
        return from;
    }

    public Integer getTo() {
        return to;
    }
}
