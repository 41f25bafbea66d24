package ui;

/**
 * The part of the player screen that shows ads; the ad helpers hold it weakly and tell it when an
 * ad break starts and ends.
 */
public interface AdUiListener {

    void onAdBreakStarted();

    void onAdBreakEnded();
}
