/*
 * On click, builds an episode popup menu anchored to the clicked view and routes its item clicks
 * to EpisodeMenuItemListener with the same holder, episode and position.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;

import episodes.MediaItem2;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.view.menu.MenuBuilder;
import com.obdaza.R;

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
        PopupMenu pop = new PopupMenu(param1View.getContext(), param1View);
        pop.inflate(R.menu.episode_item_popup);
        // The comments entry shows only when the settings' enableComments value is non-zero.
        pop.getMenu().findItem(R.id.episode_comments).setVisible(viewHolder.outer.settingsRepository.getSettings().getEnableComments() != 0);
        // The menu is shown through MenuPopupHelper over the same menu so that item icons can be
        // forced visible; pop.show() is never called.
        MenuPopupHelper mMenu = new MenuPopupHelper(param1View.getContext(), (MenuBuilder) pop.getMenu(), param1View);
        mMenu.setForceShowIcon(true);
        MenuPopupHelper mMPopup = mMenu;
        if (mMPopup != null) {
            mMPopup.setForceShowIcon(true);
        }
        pop.setOnMenuItemClickListener(new EpisodeMenuItemListener(viewHolder, episode, position));
        mMenu.show();
    }

}
