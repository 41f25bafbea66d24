/*
 * A Consumer of TrackSelectionParameters that, for kind 7, hands them to the player it was built
 * with; any other kind ignores them.
 */
package handlers;

import androidx.core.util.Consumer;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/** Track parameter setters by kind. 7: the player's track picker applies them to the player. */
public final class TrackParametersSetter implements Consumer<TrackSelectionParameters> {
    public final Player player;
    public final int kind;

    public TrackParametersSetter(Player player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void accept(TrackSelectionParameters parameters) {
        // Only kind 7 acts, so an instance built with another kind drops the parameters silently.
        switch (kind) {
            case 7:
                player.setTrackSelectionParameters(parameters);
                break;
            default:
                break;
        }
    }
}
