/*
 * Maps the server's settings JSON onto one flat object through Gson: each key fills the field
 * named in its @SerializedName, so a missing key leaves an int at 0 and an Integer or String at
 * null. Nothing here validates or combines values. Every getter except getId returns its field
 * unchanged, and many getters are alternate names over one shared field, so changing a field's key
 * changes what several getters return. The public String fields near the top can also be read or
 * written directly, and the few setters change only this instance.
 */
package com.obdaza.data.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The app settings the server sends (the admin panel's configuration): feature flags (int, 1 = on,
 * 0 or absent = off), ad network ids, update info and the API code. SettingsRepository keeps the
 * last copy as JSON in the "Preferences" file.
 */
public class Settings {
    /**
     * The API code that goes into the {code} segment of the server's paths. Callers read it under
     * several names, so each name is a field of its own; the server sends the same code in each.
     */
    @Expose
    @SerializedName("api_key")
    public String apiKey;
    /**
     * apiToken, apiCode, key, language, languageKey, maxQualityMedia, value, token and accessToken
     * are public and have no getter in this class, so every reader and writer uses the field
     * itself. Gson fills each one only from its own key and leaves it null when that key is
     * absent.
     */
    @Expose
    @SerializedName("api_token")
    public String apiToken;
    @Expose
    @SerializedName("api_code")
    public String apiCode;
    @Expose
    @SerializedName("key")
    public String key;
    @Expose
    @SerializedName("language")
    public String language;
    @Expose
    @SerializedName("language_key")
    public String languageKey;
    /**
     * max_quality_media is a String field. Gson's string handling also accepts a bare JSON number
     * and stores its literal text, so 1080 and "1080" both end up as "1080". Comparing it
     * numerically needs an explicit parse by the caller.
     */
    @Expose
    @SerializedName("max_quality_media")
    public String maxQualityMedia;
    @Expose
    @SerializedName("value")
    public String value;
    @Expose
    @SerializedName("token")
    public String token;
    /**
     * For the same reason, "id": 42 and "id": "42" both store the text "42", which getId below
     * turns back into a number.
     */
    @Expose
    @SerializedName("id")
    public String id;

    /** The id as a number (the signed-in user's id when read through getUser()/getProfile()). */
    public Integer getId() {
        // Integer.valueOf parses base-10 text with an optional sign and no surrounding spaces. Any
        // text it rejects raises NumberFormatException, which the catch turns into null, so this
        // method never throws.
        try {
            // Worked cases: null gives null without parsing; "42" gives 42; "42.0", which is
            // stored when the JSON held 42.0, fails and gives null; "3000000000" exceeds
            // Integer.MAX_VALUE and also gives null.
            return id == null ? null : Integer.valueOf(id);
        } catch (NumberFormatException e) {
            // A malformed id and a missing one both return null, so a caller cannot tell them
            // apart from this result.
            return null;
        }
    }
    @Expose
    @SerializedName("access_token")
    public String accessToken;
    @Expose
    @SerializedName("publisher_id")
    public String publisherId;
    /**
     * ad_config and the other String settings are stored exactly as received; this class neither
     * splits nor validates them.
     */
    @Expose
    @SerializedName("ad_config")
    private String adConfig;
    /**
     * Every int field follows one rule: Gson leaves it at 0 when its key is absent or JSON null. A
     * missing setting therefore reads the same as an explicit 0, which under the 1 = on convention
     * means off.
     */
    @Expose
    @SerializedName("ad_frequency")
    private int adFrequency;
    @Expose
    @SerializedName("ad_id")
    private String adId;
    @Expose
    @SerializedName("ad_mob_interstitial_id")
    private String adMobInterstitialId;
    /**
     * ad_network can be read through both getAdNetwork() and adNetwork(). Both return this one
     * field, so they can never disagree.
     */
    @Expose
    @SerializedName("ad_network")
    private String adNetwork;
    @Expose
    @SerializedName("ad_type")
    private int adType;
    @Expose
    @SerializedName("ad_unlock_dialog")
    private int adUnlockDialog;
    @Expose
    @SerializedName("ad_url")
    private String adUrl;
    /**
     * ad_web_view_url and ad_webview_url (next) are different JSON keys held in different fields,
     * read by getAdWebViewUrl and getAdWebviewUrl. Each is filled only by its exact spelling, and
     * the other stays null unless the server sends both.
     */
    @Expose
    @SerializedName("ad_web_view_url")
    private String adWebViewUrl;
    @Expose
    @SerializedName("ad_webview_url")
    private String adWebviewUrl;
    @Expose
    @SerializedName("admin_logo")
    private String adminLogo;
    @Expose
    @SerializedName("admob_ad_unit_id")
    private String admobAdUnitId;
    @Expose
    @SerializedName("admob_banner")
    private int admobBanner;
    @Expose
    @SerializedName("admob_interstitial")
    private int admobInterstitial;
    @Expose
    @SerializedName("admob_interstitial_id")
    private String admobInterstitialId;
    @Expose
    @SerializedName("admob_interstitial_unit_id")
    private String admobInterstitialUnitId;
    @Expose
    @SerializedName("admob_native_enabled")
    private int admobNativeEnabled;
    @Expose
    @SerializedName("admob_native_id")
    private String admobNativeId;
    @Expose
    @SerializedName("admob_native_unit_id")
    private String admobNativeUnitId;
    @Expose
    @SerializedName("admob_rewarded")
    private int admobRewarded;
    @Expose
    @SerializedName("ads_callbacks_enabled")
    private int adsCallbacksEnabled;
    @Expose
    @SerializedName("ads_enabled")
    private int adsEnabled;
    /**
     * anime_enabled is a boxed Integer, unlike most flags here, so an absent key leaves null.
     * Unboxing it, as in getAnimeEnabled() == 1, then throws NullPointerException, so a reader has
     * to check for null first.
     */
    @Expose
    @SerializedName("anime_enabled")
    private Integer animeEnabled;
    @Expose
    @SerializedName("app_name")
    private String appName;
    @Expose
    @SerializedName("applovin_ad_unit_id")
    private String applovinAdUnitId;
    @Expose
    @SerializedName("applovin_banner")
    private int applovinBanner;
    @Expose
    @SerializedName("applovin_interstitial")
    private int applovinInterstitial;
    @Expose
    @SerializedName("applovin_interstitial_unit_id")
    private String applovinInterstitialUnitId;
    @Expose
    @SerializedName("applovin_reward_unit_id")
    private String applovinRewardUnitId;
    @Expose
    @SerializedName("applovin_rewarded")
    private int applovinRewarded;
    @Expose
    @SerializedName("applovin_rewarded_unit_id")
    private String applovinRewardedUnitId;
    @Expose
    @SerializedName("applovin_sdk_key")
    private String applovinSdkKey;
    /**
     * appodeal_app_key and appodeal_key (below) are independent keys. The second is read by both
     * getAppodealKey() and appodealKey().
     */
    @Expose
    @SerializedName("appodeal_app_key")
    private String appodealAppKey;
    @Expose
    @SerializedName("appodeal_enabled")
    private int appodealEnabled;
    @Expose
    @SerializedName("appodeal_key")
    private String appodealKey;
    /**
     * auto_scroll_enabled, enable_auto_scroll and slider_auto_scroll are three separate int fields
     * with three getters. None falls back to another, so a caller reading one sees 0 whenever the
     * server set only a different one.
     */
    @Expose
    @SerializedName("auto_scroll_enabled")
    private int autoScrollEnabled;
    @Expose
    @SerializedName("auto_subtitles")
    private int autoSubtitles;
    @Expose
    @SerializedName("avatar_url")
    private String avatarUrl;
    @Expose
    @SerializedName("badge_enabled")
    private int badgeEnabled;
    /**
     * banner_unit_id has a setter but no getter in this class. Gson still fills it from JSON and
     * writes it back under banner_unit_id when the object is serialized again.
     */
    @Expose
    @SerializedName("banner_unit_id")
    private String bannerUnitId;
    /**
     * blocked_url is read through blockedUrl(), a getter without the get prefix. The same pattern
     * is used for adNetwork, appodealKey, interstitialUnitId, ironSourceKey, layoutMode,
     * maxRewardedUnitId, rewardedAdUnitId, viewLayout, vpnMode, vungleKey and vunglePlacementId.
     */
    @Expose
    @SerializedName("blocked_url")
    private String blockedUrl;
    @Expose
    @SerializedName("blur_enabled")
    private int blurEnabled;
    @Expose
    @SerializedName("bonus_enabled")
    private int bonusEnabled;
    @Expose
    @SerializedName("bonus_mode")
    private int bonusMode;
    @Expose
    @SerializedName("bottom_navigation_hidden")
    private int bottomNavigationHidden;
    @Expose
    @SerializedName("browser_link_url")
    private String browserLinkUrl;
    @Expose
    @SerializedName("cast_source")
    private String castSource;
    @Expose
    @SerializedName("collections_enabled")
    private int collectionsEnabled;
    /**
     * comments_enabled and enable_comments (further down) are separate keys in separate fields,
     * read by getCommentsEnabled and getEnableComments respectively.
     */
    @Expose
    @SerializedName("comments_enabled")
    private int commentsEnabled;
    @Expose
    @SerializedName("custom_message")
    private String customMessage;
    @Expose
    @SerializedName("custom_message_enabled")
    private int customMessageEnabled;
    /**
     * default_network can be overwritten through setDefaultNetwork. The new value stays in this
     * instance, and getDefaultNetwork returns it afterwards.
     */
    @Expose
    @SerializedName("default_network")
    private String defaultNetwork;
    @Expose
    @SerializedName("default_rewarded_network")
    private String defaultRewardedNetwork;
    @Expose
    @SerializedName("default_still_path")
    private String defaultStillPath;
    @Expose
    @SerializedName("device_management")
    private int deviceManagement;
    @Expose
    @SerializedName("download_access")
    private String downloadAccess;
    /**
     * download_enabled and enable_download are two distinct keys, as are profiles_enabled and
     * enable_profiles; each getter sees only its own key.
     */
    @Expose
    @SerializedName("download_enabled")
    private int downloadEnabled;
    @Expose
    @SerializedName("download_mode")
    private int downloadMode;
    @Expose
    @SerializedName("download_policy")
    private String downloadPolicy;
    @Expose
    @SerializedName("download_type")
    private int downloadType;
    /**
     * email_auth_enabled is read through isEmailAuthEnabled(), which returns this int rather than
     * a boolean. The same holds for isPhoneAuthRequired and isVerificationRequired, so a test on
     * their results is an int comparison such as == 1.
     */
    @Expose
    @SerializedName("email_auth_enabled")
    private int emailAuthEnabled;
    @Expose
    @SerializedName("embed_player_enabled")
    private int embedPlayerEnabled;
    @Expose
    @SerializedName("embed_type")
    private int embedType;
    @Expose
    @SerializedName("enable_auto_scroll")
    private int enableAutoScroll;
    @Expose
    @SerializedName("enable_comments")
    private int enableComments;
    @Expose
    @SerializedName("enable_download")
    private int enableDownload;
    /**
     * enable_player_selection backs fifteen getters: getDefaultPlayer, getDefaultPlayerMode,
     * getEnablePlayerChooser, getEnablePlayerSelection, the six getExternalPlayer* methods,
     * getPlayerChoice, getPlayerChooser, getPlayerDialog, getPlayerSelectionMode and
     * getStreamDialogMode. All fifteen return this one value.
     */
    @Expose
    @SerializedName("enable_player_selection")
    private int enablePlayerSelection;
    @Expose
    @SerializedName("enable_profiles")
    private int enableProfiles;
    @Expose
    @SerializedName("enable_similar")
    private int enableSimilar;
    @Expose
    @SerializedName("enable_watchlist_sync")
    private int enableWatchlistSync;
    @Expose
    @SerializedName("external_api_key")
    private String externalApiKey;
    @Expose
    @SerializedName("external_link_url")
    private String externalLinkUrl;
    @Expose
    @SerializedName("external_stream_mode")
    private int externalStreamMode;
    @Expose
    @SerializedName("extractor_key")
    private String extractorKey;
    @Expose
    @SerializedName("facebook_ads_id")
    private String facebookAdsId;
    @Expose
    @SerializedName("facebook_interstitial_id")
    private String facebookInterstitialId;
    @Expose
    @SerializedName("facebook_interstitial_unit_id")
    private String facebookInterstitialUnitId;
    @Expose
    @SerializedName("facebook_placement_id")
    private String facebookPlacementId;
    @Expose
    @SerializedName("fake_registered")
    private int fakeRegistered;
    /**
     * favorite_online is returned by getFavoriteOnline, getFavoritesSyncMode and
     * getOnlineFavorites, so the three names always agree.
     */
    @Expose
    @SerializedName("favorite_online")
    private int favoriteOnline;
    @Expose
    @SerializedName("featured_streaming_disabled")
    private int featuredStreamingDisabled;
    @Expose
    @SerializedName("first_run_flag")
    private int firstRunFlag;
    @Expose
    @SerializedName("force_login")
    private int forceLogin;
    /**
     * force_update is a plain int flag, 0 when absent, and nothing in this class ties it to the
     * version fields.
     */
    @Expose
    @SerializedName("force_update")
    private int forceUpdate;
    @Expose
    @SerializedName("gdpr_text")
    private String gdprText;
    @Expose
    @SerializedName("genres_enabled")
    private int genresEnabled;
    @Expose
    @SerializedName("genres_mode")
    private int genresMode;
    @Expose
    @SerializedName("google_reviewed")
    private int googleReviewed;
    @Expose
    @SerializedName("history_enabled")
    private int historyEnabled;
    @Expose
    @SerializedName("history_locked")
    private int historyLocked;
    @Expose
    @SerializedName("home_sections_enabled")
    private int homeSectionsEnabled;
    /**
     * image_base_url is stored as sent. Joining it with an image path, including any separator
     * between them, is left to the caller.
     */
    @Expose
    @SerializedName("image_base_url")
    private String imageBaseUrl;
    @Expose
    @SerializedName("image_source")
    private String imageSource;
    @Expose
    @SerializedName("imdb_key")
    private String imdbKey;
    @Expose
    @SerializedName("interstitial_enabled")
    private int interstitialEnabled;
    @Expose
    @SerializedName("interstitial_frequency")
    private int interstitialFrequency;
    @Expose
    @SerializedName("interstitial_id")
    private String interstitialId;
    @Expose
    @SerializedName("interstitial_placement")
    private String interstitialPlacement;
    /**
     * interstitial_unit_id has both interstitialUnitId() and setInterstitialUnitId. Code that
     * calls the setter replaces the server's value for every later reader of this instance.
     */
    @Expose
    @SerializedName("interstitial_unit_id")
    private String interstitialUnitId;
    /**
     * iron_source_app_key and ironsource_app_key differ only by an underscore. They land in
     * separate fields read by getIronSourceAppKey and getIronsourceAppKey, and each stays null
     * unless its exact key is present.
     */
    @Expose
    @SerializedName("iron_source_app_key")
    private String ironSourceAppKey;
    @Expose
    @SerializedName("iron_source_enabled")
    private int ironSourceEnabled;
    @Expose
    @SerializedName("iron_source_key")
    private String ironSourceKey;
    @Expose
    @SerializedName("iron_source_placement")
    private String ironSourcePlacement;
    @Expose
    @SerializedName("ironsource_app_key")
    private String ironsourceAppKey;
    @Expose
    @SerializedName("ironsource_interstitial_placement")
    private String ironsourceInterstitialPlacement;
    @Expose
    @SerializedName("ironsource_interstitial_placement_id")
    private String ironsourceInterstitialPlacementId;
    @Expose
    @SerializedName("ironsource_placement_id")
    private String ironsourcePlacementId;
    @Expose
    @SerializedName("ironsource_placement_name")
    private String ironsourcePlacementName;
    @Expose
    @SerializedName("ironsource_reward_placement_id")
    private String ironsourceRewardPlacementId;
    @Expose
    @SerializedName("ironsource_reward_placement_name")
    private String ironsourceRewardPlacementName;
    @Expose
    @SerializedName("ironsource_rewarded_id")
    private String ironsourceRewardedId;
    @Expose
    @SerializedName("ironsource_rewarded_placement")
    private String ironsourceRewardedPlacement;
    @Expose
    @SerializedName("language_config")
    private String languageConfig;
    @Expose
    @SerializedName("language_selection")
    private int languageSelection;
    @Expose
    @SerializedName("language_source")
    private int languageSource;
    @Expose
    @SerializedName("languages_enabled")
    private int languagesEnabled;
    @Expose
    @SerializedName("languages_mode")
    private int languagesMode;
    /**
     * latest_episodes_enabled is a boxed Integer like anime_enabled, so getLatestEpisodesEnabled
     * returns null, not 0, when the key is missing.
     */
    @Expose
    @SerializedName("latest_episodes_enabled")
    private Integer latestEpisodesEnabled;
    @Expose
    @SerializedName("latest_streaming_enabled")
    private int latestStreamingEnabled;
    /**
     * latest_version, update_title, update_message and update_url are Strings held as sent, while
     * update_mode is an int. No logic here compares latest_version with the running app.
     */
    @Expose
    @SerializedName("latest_version")
    private String latestVersion;
    @Expose
    @SerializedName("launch_mode")
    private int launchMode;
    @Expose
    @SerializedName("layout_mode")
    private int layoutMode;
    @Expose
    @SerializedName("link_url")
    private String linkUrl;
    @Expose
    @SerializedName("live_streaming_enabled")
    private int liveStreamingEnabled;
    @Expose
    @SerializedName("live_tv_enabled")
    private int liveTvEnabled;
    @Expose
    @SerializedName("live_tv_hidden")
    private int liveTvHidden;
    @Expose
    @SerializedName("live_tv_source")
    private int liveTvSource;
    @Expose
    @SerializedName("login_mode")
    private int loginMode;
    @Expose
    @SerializedName("login_required")
    private int loginRequired;
    @Expose
    @SerializedName("login_required_for_stream")
    private int loginRequiredForStream;
    /**
     * max_devices and max_profiles (below) are plain ints, and absent keys give 0. A caller that
     * treats them as limits has to decide what 0 means.
     */
    @Expose
    @SerializedName("max_devices")
    private int maxDevices;
    @Expose
    @SerializedName("max_interstitial_unit_id")
    private String maxInterstitialUnitId;
    @Expose
    @SerializedName("max_native_enabled")
    private int maxNativeEnabled;
    @Expose
    @SerializedName("max_native_id")
    private String maxNativeId;
    @Expose
    @SerializedName("max_native_unit_id")
    private String maxNativeUnitId;
    @Expose
    @SerializedName("max_profiles")
    private int maxProfiles;
    @Expose
    @SerializedName("max_rewarded_unit_id")
    private String maxRewardedUnitId;
    @Expose
    @SerializedName("metadata_source")
    private String metadataSource;
    @Expose
    @SerializedName("networks_enabled")
    private int networksEnabled;
    @Expose
    @SerializedName("new_releases_enabled")
    private int newReleasesEnabled;
    /**
     * notice_enabled and notice_text are separate keys. The text is kept even when the flag is 0,
     * and the flag can be 1 with no text, in which case getNoticeText returns null.
     */
    @Expose
    @SerializedName("notice_enabled")
    private int noticeEnabled;
    @Expose
    @SerializedName("notice_text")
    private String noticeText;
    @Expose
    @SerializedName("notifications_enabled")
    private int notificationsEnabled;
    @Expose
    @SerializedName("open_subs_enabled")
    private int openSubsEnabled;
    /**
     * payment_gateway, paypal_client_id, paypal_currency and stripe_publishable_key are plain
     * Strings; this class picks no gateway and checks no key.
     */
    @Expose
    @SerializedName("payment_gateway")
    private String paymentGateway;
    @Expose
    @SerializedName("paypal_client_id")
    private String paypalClientId;
    @Expose
    @SerializedName("paypal_currency")
    private String paypalCurrency;
    @Expose
    @SerializedName("phone_auth_required")
    private int phoneAuthRequired;
    @Expose
    @SerializedName("phone_verification")
    private int phoneVerification;
    /**
     * placeholder_url is returned by both getPlaceholderUrl and getUrl.
     */
    @Expose
    @SerializedName("placeholder_url")
    private String placeholderUrl;
    /**
     * player_mode is its own field, read only by getPlayerMode. Despite the similar names,
     * getPlayerSelectionMode and getPlayerChoice read enable_player_selection instead.
     */
    @Expose
    @SerializedName("player_mode")
    private int playerMode;
    @Expose
    @SerializedName("player_type")
    private int playerType;
    @Expose
    @SerializedName("profile_mode")
    private int profileMode;
    @Expose
    @SerializedName("profile_selection")
    private int profileSelection;
    @Expose
    @SerializedName("profiles_enabled")
    private int profilesEnabled;
    @Expose
    @SerializedName("promo_enabled")
    private int promoEnabled;
    @Expose
    @SerializedName("promo_image_url")
    private String promoImageUrl;
    @Expose
    @SerializedName("quality_mode")
    private int qualityMode;
    @Expose
    @SerializedName("query")
    private String query;
    @Expose
    @SerializedName("rating_source")
    private String ratingSource;
    @Expose
    @SerializedName("referer")
    private String referer;
    @Expose
    @SerializedName("register_disabled")
    private int registerDisabled;
    @Expose
    @SerializedName("release_notes")
    private String releaseNotes;
    @Expose
    @SerializedName("remote_watchlist")
    private int remoteWatchlist;
    @Expose
    @SerializedName("resolver_config")
    private String resolverConfig;
    @Expose
    @SerializedName("restricted_mode")
    private int restrictedMode;
    @Expose
    @SerializedName("resume_mode")
    private int resumeMode;
    @Expose
    @SerializedName("resume_offline")
    private int resumeOffline;
    @Expose
    @SerializedName("resume_setting")
    private int resumeSetting;
    /**
     * reward_ad_network, rewarded_ad_network and rewarded_network are three String fields with
     * three getters, and none falls back to another.
     */
    @Expose
    @SerializedName("reward_ad_network")
    private String rewardAdNetwork;
    /**
     * reward_unit_id, like banner_unit_id, has only a setter here, setRewardUnitId.
     */
    @Expose
    @SerializedName("reward_unit_id")
    private String rewardUnitId;
    @Expose
    @SerializedName("reward_unlock_links")
    private int rewardUnlockLinks;
    @Expose
    @SerializedName("reward_unlock_videos")
    private int rewardUnlockVideos;
    @Expose
    @SerializedName("rewarded_ad_network")
    private String rewardedAdNetwork;
    @Expose
    @SerializedName("rewarded_ad_unit_id")
    private String rewardedAdUnitId;
    @Expose
    @SerializedName("rewarded_ads_enabled")
    private int rewardedAdsEnabled;
    @Expose
    @SerializedName("rewarded_network")
    private String rewardedNetwork;
    @Expose
    @SerializedName("rewarded_unit_id")
    private String rewardedUnitId;
    @Expose
    @SerializedName("root_check_enabled")
    private int rootCheckEnabled;
    @Expose
    @SerializedName("screen_security")
    private int screenSecurity;
    @Expose
    @SerializedName("search_history")
    private int searchHistory;
    @Expose
    @SerializedName("separate_download_links")
    private int separateDownloadLinks;
    /**
     * server_dialog_selection is returned by both getServerDialog and getServerDialogSelection.
     */
    @Expose
    @SerializedName("server_dialog_selection")
    private int serverDialogSelection;
    /**
     * show_ads, subscription_flag and download_access are Strings, not int flags, so a JSON 1 is
     * stored as the text "1" and an int comparison cannot be applied to them directly.
     */
    @Expose
    @SerializedName("show_ads")
    private String showAds;
    @Expose
    @SerializedName("show_subscribe_dialog")
    private int showSubscribeDialog;
    @Expose
    @SerializedName("show_webview_dialog")
    private int showWebviewDialog;
    @Expose
    @SerializedName("skip_login")
    private int skipLogin;
    @Expose
    @SerializedName("slider_auto_scroll")
    private int sliderAutoScroll;
    /**
     * slider_interval is an int with no unit conversion here, 0 when absent.
     */
    @Expose
    @SerializedName("slider_interval")
    private int sliderInterval;
    @Expose
    @SerializedName("splash_image")
    private String splashImage;
    @Expose
    @SerializedName("startup_option")
    private int startupOption;
    @Expose
    @SerializedName("stream_key")
    private String streamKey;
    @Expose
    @SerializedName("stream_login_required")
    private int streamLoginRequired;
    @Expose
    @SerializedName("stream_mode")
    private int streamMode;
    /**
     * stream_sb_api_key and streamsb_api_key are separate keys with separate getters,
     * getStreamSbApiKey and getStreamsbApiKey, and neither falls back to the other.
     */
    @Expose
    @SerializedName("stream_sb_api_key")
    private String streamSbApiKey;
    /**
     * streaming_disabled and streaming_enabled (next) are stored independently. Nothing here keeps
     * them consistent, so both can read 1, or both 0.
     */
    @Expose
    @SerializedName("streaming_disabled")
    private int streamingDisabled;
    @Expose
    @SerializedName("streaming_enabled")
    private int streamingEnabled;
    @Expose
    @SerializedName("streaming_links_enabled")
    private int streamingLinksEnabled;
    @Expose
    @SerializedName("streamsb_api_key")
    private String streamsbApiKey;
    @Expose
    @SerializedName("streamsb_key")
    private String streamsbKey;
    @Expose
    @SerializedName("stripe_publishable_key")
    private String stripePublishableKey;
    @Expose
    @SerializedName("subscription_flag")
    private String subscriptionFlag;
    @Expose
    @SerializedName("subtitles_source")
    private String subtitlesSource;
    @Expose
    @SerializedName("suggestions_mode")
    private int suggestionsMode;
    @Expose
    @SerializedName("track_access_mode")
    private int trackAccessMode;
    @Expose
    @SerializedName("trailer_source")
    private String trailerSource;
    /**
     * unity_game_id is the only unity_* field with a setter, and setUnityGameId replaces the
     * parsed value in this instance.
     */
    @Expose
    @SerializedName("unity_game_id")
    private String unityGameId;
    @Expose
    @SerializedName("unity_interstitial_id")
    private String unityInterstitialId;
    @Expose
    @SerializedName("unity_interstitial_placement")
    private String unityInterstitialPlacement;
    @Expose
    @SerializedName("unity_interstitial_placement_id")
    private String unityInterstitialPlacementId;
    @Expose
    @SerializedName("unity_placement_id")
    private String unityPlacementId;
    @Expose
    @SerializedName("unity_reward_placement_id")
    private String unityRewardPlacementId;
    @Expose
    @SerializedName("unity_rewarded_id")
    private String unityRewardedId;
    @Expose
    @SerializedName("unity_rewarded_placement_id")
    private String unityRewardedPlacementId;
    @Expose
    @SerializedName("unity_rewarded_unit_id")
    private String unityRewardedUnitId;
    @Expose
    @SerializedName("unity_show_frequency")
    private int unityShowFrequency;
    @Expose
    @SerializedName("unlock_with_ads")
    private int unlockWithAds;
    @Expose
    @SerializedName("upcoming_enabled")
    private int upcomingEnabled;
    @Expose
    @SerializedName("update_message")
    private String updateMessage;
    @Expose
    @SerializedName("update_mode")
    private int updateMode;
    @Expose
    @SerializedName("update_title")
    private String updateTitle;
    @Expose
    @SerializedName("update_url")
    private String updateUrl;
    @Expose
    @SerializedName("user_agent")
    private String userAgent;
    /**
     * verification_required, like email_auth_enabled, is read through an is-prefixed getter that
     * returns the raw int.
     */
    @Expose
    @SerializedName("verification_required")
    private int verificationRequired;
    @Expose
    @SerializedName("version_name")
    private String versionName;
    @Expose
    @SerializedName("video_before_ads_url")
    private String videoBeforeAdsUrl;
    @Expose
    @SerializedName("vidsrc_enabled")
    private int vidsrcEnabled;
    @Expose
    @SerializedName("view_layout")
    private int viewLayout;
    @Expose
    @SerializedName("vpn")
    private int vpn;
    @Expose
    @SerializedName("vpn_check_enabled")
    private int vpnCheckEnabled;
    @Expose
    @SerializedName("vpn_detection")
    private int vpnDetection;
    @Expose
    @SerializedName("vpn_mode")
    private int vpnMode;
    @Expose
    @SerializedName("vungle_ad_id")
    private String vungleAdId;
    @Expose
    @SerializedName("vungle_app_id")
    private String vungleAppId;
    @Expose
    @SerializedName("vungle_interstitial_id")
    private String vungleInterstitialId;
    @Expose
    @SerializedName("vungle_interstitial_placement")
    private String vungleInterstitialPlacement;
    /**
     * vungle_key and vungle_placement_id (below) are read without a get prefix.
     * vungle_placement_id also has getVunglePlacementId, and both getters return the same field.
     */
    @Expose
    @SerializedName("vungle_key")
    private String vungleKey;
    @Expose
    @SerializedName("vungle_placement_id")
    private String vunglePlacementId;
    @Expose
    @SerializedName("vungle_reward_placement_id")
    private String vungleRewardPlacementId;
    @Expose
    @SerializedName("vungle_rewarded_id")
    private String vungleRewardedId;
    @Expose
    @SerializedName("watch_ads_enabled")
    private int watchAdsEnabled;
    @Expose
    @SerializedName("watch_ads_to_unlock")
    private int watchAdsToUnlock;
    /**
     * web_view_url and website_url are distinct keys, read by getWebViewUrl and getWebsiteUrl.
     */
    @Expose
    @SerializedName("web_view_url")
    private String webViewUrl;
    @Expose
    @SerializedName("website_url")
    private String websiteUrl;
    /** The pages the settings screen opens in the web view. */
    @Expose
    @SerializedName("privacy_policy_url")
    private String privacyPolicyUrl;
    @Expose
    @SerializedName("terms_url")
    private String termsUrl;
    /**
     * webview_ad, webview_ads and webview_ads_enabled are three separate int fields as far as this
     * class goes, each with its own getter.
     */
    @Expose
    @SerializedName("webview_ad")
    private int webviewAd;
    @Expose
    @SerializedName("webview_ad_url")
    private String webviewAdUrl;
    @Expose
    @SerializedName("webview_ads")
    private int webviewAds;
    @Expose
    @SerializedName("webview_ads_enabled")
    private int webviewAdsEnabled;
    @Expose
    @SerializedName("webview_dialog_enabled")
    private int webviewDialogEnabled;
    @Expose
    @SerializedName("wortise_ad_unit_id")
    private String wortiseAdUnitId;
    @Expose
    @SerializedName("wortise_app_key")
    private String wortiseAppKey;
    @Expose
    @SerializedName("wortise_interstitial_id")
    private String wortiseInterstitialId;
    @Expose
    @SerializedName("wortise_interstitial_unit_id")
    private String wortiseInterstitialUnitId;
    @Expose
    @SerializedName("wortise_reward_unit_id")
    private String wortiseRewardUnitId;
    @Expose
    @SerializedName("wortise_rewarded_unit_id")
    private String wortiseRewardedUnitId;
    /**
     * device_id_mode, auth_mode and drawer_mode are plain ints like the other modes: 0 when absent
     * and never range-checked, so any number the server sends passes through unchanged.
     */
    @Expose
    @SerializedName("device_id_mode")
    private int deviceIdMode;
    @Expose
    @SerializedName("developer_url")
    private String developerUrl;
    @Expose
    @SerializedName("auth_mode")
    private int authMode;
    @Expose
    @SerializedName("drawer_mode")
    private int drawerMode;
    /**
     * resolver_api_key is stored as received and returned by getResolverApiKey at the end of the
     * class.
     */
    @Expose
    @SerializedName("resolver_api_key")
    private String resolverApiKey;

    /**
     * Returns api_key alone and does not consult api_token, api_code, key or token, so this
     * returns null when the server fills only one of those.
     */
    public String getApiKey() {
        return apiKey;
    }

    public String getPublisherId() {
        // publisherId is public, so it can also be read or replaced directly, bypassing this
        // getter.
        return publisherId;
    }

    public String getAdConfig() {
        return adConfig;
    }

    public int getAdFrequency() {
        return adFrequency;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdMobInterstitialId() {
        return adMobInterstitialId;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String adNetwork() {
        return adNetwork;
    }

    public int getAdType() {
        return adType;
    }

    public int getAdUnlockDialog() {
        return adUnlockDialog;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getAdWebViewUrl() {
        return adWebViewUrl;
    }

    public String getAdWebviewUrl() {
        return adWebviewUrl;
    }

    public String getAdminLogo() {
        return adminLogo;
    }

    public String getAdmobAdUnitId() {
        return admobAdUnitId;
    }

    public int getAdmobBanner() {
        return admobBanner;
    }

    public int getAdmobInterstitial() {
        return admobInterstitial;
    }

    public String getAdmobInterstitialId() {
        return admobInterstitialId;
    }

    public String getAdmobInterstitialUnitId() {
        return admobInterstitialUnitId;
    }

    public int getAdmobNativeEnabled() {
        return admobNativeEnabled;
    }

    public String getAdmobNativeId() {
        return admobNativeId;
    }

    public String getAdmobNativeUnitId() {
        return admobNativeUnitId;
    }

    public int getAdmobRewarded() {
        return admobRewarded;
    }

    public int getAdsCallbacksEnabled() {
        return adsCallbacksEnabled;
    }

    public int getAdsEnabled() {
        return adsEnabled;
    }

    /**
     * Can return null; see anime_enabled above.
     */
    public Integer getAnimeEnabled() {
        return animeEnabled;
    }

    public String getAppName() {
        return appName;
    }

    public String getApplovinAdUnitId() {
        return applovinAdUnitId;
    }

    public int getApplovinBanner() {
        return applovinBanner;
    }

    public int getApplovinInterstitial() {
        return applovinInterstitial;
    }

    public String getApplovinInterstitialUnitId() {
        return applovinInterstitialUnitId;
    }

    public String getApplovinRewardUnitId() {
        return applovinRewardUnitId;
    }

    public int getApplovinRewarded() {
        return applovinRewarded;
    }

    public String getApplovinRewardedUnitId() {
        return applovinRewardedUnitId;
    }

    public String getApplovinSdkKey() {
        return applovinSdkKey;
    }

    public String getAppodealAppKey() {
        return appodealAppKey;
    }

    public int getAppodealEnabled() {
        return appodealEnabled;
    }

    public String getAppodealKey() {
        return appodealKey;
    }

    public String appodealKey() {
        return appodealKey;
    }

    public int getAutoScrollEnabled() {
        return autoScrollEnabled;
    }

    public int getAutoSubtitles() {
        return autoSubtitles;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getBadgeEnabled() {
        return badgeEnabled;
    }

    /**
     * Stores into banner_unit_id without any check, so passing null clears it.
     */
    public void setBannerUnitId(String bannerUnitId) {
        this.bannerUnitId = bannerUnitId;
    }

    public String blockedUrl() {
        return blockedUrl;
    }

    public int getBlurEnabled() {
        return blurEnabled;
    }

    public int getBonusEnabled() {
        return bonusEnabled;
    }

    public int getBonusMode() {
        return bonusMode;
    }

    public int getBottomNavigationHidden() {
        return bottomNavigationHidden;
    }

    public String getBrowserLinkUrl() {
        return browserLinkUrl;
    }

    public String getCastSource() {
        return castSource;
    }

    public int getCollectionsEnabled() {
        return collectionsEnabled;
    }

    public int getCommentsEnabled() {
        return commentsEnabled;
    }

    public String getCustomMessage() {
        return customMessage;
    }

    public int getCustomMessageEnabled() {
        return customMessageEnabled;
    }

    public String getDefaultNetwork() {
        return defaultNetwork;
    }

    public void setDefaultNetwork(String defaultNetwork) {
        this.defaultNetwork = defaultNetwork;
    }

    /**
     * Returns enable_player_selection, not a separate default-player key.
     */
    public int getDefaultPlayer() {
        return enablePlayerSelection;
    }

    public int getDefaultPlayerMode() {
        return enablePlayerSelection;
    }

    public String getDefaultRewardedNetwork() {
        return defaultRewardedNetwork;
    }

    public String getDefaultStillPath() {
        return defaultStillPath;
    }

    public int getDeviceManagement() {
        return deviceManagement;
    }

    public String getDownloadAccess() {
        return downloadAccess;
    }

    public int getDownloadEnabled() {
        return downloadEnabled;
    }

    public int getDownloadMode() {
        return downloadMode;
    }

    public String getDownloadPolicy() {
        return downloadPolicy;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public int isEmailAuthEnabled() {
        return emailAuthEnabled;
    }

    public int getEmbedPlayerEnabled() {
        return embedPlayerEnabled;
    }

    public int getEmbedType() {
        return embedType;
    }

    public int getEnableAutoScroll() {
        return enableAutoScroll;
    }

    public int getEnableComments() {
        return enableComments;
    }

    public int getEnableDownload() {
        return enableDownload;
    }

    public int getEnablePlayerChooser() {
        return enablePlayerSelection;
    }

    public int getEnablePlayerSelection() {
        return enablePlayerSelection;
    }

    public int getEnableProfiles() {
        return enableProfiles;
    }

    public int getEnableSimilar() {
        return enableSimilar;
    }

    public int getEnableWatchlistSync() {
        return enableWatchlistSync;
    }

    public String getExternalApiKey() {
        return externalApiKey;
    }

    public String getExternalLinkUrl() {
        return externalLinkUrl;
    }

    /**
     * One of the six getExternalPlayer* names. Despite the name it reads enable_player_selection,
     * not an external-player key of its own.
     */
    public int getExternalPlayer() {
        return enablePlayerSelection;
    }

    public int getExternalPlayerChoice() {
        return enablePlayerSelection;
    }

    public int getExternalPlayerDialog() {
        return enablePlayerSelection;
    }

    public int getExternalPlayerMode() {
        return enablePlayerSelection;
    }

    public int getExternalPlayers() {
        return enablePlayerSelection;
    }

    public int getExternalPlayersEnabled() {
        return enablePlayerSelection;
    }

    public int getExternalStreamMode() {
        return externalStreamMode;
    }

    public String getExtractorKey() {
        return extractorKey;
    }

    public String getFacebookAdsId() {
        return facebookAdsId;
    }

    public String getFacebookInterstitialId() {
        return facebookInterstitialId;
    }

    public String getFacebookInterstitialUnitId() {
        return facebookInterstitialUnitId;
    }

    public String getFacebookPlacementId() {
        return facebookPlacementId;
    }

    public int getFakeRegistered() {
        return fakeRegistered;
    }

    public int getFavoriteOnline() {
        return favoriteOnline;
    }

    /** The favourites switch (favorite_online) under the name the movie screen's tap reads it. */
    public int getFavoritesSyncMode() {
        return favoriteOnline;
    }

    public int getFeaturedStreamingDisabled() {
        return featuredStreamingDisabled;
    }

    public int getFirstRunFlag() {
        return firstRunFlag;
    }

    public int getForceLogin() {
        return forceLogin;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public String getGdprText() {
        return gdprText;
    }

    public int getGenresEnabled() {
        return genresEnabled;
    }

    public int getGenresMode() {
        return genresMode;
    }

    public int getGoogleReviewed() {
        return googleReviewed;
    }

    public int getHistoryEnabled() {
        return historyEnabled;
    }

    public int getHistoryLocked() {
        return historyLocked;
    }

    public int getHomeSectionsEnabled() {
        return homeSectionsEnabled;
    }

    public String getImageBaseUrl() {
        return imageBaseUrl;
    }

    public String getImageSource() {
        return imageSource;
    }

    public String getImdbKey() {
        return imdbKey;
    }

    public int getInterstitialEnabled() {
        return interstitialEnabled;
    }

    public int getInterstitialFrequency() {
        return interstitialFrequency;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public String getInterstitialPlacement() {
        return interstitialPlacement;
    }

    public String interstitialUnitId() {
        return interstitialUnitId;
    }

    /**
     * Replaces the server's value, and interstitialUnitId() then returns whatever was set last,
     * including null.
     */
    public void setInterstitialUnitId(String interstitialUnitId) {
        this.interstitialUnitId = interstitialUnitId;
    }

    public String getIronSourceAppKey() {
        return ironSourceAppKey;
    }

    public int getIronSourceEnabled() {
        return ironSourceEnabled;
    }

    public String ironSourceKey() {
        return ironSourceKey;
    }

    public String getIronSourcePlacement() {
        return ironSourcePlacement;
    }

    public String getIronsourceAppKey() {
        return ironsourceAppKey;
    }

    public String getIronsourceInterstitialPlacement() {
        return ironsourceInterstitialPlacement;
    }

    public String getIronsourceInterstitialPlacementId() {
        return ironsourceInterstitialPlacementId;
    }

    public String getIronsourcePlacementId() {
        return ironsourcePlacementId;
    }

    public String getIronsourcePlacementName() {
        return ironsourcePlacementName;
    }

    public String getIronsourceRewardPlacementId() {
        return ironsourceRewardPlacementId;
    }

    public String getIronsourceRewardPlacementName() {
        return ironsourceRewardPlacementName;
    }

    public String getIronsourceRewardedId() {
        return ironsourceRewardedId;
    }

    public String getIronsourceRewardedPlacement() {
        return ironsourceRewardedPlacement;
    }

    public String getLanguageConfig() {
        return languageConfig;
    }

    public int getLanguageSelection() {
        return languageSelection;
    }

    public int getLanguageSource() {
        return languageSource;
    }

    public int getLanguagesEnabled() {
        return languagesEnabled;
    }

    public int getLanguagesMode() {
        return languagesMode;
    }

    public Integer getLatestEpisodesEnabled() {
        return latestEpisodesEnabled;
    }

    public int getLatestStreamingEnabled() {
        return latestStreamingEnabled;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public int getLaunchMode() {
        return launchMode;
    }

    public int layoutMode() {
        return layoutMode;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getLiveStreamingEnabled() {
        return liveStreamingEnabled;
    }

    public int getLiveTvEnabled() {
        return liveTvEnabled;
    }

    public int getLiveTvHidden() {
        return liveTvHidden;
    }

    public int getLiveTvSource() {
        return liveTvSource;
    }

    public int getLoginMode() {
        return loginMode;
    }

    public int getLoginRequired() {
        return loginRequired;
    }

    public int getLoginRequiredForStream() {
        return loginRequiredForStream;
    }

    public int getMaxDevices() {
        return maxDevices;
    }

    public String getMaxInterstitialUnitId() {
        return maxInterstitialUnitId;
    }

    public int getMaxNativeEnabled() {
        return maxNativeEnabled;
    }

    public String getMaxNativeId() {
        return maxNativeId;
    }

    public String getMaxNativeUnitId() {
        return maxNativeUnitId;
    }

    public int getMaxProfiles() {
        return maxProfiles;
    }

    public String maxRewardedUnitId() {
        return maxRewardedUnitId;
    }

    public String getMetadataSource() {
        return metadataSource;
    }

    public int getNetworksEnabled() {
        return networksEnabled;
    }

    public int getNewReleasesEnabled() {
        return newReleasesEnabled;
    }

    public int getNoticeEnabled() {
        return noticeEnabled;
    }

    public String getNoticeText() {
        return noticeText;
    }

    public int getNotificationsEnabled() {
        return notificationsEnabled;
    }

    /** The favourites switch (favorite_online) under the name the channel screen reads it. */
    public int getOnlineFavorites() {
        return favoriteOnline;
    }

    public int getOpenSubsEnabled() {
        return openSubsEnabled;
    }

    public String getPaymentGateway() {
        return paymentGateway;
    }

    public String getPaypalClientId() {
        return paypalClientId;
    }

    public String getPaypalCurrency() {
        return paypalCurrency;
    }

    public int isPhoneAuthRequired() {
        return phoneAuthRequired;
    }

    public int getPhoneVerification() {
        return phoneVerification;
    }

    public String getPlaceholderUrl() {
        return placeholderUrl;
    }

    public int getPlayerChoice() {
        return enablePlayerSelection;
    }

    public int getPlayerChooser() {
        return enablePlayerSelection;
    }

    public int getPlayerDialog() {
        return enablePlayerSelection;
    }

    /**
     * Returns player_mode, whereas the many player-selection aliases elsewhere return
     * enable_player_selection.
     */
    public int getPlayerMode() {
        return playerMode;
    }

    public int getPlayerSelectionMode() {
        return enablePlayerSelection;
    }

    public int getPlayerType() {
        return playerType;
    }

    public int getProfileMode() {
        return profileMode;
    }

    public int getProfileSelection() {
        return profileSelection;
    }

    public int getProfilesEnabled() {
        return profilesEnabled;
    }

    public int getPromoEnabled() {
        return promoEnabled;
    }

    public String getPromoImageUrl() {
        return promoImageUrl;
    }

    public int getQualityMode() {
        return qualityMode;
    }

    public String getQuery() {
        return query;
    }

    public String getRatingSource() {
        return ratingSource;
    }

    public String getReferer() {
        return referer;
    }

    public int getRegisterDisabled() {
        return registerDisabled;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public int getRemoteWatchlist() {
        return remoteWatchlist;
    }

    public String getResolverConfig() {
        return resolverConfig;
    }

    public int getRestrictedMode() {
        return restrictedMode;
    }

    public int getResumeMode() {
        return resumeMode;
    }

    public int getResumeOffline() {
        return resumeOffline;
    }

    public int getResumeSetting() {
        return resumeSetting;
    }

    public String getRewardAdNetwork() {
        return rewardAdNetwork;
    }

    /**
     * Writes reward_unit_id, which no getter in this class returns; it is not the field behind
     * getRewardedUnitId.
     */
    public void setRewardUnitId(String rewardUnitId) {
        this.rewardUnitId = rewardUnitId;
    }

    public int getRewardUnlockLinks() {
        return rewardUnlockLinks;
    }

    public int getRewardUnlockVideos() {
        return rewardUnlockVideos;
    }

    public String getRewardedAdNetwork() {
        return rewardedAdNetwork;
    }

    public String rewardedAdUnitId() {
        return rewardedAdUnitId;
    }

    public int getRewardedAdsEnabled() {
        return rewardedAdsEnabled;
    }

    public String getRewardedNetwork() {
        return rewardedNetwork;
    }

    public String getRewardedUnitId() {
        return rewardedUnitId;
    }

    public int getRootCheckEnabled() {
        return rootCheckEnabled;
    }

    public int getScreenSecurity() {
        return screenSecurity;
    }

    public int getSearchHistory() {
        return searchHistory;
    }

    public int getSeparateDownloadLinks() {
        return separateDownloadLinks;
    }

    public int getServerDialog() {
        return serverDialogSelection;
    }

    public int getServerDialogSelection() {
        return serverDialogSelection;
    }

    public String getShowAds() {
        return showAds;
    }

    public int getShowSubscribeDialog() {
        return showSubscribeDialog;
    }

    public int getShowWebviewDialog() {
        return showWebviewDialog;
    }

    public int getSkipLogin() {
        return skipLogin;
    }

    public int getSliderAutoScroll() {
        return sliderAutoScroll;
    }

    public int getSliderInterval() {
        return sliderInterval;
    }

    public String getSplashImage() {
        return splashImage;
    }

    public int getStartupOption() {
        return startupOption;
    }

    /**
     * Returns enable_player_selection, not stream_mode, which getStreamMode reads.
     */
    public int getStreamDialogMode() {
        return enablePlayerSelection;
    }

    public String getStreamKey() {
        return streamKey;
    }

    public int getStreamLoginRequired() {
        return streamLoginRequired;
    }

    public int getStreamMode() {
        return streamMode;
    }

    public String getStreamSbApiKey() {
        return streamSbApiKey;
    }

    public int getStreamingDisabled() {
        return streamingDisabled;
    }

    public int getStreamingEnabled() {
        return streamingEnabled;
    }

    public int getStreamingLinksEnabled() {
        return streamingLinksEnabled;
    }

    public String getStreamsbApiKey() {
        return streamsbApiKey;
    }

    public String getStreamsbKey() {
        return streamsbKey;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public String getSubscriptionFlag() {
        return subscriptionFlag;
    }

    public String getSubtitlesSource() {
        return subtitlesSource;
    }

    public int getSuggestionsMode() {
        return suggestionsMode;
    }

    public int getTrackAccessMode() {
        return trackAccessMode;
    }

    public String getTrailerSource() {
        return trailerSource;
    }

    public String getUnityGameId() {
        return unityGameId;
    }

    public void setUnityGameId(String unityGameId) {
        this.unityGameId = unityGameId;
    }

    public String getUnityInterstitialId() {
        return unityInterstitialId;
    }

    public String getUnityInterstitialPlacement() {
        return unityInterstitialPlacement;
    }

    public String getUnityInterstitialPlacementId() {
        return unityInterstitialPlacementId;
    }

    public String getUnityPlacementId() {
        return unityPlacementId;
    }

    public String getUnityRewardPlacementId() {
        return unityRewardPlacementId;
    }

    public String getUnityRewardedId() {
        return unityRewardedId;
    }

    public String getUnityRewardedPlacementId() {
        return unityRewardedPlacementId;
    }

    public String getUnityRewardedUnitId() {
        return unityRewardedUnitId;
    }

    public int getUnityShowFrequency() {
        return unityShowFrequency;
    }

    public int getUnlockWithAds() {
        return unlockWithAds;
    }

    public int getUpcomingEnabled() {
        return upcomingEnabled;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public int getUpdateMode() {
        return updateMode;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public int isVerificationRequired() {
        return verificationRequired;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVideoBeforeAdsUrl() {
        return videoBeforeAdsUrl;
    }

    public int getVidsrcEnabled() {
        return vidsrcEnabled;
    }

    public int viewLayout() {
        return viewLayout;
    }

    public int getVpn() {
        return vpn;
    }

    public int getVpnCheckEnabled() {
        return vpnCheckEnabled;
    }

    public int getVpnDetection() {
        return vpnDetection;
    }

    public int vpnMode() {
        return vpnMode;
    }

    public String getVungleAdId() {
        return vungleAdId;
    }

    public String getVungleAppId() {
        return vungleAppId;
    }

    public String getVungleInterstitialId() {
        return vungleInterstitialId;
    }

    public String getVungleInterstitialPlacement() {
        return vungleInterstitialPlacement;
    }

    public String vungleKey() {
        return vungleKey;
    }

    public String getVunglePlacementId() {
        return vunglePlacementId;
    }

    public String vunglePlacementId() {
        return vunglePlacementId;
    }

    public String getVungleRewardPlacementId() {
        return vungleRewardPlacementId;
    }

    public String getVungleRewardedId() {
        return vungleRewardedId;
    }

    public int getWatchAdsEnabled() {
        return watchAdsEnabled;
    }

    public int getWatchAdsToUnlock() {
        return watchAdsToUnlock;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public String getTermsUrl() {
        return termsUrl;
    }

    public int getWebviewAd() {
        return webviewAd;
    }

    public String getWebviewAdUrl() {
        return webviewAdUrl;
    }

    public int getWebviewAds() {
        return webviewAds;
    }

    public int getWebviewAdsEnabled() {
        return webviewAdsEnabled;
    }

    public int getWebviewDialogEnabled() {
        return webviewDialogEnabled;
    }

    public String getWortiseAdUnitId() {
        return wortiseAdUnitId;
    }

    public String getWortiseAppKey() {
        return wortiseAppKey;
    }

    public String getWortiseInterstitialId() {
        return wortiseInterstitialId;
    }

    public String getWortiseInterstitialUnitId() {
        return wortiseInterstitialUnitId;
    }

    public String getWortiseRewardUnitId() {
        return wortiseRewardUnitId;
    }

    public String getWortiseRewardedUnitId() {
        return wortiseRewardedUnitId;
    }

    public int getDeviceIdMode() {
        return deviceIdMode;
    }

    public String getDeveloperUrl() {
        return developerUrl;
    }

    public int getAuthMode() {
        return authMode;
    }

    public int getDrawerMode() {
        return drawerMode;
    }

    /** The placeholder picture's address, under the name the notification list reads. */
    public String getUrl() {
        // Shares placeholder_url with getPlaceholderUrl, so a change to that key moves both.
        return placeholderUrl;
    }

    /**
     * Like every getter except getId, this returns the field unchanged, which is null when
     * resolver_api_key was absent.
     */
    public String getResolverApiKey() {
        return resolverApiKey;
    }
}
