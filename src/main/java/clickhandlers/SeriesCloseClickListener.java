package clickhandlers;

import android.view.View;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

/**
 * Click handlers by kind. 3: the close button of the player's series panel hides the panel.
 */
public final class SeriesCloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SeriesCloseClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                ((EasyPlexMainPlayer) target).binding.seriesLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
