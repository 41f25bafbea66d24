/*
 * Gson fills the private fields straight from the JSON keys named in their @SerializedName
 * annotations. There are no setters and no constructor logic, so a key the answer lacks leaves its
 * field null and its getter returns null, not an empty list. @Expose matters only when the Gson
 * instance is built to skip unannotated fields, and every field here carries it. Each getter hands
 * back the field's own list or map, so a caller that changes it changes the response. Readers such
 * as MediaRepository.fetchFeatured check for null before walking a list.
 */
package responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.collections.MediaCollection;
import com.obdaza.data.model.credits.Cast;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.data.model.featureds.Featured;
import com.obdaza.data.model.languages.Languages;
import com.obdaza.data.model.networks.Network;
import com.obdaza.data.model.plans.Plan;
import com.obdaza.data.model.upcoming.Upcoming;

import episodes.MediaItem2;

import java.util.List;
import java.util.Map;

/**
 * The lists the API answers with: a media's comments, episode and stream lists, plans, upcoming
 * titles, and the home screen's rows and sections. Each endpoint fills only its own keys.
 */
public class CommentsResponse {

    /** Element class not named by any caller (they hand the list to the comments adapters). */
    @Expose
    @SerializedName("comments")
    private List comments;

    /**
     * Seven keys (items, episodes, media_items, data, videos, streams, results) each fill their
     * own MediaItem2 list, and nothing merges them, so a caller must read the key its endpoint
     * sends: an answer with only "episodes" gives getItems() null.
     */
    @Expose
    @SerializedName("items")
    private List<MediaItem2> items;

    @Expose
    @SerializedName("episodes")
    private List<MediaItem2> episodes;

    @Expose
    @SerializedName("media_items")
    private List<MediaItem2> mediaItems;

    @Expose
    @SerializedName("data")
    private List<MediaItem2> data;

    @Expose
    @SerializedName("videos")
    private List<MediaItem2> videos;

    @Expose
    @SerializedName("streams")
    private List<MediaItem2> streams;

    @Expose
    @SerializedName("results")
    private List<MediaItem2> results;

    /**
     * The plans and the two upcoming lists are separate keys, so an answer carrying
     * "upcoming_list" leaves getUpcoming() null, and the reverse.
     */
    @Expose
    @SerializedName("plans")
    private List<Plan> plans;

    @Expose
    @SerializedName("upcoming")
    private List<Upcoming> upcoming;

    @Expose
    @SerializedName("upcoming_list")
    private List<Upcoming> upcomingList;

    /**
     * MediaRepository.fetchFeatured reads this list. It treats null as empty before filtering by
     * id and taking the first match.
     */
    @Expose
    @SerializedName("featured")
    private List<Featured> featured;

    @Expose
    @SerializedName("casts")
    private List<Cast> casts;

    @Expose
    @SerializedName("collections")
    private List<MediaCollection> collections;

    @Expose
    @SerializedName("languages")
    private List<Languages> languages;

    @Expose
    @SerializedName("networks")
    private List<Network> networks;

    /**
     * latest_episodes and recent_episodes share the LatestEpisodes element type but stay two
     * independent lists.
     */
    @Expose
    @SerializedName("latest_episodes")
    private List<LatestEpisodes> latestEpisodes;

    @Expose
    @SerializedName("recent_episodes")
    private List<LatestEpisodes> recentEpisodes;

    /**
     * latest_streaming and suggested are single Media lists, kept apart from the numbered
     * sections.
     */
    @Expose
    @SerializedName("latest_streaming")
    private List<Media> latestStreaming;

    @Expose
    @SerializedName("suggested")
    private List<Media> suggested;

    /**
     * The twelve numbered home sections are fixed keys, first_section to twelfth_section. A
     * further numbered key in the JSON has no field, and Gson drops it.
     */
    @Expose
    @SerializedName("first_section")
    private List<Media> firstSection;

    @Expose
    @SerializedName("second_section")
    private List<Media> secondSection;

    @Expose
    @SerializedName("third_section")
    private List<Media> thirdSection;

    @Expose
    @SerializedName("fourth_section")
    private List<Media> fourthSection;

    @Expose
    @SerializedName("fifth_section")
    private List<Media> fifthSection;

    @Expose
    @SerializedName("sixth_section")
    private List<Media> sixthSection;

    @Expose
    @SerializedName("seventh_section")
    private List<Media> seventhSection;

    @Expose
    @SerializedName("eighth_section")
    private List<Media> eighthSection;

    @Expose
    @SerializedName("ninth_section")
    private List<Media> ninthSection;

    @Expose
    @SerializedName("tenth_section")
    private List<Media> tenthSection;

    @Expose
    @SerializedName("eleventh_section")
    private List<Media> eleventhSection;

    @Expose
    @SerializedName("twelfth_section")
    private List<Media> twelfthSection;

    /**
     * Gson builds each map from a JSON object: its member names become the keys and its arrays
     * become the Media lists.
     */
    @Expose
    @SerializedName("genre_sections")
    private Map<String, List<Media>> genreSections;

    @Expose
    @SerializedName("movie_sections")
    private Map<String, List<Media>> movieSections;

    @Expose
    @SerializedName("series_sections")
    private Map<String, List<Media>> seriesSections;

    /**
     * This is a raw list, so Gson fills it with its own default types, such as maps for JSON
     * objects, and not with a model class.
     */
    public final List getComments() {
        return comments;
    }

    public final List<MediaItem2> getItems() {
        return items;
    }

    public final List<MediaItem2> getEpisodes() {
        return episodes;
    }

    public final List<MediaItem2> getMediaItems() {
        return mediaItems;
    }

    public final List<MediaItem2> getData() {
        return data;
    }

    public final List<MediaItem2> getVideos() {
        return videos;
    }

    public final List<MediaItem2> getStreams() {
        return streams;
    }

    public final List<MediaItem2> getResults() {
        return results;
    }

    public final List<Plan> getPlans() {
        return plans;
    }

    public final List<Upcoming> getUpcoming() {
        return upcoming;
    }

    public final List<Upcoming> getUpcomingList() {
        return upcomingList;
    }

    public final List<Featured> getFeatured() {
        return featured;
    }

    public final List<Cast> getCasts() {
        return casts;
    }

    public final List<MediaCollection> getCollections() {
        return collections;
    }

    public final List<Languages> getLanguages() {
        return languages;
    }

    public final List<Network> getNetworks() {
        return networks;
    }

    public final List<LatestEpisodes> getLatestEpisodes() {
        return latestEpisodes;
    }

    public final List<LatestEpisodes> getRecentEpisodes() {
        return recentEpisodes;
    }

    /** The suggested titles (media/suggestedcontent), shown under the search field. */
    public final List<Media> getSuggested() {
        return suggested;
    }

    /** Whether the response holds any suggested titles. */
    public final boolean isNotEmpty() {
        // Only the suggested list counts. An answer with sections or comments but no "suggested"
        // key gives false, and so does an empty array.
        return suggested != null && !suggested.isEmpty();
    }

    public final List<Media> getLatestStreaming() {
        return latestStreaming;
    }

    /**
     * Each numbered getter maps one-to-one to its key, and none falls back to another section.
     */
    public final List<Media> getFirstSection() {
        return firstSection;
    }

    public final List<Media> getSecondSection() {
        return secondSection;
    }

    public final List<Media> getThirdSection() {
        return thirdSection;
    }

    public final List<Media> getFourthSection() {
        return fourthSection;
    }

    public final List<Media> getFifthSection() {
        return fifthSection;
    }

    public final List<Media> getSixthSection() {
        return sixthSection;
    }

    public final List<Media> getSeventhSection() {
        return seventhSection;
    }

    public final List<Media> getEighthSection() {
        return eighthSection;
    }

    public final List<Media> getNinthSection() {
        return ninthSection;
    }

    public final List<Media> getTenthSection() {
        return tenthSection;
    }

    public final List<Media> getEleventhSection() {
        return eleventhSection;
    }

    public final List<Media> getTwelfthSection() {
        return twelfthSection;
    }

    public final Map<String, List<Media>> getGenreSections() {
        return genreSections;
    }

    public final Map<String, List<Media>> getMovieSections() {
        return movieSections;
    }

    /**
     * Like the other getters, it returns null when the answer lacks the key, so callers must check
     * before iterating.
     */
    public final Map<String, List<Media>> getSeriesSections() {
        return seriesSections;
    }
}
