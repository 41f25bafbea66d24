/*
 * Listens for a Vungle ad shown before a source row plays and resumes that source once the ad
 * ends. Only the three-argument onAdEnd acts, asking the row's host to play the saved source,
 * index and context. Every other callback, errors included, does nothing.
 */
package app.ads;

import android.content.Context;

import com.vungle.warren.error.VungleException;

import episodes.MediaItem2;

public final class VungleCallbackAdapter implements com.vungle.warren.PlayAdCallback {
    public final StreamSourceDialog.ResumeCallbackHost owner;
    public final MediaItem2 source;
    public final int index;
    public final Context context;

    public VungleCallbackAdapter(int index, Context context, StreamSourceDialog.ResumeCallbackHost owner, MediaItem2 source) {
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.context = context;
    }

    @Override
    public final void onError(String id, VungleException exception) {
    }

    @Override
    public final void creativeId(String id) {
    }

    @Override
    public final void onAdLeftApplication(String id) {
    }

    @Override
    public final void onAdStart(String id) {
    }

    @Override
    public final void onAdEnd(String id, boolean completed, boolean clicked) {
        // Plays whether or not the ad was completed or clicked.
        this.owner.playMedia(this.source, this.index, this.context);
    }

    @Override
    public final void onAdViewed(String id) {
    }

    @Override
    public final void onAdClick(String id) {
    }

    @Override
    public final void onAdRewarded(String id) {
    }

    /**
     * This single-argument form is a separate callback and does not start playback.
     */
    @Override
    public final void onAdEnd(String id) {
    }


}
