package com.applovin.impl;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;
import prefs.SettingsManager;
import prefs.SettingsRepository;

/**
 * The check before the resolver key is taken from the settings (g: true when the key is empty),
 * and, as a Consumer, error handlers by kind: 13 for clearing all notifications from the home
 * screen's notification list (the failure is logged; the list is reloaded anyway).
 */
public final class zu_2 implements Consumer<Throwable> {

    private final int kind;

    public zu_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 13:
                Log.e("HomeFragment", "Clearing the notifications failed", error);
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }

    public static boolean g(SettingsRepository settings) {
        String key = com.amazon.aps.ads.util.adview.h_2.key(settings.getSettings());
        return key == null || key.isEmpty();
    }

    public static boolean g(SettingsManager settings) {
        String key = com.amazon.aps.ads.util.adview.h_2.key(settings.getSettings());
        return key == null || key.isEmpty();
    }
}
