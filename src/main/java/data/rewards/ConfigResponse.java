/*
 * Gson model of the ad configuration: an ad_type string and a config object holding an AdMob slot
 * and a Unity block. The Unity block carries a game id and one rewarded entry. Gson fills the
 * private fields by reflection; any absent key leaves objects and strings null, booleans false and
 * ints 0.
 */
package data.rewards;

import com.google.gson.annotations.SerializedName;

public final class ConfigResponse {

    @SerializedName("ad_type")
    private String adType;

    @SerializedName("config")
    private AdsConfig config;

    public final AdsConfig getConfig() {
        return config;
    }

    /**
     * Either getter returns null when its key is missing from the config object, so callers must
     * check before reading a slot.
     */
    public static final class AdsConfig {

        @SerializedName("admob")
        private AdSlot admob;

        @SerializedName("unity")
        private UnityConfig unity;

        public final AdSlot getAdmob() {
            return admob;
        }

        public final UnityConfig getUnity() {
            return unity;
        }
    }

    /**
     * Uses the same four keys as AdEntry but is a separate type. A missing enabled key parses as
     * false and a missing weight as 0.
     */
    public static final class AdSlot {

        @SerializedName("id")
        private String id;

        @SerializedName("enabled")
        private boolean enabled;

        @SerializedName("fallback")
        private String fallback;

        @SerializedName("weight")
        private int weight;

        public final String getId() {
            return id;
        }

        public final boolean isEnabled() {
            return enabled;
        }

        public final String getFallback() {
            return fallback;
        }

        public final int getWeight() {
            return weight;
        }
    }

    /**
     * Holds the Unity game id and one rewarded entry; each is null when its key is absent.
     */
    public static final class UnityConfig {

        @SerializedName("game_id")
        private String gameId;

        @SerializedName("rewarded")
        private AdEntry rewarded;

        public final String getGameId() {
            return gameId;
        }

        public final AdEntry getRewarded() {
            return rewarded;
        }
    }

    /**
     * Describes the rewarded entry under unity; the weight defaults to 0 and the enabled flag to
     * false when their keys are absent.
     */
    public static final class AdEntry {

        @SerializedName("id")
        private String id;

        @SerializedName("enabled")
        private boolean enabled;

        @SerializedName("fallback")
        private String fallback;

        @SerializedName("weight")
        private int weight;

        public final String getId() {
            return id;
        }

        public final boolean isEnabled() {
            return enabled;
        }

        public final String getFallback() {
            return fallback;
        }

        public final int getWeight() {
            return weight;
        }
    }
}
