/*
 * Serves several unrelated click actions from one class, keeping target and data as Object and
 * casting them to the types the chosen case expects. Case 0 forwards a suggestion string to
 * AdapterSuggestionSearch's listener. Case 1 builds a non-cancelable report dialog for a Media on
 * StreamingetailsActivity. The default case starts SettingsActivity from a FeaturedAdapter's
 * context and dismisses the Dialog passed as data.
 */
package com.obdaza.ui.search;

import dialogs.DialogWindowUtils;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listeners.DialogActionClickListener5;

import dialogs.DialogBackground;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.settings.SettingsActivity;
import com.obdaza.ui.streaming.StreamingetailsActivity;
import com.obdaza.ui.streaming.DismissDialogSwitchClickListener;
import com.obdaza.ui.streaming.DismissMovieDialogClickListener;

import app.ads2.AppUtils;

import app.episode.actions.FeaturedAdapter;
import android.graphics.Color;
import android.view.Gravity;

// type selects the action: 0 suggestion click, 1 report dialog, otherwise open settings
public final class SearchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;

    /**
     * The caller has to pair the type with a matching target and data, because a mismatch throws
     * ClassCastException on click.
     */
    public SearchClickListener(final int type, final Object target, final Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(final View view) {
        Object data = this.data;
        Object target = this.target;
        switch (this.type) {
            case 0:
                ((AdapterSuggestionSearch) target).itemClickListener.onItemClick((String) data);
                return;
            case 1: {
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                Media media = (Media) data;
                String name = media.getName();
                String posterPath = media.getPosterPath();
                Dialog dialog = new Dialog(activity);
                // The window feature has to be requested before setContentView, because Android
                // rejects feature requests once content has been added.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_report);
                // Back presses and outside touches do not close it, so the close button is the way
                // out.
                dialog.setCancelable(false);
                WindowManager.LayoutParams params = DialogBackground.paint(dialog.getWindow(), Color.TRANSPARENT);
                DialogWindowUtils.copyWindowAttributes(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                EditText reportText = (EditText) dialog.findViewById(R.id.et_post);
                TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
                ImageView posterView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
                titleView.setText(name);
                AppUtils.loadImage(activity, posterPath, posterView);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogSwitchClickListener(dialog, 0));
                dialog.findViewById(R.id.view_report)
                        .setOnClickListener(new DialogActionClickListener5(activity, reportText, name, dialog, 1));
                // The window attributes are applied after show() so that the full-screen,
                // bottom-anchored size takes effect.
                dialog.show();
                dialog.getWindow().setAttributes(params);
                // A view holds only one click listener, so this replaces the close listener set
                // earlier.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissMovieDialogClickListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            default: {
                // The holder's outer FeaturedAdapter supplies the context used to start
                // SettingsActivity. The dialog is dismissed after the start call.
                FeaturedAdapter adapter = ((FeaturedAdapter.FeaturedHolder) target).this$0;
                adapter.context.startActivity(new Intent(adapter.context, SettingsActivity.class));
                ((Dialog) data).dismiss();
                return;
            }
        }
    }

    /**
     * The shortcut used by AdapterSuggestionSearch sets type 0 and does not keep the position.
     */
    public SearchClickListener(AdapterSuggestionSearch target, String data, int position) {
        this.type = 0;
        this.target = target;
        this.data = data;
    }

}
