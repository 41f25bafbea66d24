package playerstate;

/**
 * What the player's controller is told: start the media (INITIALIZE), request an ad for the coming
 * ad break (MAKE_AD_CALL), show the ad break now (SHOW_ADS), and the ad break is over (AD_DONE).
 */
public enum PlayerEvent {
    INITIALIZE, MAKE_AD_CALL, SHOW_ADS, AD_DONE
}
