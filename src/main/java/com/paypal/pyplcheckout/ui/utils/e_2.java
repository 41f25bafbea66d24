/*
 * Comparator that casts both arguments to RunningServiceInfo and returns PYPLCheckoutUtils.a's
 * ordering; other argument types throw ClassCastException.
 */
package com.paypal.pyplcheckout.ui.utils;

import android.app.ActivityManager;

import java.util.Comparator;

public final class e_2 implements Comparator {
    @Override
    public final int compare(Object _this, Object _that) {
        return PYPLCheckoutUtils.a((ActivityManager.RunningServiceInfo) _this, (ActivityManager.RunningServiceInfo) _that);
    }
}
