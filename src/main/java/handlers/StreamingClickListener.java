package handlers;

import android.view.View;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

/**
 * Click handlers by kind. 3: the refresh button of the player's channels panel loads the channels again.
 */
public final class StreamingClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public StreamingClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                ((EasyPlexMainPlayer) target).showStreamingChannels();
                break;
            default:
                break;
        }
    }
}
