package playerbase;

import android.view.View;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

/**
 * Click handlers by kind. 0: the close button of the player's subtitles panel hides the panel.
 */
public final class SubtitlesCloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SubtitlesCloseClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((EasyPlexMainPlayer) target).hideSubtitlesLayout();
                break;
            default:
                break;
        }
    }
}
