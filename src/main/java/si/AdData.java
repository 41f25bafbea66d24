package si;

import app.di2.MediaItemsHolder;
import app.network2.ApiResponse;

import li.AdReferences;

import ni.AdEventType;
import ni.Phase;

/**
 * The state of one ad request: the media items the ad response installed, the references to
 * report to, the phase the request is at and the last event.
 */
public class AdData extends ApiResponse {

    public MediaItemsHolder items;

    public AdReferences references;

    public Phase phase;

    public AdEventType eventType;

    public final void setEventType(AdEventType eventType) {
        this.eventType = eventType;
    }
}
