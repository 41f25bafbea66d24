package com.appodeal.ads.adapters.iab.unified;

import android.app.Dialog;
import android.view.View;

import app.browse.GenresFragment;
import app.clicks.MultiClickListener;
import app.home.HomeFragment2;
import app.upcoming.UpcomingFragment;

import com.obdaza.ui.base.BaseActivity;
import com.obdaza.ui.devices.UserDevicesManagement;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.users.UserProfiles;

/** Click handlers of the app's screens, chosen by kind; target is the screen or dialog. */
public final class n_2 implements View.OnClickListener {

    private final Object target;
    private final int kind;

    public n_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                // The player's streaming panel closes.
                ((EasyPlexMainPlayer) target).binding.streamingLayout.setVisibility(View.GONE);
                return;
            case 3:
                // The edit button of the profiles screen switches edit mode like the manage
                // button does.
                new MultiClickListener(target, 3).onClick(view);
                return;
            case 4:
                // The notice dialog (e.g. PayPal not set up) closes.
                ((Dialog) target).dismiss();
                return;
            case 5: {
                // Home's upcoming button shows the upcoming titles in the main screen.
                HomeFragment2 fragment = (HomeFragment2) target;
                ((BaseActivity) fragment.requireActivity()).showFragment(new UpcomingFragment(),
                        UpcomingFragment.class.getSimpleName());
                return;
            }
            case 6:
                // The devices screen's button continues the way back does, gated by the device
                // limit.
                ((UserDevicesManagement) target).onBackPressed();
                return;
            case 7:
                // The genres screen's first button opens the sort choices (the other one opens
                // the filter).
                ((GenresFragment) target).binding.sortSpinner.performClick();
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
