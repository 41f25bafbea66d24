/*
 * Handles the server's answer to a coin grant started by CoinsBonusUtil.giveBonus. On success it
 * records the grant time for the bonus source, logs, shows the coins toast and runs the callback.
 * On error it only logs and runs the callback, which may be null and is then skipped.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;

import app.ads2.CoinsBonusUtil.BonusSource;
import data.rewards.BonusResponse;

/** Observa y muestra el resultado de otorgar un bono a coins. */
public final class BonusGrantObserver implements io.reactivex.rxjava3.core.Observer<Object> {

    public final BonusResponse bonusInfo;
    public final int interval;
    public final Context context;
    public final BonusSource bonusType;
    public final Runnable callback;

    public BonusGrantObserver(BonusResponse bonusInfo, int interval, Context context, BonusSource bonusType, final com.renlarix.sdk.i_2 callback) {
        this.bonusInfo = bonusInfo;
        this.interval = interval;
        this.context = context;
        this.bonusType = bonusType;
        this.callback = callback;
    }

    @Override
    public final void onSubscribe(final io.reactivex.rxjava3.disposables.Disposable d) {
        Log.d("CoinsDisplayUtil", "Otorgando bono de " + this.bonusInfo.getRewardCoins() + " coins...");
    }

    @Override
    public final void onError(final Throwable e) {
        Log.e("CoinsDisplayUtil", "Error otorgando bono: " + e.getMessage(), e);
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public final void onNext(final Object response) {
        try {
            // An interval of -1 means the bonus may be given every time, so no timestamp is
            // stored; any other value starts the waiting period now.
            if (interval != -1) {
                CoinsBonusUtil.markBonusTimestamp(context, bonusType);
            }
            // The log text comes from formatInterval, so for example 120 gives "cada 2 horas".
            Log.d("CoinsDisplayUtil", "✓ Bono otorgado exitosamente: +" + bonusInfo.getRewardCoins() + " CoinsHax (" + CoinsBonusUtil.formatInterval(interval) + ")");
            CoinsToastAdListener.showCoinsToast(context, bonusInfo.getRewardCoins(), "CoinsHax");
            if (callback == null) {
                return;
            }
            callback.run();
        } catch (final Exception e) {
            Log.e("CoinsDisplayUtil", "Error procesando respuesta de bono: " + e.getMessage(), e);
            if (callback != null) {
                callback.run();
            }
        }
    }

    @Override
    public final void onComplete() {
    }
}
