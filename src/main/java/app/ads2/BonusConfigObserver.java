/*
 * Receives the bonus configuration fetched by CoinsBonusUtil.checkAndGiveBonus and decides the
 * next step. When the configuration is enabled it hands off to CoinsBonusUtil.giveBonus, whose
 * BonusGrantObserver runs the callback later. When it is disabled, or on any failure, the callback
 * is run right here. The callback may be null and is then skipped.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;

import app.ads2.CoinsBonusUtil.BonusSource;
import app.injection.AuthRepository;
import data.rewards.BonusResponse;

/** Observa la carga de configuración de bono y solicita el otorgamiento si corresponde. */
public final class BonusConfigObserver implements io.reactivex.rxjava3.core.Observer {

    public final Context context;
    public final AuthRepository api;
    public final BonusSource bonusType;
    public final int interval;
    public final Runnable callback;

    public BonusConfigObserver(Context context, AuthRepository api, BonusSource bonusType, int interval, final com.renlarix.sdk.i_2 callback) {
        this.context = context;
        this.api = api;
        this.bonusType = bonusType;
        this.interval = interval;
        this.callback = callback;
    }

    @Override
    public final void onSubscribe(final io.reactivex.rxjava3.disposables.Disposable d) {
        Log.d("CoinsDisplayUtil", "Verificando configuración de bono...");
    }

    @Override
    public final void onNext(final Object bonusConfig) {
        final BonusResponse bonus = (BonusResponse) bonusConfig;
        try {
            if (bonus.isEnabled()) {
                // Returning after the hand-off keeps the callback from running twice, since the
                // grant path runs it itself.
                CoinsBonusUtil.giveBonus(context, api, bonus, bonusType, interval, (com.renlarix.sdk.i_2) callback);
                return;
            }
            Log.d("CoinsDisplayUtil", "Sistema de bonos deshabilitado");
            if (callback == null) {
                return;
            }
            callback.run();
        } catch (final Exception e) {
            Log.e("CoinsDisplayUtil", "Error procesando configuración de bono: " + e.getMessage(), e);
            if (callback != null) {
                callback.run();
            }
        }
    }

    @Override
    public final void onError(final Throwable e) {
        Log.e("CoinsDisplayUtil", "Error obteniendo configuración de bono: " + e.getMessage(), e);
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public final void onComplete() {
    }
}
