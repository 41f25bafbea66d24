/*
 * Hands a LiveData value either to an exit loading spinner for mode 0 or, for any other mode, to
 * the main player, which loads the model's child media list into its cast adapter and attaches
 * that adapter to the related list.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import cast.CastAdapter;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import models.MediaModel;

import prefs.SettingsRepository;

public final class s_2 implements Observer {
    /**
     * Mode 0 selects the spinner branch, and every other value selects the player branch.
     */
    public final int b;
    /**
     * The target is typed as KeyEvent.Callback, which both views and activities implement, and
     * each branch casts it to its own concrete type.
     */
    public final KeyEvent.Callback c;

    public s_2(KeyEvent.Callback callback, int id) {
        b = id;
        c = callback;
    }

    @Override
    public final void onChanged(Object o) {
        KeyEvent.Callback callback = this.c;
        switch (b) {
            case 0:
                PayPalExitLoadingSpinner.b((PayPalExitLoadingSpinner) callback, (ContingencyEventsModel) o);
                return;
            default:
                {
                    MediaModel model = (MediaModel) o;
                    int status = EasyPlexMainPlayer.statusNone;
                    EasyPlexMainPlayer player = (EasyPlexMainPlayer) callback;
                    player.getClass();
                    List<MediaModel> list = model.getChildren();
                    CastAdapter adapter = player.castAdapter;
                    EasyPlexMainPlayer mainPlayer = player.playerActivity;
                    SettingsRepository settingsRepository = player.settingsRepository;
                    // The adapter's fields are set directly, and notifyDataSetChanged is called
                    // after the item list is replaced.
                    adapter.items = list;
                    adapter.activity = player;
                    adapter.settingsRepository = settingsRepository;
                    adapter.notifyDataSetChanged();
                    adapter.mainPlayer = mainPlayer;
                    // The same adapter instance is attached to the related list again on every
                    // change.
                    player.binding.relatedList.setAdapter(player.castAdapter);
                    return;
                }
        }
    }
}
