package com.paypal.pyplcheckout.ui.utils;

import android.app.ActivityManager;

import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.Comparator;

import org.mozilla.javascript.p2_2;
import org.mozilla.javascript.q2_2;
import org.mozilla.javascript.t1_2;

/**
 * order picks the comparison: 0 compares RunningServiceInfo, 1 orders mixed keys, and any other
 * value compares ErrorReportData. Arguments of another type throw ClassCastException.
 */
public final class f_2 implements Comparator {
    public final int order;

    public f_2(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object _this, Object _that) {
        switch (order) {
            case 0:
                return PYPLCheckoutUtils.b((ActivityManager.RunningServiceInfo) _this, (ActivityManager.RunningServiceInfo) _that);
            // Example: 3, "b", 1, "a" sorts to 1, 3, "a", "b". A null argument on either side
            // fails every instanceof test and ends in the throw below.
            case 1:
                // Integers sort before strings, strings before p2_2 keys; p2_2 keys compare by name
                if (_this instanceof Integer) {
                    if (_that instanceof Integer) {
                        return ((Integer) _this).compareTo((Integer) _that);
                    }
                    else if ((_that instanceof String) || (_that instanceof p2_2)) {
                        return -1;
                    }
                }
                else if (_this instanceof String) {
                    if (_that instanceof String) {
                        return ((String) _this).compareTo((String) _that);
                    }
                    else if (_that instanceof Integer) {
                        return 1;
                    }
                    else if (_that instanceof p2_2) {
                        return -1;
                    }
                }
                else if (_this instanceof p2_2) {
                    if (_that instanceof p2_2) {
                        p2_2 key = (p2_2) _this;
                        String thisName;
                        // Only q2_2 and t1_2 supply a name. Any other p2_2 subtype throws.
                        if (key instanceof q2_2) thisName = ((q2_2) key).b;
                        else if (key instanceof t1_2) thisName = ((t1_2) key).k.b;
                        else throw new ClassCastException();
                        key = (p2_2) _that;
                        String thatName;
                        if (key instanceof q2_2) thatName = ((q2_2) key).b;
                        else if (key instanceof t1_2) thatName = ((t1_2) key).k.b;
                        else throw new ClassCastException();
                        return thisName.compareTo(thatName);
                    }
                    else if ((_that instanceof Integer) || (_that instanceof String)) {
                        return 1;
                    }
                }
                // Reached when either argument is null, or is not an Integer, String or p2_2.
                throw new ClassCastException();
            default:
                return ErrorReportHandler.c((ErrorReportData) _this, (ErrorReportData) _that);
        }
    }
}
