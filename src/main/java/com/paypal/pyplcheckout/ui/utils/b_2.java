/*
 * Click listener that picks its action from type. A type of 0 passes the dialog maker, text view,
 * progress bar and clicked view to DialogMaker.n. Any other value starts streaming the activity's
 * current media with the string in data, then hides the dialog.
 */
package com.paypal.pyplcheckout.ui.utils;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.streaming.StreamingetailsActivity;

import app.ads2.AppUtils;

public final class b_2 implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;
    /**
     * Typed as KeyEvent.Callback so it can hold either a ProgressBar or a Dialog. onClick casts it
     * according to type, so a mismatch throws ClassCastException.
     */
    public final KeyEvent.Callback view;

    public b_2(Object target, Object data, KeyEvent.Callback view, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                DialogMaker.n((DialogMaker) target, (TextView) data, (ProgressBar) this.view, view);
                break;
            default:
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                Media media = activity.media;
                AppUtils.startStreaming(activity, (String) data, media);
                ((Dialog) this.view).hide();
                break;
        }
    }
}
