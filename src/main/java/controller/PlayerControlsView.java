package controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.obdaza.R;

import app.databinding.PlayerControlsBindingBase;
import app.player.PlayerViewModel2;

/**
 * The player's own controls over the video (play/pause, seek bar, times, title, panels), bound to
 * the screen's state model.
 */
public final class PlayerControlsView extends FrameLayout {
    public PlayerViewModel2 playerUi;
    public final PlayerControlsBindingBase controlsBinding;

    public PlayerControlsView(Context context) {
        super(context);
        controlsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.player_controls, this, true);
    }
}
