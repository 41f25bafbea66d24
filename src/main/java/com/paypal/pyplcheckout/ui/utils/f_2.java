/*
 * Raw Comparator whose rule is chosen by order. An order of 0 delegates RunningServiceInfo pairs
 * to PYPLCheckoutUtils.b, 1 orders mixed Integer, String and Symbol keys itself, and any other
 * value delegates ErrorReportData pairs to ErrorReportHandler.c. Because the interface is raw,
 * argument types are checked only by the casts at runtime, which throw ClassCastException on a
 * mismatch.
 */
package com.paypal.pyplcheckout.ui.utils;

import android.app.ActivityManager;

import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.Comparator;

import org.mozilla.javascript.Symbol;
import org.mozilla.javascript.SymbolKey;
import org.mozilla.javascript.NativeSymbol;

public final class f_2 implements Comparator {
    /**
     * Fixed at construction, so one instance always applies the same rule.
     */
    public final int order;

    public f_2(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object _this, Object _that) {
        switch (order) {
            case 0:
                return PYPLCheckoutUtils.b((ActivityManager.RunningServiceInfo) _this, (ActivityManager.RunningServiceInfo) _that);
            case 1:
                // Integers sort before strings, strings before Symbol keys; Symbol keys compare by name
                if (_this instanceof Integer) {
                    if (_that instanceof Integer) {
                        // Numeric order, so compare(2, 10) is negative.
                        return ((Integer) _this).compareTo((Integer) _that);
                    }
                    else if ((_that instanceof String) || (_that instanceof Symbol)) {
                        // An Integer against a String or Symbol is always smaller, and the
                        // mirrored branches return 1. So compare(3, "a") is -1 and compare("a", 3)
                        // is 1, keeping the sign antisymmetric.
                        return -1;
                    }
                }
                else if (_this instanceof String) {
                    if (_that instanceof String) {
                        // String.compareTo orders by UTF-16 code unit, so "B" sorts before "a".
                        return ((String) _this).compareTo((String) _that);
                    }
                    else if (_that instanceof Integer) {
                        return 1;
                    }
                    else if (_that instanceof Symbol) {
                        return -1;
                    }
                }
                else if (_this instanceof Symbol) {
                    if (_that instanceof Symbol) {
                        Symbol key = (Symbol) _this;
                        String thisName;
                        // Only SymbolKey and NativeSymbol supply a name. Any other Symbol subtype throws.
                        if (key instanceof SymbolKey) thisName = ((SymbolKey) key).getName();
                        else if (key instanceof NativeSymbol) thisName = ((NativeSymbol) key).toString();
                        else throw new ClassCastException();
                        key = (Symbol) _that;
                        String thatName;
                        if (key instanceof SymbolKey) thatName = ((SymbolKey) key).getName();
                        else if (key instanceof NativeSymbol) thatName = ((NativeSymbol) key).toString();
                        else throw new ClassCastException();
                        // Symbols with equal names compare as 0, so two distinct symbols both
                        // named "x" tie.
                        return thisName.compareTo(thatName);
                    }
                    else if ((_that instanceof Integer) || (_that instanceof String)) {
                        return 1;
                    }
                }
                // Reached when either argument is null, or is not an Integer, String or Symbol.
                throw new ClassCastException();
            // Every order other than 0 or 1 lands here.
            default:
                return ErrorReportHandler.c((ErrorReportData) _this, (ErrorReportData) _that);
        }
    }
}
