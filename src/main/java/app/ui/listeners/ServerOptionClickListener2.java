/*
 * Click listener with three constructors; each fixes the mode and stores its arguments in shared
 * fields of general type, which onClick casts back by mode. Mode 0 plays the chosen quality url
 * for a media item of a comments response through the settings-aware opener. Mode 1 passes three
 * radio buttons, a position and the clicked view to DialogMaker.m. Mode 2 opens the chosen url as
 * an episode stream. The same field holds different types by mode: dialog is a Dialog in modes 0
 * and 2 but a RadioButton in mode 1.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import app.ads2.AppUtils;
import app.episode.actions.EpisodeListAdapter;
import app.episode.actions.StreamResultListener;
import prefs.SettingsRepository;
import quality.QualityOption;
import episodes.MediaItem2;
import responses.CommentsResponse;

import java.util.ArrayList;

public final class ServerOptionClickListener2
        implements View.OnClickListener {

    /**
     * Set only inside the constructors and never taken as an argument, so the mode always matches
     * the field types that constructor stored.
     */
    public final int mode;

    /* ===== VALORES NUMÉRICOS ===== */
    public final int position;

    /* ===== REFERENCIAS ===== */
    public final Object owner;
    /**
     * Holds the CommentsResponse in mode 0, the group RadioButton in mode 1 and the LatestEpisodes
     * in mode 2.
     */
    public final Object data;
    /**
     * Holds the quality list in modes 0 and 2, but the reset RadioButton in mode 1.
     */
    public final Object servers;

    /* ===== VIEW ===== */
    public final KeyEvent.Callback dialog;

    /* ===== CONSTRUCTOR MODE 0 ===== */
    public ServerOptionClickListener2(
            QualitySelectionCallback3 owner,
            CommentsResponse response,
            ArrayList servers,
            int position,
            Dialog dialog
    ) {

        this.mode = 0;

        this.owner = owner;
        this.data = response;
        this.servers = servers;
        this.position = position;
        this.dialog = dialog;
    }

    /* ===== CONSTRUCTOR MODE 1 ===== */
    public ServerOptionClickListener2(
            DialogMaker owner,
            RadioButton group,
            RadioButton reset,
            RadioButton checked,
            int position
    ) {

        this.mode = 1;

        this.owner = owner;
        this.data = group;
        this.servers = reset;
        this.dialog = checked;
        this.position = position;
    }

    /* ===== CONSTRUCTOR MODE 2 ===== */
    public ServerOptionClickListener2(
            StreamResultListener owner,
            ArrayList episodes,
            int position,
            LatestEpisodes episode,
            Dialog dialog
    ) {

        this.mode = 2;

        this.owner = owner;
        this.servers = episodes;
        this.position = position;
        this.data = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {

            /* =====================================================
             * STREAM QUALITY SELECT
             * ===================================================== */
            case 0 -> {

                QualitySelectionCallback3 ui =
                        (QualitySelectionCallback3) owner;

                CommentsResponse response =
                        (CommentsResponse) data;

                ArrayList items =
                        (ArrayList) servers;

                // The break at the end of the loop body means only the first media item of the
                // response is used. With no media items nothing is opened and the dialog stays
                // visible.
                for (MediaItem2 stream : response.getMediaItems()) {

                    // position indexes the quality list, so position 2 picks the third
                    // QualityOption.
                    QualityOption option =
                            (QualityOption) items.get(position);

                    prefs.DataSource s =
                            ui.owner.activity.settingsProvider;

                    SerieDetailsActivity activity =
                            ui.owner.activity;

                    // The activity serves as the context, and its settings provider is passed
                    // along with the chosen url and media item.
                    AppUtils.openMediaStreamWithSettings(
                            activity,
                            option.url,
                            stream,
                            s
                    );

                    Dialog dialogView =
                            (Dialog) dialog;

                    dialogView.hide();
                    break;
                }
            }

            /* =====================================================
             * RADIO BUTTON GROUP
             * ===================================================== */
            case 1 -> {

                DialogMaker ui =
                        (DialogMaker) owner;

                RadioButton group =
                        (RadioButton) data;

                RadioButton reset =
                        (RadioButton) servers;

                RadioButton checked =
                        (RadioButton) dialog;

                // position and the clicked view v are forwarded unchanged with the three buttons.
                DialogMaker.m(
                        ui,
                        group,
                        reset,
                        checked,
                        position,
                        v
                );
            }

            /* =====================================================
             * EPISODE STREAM
             * ===================================================== */
            default -> {

                StreamResultListener ui =
                        (StreamResultListener) owner;

                EpisodeListAdapter.EpisodeViewHolder holder =
                        ui.parent;

                ArrayList items =
                        (ArrayList) servers;

                // As in mode 0, position must be a valid index, or get throws
                // IndexOutOfBoundsException.
                QualityOption option =
                        (QualityOption) items.get(position);

                SettingsRepository s =
                        holder.outer.settingsRepository;

                LatestEpisodes episode =
                        (LatestEpisodes) data;

                AppUtils.openEpisodeStream(
                        holder.outer.context,
                        option.url,
                        episode
                );

                Dialog dialogView =
                        (Dialog) dialog;

                // The dialog is hidden after the stream call returns, as in mode 0.
                dialogView.hide();
            }
        }
    }
}
