package app.network;

import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.auth.UserAuthInfo;
import com.obdaza.data.model.collections.MediaCollection;
import com.obdaza.data.model.credits.Cast;
import com.obdaza.data.model.genres.GenresByID;
import com.obdaza.data.model.languages.Languages;
import com.obdaza.data.model.media.Resume;
import com.obdaza.data.model.promocodes.PromocodesPricesResponse;
import com.obdaza.data.model.report.Report;
import com.obdaza.data.model.upcoming.Upcoming;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.media.model.ExternalIds;
import app.media.model.Language;
import app.media.model.SubtitleFileInfo;
import ad.AdInfo2;
import io.reactivex.rxjava3.core.Observable;
import data.account.AuthResponse;
import data.account.DeleteResponse;
import data.account.SubmitResponse;
import data.account.SubscriptionResponse;
import data.comments.CommentResponse;
import data.credits.ArticleState;
import downloads.DownloadInfo2;
import data.library.EpisodeSubtitleResponse;
import episodes.MediaItem2;
import data.library.MediaResponse;
import responses.CommentsResponse;
import model.MediaListResponse;
import data.rewards.BonusResponse;
import data.rewards.ConfigResponse;
import data.rewards.RewardCatalog;
import data.search.SearchResponse;
import data.settings.ApkSignatureInfo;
import data.settings.VersionInfo;
import data.status.WatchlistResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * return latest added animes according to maximum number of animes in a page (page query param)
     */
    @GET("animes/latestadded/{code}")
    Call<MediaListResponse> getLatestAddedAnimes(@Path("code") String code, @Query("page") int page);

    /**
     * get seasons with episodes of one anime
     */
    @GET("animes/season/{seasons_id}/{code}")
    Observable<CommentsResponse> getAnimeSeason(@Path("seasons_id") String seasons_id, @Path("code") String code);

    /**
     * reset password
     */
    @FormUrlEncoded
    @POST("password/reset")
    Call<AuthResponse> resetPassword(@Field("token") String token, @Field("email") String email, @Field("password") String password, @Field("password_confirmation") String password_confirmation);

    /**
     * get movies of all genres
     */
    @GET("genres/movies/all/{code}")
    Call<MediaListResponse> getMovieGenreAll(@Path("code") String code, @Query("page") Integer page);

    /**
     * return popular series according to maximum number of series in a page (page query param)
     */
    @GET("series/byviews/{code}")
    Call<MediaListResponse> getSeriesByViews(@Path("code") String code, @Query("page") int page);

    /**
     * return most viewed animes according to maximum number of animes in a page (page query param)
     */
    @GET("animes/byviews/{code}")
    Call<MediaListResponse> getAnimesByViews(@Path("code") String code, @Query("page") int page);

    /**
     * get medias using language name
     */
    @GET("languages/media/names/{name}/{code}")
    Call<MediaListResponse> getLanguageMediaByName(@Path("name") String name, @Path("code") String code, @Query("page") Integer page);

    /**
     * get user information after avatar profile has been changed
     */
    @Multipart
    @POST("user/avatarProfile")
    Observable<UserAuthInfo> updateAvatarProfile(@Part MultipartBody.Part file, @Part("id") RequestBody id, @Part("id2") RequestBody id2);

    /**
     * return TV series of a genre, paginated (page query param)
     */
    @GET("genres/series/show/{id}/{code}")
    Call<MediaListResponse> getSeriesGenreShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

    /**
     * add comment to the tv series comments
     */
    @FormUrlEncoded
    @POST("media/series/addcomment")
    Observable<CommentResponse> addSeriesComment(@Field("comments_message") String comments_message, @Field("movie_id") String movie_id);

    /**
     * return success if this anime is inside user favorite lists. The path uses the singular
     * anime/ prefix shared with addAnimeToFavorites and removeAnimeFromFavorites, not the animes/
     * prefix of the listing, season and episode endpoints. It keeps the isMovieFavorite segment
     * name that the series, movie and streaming checks also use. All of the favorite check, add
     * and remove calls reply with WatchlistResponse, so a change to that model touches every one
     * of them, including checkPassword, isExpired and deleteMediaComment, which read the same
     * type.
     */
    @GET("anime/isMovieFavorite/{movieid}")
    Observable<app.watchlist.WatchlistResponse> isAnimeFavorite(@Path("movieid") String movieid);

    /**
     * get search media result
     */
    @GET("search/{id}/{code}")
    Observable<SearchResponse> searchMedia(@Path("id") String urlimbd, @Path("code") String code);

    /**
     * return the resume of a media for a user profile
     */
    @GET("movies/getUserProfileResumeById/show/{id}/{profileId}/{code}")
    Observable<Resume> getProfileResume(@Path("id") String tmdb_id, @Path("profileId") int profileId, @Path("code") String code);

    /**
     * get medias using language id
     */
    @GET("languages/media/show/{id}/{code}")
    Call<MediaListResponse> getLanguageMediaShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

    /**
     * return animes by year according to maximum number of animes in a page (page query param)
     */
    @GET("animes/byyear/{code}")
    Call<MediaListResponse> getAnimesByYear(@Path("code") String code, @Query("page") int page);

    /**
     * add profile and get information about newly added profile
     */
    @FormUrlEncoded
    @POST("user/profile/create")
    Observable<UserAuthInfo> createProfile(@Field("name") String name);

    /**
     * delete user device
     */
    @DELETE("user/device/delete/{id}")
    Observable<DeleteResponse> deleteDevice(@Path("id") String device_id);

    /**
     * return the logged in user's information
     */
    @GET("user")
    Observable<UserAuthInfo> getUser();

    /**
     * return a stream using its id
     */
    @GET("stream/show/{id}/{code}")
    Observable<Media> getStreamMedia(@Path("id") String id, @Path("code") String code);

    /**
     * return animes of a genre for the player, paginated (page query param)
     */
    @GET("genres/animes/showPlayer/{id}/{code}")
    Observable<MediaListResponse> getAnimeGenreShowPlayer(@Path("id") Integer id, @Path("code") String code, @Query("page") int page);

    /**
     * remove anime from favorite list
     */
    @DELETE("anime/removefromfav/{movieid}")
    Observable<WatchlistResponse> removeAnimeFromFavorites(@Path("movieid") String movieid);

    /**
     * return animes related to an anime
     */
    @GET("animes/relateds/{id}/{code}")
    Observable<model.MediaListResponse> getAnimeRelateds(@Path("id") int id, @Path("code") String code);

    /**
     * return medias of a genre, paginated (page query param)
     */
    @GET("genres/media/show/{id}/{code}")
    Call<MediaListResponse> getMediaGenreShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

    /**
     * return the credits of a tv series. Unlike the backend calls in this interface, this path
     * takes no {code} segment. The key travels per call as the api_key query parameter instead of
     * being fixed in the path, so every caller must supply it; passing null sends the request with
     * no api_key at all. The id is an int, while most ids in this interface are Strings, so a
     * caller holding a String id must parse it first, e.g. "1399" becomes 1399. A value that does
     * not parse must be handled before the call is built. The reply is read as ArticleState, the
     * same model used by getMovieCredits and getPersonExternalIds.
     */
    @GET("tv/{id}/credits")
    Observable<ArticleState> getTvCredits(@Path("id") int id, @Query("api_key") String key);

    /**
     * return comments of an anime
     */
    @GET("media/animes/detail/comments/{id}/{code}")
    Observable<CommentsResponse> getAnimeDetailComments(@Path("id") int id, @Path("code") String code);

    /**
     * return a series episode
     */
    @GET("series/episode/{episode_imdb}/{code}")
    Observable<DownloadInfo2> getSeriesEpisode(@Path("episode_imdb") String episode_imdb, @Path("code") String code);

    /**
     * return comments of a tv series
     */
    @GET("media/series/detail/comments/{id}/{code}")
    Observable<CommentsResponse> getSeriesDetailComments(@Path("id") int id, @Path("code") String code);

    /**
     * return a list of genres
     */
    @GET("genres/list/{code}")
    Observable<GenresByID> getGenresList(@Path("code") String code);

    /**
     * return list of seasons and their episodes according to tv series ID
     */
    @GET("series/season/{seasons_id}/{code}")
    Observable<CommentsResponse> getSeriesSeason(@Path("seasons_id") String seasons_id, @Path("code") String code);

    /**
     * add comment to media comments
     */
    @FormUrlEncoded
    @POST("media/addcomment")
    Observable<CommentResponse> addMediaComment(@Field("comments_message") String comments_message, @Field("movie_id") String movie_id);

    /**
     * return a tv series using its TMDB ID
     */
    @GET("series/show/{tmdb}/{code}")
    Observable<Media> getSeriesShow(@Path("tmdb") String tmdb, @Path("code") String code);

    /**
     * return an upcoming media using its id
     */
    @GET("upcoming/show/{id}/{code}")
    Observable<Upcoming> getUpcomingShow(@Path("id") int id, @Path("code") String code);

    /**
     * return suggested contents
     */
    @GET("media/suggestedcontent/{code}")
    Observable<CommentsResponse> getSuggestedContent(@Path("code") String code);

    /**
     * get promo codes prices
     */
    @GET("promocodes/prices")
    Observable<PromocodesPricesResponse> getPromocodePrices();

    /**
     * add new device and return user information
     */
    @FormUrlEncoded
    @POST("user/device/create")
    Observable<UserAuthInfo> createDevice(@Field("serial_number") String serial_number, @Field("model") String model, @Field("name") String name);

    /**
     * return movies by year according to maximum number of movies in a page (page query param)
     */
    @GET("movies/byyear/{code}")
    Call<MediaListResponse> getMoviesByYear(@Path("code") String code, @Query("page") int page);

    /**
     * return an anime episode
     */
    @GET("animes/episodeshow/{episode_tmdb}/{code}")
    Observable<CommentsResponse> getAnimeEpisodeShow(@Path("episode_tmdb") String episode_tmdb, @Path("code") String code);

    /**
     * add rating of a media
     */
    @FormUrlEncoded
    @POST("media/addrating")
    Observable<SubmitResponse> addRating(@Field("media_id") String media_id, @Field("rating") double rating, @Field("type") String type);

    /**
     * send a report
     */
    @FormUrlEncoded
    @POST("report/{code}")
    Observable<Report> sendReport(@Path("code") String code, @Field("title") String title, @Field("message") String message);

    /**
     * return social rewards
     */
    @GET("rewards/social")
    @Headers({"Content-Type: application/json"})
    Observable<RewardCatalog> getSocialRewards();

    /**
     * return series of all genres according to maximum number of series in a page (page query param)
     */
    @GET("genres/series/all/{code}")
    Call<MediaListResponse> getSeriesGenreAll(@Path("code") String code, @Query("page") Integer page);

    /**
     * return animes of a genre, paginated (page query param)
     */
    @GET("genres/animes/show/{id}/{code}")
    Call<MediaListResponse> getAnimeGenreShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

    /**
     * return a series episode
     */
    @GET("series/episodeshow/{episode_tmdb}/{code}")
    Observable<CommentsResponse> getSeriesEpisodeShow(@Path("episode_tmdb") String episode_tmdb, @Path("code") String code);

    /**
     * return information about ads
     */
    @GET("ads")
    Observable<AdInfo2> getAds();

    /**
     * return medias of all genres of a type
     */
    @GET("genres/{type}/all/{code}")
    Call<MediaListResponse> getGenreAllByType(@Path("type") String type, @Path("code") String code, @Query("page") Integer page);

    /**
     * return all the media detail
     */
    @GET("media/detail/{tmdb}/{code}")
    Observable<Media> getMediaDetail(@Path("tmdb") String tmdb, @Path("code") String code);

    /**
     * return medias of a network, paginated (page query param)
     */
    @GET("networks/media/show/{id}/{code}")
    Call<MediaListResponse> getNetworkMediaShow(@Path("id") String i, @Path("code") String code, @Query("page") Integer page);

    /**
     * return streams related to a stream
     */
    @GET("streaming/relateds/{id}/{code}")
    Observable<model.MediaListResponse> getStreamingRelateds(@Path("id") int id, @Path("code") String code);

    /**
     * return streams of a category, paginated (page query param)
     */
    @GET("categories/streaming/show/{id}/{code}")
    Call<MediaListResponse> getStreamingCategory(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

    /**
     * return the episode of a tv series notification
     */
    @GET("series/showEpisodeNotif/{id}/{code}")
    Observable<CommentsResponse> getSeriesEpisodeNotif(@Path("id") String id, @Path("code") String code);

    /**
     * return medias of a genre in the library, paginated (page query param)
     */
    @GET("genres/mediaLibrary/show/{id}/{type}/{code}")
    Call<MediaListResponse> getMediaLibraryGenreShow(@Path("id") String id, @Path("type") String type, @Path("code") String code, @Query("page") Integer page);

    /**
     * return game rewards
     */
    @GET("rewards/games")
    @Headers({"Content-Type: application/json"})
    Observable<RewardCatalog> getGamesRewards();

    /**
     * return newly added TV series according to maximum number of TV series in a page (page query param)
     */
    @GET("series/latestadded/{code}")
    Call<MediaListResponse> getLatestAddedSeries(@Path("code") String code, @Query("page") int page);

    /**
     * return movies of a genre, paginated (page query param)
     */
    @GET("genres/movies/show/{id}/{code}")
    Observable<MediaListResponse> getMovieGenreShow(@Path("id") Integer id, @Path("code") String code, @Query("page") int page);

    /**
     * return list of languages of all medias
     */
    @GET("languages/data/{code}")
    Observable<List<Language>> getLanguagesData(@Path("code") String code);

    /**
     * add tv series to favorite list
     */
    @POST("serie/addtofav/{movieid}")
    Observable<WatchlistResponse> addSerieToFavorites(@Path("movieid") String movieid);

    /**
     * add comment to an anime episode
     */
    @FormUrlEncoded
    @POST("media/episodeAnime/addcomment")
    Observable<CommentResponse> addAnimeEpisodeComment(@Field("comments_message") String comments_message, @Field("movie_id") String movie_id);

    /**
     * return rewarded ads
     */
    @GET("ads/rewarded")
    @Headers({"Content-Type: application/json"})
    Observable<ConfigResponse> getRewardedAds();

    /**
     * send the resume of a movie for a user profile
     */
    @FormUrlEncoded
    @POST("movies/sendResume/{code}")
    Observable<Resume> sendMovieResume(@Path("code") String code, @Field("user_resume_id") int user_resume_id, @Field("tmdb") String tmdb,
                                        @Field("resumeWindow") int resumeWindow, @Field("resumePosition") int resumePosition, @Field("movieDuration") int movieDuration,
                                        @Field("deviceId") String deviceId, @Field("profileId") int profileId);

    /**
     * delete profile
     */
    @DELETE("user/profile/delete/{profile_id}")
    Observable<DeleteResponse> deleteProfile(@Path("profile_id") String profile_id);

    /**
     * return newly added movies according to maximum number of movies in a page (page query param)
     */
    @GET("movies/latestadded/{code}")
    Call<MediaListResponse> getLatestAddedMovies(@Path("code") String code, @Query("page") int page);

    /**
     * return daily rewards
     */
    @GET("rewards/daily")
    @Headers({"Content-Type: application/json"})
    Observable<RewardCatalog> getDailyRewards();

    /**
     * check the app signature
     */
    @FormUrlEncoded
    @POST("checkHash")
    Observable<ApkSignatureInfo> checkHash(@Field("signature") String signature);

    /**
     * return websites rewards
     */
    @GET("rewards/websites")
    @Headers({"Content-Type: application/json"})
    Observable<RewardCatalog> getWebsitesRewards();

    /**
     * cancel the user's subscription
     */
    @GET("cancelSubscription")
    Observable<UserAuthInfo> cancelSubscription();

    /**
     * return all genres of a type as cast
     */
    @GET("genres/{type}/all/{code}")
    Call<Cast> getCastGenreAll(@Path("type") String type, @Path("code") String code, @Query("page") Integer page);

    /**
     * return the latest upcoming medias
     */
    @GET("upcoming/latest/{code}")
    Observable<CommentsResponse> getLatestUpcoming(@Path("code") String code);

    /**
     * return an anime episode
     */
    @GET("animes/episode/{episode_imdb}/{code}")
    Observable<DownloadInfo2> getAnimeEpisode(@Path("episode_imdb") String episode_imdb, @Path("code") String code);

    /**
     * return series by year according to maximum number of series in a page (page query param)
     */
    @GET("series/byyear/{code}")
    Call<MediaListResponse> getSeriesByYear(@Path("code") String code, @Query("page") int page);

    /**
     * return all languages of medias
     */
    @GET("languages/datalibrary/{code}")
    Observable<List<Languages>> getLanguageLibrary(@Path("code") String code);

    /**
     * return subscription plans
     */
    @GET("plans/plans/{code}")
    Observable<CommentsResponse> getPlans(@Path("code") String code);

    /**
     * return medias of a genre type, paginated (page query param)
     */
    @GET("genres/media/type/{id}/{code}")
    Call<MediaListResponse> getMediaGenreType(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

    /**
     * cancel the user's PayPal subscription
     */
    @GET("cancelSubscriptionPaypal")
    Observable<UserAuthInfo> cancelPaypalSubscription();

    /**
     * login using a Google token
     */
    @FormUrlEncoded
    @POST("social/loginGoogle")
    Observable<AuthResponse> loginWithGoogle(@Field("token") String token);

    /**
     * get seasons with episodes of one anime
     */
    @GET("animes/seasons/{seasons_id}/{code}")
    Call<MediaItem2> getAnimeSeasons(@Path("seasons_id") String seasons_id, @Path("code") String code, @Query("page") Integer page);

    /**
     * return a list of networks
     */
    @GET("networks/lists/{code}")
    Observable<GenresByID> getNetworksList(@Path("code") String code);

    /**
     * return settings
     */
    @GET("settings/{code}")
    Observable<com.obdaza.data.model.settings.Settings> getSettings(@Path("code") String code);

    /**
     * checks that the server offers the given language (its code or name)
     */
    @GET("language/{code}")
    Observable<WatchlistResponse> getLanguage(@Path("code") String code);

    /**
     * sends a password reset link to the provided email address
     */
    @FormUrlEncoded
    @POST("password/email")
    Call<AuthResponse> sendPasswordResetEmail(@Field("email") String email);

    /**
     * add movie to favorite list
     */
    @POST("movie/addtofav/{movieid}")
    Observable<WatchlistResponse> addMovieToFavorites(@Path("movieid") String movieid);

    /**
     * return details of a cast using its id
     */
    @GET("cast/detail/{id}/{code}")
    Observable<Cast> getCastDetail(@Path("id") String id, @Path("code") String code);

    /**
     * return ad rewards
     */
    @GET("rewards/adrewards")
    @Headers({"Content-Type: application/json"})
    Observable<RewardCatalog> getAdRewards();

    /**
     * return medias of a genre by its name, paginated (page query param)
     */
    @GET("genres/media/names/{name}/{code}")
    Call<MediaListResponse> getMediaGenreByName(@Path("name") String name, @Path("code") String code, @Query("page") Integer page);

    /**
     * delete the user
     */
    @DELETE("user/delete")
    Observable<AuthResponse> deleteUser();

    /**
     * get the user's medias of a type
     */
    @GET("user/{id}/{type}")
    Call<MediaListResponse> getUserByType(@Path("id") String id, @Path("type") String type, @Query("page") Integer page);

    /**
     * remove tv series from favorite list
     */
    @DELETE("serie/removefromfav/{movieid}")
    Observable<WatchlistResponse> removeSerieFromFavorites(@Path("movieid") String movieid);

    /**
     * return external ids of a tv series
     */
    @GET("tv/{id}/external_ids")
    Observable<ExternalIds> getTvExternalIds(@Path("id") String id, @Query("api_key") String key);

    /**
     * return most rated animes according to maximum number of animes in a page (page query param)
     */
    @GET("animes/byrating/{code}")
    Call<MediaListResponse> getAnimesByRating(@Path("code") String code, @Query("page") int page);

    /**
     * return params
     */
    @GET("params")
    Observable<VersionInfo> getParams();

    /**
     * return subtitles of an anime episode
     */
    @GET("animes/substitle/{episode_imdb}/{code}")
    Observable<EpisodeSubtitleResponse> getAnimeSubtitle(@Path("episode_imdb") String episode_imdb, @Path("code") String code);

    /**
     * exchange promocode
     */
    @POST("promocodes/exchange")
    Observable<Object> exchangePromocode(@Body Map<String, Object> value2);

    /**
     * return success if this stream is inside user favorite lists
     */
    @GET("streaming/isMovieFavorite/{movieid}")
    Observable<app.watchlist.WatchlistResponse> isStreamingFavorite(@Path("movieid") String movieid);

    /**
     * return success if this tv serie is inside user favorite lists
     */
    @GET("serie/isMovieFavorite/{movieid}")
    Observable<app.watchlist.WatchlistResponse> isSerieFavorite(@Path("movieid") String movieid);

    /**
     * return animes of all genres
     */
    @GET("genres/animes/all/{code}")
    Call<MediaListResponse> getAnimeGenreAll(@Path("code") String code, @Query("page") Integer page);

    /**
     * return success if the provided password is valid or not
     */
    @FormUrlEncoded
    @POST("passwordcheck")
    Observable<WatchlistResponse> checkPassword(@Field("app_password") String password);

    /**
     * return a response  if user subscription has expired or not
     */
    @GET("subscription/checkexpiration")
    Observable<WatchlistResponse> isExpired();

    /**
     * return medias of a streaming category
     */
    @GET("categories/streaming/show/{id}/{code}")
    Observable<MediaListResponse> getStreamingCategoryMedia(@Path("id") Integer id, @Path("code") String code);

    /**
     * add rewards coinshax to user
     */
    @Headers({"Content-Type: application/json"})
    @POST("user/add-coinshax")
    Observable<Object> addCoinshax(@Body Map<String, Object> value);

    /**
     * change user information (name and email) using the logged in email
     */
    @FormUrlEncoded
    @PUT("account/update")
    Call<UserAuthInfo> updateAccount(@Field("name") String name, @Field("email") String email);

    /**
     * logout from account
     */
    @GET("user/logout")
    Observable<UserAuthInfo> logout();

    /**
     * delete a media comment
     */
    @DELETE("media/delete/comments/{movie_id}")
    Observable<WatchlistResponse> deleteMediaComment(@Path("movie_id") String movie_id);

    /**
     * return the movies collections
     */
    @GET("collections/data/{code}")
    Observable<List<MediaCollection>> getCollectionsData(@Path("code") String code);

    /**
     * apply coupon to user
     */
    @FormUrlEncoded
    @POST("coupons/apply")
    Observable<UserAuthInfo> applyCoupon(@Field("coupon_code") String coupon_code, @Field("user_id") String user_id);

    /**
     * return the credits of a movie. This has the same shape as getTvCredits: an int id in the
     * path, the key as the api_key query parameter and an ArticleState reply. A change to that
     * model or to how the key is passed has to be made for the tv, movie and person calls
     * together. The movie/ prefix is the one the movie favorite calls also use, with a different
     * second segment, e.g. movie/550/credits against movie/addtofav/550. Because of this, the id
     * must stay a single path segment.
     */
    @GET("movie/{id}/credits")
    Observable<ArticleState> getMovieCredits(@Path("id") int id, @Query("api_key") String key);

    /**
     * get medias of a network by its name
     */
    @GET("networks/media/names/{name}/{code}")
    Call<MediaListResponse> getNetworkMediaByName(@Path("name") String name, @Path("code") String code, @Query("page") Integer page);

    /**
     * search for subtitles using movie's IMDB ID
     */
    @GET("search/imdbid-{imdb}")
    @Headers({"User-Agent: TemporaryUserAgent"})
    Observable<List<SubtitleFileInfo>> searchByImdbId(@Path("imdb") String imdb);

    /**
     * add comment to the animes comments
     */
    @FormUrlEncoded
    @POST("media/animes/addcomment")
    Observable<CommentResponse> addAnimeComment(@Field("comments_message") String comments_message, @Field("movie_id") String movie_id);

    /**
     * return medias for the mobile home
     */
    @GET("media/mobile/{code}")
    Observable<CommentsResponse> getMobileMedia(@Path("code") String code);

    /**
     * return the episode of an anime notification
     */
    @GET("animes/showEpisodeNotif/{id}/{code}")
    Observable<CommentsResponse> getAnimeEpisodeNotif(@Path("id") String anime_id, @Path("code") String code);

    /**
     * register an install
     */
    @GET("installs/store")
    Observable<ApkSignatureInfo> getInstallsStore();

    /**
     * return comments of an anime episode
     */
    @GET("media/episodesanimes/comments/{id}/{code}")
    Observable<CommentsResponse> getEpisodesAnimesComments(@Path("id") int id, @Path("code") String code);

    /**
     * return all rewards
     */
    @GET("rewards/all")
    @Headers({"Content-Type: application/json"})
    Observable<RewardCatalog> getAllRewards();

    /**
     * return whether the logged in user is subscribed
     */
    @GET("account/isSubscribed")
    Observable<SubscriptionResponse> isSubscribed();

    /**
     * return comments of a media
     */
    @GET("media/detail/comments/{id}/{code}")
    Observable<CommentsResponse> getMediaDetailComments(@Path("id") int id, @Path("code") String code);

    /**
     * return the filmography of a cast, paginated (page query param)
     */
    @GET("filmographie/detail/{id}/{code}")
    Call<MediaListResponse> getFilmographieDetail(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

    /**
     * update the user's phone
     */
    @FormUrlEncoded
    @PUT("account/phone/update")
    Observable<UserAuthInfo> updatePhone(@Field("id") String id);

    /**
     * add comment to an episode
     */
    @FormUrlEncoded
    @POST("media/episode/addcomment")
    Observable<CommentResponse> addEpisodeComment(@Field("comments_message") String comments_message, @Field("movie_id") String movie_id);

    /**
     * return a list of categories
     */
    @GET("categories/list/{code}")
    Observable<GenresByID> getCategoriesList(@Path("code") String code);

    /**
     * return TV series of a genre for the player, paginated (page query param)
     */
    @GET("genres/series/showPlayer/{id}/{code}")
    Observable<MediaListResponse> getSeriesGenreShowPlayer(@Path("id") Integer id, @Path("code") String code, @Query("page") int page);

    /**
     * get medias of a collection
     */
    @GET("collections/media/show/{id}")
    Call<MediaListResponse> getCollectionMediaShow(@Path("id") String id, @Query("page") Integer page);

    /**
     * get medias of a type
     */
    @GET("media/{type}/{code}")
    Call<MediaResponse> getMediaByType(@Path("type") String type, @Path("code") String code, @Query("page") Integer page);

    /**
     * register a new user
     */
    @FormUrlEncoded
    @POST("register")
    Observable<AuthResponse> register(@Field("name") String name, @Field("email") String email, @Field("password") String pwd);

    /**
     * return like comment rewards
     */
    @GET("rewards/likecomment")
    @Headers({"Content-Type: application/json"})
    Observable<RewardCatalog> getLikeCommentRewards();

    /**
     * return medias related to a media
     */
    @GET("media/relateds/{id}/{code}")
    Observable<model.MediaListResponse> getMediaRelateds(@Path("id") int id, @Path("code") String code);

    /**
     * return all information relative to an anime using its id
     */
    @GET("animes/show/{id}/{code}")
    Observable<Media> getAnimeShow(@Path("id") String id, @Path("code") String code);

    /**
     * return most viewed movies according to maximum number of movies in a page (page query param)
     */
    @GET("movies/byviews/{code}")
    Call<MediaListResponse> getMoviesByViews(@Path("code") String code, @Query("page") int page);

    /**
     * send email confirmation
     */
    @POST("email/resend")
    Observable<UserAuthInfo> resendEmail();

    /**
     * update user to perform PAYPAL subscription
     */
    @FormUrlEncoded
    @POST("updatePaypal")
    Call<UserAuthInfo> updatePaypal(@Field("pack_id") String pack_id, @Field("transaction_id") String transaction_id, @Field("pack_name") String pack_name, @Field("pack_duration") String pack_duration, @Field("type") String type);

    /**
     * add streaming to favorite list
     */
    @POST("streaming/addtofav/{movieid}")
    Observable<WatchlistResponse> addStreamingToFavorites(@Path("movieid") String movieid);

    /**
     * update user to perform a CREDIT CARD subscription
     */
    @FormUrlEncoded
    @POST("addPlanToUser")
    Call<UserAuthInfo> addPlanToUser(@Field("stripe_token") String stripe_token, @Field("stripe_plan_id") String stripe_plan_id,
                                     @Field("stripe_plan_price") String stripe_plan_price, @Field("pack_name") String pack_name, @Field("pack_duration") String pack_duration);

    /**
     * return comments of an episode
     */
    @GET("media/episodes/comments/{id}/{code}")
    Observable<CommentsResponse> getEpisodesComments(@Path("id") int id, @Path("code") String code);

    /**
     * update user information including profile picture
     */
    @Multipart
    @POST("user/avatar")
    Call<UserAuthInfo> updateAvatar(@Part MultipartBody.Part file);

    /**
     * return series related to a tv series
     */
    @GET("series/relateds/{id}/{code}")
    Observable<model.MediaListResponse> getSeriesRelateds(@Path("id") int id, @Path("code") String code);

    /**
     * change user information (name, email and password) using the actual logged in email
     */
    @FormUrlEncoded
    @PUT("account/update")
    Call<UserAuthInfo> updateAccountWithPassword(@Field("name") String name, @Field("email") String email, @Field("password") String password);

    /**
     * remove streaming from favorite list
     */
    @DELETE("streaming/removefromfav/{movieid}")
    Observable<WatchlistResponse> removeStreamingFromFavorites(@Path("movieid") String movieid);

    /**
     * return bonds rewards
     */
    @GET("rewards/bonds")
    @Headers({"Content-Type: application/json"})
    Observable<BonusResponse> getBondsRewards();

    /**
     * return most rated series according to maximum number of series in a page (page query param)
     */
    @GET("series/byrating/{code}")
    Call<MediaListResponse> getSeriesByRating(@Path("code") String code, @Query("page") int page);

    /**
     * search for subtitles of an episode
     */
    @GET("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    @Headers({"User-Agent: TemporaryUserAgent"})
    Observable<List<SubtitleFileInfo>> searchEpisode(@Path("epnumber") String epnumber, @Path("imdb") String imdb, @Path("seasonnumber") String seasonnumber);

    /**
     * return most rated movies according to maximum number of movies in a page (page query param)
     */
    @GET("movies/byrating/{code}")
    Call<MediaListResponse> getMoviesByRating(@Path("code") String code, @Query("page") int page);

    /**
     * remove movie from favorite list
     */
    @DELETE("movie/removefromfav/{movieid}")
    Observable<WatchlistResponse> removeMovieFromFavorites(@Path("movieid") String movieid);

    /**
     * return success if this movie is inside user favorite lists
     */
    @GET("movie/isMovieFavorite/{movieid}")
    Observable<app.watchlist.WatchlistResponse> isMovieFavorite(@Path("movieid") String movieid);

    /**
     * add anime to favorite list
     */
    @POST("anime/addtofav/{movieid}")
    Observable<WatchlistResponse> addAnimeToFavorites(@Path("movieid") String movieid);

    /**
     * return subtitles of a tv series episode
     */
    @GET("series/substitle/{episode_imdb}/{code}")
    Observable<EpisodeSubtitleResponse> getSeriesSubtitle(@Path("episode_imdb") String episode_imdb, @Path("code") String code);

    /**
     * return videos rewards
     */
    @GET("rewards/videos")
    @Headers({"Content-Type: application/json"})
    Observable<RewardCatalog> getVideosRewards();

    /**
     * return the external ids of a person. The reply is read as ArticleState, not as the
     * ExternalIds model that getTvExternalIds uses for the same kind of path under tv/. Code that
     * reads one of these results cannot be reused for the other without mapping between the two
     * models. The id is an int here and the key goes in the api_key query parameter, as with
     * getTvCredits and getMovieCredits. This means the key is part of the request URL on every
     * call, and a null key leaves the parameter out. A change to ArticleState affects this call
     * and both credit calls at once.
     */
    @GET("person/{id}/external_ids")
    Observable<ArticleState> getPersonExternalIds(@Path("id") int id, @Query("api_key") String key);

    /**
     * return the details of a person (TMDB shape: name, biography, birthday, place of birth,
     * profile path), shown on the cast details screen. The key goes in the api_key query parameter.
     */
    @GET("person/{id}")
    Observable<credits.CastCredits> getCastById(@Path("id") int id, @Query("api_key") String key);

    /**
     * return list of languages api
     */
    @GET("configuration/languages")
    Observable<List<Language>> getConfigLanguages(@Query("api_key") String key);

    /**
     * return all information relative to movie resume using its TMDB ID
     */
    @GET("movies/resume/show/{id}/{code}")
    Observable<Resume> getMovieResumeShow(@Path("id") String id, @Path("code") String code);

}
