/*
 * Shows the user's coin balance in a TextView and runs the periodic bonus flow against the
 * backend. Display methods put "..." in the view, fetch the user off the main thread and write the
 * formatted balance back, falling back to "0" on a missing token, a missing user or any error. The
 * bonus flow runs from checkAndGiveBonus to isBonusAvailable, BonusConfigObserver, giveBonus and
 * then BonusGrantObserver, which stores the grant time. The interval is -1 for every time, 0 for
 * once per calendar day, or otherwise a count of minutes.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.TextView;

import app.injection.AuthRepository;
import com.obdaza.data.model.auth.UserAuthInfo;
import data.rewards.BonusResponse;
import prefs.ContentManager;

import java.text.NumberFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Utilidad para mostrar coins del usuario y recibir bonos periódicos desde el servidor.
 * Soporta tanto tiempo (minutos) como frecuencia diaria máxima.
 */
public final class CoinsBonusUtil {

    /** Orígenes permitidos para verificación/otorgamiento de bono. */
    public static enum BonusSource {
        /**
         * Each constant names its own preference key, bonus_<NAME>_timestamp, so sources wait out
         * their intervals independently.
         */
        HOME_FRAGMENT, MOVIE_ACTIVITY, BASE_ACTIVITY, SERIE_ACTIVITY, ANIME_ACTIVITY, PLAYER_ACTIVITY, SETTINGS_ACTIVITY
    }

    /** Muestra las monedas actuales del usuario si hay un token guardado; si no, muestra 0. */
    public static void displayCoinsWithBonus(final AuthRepository api, final ContentManager prefManager, final TextView tvCoins) {
        try {
            // Sin preferencias, mostrar 0
            if (prefManager == null) {
                if (tvCoins == null) {
                    return;
                }
                tvCoins.setText("0");
                return;
            }

            prefManager.load();
            final String token = prefManager.load().getToken();
            // A null token counts as signed out, so no request is made and the view shows 0.
            if (token == null) {
                if (tvCoins == null) {
                    return;
                }
                tvCoins.setText("0");
                return;
            }

            // Muestra un placeholder mientras se carga la información del usuario
            if (tvCoins != null) {
                // The placeholder stays until the asynchronous load below replaces it with the
                // balance or with 0.
                tvCoins.setText("...");
            }

            // Carga la información del usuario desde la API
            loadAndDisplayCoins(api, tvCoins);

        } catch (final Exception e) {
            Log.e("CoinsDisplayUtil", "Error inesperado en displayCoinsWithBonus: " + e.getMessage(), e);
            if (tvCoins == null) {
                return;
            }
            tvCoins.setText("0");
        }
    }

    /** Muestra las monedas del usuario guardado (cargadas de la API); sin usuario guardado, 0. */
    public static void showCoins(final AuthRepository api, final prefs.UserPrefs userPrefs, final TextView tvCoins) {
        if (tvCoins == null) {
            return;
        }
        // A user id of 0 is treated as no saved user.
        if (api == null || userPrefs == null || userPrefs.getUserInfo().getId() == 0) {
            tvCoins.setText("0");
            return;
        }
        tvCoins.setText("...");
        loadAndDisplayCoins(api, tvCoins);
    }

    /** Carga la información del usuario y muestra las monedas formateadas en un TextView. */
    public static void loadAndDisplayCoins(final AuthRepository api, final TextView tvCoins) {
        try {
            // The request runs on the computation scheduler and results come back on the Android
            // main thread, so the TextView is only touched there.
            api.api.getUser()
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.rxjava3.core.Observer() {

                @Override
                public void onSubscribe(final io.reactivex.rxjava3.disposables.Disposable d) {
                }

                @Override
                public void onNext(final Object user) {
                    final UserAuthInfo userInfo = (UserAuthInfo) user;
                    try {
                        final int coins = userInfo.getCoins();

                        if (tvCoins != null) {
                            String formattedCoins;
                            try {
                                // Locale.US groups thousands with commas, so 1234567 coins shows
                                // as 1,234,567; if formatting fails, the plain number is shown.
                                formattedCoins = NumberFormat.getNumberInstance(Locale.US).format(coins);
                            } catch (final Exception e) {
                                Log.e("CoinsDisplayUtil", "Error formateando número: " + e.getMessage(), e);
                                formattedCoins = String.valueOf(coins);
                            }
                            tvCoins.setText(formattedCoins);
                        }

                        Log.d("CoinsDisplayUtil", "Monedas del usuario: " + coins);

                    } catch (final Exception e) {
                        Log.e("CoinsDisplayUtil", "Error mostrando monedas: " + e.getMessage(), e);
                        if (tvCoins == null) {
                            return;
                        }
                        tvCoins.setText("0");
                    }
                }

                @Override
                public void onError(final Throwable error) {
                    // A failed user request replaces the placeholder with 0.
                    Log.e("CoinsDisplayUtil", "Error cargando información del usuario: "
                            + error.getMessage(), error);
                    if (tvCoins == null) {
                        return;
                    }
                    tvCoins.setText("0");
                }

                @Override
                public void onComplete() {
                }
            });

        } catch (final Exception e) {
            // This catch covers only exceptions thrown while building or subscribing to the
            // request, not those delivered to onError.
            Log.e("CoinsDisplayUtil", "Error en loadAndDisplayCoins: " + e.getMessage(), e);
            if (tvCoins == null) {
                return;
            }
            tvCoins.setText("0");
        }
    }

    /**
     * Verifica si hay un bono disponible para dar según el intervalo configurado.
     * Si es elegible, consulta la configuración y otorga el bono.
     */
    public static void checkAndGiveBonus(final Context ctx, final AuthRepository api, final ContentManager prefManager, final BonusSource bonusType, final int interval) {
        // Without preferences or a token, nothing is checked or requested.
        if (prefManager == null) {
            return;
        }
        try {
            prefManager.load();
            final String token = prefManager.load().getToken();
            if (token == null) {
                return;
            }
            try {
                boolean isAvailable;
                // An interval of -1 skips the stored-time check entirely.
                if (interval == -1) {
                    isAvailable = true;
                } else {
                    isAvailable = isBonusAvailable(ctx, bonusType, interval);
                }
                if (!isAvailable) {
                    Log.d("CoinsDisplayUtil", "Bono no disponible aún para " + bonusType + " (intervalo: " + formatInterval(interval) + ")");
                    return;
                }
                // The configuration is fetched only when the bonus is available, and the observer
                // gets a null callback, so nothing runs after the flow ends. The stored time
                // changes only after a successful grant, so the bonus stays available until then.
                api.api.getBondsRewards()
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new BonusConfigObserver(ctx, api, bonusType, interval, null));

            } catch (final Exception e) {
                Log.e("CoinsDisplayUtil", "Error en checkAndGiveBonus: " + e.getMessage(), e);
            }
        } catch (final Exception e) {
            Log.e("CoinsDisplayUtil", "Error inesperado en giveBonusOnly: " + e.getMessage(), e);
        }
    }

    /** Verifica si el bono es elegible según el intervalo en minutos (0 para diario). */
    public static boolean isBonusAvailable(final Context ctx, final BonusSource bonusType, final int interval) {
        try {
            final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(ctx);
            final String key = "bonus_" + bonusType.name() + "_timestamp";
            // A missing key reads as 0, meaning no bonus has been recorded yet for this source.
            final long lastBonusTime = sharedPref.getLong(key, 0);

            if (lastBonusTime == 0) {
                return true;
            }
            final long currentTime = System.currentTimeMillis();

            // Interval 0 compares calendar dates in the default time zone, so a grant at 23:50
            // allows another at 00:10 the next day.
            if (interval == 0) {
                final Date lastDate = new Date(lastBonusTime);
                final Date currentDate = new Date(currentTime);
                final java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                final String lastDateStr = sdf.format(lastDate);
                final String currentDateStr = sdf.format(currentDate);
                return !lastDateStr.equals(currentDateStr);
            }
            // Minutes become milliseconds, so 30 gives 1,800,000, and the bonus is available once
            // that much time has passed since the stored time.
            final long intervalMillis = interval * 60 * 1000L;
            return (currentTime - lastBonusTime) >= intervalMillis;

        } catch (final Exception e) {
            Log.e("CoinsDisplayUtil", "Error verificando intervalo de bono: " + e.getMessage(), e);
            // Any error reports the bonus as unavailable, so a failed check skips the bonus.
            return false;
        }
    }

    /** Formatea el intervalo en un texto legible. */
    public static String formatInterval(final int interval) {
        if (interval == -1) {
            return "cada vez";
        } else if (interval == 0) {
            return "diario";
        } else if (interval < 60) {
            return "cada " + interval + " minutos";
        } else {
            // Hours are whole hours with the remainder dropped: 90 gives "cada 1 hora" and 150
            // gives "cada 2 horas".
            final int hours = interval / 60;
            return "cada " + hours + (hours == 1 ? " hora" : " horas");
        }
    }

    /** Marca el timestamp del bono otorgado. */
    public static void markBonusTimestamp(final Context ctx, final BonusSource bonusType) {
        try {
            final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(ctx);
            // The key matches the one isBonusAvailable reads.
            final String key = "bonus_" + bonusType.name() + "_timestamp";
            final long currentTime = System.currentTimeMillis();
            final SharedPreferences.Editor editor = sharedPref.edit();
            editor.putLong(key, currentTime);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();
        } catch (final Exception e) {
            Log.e("CoinsDisplayUtil", "Error marcando timestamp de bono: " + e.getMessage(), e);
        }
    }

    /** Otorga el bono al usuario y actualiza las monedas. */
    public static void giveBonus(final Context ctx, final AuthRepository api, final BonusResponse bonusInfo, final BonusSource bonusType, final int interval, final com.renlarix.sdk.i_2 callback) {
        try {
            // The request body maps "coinshax" to the reward amount from the configuration.
            final HashMap<String, Object> body = new HashMap<>();
            final int coins = bonusInfo.getRewardCoins();
            body.put("coinshax", coins);
            api.api.addCoinshax(body)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new BonusGrantObserver(bonusInfo, interval, ctx, bonusType, callback));
        } catch (final Exception e) {
            Log.e("CoinsDisplayUtil", "Error en giveBonusToUser: " + e.getMessage(), e);
            // If the request cannot even be set up, the callback still runs so the caller
            // continues.
            if (callback == null) {
                return;
            }
            callback.run();
        }
    }
}
