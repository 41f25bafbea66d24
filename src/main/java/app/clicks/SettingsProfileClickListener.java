/*
 * Handles four click sources by case index. It opens the profile editor from settings, passes the
 * target and view to a static method on OtpLoginFragment, dismisses the stats dialog, or, for any
 * other index, taps the player's resume button in code.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.profile.EditProfileActivity;
import com.obdaza.ui.reels.ReelsStatsDialog;
import com.obdaza.ui.settings.SettingsActivity;

public final class SettingsProfileClickListener implements View.OnClickListener {

    public final int caseIndex;

    public final Object target;

    public SettingsProfileClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                Context context = (SettingsActivity) target;
                context.startActivity(new Intent(context, EditProfileActivity.class));
                return;
            }

            case 1: {
                OtpLoginFragment.r((OtpLoginFragment) target, view);
                return;
            }

            case 2: {
                ((ReelsStatsDialog) target).dialog.dismiss();
                return;
            }

            default: {
                ((EasyPlexMainPlayer) target).binding.resumeButton.performClick();
                return;
            }
        }
    }
}
