/*
 * Builds a vertical layout in code with a title, a device name and a play/pause button. The
 * current cast session is looked up from the shared CastContext every time rather than kept in a
 * field. show() is the one place that fills the views, and it closes the screen once no session or
 * media client is left. It runs on every resume and again after each play/pause request completes.
 */
package com.obdaza.ui.player.cast;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * The full-screen controls of what is casting: the title and device of the cast media, and a
 * play/pause button that toggles playback on the device. It closes when no cast session is left.
 */
public class ExpandedControlsActivity extends AppCompatActivity {
    private TextView title;
    private TextView device;
    private Button playPause;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        title = new TextView(this);
        device = new TextView(this);
        playPause = new Button(this);
        root.addView(title);
        root.addView(device);
        root.addView(playPause);
        setContentView(root);
        // Pause or play is chosen from the client's state at tap time. The result callback calls
        // show() to re-read the state, so the label follows the device rather than assuming the
        // toggle worked. With no session, the tap does nothing.
        playPause.setOnClickListener(v -> {
            RemoteMediaClient client = client();
            if (client != null) {
                (client.isPlaying() ? client.pause() : client.play()).setResultCallback(result -> show());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        show();
    }

    private RemoteMediaClient client() {
        // Returns null when no cast session is current, so callers must check before use.
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        return session == null ? null : session.getRemoteMediaClient();
    }

    private void show() {
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
        if (client == null) {
            // A missing session or client closes the screen instead of showing stale controls.
            finish();
            return;
        }
        MediaInfo info = client.getMediaInfo();
        // The media info or its metadata may be absent, for example before anything is loaded. The
        // title then stays blank.
        MediaMetadata metadata = info == null ? null : info.getMetadata();
        title.setText(metadata == null ? "" : metadata.getString(MediaMetadata.KEY_TITLE));
        device.setText(session.getDeviceName());
        // The label names the action a tap will take: "Pause" while the device is playing.
        playPause.setText(client.isPlaying() ? "Pause" : "Play");
    }
}
