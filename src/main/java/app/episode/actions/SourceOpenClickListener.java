/*
 * Open button for a media's stream chooser. It opens the first source's URL, passed together with
 * the first item of the media's first season, and then hides the dialog. The chooser's selected
 * position is not used; index 0 of sources is always taken.
 */
package app.episode.actions;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.local.entity.Media;

import app.ads2.AppUtils;

import java.util.ArrayList;

import quality.QualityOption;

import prefs.SettingsRepository;

public final class SourceOpenClickListener implements View.OnClickListener {

    public final FeaturedAdapter.FeaturedHolder.SourceAction holder;
    public final ArrayList sources;
    public final Media media;
    public final Dialog dialog;

    public SourceOpenClickListener(FeaturedAdapter.FeaturedHolder.SourceAction holder,
                                   ArrayList sources,
                                   Media media,
                                   Dialog dialog) {
        this.holder = holder;
        this.sources = sources;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SettingsRepository settings = holder.actions.activity.settings;
        // An empty sources list, a non-QualityOption element, or a media without seasons or items
        // throws here before hide(), so the dialog stays open.
        AppUtils.openStreamLink(
                holder.actions.activity.context,
                ((QualityOption) sources.get(0)).url,
                media.getSeasons().get(0).getItems().get(0)
        );
        dialog.hide();
    }
}
