/*
 * Closes the statistics dialog when its button is pressed; the given dialog interface is dismissed
 * and which is ignored.
 */
package com.obdaza.ui.reels;

import android.content.DialogInterface;

import java.text.SimpleDateFormat;

public final class StatsDismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SimpleDateFormat simpleDateFormat = ReelsStatsDialog.DATE_FORMAT;
        dialogInterface.dismiss();
    }
}
