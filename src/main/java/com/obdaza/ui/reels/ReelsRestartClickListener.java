package com.obdaza.ui.reels;

import android.content.DialogInterface;

/** "Sí" of the end-of-content dialog: the feed starts over from the first page. */
public final class ReelsRestartClickListener implements DialogInterface.OnClickListener {
    public final ReelsFragment fragment;

    public ReelsRestartClickListener(ReelsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.restartContent();
    }
}
