/*
 * Builds a vertical layout in code with a device label, a disconnect button and a version label.
 * show() reads the current session from the shared CastContext on every resume and after a
 * disconnect tap. It sets the label, and enables the button only while a session exists. The
 * version label is filled once at creation.
 */
package com.obdaza.ui.player.cast.settings;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;

/**
 * The Cast settings opened from the toolbar's settings action: the device the app is casting to
 * (or that none is connected), a button that ends that cast session, and the app's version.
 */
public class CastPreference extends AppCompatActivity {
    private TextView device;
    private TextView version;
    private Button disconnect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        device = new TextView(this);
        disconnect = new Button(this);
        version = new TextView(this);
        root.addView(device);
        root.addView(disconnect);
        root.addView(version);
        setContentView(root);
        disconnect.setText("Disconnect");
        disconnect.setOnClickListener(v -> {
            // Passing true asks the Cast framework to also stop casting on the receiver, not just
            // leave the session. show() then refreshes the label and the button.
            sessionManager().endCurrentSession(true);
            show();
        });
        version.setText("Version " + versionName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        show();
    }

    private SessionManager sessionManager() {
        return CastContext.getSharedInstance(this).getSessionManager();
    }

    private void show() {
        CastSession session = sessionManager().getCurrentCastSession();
        // With no session the button is disabled, so a tap cannot try to end a session that does
        // not exist.
        if (session == null) {
            device.setText("Not connected to a Cast device");
            disconnect.setEnabled(false);
        } else {
            device.setText("Casting to " + session.getDeviceName());
            disconnect.setEnabled(true);
        }
    }

    /**
     * A null versionName and a missing package both give an empty string, so the label then reads
     * just "Version ".
     */
    private String versionName() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
