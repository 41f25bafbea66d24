/*
 * Starts playback of a chosen link when a dialog button is clicked, then dismisses the dialog.
 * mode decides how the stored owner, serializable payload and parcelable item are read. Mode 0
 * expects a FeaturedAdapter.FeaturedHolder, a URL string and a Media; any other value expects a
 * QualityResultListener, a list of QualityOption and a LatestEpisodes item. Context and settings
 * are taken from the owner's enclosing adapter, so owner, payloads and mode must agree.
 */
package app.episode.actions;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.episode.LatestEpisodes;

import java.io.Serializable;
import java.util.ArrayList;

import app.ads2.AppUtils;
import episodes.MediaItem2;
import prefs.SettingsRepository;
import quality.QualityOption;
import seasons.MediaSeason;

/**
 * Dialog click listener that opens the chosen link and closes the dialog.
 */
public final class DialogActionClickListener implements View.OnClickListener {
  public final Serializable serializable;
  public final Parcelable parcelable;
  public final Dialog dialog;
  public final Object owner;
  public final int mode;

  public DialogActionClickListener(Object holder, Serializable serializable, Parcelable parcelable, Dialog dialog, int mode) {
    this.mode = mode;
    this.owner = holder;
    this.serializable = serializable;
    this.parcelable = parcelable;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    switch(mode) {
      case 0: {
        FeaturedAdapter.FeaturedHolder holder = (FeaturedAdapter.FeaturedHolder) owner;
        Context context = holder.outer.context;
        String urls = (String) serializable;
        // Launches the first episode of the first season. An empty season or episode list makes
        // get(0) throw before dismiss runs, which leaves the dialog open.
        MediaItem2 episode = (MediaItem2) ((MediaSeason) ((Media) parcelable).getSeasons().get(0)).getEpisodes().get(0);
        SettingsRepository settings = holder.outer.settings;
        AppUtils.launchEpisode(context, urls, episode, settings);
        dialog.dismiss();
        break;
      }
      default: {
        app.episode.actions.QualityResultListener holder = (QualityResultListener) owner;
        EpisodeAdapter.RewardedAdHandler adapter = holder.parent;
        Context context = adapter.outer.context;
        // Only the URL of the first quality option in the list is used; the rest are ignored.
        String urls = ((QualityOption) ((ArrayList) serializable).get(0)).url;
        SettingsRepository settings = adapter.outer.settings;
        AppUtils.launchLatestEpisode(context, urls, (LatestEpisodes) parcelable);
        dialog.dismiss();
        break;
      }
    }
  }
}
