/*
 * Click handler that dismisses the dialog it was built with. Every kind value, unknown ones
 * included, ends in the same dismiss call, so kind does not change the visible result.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.obdaza.ui.animes.AnimeDetailsActivity;

import app.home.HomeFragment2;

public final class DismissAnimeClickListener implements View.OnClickListener {

    public final int kind;
    public final Dialog dialog;

    /**
     * dialog must be non-null, since each branch calls dismiss on it without a check.
     */
    public DismissAnimeClickListener (Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: case 3:
                dialog.dismiss();
                break;
            case 1:
                int i = AnimeDetailsActivity.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            case 2:
                int x = HomeFragment2.adImpressionCount;
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
