/*
 * Runs the gates in order. Disabled streaming returns silently; a login requirement without an
 * access token shows a toast; a status other than 1 shows the not-available message; an empty
 * video list shows the no-stream dialog. After that, the player view model's selected track index
 * and iv_2.b(userPrefs) choose the path: direct playStream, the watch-to-unlock dialog wired to
 * AdDialogClickListener, ClickHandler and SettingsDismissListener, or the premium dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.applovin.impl.iv_2;
import com.obdaza.R;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import app.ads2.DialogHelper;
import app.player.PlayerViewModel2;
import app.ui.listeners.SettingsDismissListener;
import dialogs.DialogSetup;
import dialogs.DialogBackground;
import episodes.MediaItem2;
import dialogs.DialogWindowUtils;
import android.graphics.Color;
import android.view.Window;

/**
 * Handles a click on a stream: checks login and availability, then either plays
 * it directly or shows the watch-to-unlock dialog.
 */
public final class StreamClickListener implements View.OnClickListener {
    public final StreamSourceDialog.ResumeCallbackHost owner;
    public final MediaItem2 stream;
    public final int position;

    public StreamClickListener(StreamSourceDialog.ResumeCallbackHost owner, MediaItem2 stream, int position) {
        this.owner = owner;
        this.stream = stream;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        var ctrl = owner;
        var h = ctrl.outer;
        // A value of 1 makes the click do nothing, with no message shown.
        if (h.settings.getSettings().getStreamingDisabled() == 1) return;
        if (h.settings.getSettings().getStreamLoginRequired() == 1 && h.contentManager.getUserAuth().getAccessToken() == null) {
            Toast.makeText(h.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        var stream = this.stream;
        if (stream.getStatus() != 1) {
            Toast.makeText(h.context, h.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
            return;
        }
        if (stream.getVideos().isEmpty()) {
            DialogHelper.showNoStreamDialog(h.context);
            return;
        }
        var context = h.context;
        // The context is cast to the player activity, so this listener only works inside it.
        var player = (EasyPlexMainPlayer) context;
        int selectedTrackIndex = ((PlayerViewModel2) player.getPlayerViewModel()).getSelectedTrackIndex();
        var position = this.position;
        var userPrefs = h.userPrefs;
        var content = h.contentManager;
        // Worked cases. Index 1 with b 1 plays directly. Watch-ads 1 with index 0 and b 0 shows
        // the unlock dialog. Watch-ads 0 with index 0 plays. Index 0 with b 1 plays. Watch-ads 1,
        // index 0, b 2 fails every test and shows the premium dialog, and so does index 1 with b
        // 0.
        if (selectedTrackIndex == 1 && iv_2.b(userPrefs) == 1) {
            content.getUserAuth();
            ctrl.playStream(stream, position, context);
        } else if (h.settings.getSettings().getWatchAdsToUnlock() == 1
                && ((PlayerViewModel2) player.getPlayerViewModel()).getSelectedTrackIndex() != 1
                && iv_2.b(userPrefs) == 0) {
            var context2 = h.context;
            var dialog = new Dialog(context2);
            var dialogWindow = DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.watch_to_unlock, false);
            var params = DialogBackground.paint(dialogWindow, Color.TRANSPARENT);
            DialogWindowUtils.copyWindowAttributes(dialog, params);
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The watch-ads button gets the action 0 listener, which shows the configured reward
            // ad and plays this stream afterwards.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdDialogClickListener(ctrl, context2, stream, position, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickHandler(0, context2, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDismissListener(dialog, 2));
            dialog.show();
            // Applies the edited params, including the wrap-content width and height, once the
            // dialog is shown.
            dialog.getWindow().setAttributes(params);
        } else if (h.settings.getSettings().getWatchAdsToUnlock() == 0
                && ((PlayerViewModel2) player.getPlayerViewModel()).getSelectedTrackIndex() == 0) {
            ctrl.playStream(stream, position, context);
        } else if (iv_2.b(userPrefs) == 1
                && ((PlayerViewModel2) player.getPlayerViewModel()).getSelectedTrackIndex() == 0) {
            ctrl.playStream(stream, position, context);
        } else {
            DialogHelper.showPremiumDialog(h.context);
        }
    }
}
