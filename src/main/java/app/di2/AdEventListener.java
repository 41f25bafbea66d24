/*
 * Reacts to ad request results carried as AdData or PrerollBase objects. On a response it replaces
 * the ad's media items with a one-item list built around a fixed video URL. It passes those items
 * to the referenced ad player if that player can still be reached, then tags the response with an
 * event type chosen by its phase. On an error it detaches the listener from the referenced ad,
 * tags the source with NO_PREROLL_AD and releases the referenced player controller.
 */
package app.di2;

import app.network2.ApiResponse;
import app.network2.ApiResponseListener;

import java.lang.ref.Reference;
import java.util.ArrayList;

import li.AdReferences;

import ni.AdEventType;
import ni.Phase;

import pi.AdPhase;
import pi.PreRollPhase;

import ri.AdBase;

import si.AdData;
import si.PrerollBase;

import ui.AdPlayer;
import ui.PlayerController;

import playback.PlaybackRequest;

public final class AdEventListener implements ApiResponseListener {

    public final AppModule module;

    public AdEventListener(AppModule module) {

        this.module = module;
    }


    @Override
    public final void handleResponse(ApiResponse apiResponse) {
        // Only the media URL is set; every other argument is null or zero.
        PlaybackRequest playbackRequest = PlaybackRequest.create(null, null, null, null, null,
                "https://iab-publicfiles.s3.amazonaws.com/vast/VAST-4.0-Short-Intro.mp4", null, null,
                null, null, null, null, null, null, null, null, null, 0, null,
                null, 0, 0, null, null, 0.0F, null, null, 0);
        ArrayList<PlaybackRequest> items = new ArrayList<>();
        items.add(playbackRequest);
        // The same list is passed as both constructor arguments, so items and itemsCopy share one
        // list instance.
        final MediaItemsHolder holder = new MediaItemsHolder(items, items);
        ((AdData) apiResponse).items = holder;
        AdReferences adReferences = ((AdData) apiResponse).references;
        // A null references object, a null Reference or a cleared referent each skips the player
        // update without error.
        if (adReferences != null) {

            Reference adPlayerRef = adReferences.adPlayerRef;
            AdPlayer adPlayer = adPlayerRef != null ? (AdPlayer) adPlayerRef.get() : null;
            if (adPlayer != null) {
                adPlayer.setItems(((AdData) apiResponse).items);
            }
        }
        Phase phase = ((AdData) apiResponse).phase;
        if (phase != null) {

            // PreRollPhase is tested before AdPhase, so a phase matching both gets
            // PRE_ROLL_AD_RECEIVED; a phase matching neither leaves the event type unchanged.
            if (phase instanceof PreRollPhase) {

                ((AdData) apiResponse).setEventType(AdEventType.PRE_ROLL_AD_RECEIVED);
            } else if (phase instanceof AdPhase) {

                ((AdData) apiResponse).setEventType(AdEventType.AD_RECEIVED);
            }
        }

    }

    /**
     * The cast requires every error source to be a PrerollBase; any other DataSource throws
     * ClassCastException.
     */
    @Override
    public final void handleError(si.DataSource source) { PrerollBase errorResponse = (PrerollBase) source;

        AdReferences adReferences = errorResponse.references;
        if (adReferences != null) {

            Reference adBaseRef = adReferences.adBaseRef;
            if ((adBaseRef != null ? (AdBase) adBaseRef.get() : null) != null) {

                // Reads the same reference again to reach the ad whose listener is cleared.
                Reference currentAdBaseRef = errorResponse.references.adBaseRef;
                AdBase adBase = currentAdBaseRef != null ? (AdBase) currentAdBaseRef.get() : null;
                adBase.setListener(null);
            }
        }
        // The event type is set whether or not any references exist.
        errorResponse.setEventType(AdEventType.NO_PREROLL_AD);

        // Release is attempted even when references is null; that case simply yields no player.
        Reference playerRef = adReferences != null ? adReferences.playerRef : null;
        PlayerController player = playerRef != null ? (PlayerController) playerRef.get() : null;
        if (player != null) {
            player.release();
        }
    }

}
