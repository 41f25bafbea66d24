package app.ui.listeners;

import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;

import episodes.MediaItem2;
import app.popup.ItemPopupMenu;
import app.popupwindow.IconMenuPopup;
import com.obdaza.R;

/**
 * Opens the per-episode popup menu and hands item clicks, with the episode and its position, to
 * EpisodeMenuItemListener.
 */
public final class EpisodeMenuClickListener implements View.OnClickListener {
    public final AdPlaybackController.DetailViewHolder viewHolder;
    public final MediaItem2 episode;
    public final int position;

    public EpisodeMenuClickListener(AdPlaybackController.DetailViewHolder viewHolder, MediaItem2 episode, int position) {
        super();
        this.viewHolder = viewHolder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View param1View) {
        viewHolder.getClass();
        ItemPopupMenu pop = new ItemPopupMenu(param1View.getContext(), param1View);
        pop.inflate(R.menu.episode_item_popup);
        // The comments entry is shown only when the settings value for comments is non-zero.
        pop.menu.findItem(R.id.episode_comments).setVisible(viewHolder.outer.settingsRepository.getSettings().getEnableComments() != 0);
        MenuPopupHelper mMenu = pop.popupHelper;
        mMenu.setForceShowIcon(true);
        IconMenuPopup mMPopup = mMenu.j;
        // The popup may not exist yet; icons are forced on only when it does.
        if (mMPopup != null) {
            mMPopup.setForceShowIcon(true);
        }
        pop.itemClickListener = new EpisodeMenuItemListener(viewHolder, episode, position);
        pop.show();
    }

}
