package com.applovin.mediation.nativeAds;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obdaza.R;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.Arrays;

import app.player.callbacks.VideoPlayerChooser;

import app.browse.GenresFilterFragment;

/**
 * Click lambdas of the browse tabs; {@code kind} picks the target. 3: the series tab's end button
 * opens its filter (the filter button's own click). 1: the player's external-players row.
 */
public final class a_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // The external-players row of the player's actions sheet closes the sheet and
                // offers VLC, MX Player and Web Video Caster for the playing stream.
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                if (player.getBottomSheetDialog() != null) {
                    player.getBottomSheetDialog().dismiss();
                }
                ArrayList<String> players = new ArrayList<>(Arrays.asList("VLC", "MX PLAYER", "Web Video Caster"));
                new AlertDialog.Builder(player, R.style.MyAlertDialogTheme)
                        .setItems(players.toArray(new CharSequence[0]), new VideoPlayerChooser(player, players))
                        .show();
                return;
            }
            case 2:
                // The home drawer's logout item signs the user out (the home screen's sign-out).
                new app.clicks.MultiActionClickListener(target, 4).onClick(view);
                return;
            case 3:
                ((GenresFilterFragment) target).binding.filterButton.performClick();
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
