/*
 * Click listener whose int action chooses among five branches, with first and second cast to
 * whatever that branch needs. Actions 0 and 3 open settings and dismiss a dialog, 1 shows a
 * bookmark popup menu, and 2 forwards a download item to a click listener. Any other value starts
 * a download of a link for the adapter's media. Wrong argument types throw ClassCastException at
 * the cast.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.applovin.impl.u00;
import com.obdaza.R;
import com.obdaza.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.obdaza.ui.downloadmanager.ui.main.DownloadItem;
import com.obdaza.ui.settings.SettingsActivity;

import app.download.ui.DownloadListAdapter;
import app.episode.actions.EpisodeAdapter;
import app.ads2.AppUtils;
import bookmarks.BookmarksAdapter;
import downloads.DownloadInfo2;
import ui.media.DownloadsAdapter;

public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;

    public ClickHandler(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(final View view) {

        switch (action) {
            case 0:
                // first is used directly as the Context that starts settings, and the Dialog in
                // second is dismissed afterwards.
                Context le = ((Context) this.first);
                le.startActivity(new Intent(le, SettingsActivity.class));
                ((Dialog) this.second).dismiss();
                break;
            case 1:


                // The popup uses the clicked view's context and is anchored to that view, so it
                // appears beside the tapped row.
                Context context = view.getContext();
                androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(context, view);
                popup.inflate(R.menu.browser_bookmark_popup);

                androidx.appcompat.widget.PopupMenu finalPopup = popup;
                popup.setOnMenuItemClickListener(new u00(2, (BookmarksAdapter.ViewHolder) this.first, (BrowserBookmarkItem) this.second));
                finalPopup.show();

                break;
            case 2:
                DownloadListAdapter.ClickListener clickListener = (DownloadListAdapter.ClickListener) this.first;
                // A null listener makes the click do nothing instead of throwing.
                if (clickListener != null) {
                    clickListener.onItemClicked((DownloadItem) this.second);
                }
                break;
            case 3:
                EpisodeAdapter.RewardedAdHandler rewardedAdHandler = (EpisodeAdapter.RewardedAdHandler) this.first;
                rewardedAdHandler.outer.context.startActivity(new Intent(rewardedAdHandler.outer.context, SettingsActivity.class));
                ((Dialog) this.second).dismiss();
                break;

            default:

                DownloadsAdapter.DownloadViewHolder downloadViewHolder = (DownloadsAdapter.DownloadViewHolder) this.first;
                DownloadInfo2 downloadInfo = (DownloadInfo2) this.second;

                // The link comes from the clicked DownloadInfo2, while the context, media and
                // settings come from the object owning the row; the null and false arguments are
                // passed as they stand.
                AppUtils.startDownload(downloadViewHolder.outer.context, downloadInfo.getLink(), downloadViewHolder.outer.media,
                        downloadViewHolder.outer.settings, null, false);
                break;
        }
    }

}
