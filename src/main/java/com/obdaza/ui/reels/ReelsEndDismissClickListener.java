package com.obdaza.ui.reels;

import android.content.DialogInterface;

/** "No" of the end-of-content dialog: it just closes. */
public final class ReelsEndDismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
