package clickhandlers;

import android.view.View;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

/**
 * Click handlers by kind. 2: the audio row of the player's options opens the track picker and closes the options.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public OptionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                ((EasyPlexMainPlayer) target).binding.optionsLayout.setVisibility(View.GONE);
                ((EasyPlexMainPlayer) target).showTrackSelection();
                break;
            default:
                break;
        }
    }
}
