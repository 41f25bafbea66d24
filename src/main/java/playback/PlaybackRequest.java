package playback;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the player is asked to play: the stream url, its title and poster, the media and episode it
 * belongs to, where to start and what to show. Built with create(...) from the details screens, the
 * quality pickers and the live TV list, and handed to the player in an intent (Parcelable).
 * Arguments are matched by position; the callers pass null for what they do not know.
 */
public class PlaybackRequest implements Parcelable {

    public String mediaId;
    public String subtitleLanguage;
    public String tmdbId;
    public String type;
    public String title;
    public String url;
    public String poster;
    public String subtitleUrl;
    /** The episode's number in its season. */
    public Integer episodeNumber;
    public String seasonNumber;
    public String episodeName;
    public String posterPath;
    public String backdropPath;
    public String overview;
    public String genres;
    /** The season's name (its number as shown). */
    public String seasonName;
    public String episodeId;
    public Integer premium;
    public int duration;
    public String thumbnail;
    public int startPosition;
    public int endPosition;
    public String subtype;
    /** The player's source for this media, built by the player screen (not parcelled). */
    public com.google.android.exoplayer2.source.MediaSource mediaSource;
    public String sessionId;
    public float voteAverage;
    public String label;
    public String language;
    public int position;
    public int drm;
    public String token;
    public String header;
    /** The id of the season an episode belongs to (the player asks for its episodes to play the next one). */
    public String seasonId;

    private PlaybackRequest() {
    }

    /**
     * An episode's season id, name, place in its season's list and premium flag, which the player's
     * next-episode step reads (for openers whose create arguments do not carry them).
     */
    public PlaybackRequest inSeason(String seasonId, String episodeName, Integer position, Integer premium) {
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.position = position == null ? 0 : position;
        this.premium = premium;
        return this;
    }

    /**
     * Each argument fills the field its parameter names. The episode's arguments sit where the
     * player's own episode requests (playSerieEpisode, playAnimeEpisode) pass them: the episode's
     * number, the season's number, ..., the episode's name, the season's name, its place in the
     * season's list, its id; the genre is the 20th; the last is the stream's DRM flag.
     */
    public static PlaybackRequest create(String mediaId,
            String subtitleLanguage,
            String tmdbId,
            String type,
            String title,
            String url,
            String poster,
            String subtitleUrl,
            Integer episodeNumber,
            String seasonNumber,
            String posterPath,
            String backdropPath,
            String episodeName,
            String seasonName,
            Integer position,
            String episodeId,
            Integer premium,
            int duration,
            String thumbnail,
            String genres,
            int startPosition,
            int endPosition,
            String subtype,
            String sessionId,
            float voteAverage,
            String label,
            String language,
            int drm) {
        PlaybackRequest request = fill(mediaId, subtitleLanguage, tmdbId, type, title, url, poster, subtitleUrl, episodeNumber, seasonNumber, posterPath, backdropPath, episodeName, seasonName, position, episodeId, premium, duration, thumbnail, genres, startPosition, endPosition, subtype, sessionId, voteAverage, label, language);
        request.drm = drm;
        return request;
    }

    /**
     * The last argument is the stream's request header (the live TV and links lists pass it).
     * These callers pass a token (a String) where the other create takes the duration.
     */
    public static PlaybackRequest create(String mediaId,
            String subtitleLanguage,
            String tmdbId,
            String type,
            String title,
            String url,
            String poster,
            String subtitleUrl,
            Integer episodeNumber,
            String seasonNumber,
            String posterPath,
            String backdropPath,
            String episodeName,
            String seasonName,
            Integer position,
            String episodeId,
            Integer premium,
            String token,
            String thumbnail,
            String genres,
            int startPosition,
            int endPosition,
            String subtype,
            String sessionId,
            float voteAverage,
            String label,
            String language,
            String header) {
        PlaybackRequest request = fill(mediaId, subtitleLanguage, tmdbId, type, title, url, poster, subtitleUrl, episodeNumber, seasonNumber, posterPath, backdropPath, episodeName, seasonName, position, episodeId, premium, 0, thumbnail, genres, startPosition, endPosition, subtype, sessionId, voteAverage, label, language);
        request.token = token;
        request.header = header;
        return request;
    }

    /**
     * The same 28 fields in the same order, for callers that pass some of them in another form
     * (the stream as a Uri, numbers as text or boxed): each value is converted to its field's type
     * (text that is not a number gives null, or 0 for the plain numbers).
     */
    public static PlaybackRequest create(Object... fields) {
        Object[] f = java.util.Arrays.copyOf(fields, 28);
        PlaybackRequest request = fill(text(f[0]), text(f[1]), text(f[2]), text(f[3]), text(f[4]), text(f[5]), text(f[6]),
                text(f[7]), integer(f[8]), text(f[9]), text(f[10]), text(f[11]), text(f[12]), text(f[13]), integer(f[14]),
                text(f[15]), integer(f[16]), number(f[17]), text(f[18]), text(f[19]), number(f[20]), number(f[21]),
                text(f[22]), text(f[23]), f[24] instanceof Number ? ((Number) f[24]).floatValue() : 0f, text(f[25]), text(f[26]));
        request.drm = number(f[27]);
        return request;
    }

    private static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    private static Integer integer(Object value) {
        if (value instanceof Number) return ((Number) value).intValue();
        if (value == null) return null;
        try {
            return Integer.valueOf(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int number(Object value) {
        Integer result = integer(value);
        return result == null ? 0 : result;
    }

    private static PlaybackRequest fill(String mediaId,
            String subtitleLanguage,
            String tmdbId,
            String type,
            String title,
            String url,
            String poster,
            String subtitleUrl,
            Integer episodeNumber,
            String seasonNumber,
            String posterPath,
            String backdropPath,
            String episodeName,
            String seasonName,
            Integer position,
            String episodeId,
            Integer premium,
            int duration,
            String thumbnail,
            String genres,
            int startPosition,
            int endPosition,
            String subtype,
            String sessionId,
            float voteAverage,
            String label,
            String language) {
        PlaybackRequest request = new PlaybackRequest();
        request.mediaId = mediaId;
        request.subtitleLanguage = subtitleLanguage;
        request.tmdbId = tmdbId;
        request.type = type;
        request.title = title;
        request.url = url;
        request.poster = poster;
        request.subtitleUrl = subtitleUrl;
        request.episodeNumber = episodeNumber;
        request.seasonNumber = seasonNumber;
        request.episodeName = episodeName;
        request.posterPath = posterPath;
        request.backdropPath = backdropPath;
        request.seasonName = seasonName;
        request.position = position == null ? 0 : position;
        request.episodeId = episodeId;
        request.premium = premium;
        request.duration = duration;
        request.thumbnail = thumbnail;
        request.genres = genres;
        request.startPosition = startPosition;
        request.endPosition = endPosition;
        request.subtype = subtype;
        request.sessionId = sessionId;
        request.voteAverage = voteAverage;
        request.label = label;
        request.language = language;
        return request;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected PlaybackRequest(Parcel in) {
        mediaId = in.readString();
        subtitleLanguage = in.readString();
        tmdbId = in.readString();
        type = in.readString();
        title = in.readString();
        url = in.readString();
        poster = in.readString();
        subtitleUrl = in.readString();
        episodeNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        seasonNumber = in.readString();
        episodeName = in.readString();
        posterPath = in.readString();
        backdropPath = in.readString();
        overview = in.readString();
        genres = in.readString();
        seasonName = in.readString();
        episodeId = in.readString();
        premium = (Integer) in.readValue(Integer.class.getClassLoader());
        duration = in.readInt();
        thumbnail = in.readString();
        startPosition = in.readInt();
        endPosition = in.readInt();
        subtype = in.readString();
        sessionId = in.readString();
        voteAverage = in.readFloat();
        label = in.readString();
        language = in.readString();
        position = in.readInt();
        drm = in.readInt();
        token = in.readString();
        header = in.readString();
        seasonId = in.readString();
    }

    public static final Creator<PlaybackRequest> CREATOR = new Creator<PlaybackRequest>() {
        @Override
        public PlaybackRequest createFromParcel(Parcel in) {
            return new PlaybackRequest(in);
        }

        @Override
        public PlaybackRequest[] newArray(int size) {
            return new PlaybackRequest[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaId);
        dest.writeString(subtitleLanguage);
        dest.writeString(tmdbId);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(poster);
        dest.writeString(subtitleUrl);
        dest.writeValue(episodeNumber);
        dest.writeString(seasonNumber);
        dest.writeString(episodeName);
        dest.writeString(posterPath);
        dest.writeString(backdropPath);
        dest.writeString(overview);
        dest.writeString(genres);
        dest.writeString(seasonName);
        dest.writeString(episodeId);
        dest.writeValue(premium);
        dest.writeInt(duration);
        dest.writeString(thumbnail);
        dest.writeInt(startPosition);
        dest.writeInt(endPosition);
        dest.writeString(subtype);
        dest.writeString(sessionId);
        dest.writeFloat(voteAverage);
        dest.writeString(label);
        dest.writeString(language);
        dest.writeInt(position);
        dest.writeInt(drm);
        dest.writeString(token);
        dest.writeString(header);
        dest.writeString(seasonId);
    }
}
