package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.home.HomeFragment2;

import com.obdaza.ui.base.BaseActivity;
import com.obdaza.ui.login.LoginActivity;
import com.obdaza.ui.login.PasswordForget;
import com.obdaza.ui.monedas.RewardsActivitySimple;

/**
 * Click handlers by kind: 1 the main screen's floating gift button and 3 the drawer's rewards
 * button open the coins rewards screen; 4 the login screen's "forgot password" opens the
 * password reset screen.
 */
public final class a_2 implements View.OnClickListener {

    private final Object target;
    private final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                openRewards((BaseActivity) target);
                return;
            case 3:
                openRewards(((HomeFragment2) target).requireActivity());
                return;
            case 4: {
                LoginActivity activity = (LoginActivity) target;
                activity.startActivity(new Intent(activity, PasswordForget.class));
                return;
            }
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }

    private static void openRewards(Activity activity) {
        activity.startActivity(new Intent(activity, RewardsActivitySimple.class));
    }
}
