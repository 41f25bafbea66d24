/*
 * Runs the rewards screen: on creation it checks the stored access token, fetches the user and the
 * promo-code prices, and wires views that load one reward category into a RewardsDialog, open the
 * exchange dialog or open RatesActivity. A category string such as "daily" or "social" picks the
 * API call, the catalog map, the title and the description, so those four switches must keep the
 * same set of strings. onRewardClaim hands a reward to RewardConfirmationDialog, or to
 * executeClaim when that dialog is absent; executeClaim posts the coins and then reloads the user.
 * Per-reward usage counters and the daily-claim flag live in SharedPreferences, and a one-minute
 * Handler loop clears them when the calendar date changes. Prices flow from loadPromoPrices
 * through loadPrices into priceOptions, which the RedeemDialog shows.
 */
package com.obdaza.ui.monedas;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ads.CoinAnimationListener;
import ads.CoinsUpdateCallback;

import app.databinding.AccountBindingBase;

import app.injection.AuthRepository;

import prefs.ContentManager;
import prefs.UserPrefs;

import app.promo.PromocodePrice;

import data.rewards.RewardCatalog;
import data.rewards.RewardItem2;

import app.ads2.AppUtils;
import app.ads2.CoinsToastAdListener;

import dagger.android.AndroidInjection;
import com.obdaza.R;
import com.obdaza.data.model.auth.UserAuthInfo;
import com.obdaza.data.model.promocodes.PromocodesPricesResponse;
import com.obdaza.ui.login.LoginActivity;
import com.obdaza.ui.splash.SplashActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Activity para manejar recompensas de CoinsHax, anuncios recompensados y reclamación de recompensas.
 */
public class RewardsActivitySimple extends AppCompatActivity
        implements RewardsAdapter.RewardsAdapterListener {
    public static final int ERROR_CODE = 0;

    /**
     * Filled only by loadPrices, which clears it first, and read by showExchangeDialog and
     * updateRedeemDialogPrices. While it is empty the exchange dialog is refused with an error
     * toast.
     */
    public final ArrayList<RewardOption> priceOptions = new ArrayList<>();

    /**
     * Rewards of the category the dialog shows at the moment. displayRewardsInDialog rebuilds it
     * on every load, and resetDailyLimits zeroes each item's claimedCount in place.
     */
    public ArrayList<RewardItem2> rewardsList = new ArrayList<>();
    /**
     * Built in initRewardsDialog and initRedeemDialog, and dismissed and set to null in onDestroy,
     * so every caller checks for null before use.
     */
    public RewardsDialog rewardsDialog;
    public RewardConfirmationDialog confirmationDialog;
    public RedeemDialog redeemDialog; // Dialog de canje

    /**
     * Null until the getUser call in checkAuthentication succeeds. onRewardClaim, executeClaim and
     * showExchangeDialog return early while it is null, so nothing can be claimed or exchanged
     * before the user has loaded.
     */
    public UserAuthInfo currentUser;
    /**
     * Expected to be set by AndroidInjection.inject in onCreate. onCreate finishes the activity if
     * tokenManager or authRepository is still null afterwards, and falls back to the default
     * SharedPreferences when prefs is null.
     */
    public ContentManager tokenManager;
    public UserPrefs accountManager;
    public AccountBindingBase binding;
    public AuthRepository authRepository;
    public SharedPreferences prefs;

    /**
     * Created in startMidnightReset. onResume posts the runnable again, onPause removes it, and
     * onDestroy removes it and sets both fields to null, which ends the loop because the runnable
     * only reposts while handler is non-null.
     */
    public Handler handler;
    public Runnable midnightRunnable;

    /**
     * Holds the subscriptions of executeClaim and checkAuthentication. onDestroy clears it, which
     * disposes them, so their callbacks do not run against a destroyed screen with a null binding.
     */
    private final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    // Vistas del acordeón de preguntas frecuentes
    public LinearLayout faqSectionOne;
    public LinearLayout faqSectionTwo;
    public LinearLayout faqSectionThree;
    public LinearLayout faqSectionFour;
    public LinearLayout faqSectionFive;
    /**
     * An answer shows when VISIBLE and hides when GONE. Its arrow at index i is rotated to 180
     * degrees when open and to 0 when closed, so the views themselves are the only state of the
     * accordion.
     */
    public TextView faqAnswerOne;
    public TextView faqAnswerTwo;
    public TextView faqAnswerThree;
    public TextView faqAnswerFour;
    public TextView faqAnswerFive;
    public ImageView faqArrowOne;
    public ImageView faqArrowTwo;
    public ImageView faqArrowThree;
    public ImageView faqArrowFour;
    public ImageView faqArrowFive;

    /**
     * Displays rewards in dialog
     */
    @SuppressLint("SetTextI18n")
    public static void displayRewardsInDialog(RewardsActivitySimple activity, RewardCatalog response, String category, String categoryTitle) {
        // Rebuilds rewardsList from one category of the catalog and pushes it to the dialog. A
        // null response shows an error, while a missing or empty map shows an empty list and still
        // refreshes the coin balance. Any exception falls through to a generic error in the
        // dialog.
        try {
            Log.d("RewardsActivity", "Displaying rewards en dialog para categoría: " + category);

            if (activity.rewardsList == null) {
                activity.rewardsList = new ArrayList<>();
            }
            // The list is cleared before the null checks, so after a failed or empty load
            // rewardsList is empty and resetDailyLimits finds no items to zero.
            activity.rewardsList.clear();

            if (response == null) {
                Log.w("RewardsActivity", "Response es null para: " + category);
                if (activity.rewardsDialog != null) {
                    activity.rewardsDialog.showError(categoryTitle, "No se pudieron cargar las recompensas");
                }
                return;
            }

            // An unknown category, and also a null category, comes back as null here and is shown
            // as an empty list rather than an error.
            Map<String, RewardItem2> rewardsMap = getRewardsMap(response, category);

            if (rewardsMap == null || rewardsMap.isEmpty()) {
                Log.w("RewardsActivity", "RewardsMap es null o vacío para: " + category);
                if (activity.rewardsDialog != null) {
                    activity.rewardsDialog.showRewards(categoryTitle, new ArrayList<>()); // Lista vacía en lugar de null
                    activity.updateDialogCoins();
                }
                return;
            }

            // Null values are skipped, and the display order is the iteration order of the
            // returned map. For "all" that is a HashMap, whose order is not defined.
            for (Map.Entry<String, RewardItem2> entry : rewardsMap.entrySet()) {
                try {
                    RewardItem2 reward = entry.getValue();
                    if (reward != null) {
                        Log.d("RewardsActivity", "Agregando reward: " + reward.getTitle());
                        activity.rewardsList.add(reward);
                    }
                } catch (Exception e) {
                    Log.e("RewardsActivity", "Error agregando reward individual: " + e.getMessage(), e);
                }
            }

            // Reached when every entry of a non-empty map was null. The dialog gets a fresh empty
            // list and not the field itself.
            if (activity.rewardsList.isEmpty()) {
                Log.w("RewardsActivity", "Lista de recompensas vacía para: " + category);
                if (activity.rewardsDialog != null) {
                    activity.rewardsDialog.showRewards(categoryTitle, new ArrayList<>());
                    activity.updateDialogCoins();
                }
                return;
            }

            Log.d("RewardsActivity", "Mostrando " + activity.rewardsList.size() + " recompensas en dialog para: " + category);

            // With no rewardsDialog the list is still filled but nothing is shown.
            if (activity.rewardsDialog != null) {
                // Mostrar recompensas en el dialog
                activity.rewardsDialog.showRewards(categoryTitle, activity.rewardsList);
                activity.updateDialogCoins();
            }

        } catch (Exception e) {
            Log.e("RewardsActivity", "Error en displayRewardsInDialog: " + e.getMessage(), e);
            if (activity.rewardsDialog != null) {
                activity.rewardsDialog.showError(categoryTitle, "Error mostrando recompensas");
            }
        }
    }

    /**
     * Called from the getPromocodePrices subscriber with the response. It rebuilds priceOptions
     * from the response's sorted options, skipping null entries, sorts them again with
     * ExchangeOptionComparator, then refreshes the exchange dialog if it is open.
     */
    public static void loadPrices(RewardsActivitySimple activity, PromocodesPricesResponse response) {
        try {
            // Cleared first, so a null response leaves no options, and showExchangeDialog then
            // reports that exchange options are unavailable.
            activity.priceOptions.clear();

            if (response != null) {
                // Obtener las opciones ordenadas
                List<PromocodePrice> options = response.getSortedOptions();

                for (PromocodePrice option : options) {
                    if (option != null) {
                        int days = option.getDays();
                        int coins = option.getCoins();
                        String label = option.getDescription();
                        activity.priceOptions.add(new RewardOption(days, coins, label));
                    }
                }

                // Ordenar las opciones
                Collections.sort(activity.priceOptions, new ExchangeOptionComparator());
            }

            // Si el dialog de canje está abierto, actualizarlo
            activity.updateRedeemDialogPrices();

        } catch (Exception e) {
            // The error is shown as a toast. If the exchange dialog is open, its options are also
            // hidden, the loading bar is removed and the message goes into the empty-state text,
            // which then reads "Error: Error cargando precios: ...".
            Log.e("RewardsActivity", "Error parseando precios: " + e.getMessage(), e);
            activity.showError("Error parseando precios: " + e.getMessage());

            // Mostrar error en dialog si está abierto
            RedeemDialog redeemDialog = activity.redeemDialog;
            if (redeemDialog != null && redeemDialog.dialog != null && redeemDialog.dialog.isShowing()) {
                String message = "Error cargando precios: " + e.getMessage();
                try {
                    redeemDialog.hideOptions();
                    if (redeemDialog.loadingBar != null) {
                        redeemDialog.loadingBar.setVisibility(View.GONE);
                    }
                    if (redeemDialog.emptyMessage != null) {
                        redeemDialog.emptyMessage.setVisibility(View.VISIBLE);
                        redeemDialog.emptyMessage.setText("Error: " + message);
                    }
                } catch (Exception ex) {
                    Log.e("RedeemDialog", "Error mostrando error: " + ex.getMessage(), ex);
                }
            }
        }
    }


    /**
     * Actualiza el dialog DE CANJE con los nuevos precios.
     */
    public final void updateRedeemDialogPrices() {
        try {
            // A closed dialog is left alone; showExchangeDialog rebuilds the options from
            // priceOptions each time it opens, so nothing is lost.
            if (redeemDialog == null || redeemDialog.dialog == null || !redeemDialog.dialog.isShowing()) return;

            Log.d("RewardsActivity", "Actualizando RedeemDialog con nuevos precios");

            // Each RewardOption is copied field by field into the adapter type in the same order
            // (coins, price, label). showExchangeDialog uses the same conversion.
            ArrayList<ExchangeOptionsAdapter.ExchangeOption> adapterOptions = new ArrayList<>();
            for (RewardOption option : priceOptions) {
                adapterOptions.add(new ExchangeOptionsAdapter.ExchangeOption(
                        option.coins,
                        option.price,
                        option.label
                ));
            }

            redeemDialog.showOptions(adapterOptions);

            // Actualizar saldo si tenemos el usuario
            if (currentUser != null) {
                // The balance shown is the one from the last successful getUser call, not a fresh
                // fetch.
                redeemDialog.updateCoins(currentUser.getCoins());
            }

        } catch (Exception e) {
            Log.e("RewardsActivity", "Error actualizando RedeemDialog: " + e.getMessage(), e);
        }
    }

    public final void updateDialogCoins() {
        try {
            // Does nothing until both the dialog and the user exist, so a category shown before
            // the user loads keeps the dialog's own balance.
            if (rewardsDialog != null && currentUser != null) {
                int currentCoins = currentUser.getCoins();
                rewardsDialog.updateCoins(currentCoins);
                Log.d("RewardsActivity", "CoinsHax actualizados en dialog: " + currentCoins);
            }
        } catch (Exception e) {
            Log.e("RewardsActivity", "Error actualizando CoinsHax en dialog: " + e.getMessage(), e);
        }
    }

    public static Map<String, RewardItem2> getRewardsMap(RewardCatalog response, String category) {
        try {
            // A switch on a null String throws NullPointerException; the catch below turns that
            // into a null return, the same result as an unknown category.
            switch (category) {
                case "daily":
                    return response.getDaily();
                case "adrewards":
                    return response.getAdvertisements();
                case "social":
                    return response.getSocialMedia();
                case "videos":
                    return response.getVideos();
                case "websites":
                    return response.getWebsites();
                case "games":
                    return response.getGames();
                case "likecomment":
                    return response.getLikeComments();
                case "all":
                    // Merges all seven maps into one new HashMap. On a duplicate key a later
                    // putAll wins, in the order daily, ads, social, videos, websites, games,
                    // like-comments; a key present in both daily and games keeps the games item.
                    Map<String, RewardItem2> allRewards = new HashMap<>();
                    if (response.getDaily() != null) allRewards.putAll(response.getDaily());
                    if (response.getAdvertisements() != null) allRewards.putAll(response.getAdvertisements());
                    if (response.getSocialMedia() != null) allRewards.putAll(response.getSocialMedia());
                    if (response.getVideos() != null) allRewards.putAll(response.getVideos());
                    if (response.getWebsites() != null) allRewards.putAll(response.getWebsites());
                    if (response.getGames() != null) allRewards.putAll(response.getGames());
                    if (response.getLikeComments() != null) allRewards.putAll(response.getLikeComments());
                    return allRewards;
                default:
                    // Null here tells displayRewardsInDialog to show an empty list.
                    return null;
            }
        } catch (Exception e) {
            Log.e("RewardsActivity", "Error obteniendo rewards map: " + e.getMessage(), e);
            return null;
        }
    }

    public final void onRewardClaim(RewardItem2 reward) {
        try {
            Log.d("RewardsActivity", "onRewardClaim iniciado para: " + reward.getTitle());
            // Without a loaded user the claim is dropped with no message.
            if (currentUser == null) return;
            // When the confirmation dialog exists the claim goes through it; only when it is null
            // does the claim go straight to executeClaim.
            if (confirmationDialog != null) {
                confirmationDialog.show(reward);
            } else {
                Log.e("RewardsActivity", "ConfirmationDialog es null, usando método directo");
                executeClaim(reward);
            }
        } catch (Exception e) {
            Log.e("RewardsActivity", "Error en onRewardClaim: " + e.getMessage(), e);
            showError("Error procesando recompensa: " + e.getMessage());
        }
    }

    public final void executeClaim(RewardItem2 reward) {
        try {
            Log.d("RewardsActivity", "EJECUTANDO CLAIM - Reward: " + (reward != null ? reward.getTitle() : "null"));
            Log.d("RewardsActivity", "Coins a agregar: " + (reward != null ? reward.getRewardCoins() : 0));

            // Checked before the user, so a null reward gets a toast while a missing user returns
            // silently.
            if (reward == null) {
                Log.e("RewardsActivity", "Reward es null en executeRewardClaim");
                showError("Recompensa no válida");
                return;
            }

            if (currentUser == null) {
                Log.e("RewardsActivity", "Usuario es null en executeRewardClaim");
                return;
            }

            // The loading bar stays visible until onNext, onError or the outer catch hides it.
            binding.loadingBar.setVisibility(View.VISIBLE);
            HashMap<String, Object> coinsRequest = new HashMap<>();
            // The request body has the single key "coinshax" holding the reward's coin amount.
            coinsRequest.put("coinshax", reward.getRewardCoins());
            Log.d("RewardsActivity", "Llamando a addCoinshax API...");

            // Work runs on the computation scheduler and the callbacks on the Android main thread,
            // so they may touch binding views directly.
            authRepository.apiService.addCoinshax(coinsRequest).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer<Object>() {
                @Override
                public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
                    // Registering the Disposable lets onDestroy cancel a claim still in flight.
                    disposables.add(d);
                    Log.d("RewardsActivity", "Subscribe a addCoinshax");
                }

                @Override
                public final void onNext(Object response) {
                    try {
                        binding.loadingBar.setVisibility(View.GONE);
                        Log.d("RewardsActivity", "¡ÉXITO! Coins agregados correctamente");

                        // After the coin toast, refreshFromApi fetches the user again through
                        // CoinsUpdateCallback, so the screen's balance comes from the server and
                        // is not added up locally.
                        CoinsToastAdListener.showCoinsToast(RewardsActivitySimple.this, reward.getRewardCoins(), reward.getCurrency());
                        refreshFromApi(RewardsActivitySimple.this);

                    } catch (Exception e) {
                        Log.e("RewardsActivity", "Error procesando respuesta de claim: " + e.getMessage(), e);
                        showError("Error procesando respuesta: " + e.getMessage());
                    }
                }

                @Override
                public final void onError(@NotNull Throwable e) {
                    Log.e("RewardsActivity", "ERROR en claim API: " + e.getMessage(), e);
                    // The loading bar is hidden on failure as well, so the screen never stays in
                    // the loading state.
                    binding.loadingBar.setVisibility(View.GONE);
                    showError("Error reclamando recompensa: " + e.getMessage());
                }

                @Override
                public final void onComplete() {
                    Log.d("RewardsActivity", "addCoinshax completado");
                }
            });

        } catch (Exception e) {
            Log.e("RewardsActivity", "Error ejecutando claim: " + e.getMessage(), e);
            binding.loadingBar.setVisibility(View.GONE);
            showError("Error ejecutando recompensa: " + e.getMessage());
        }
    }

    /** The redeem dialog's listener of this screen: activity reloads the prices on refresh. */
    public abstract static class RedeemCallback implements RedeemDialog.RedeemDialogListener {
        public final RewardsActivitySimple activity;

        protected RedeemCallback(RewardsActivitySimple activity) {
            this.activity = activity;
        }
    }

    /** The confirmation dialog's callbacks into this screen (activity: the screen). */
    public abstract static class RewardCallbacks implements RewardConfirmationDialog.RewardActionListener {
        public final RewardsActivitySimple activity;

        public RewardCallbacks(RewardsActivitySimple activity) {
            this.activity = activity;
        }
    }

    /**
     * Immutable (coins, price, label) triple kept in priceOptions and copied into
     * ExchangeOptionsAdapter.ExchangeOption in the same field order.
     */
    public static final class RewardOption {
        public final int coins;
        public final int price;
        public final String label;

        public RewardOption(int coins, int price, String label) {
            this.coins = coins;
            this.price = price;
            this.label = label;
        }
    }

    /**
     * Método para mostrar el dialog de canje mejorado.
     */
    public final void showExchangeDialog() {
        try {
            Log.d("RewardsActivity", "Mostrando dialog de canje mejorado");

            // Needs both the loaded user, for the balance, and priceOptions; both come from
            // separate asynchronous calls started in onCreate.
            if (currentUser == null) {
                return;
            }

            // Empty when loadPromoPrices has not returned, failed silently, or returned null or
            // only null options.
            if (priceOptions.isEmpty()) {
                showError("Opciones de canje no disponibles. Por favor, verifica tu conexión e intenta nuevamente.");
                return;
            }

            // 1. CONVERTIR LAS OPCIONES AL FORMATO DEL ADAPTER
            ArrayList<ExchangeOptionsAdapter.ExchangeOption> adapterOptions = new ArrayList<>();
            for (RewardOption option : priceOptions) {
                adapterOptions.add(new ExchangeOptionsAdapter.ExchangeOption(
                        option.coins,
                        option.price,
                        option.label
                ));
            }

            // 2. MOSTRAR EL DIALOG MEJORADO
            if (redeemDialog != null) {
                int currentCoins = currentUser.getCoins();
                Log.d("RewardsActivity", "Mostrando dialog con saldo del usuario: " + currentCoins);
                // The dialog is opened with the balance from currentUser together with the
                // converted options.
                redeemDialog.show(currentCoins, adapterOptions);
            } else {
                Log.e("RewardsActivity", "RedeemDialog es null");
                showError("Error: Dialog de canje no disponible");
            }

        } catch (Exception e) {
            Log.e("RewardsActivity", "Error en showExchangeDialog: " + e.getMessage(), e);
            showError("Error mostrando dialog de canje: " + e.getMessage());
        }
    }

    public static void refreshFromApi(RewardsActivitySimple activity) {
        try {
            // The user comes back on the main thread and is handed to a CoinsUpdateCallback built
            // on this activity. Only a synchronous throw while building the chain reaches the
            // catch; request errors go to that callback.
            activity.authRepository.apiService.getUser().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CoinsUpdateCallback(activity));
        } catch (Exception e) {
            activity.showError("Error actualizando desde API: " + e.getMessage());
        }
    }

    public static void restartApp(RewardsActivitySimple activity) {
        try {
            // The three flags start SplashActivity in a new task and clear the current one, so the
            // back stack starts empty.
            Intent intent = new Intent(activity.getApplicationContext(), SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The Handler() constructor uses the looper of the calling thread; after 2000 ms the
            // splash screen starts and this activity finishes.
            new Handler().postDelayed(() -> {
                activity.startActivity(intent);
                activity.finish();
            }, 2000);
        } catch (Exception e) {
            activity.showError("Error reiniciando aplicación: " + e.getMessage());
        }
    }

    public static void resetDailyLimits(RewardsActivitySimple activity) {
        try {
            Log.d("RewardsActivity", "Reseteando límites diarios de todas las recompensas");

            // Resets every stored usage counter, not only those of the rewards now listed. Writes
            // are batched in one editor and applied once.
            SharedPreferences.Editor editor = activity.prefs.edit();
            String currentDate = getTodayIsoDate();

            // Only keys shaped "reward_<id>_usage" match. For "reward_42_usage" the counter
            // becomes 0 and "reward_42_date" gets today's ISO date, the same key pair
            // onRewardUsageIncrement writes.
            Map<String, ?> allEntries = activity.prefs.getAll();
            for (String key : allEntries.keySet()) {
                if (key.startsWith("reward_") && key.endsWith("_usage")) {
                    editor.putInt(key, 0);
                    Log.d("RewardsActivity", "Reseteado contador: " + key);
                    String dateKey = key.replace("_usage", "_date");
                    editor.putString(dateKey, currentDate);
                }
            }

            // apply() updates the in-memory preferences at once and writes to disk asynchronously,
            // so later reads in this process already see the zeros.
            editor.apply();

            // The in-memory counters must be zeroed too, because the adapter shows the items'
            // claimedCount and not a fresh read of the preferences.
            if (activity.rewardsList != null && !activity.rewardsList.isEmpty()) {
                for (RewardItem2 reward : activity.rewardsList) {
                    if (reward != null) {
                        reward.claimedCount = 0;
                    }
                }

                if (activity.rewardsDialog != null && activity.rewardsDialog.dialog != null && activity.rewardsDialog.dialog.isShowing()) {
                    // Every row is redrawn one by one so the zeroed counts show while the dialog
                    // is open.
                    activity.runOnUiThread(() -> {
                        if (activity.rewardsDialog != null && activity.rewardsDialog.dialog.isShowing()) {
                            for (int i = 0; i < activity.rewardsDialog.adapter.getItemCount(); i++) {
                                activity.rewardsDialog.adapter.notifyItemChanged(i);
                            }
                        }
                    });
                }
            }

            Log.d("RewardsActivity", "Reset de límites diarios completado");

        } catch (Exception e) {
            Log.e("RewardsActivity", "Error reseteando límites diarios: " + e.getMessage(), e);
        }
    }
    public static String getTodayIsoDate() {
        // "yyyy-MM-dd" for the current day in the default time zone. This string is both what gets
        // stored and what the midnight check compares, so the two must keep the same pattern.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    public final void startMidnightReset() {
        try {
            // Created on the thread that runs onCreate, so the runnable and the resets it triggers
            // run on the main thread.
            handler = new Handler();
            midnightRunnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        String today = getTodayIsoDate();
                        // The default "" never equals today's date, so the first check on a device
                        // with no stored date always runs a reset.
                        String last = prefs.getString("daily_reward_date", "");

                        if (!today.equals(last)) {
                            // resetDailyRewardClaim stores today's date first, so the next tick
                            // sees matching dates and skips; the usage counters are reset
                            // afterwards. The button is only redrawn once the user has loaded,
                            // since updateDailyRewardButton uses the binding.
                            resetDailyRewardClaim();
                            resetDailyLimits(RewardsActivitySimple.this);

                            if (currentUser != null) {
                                updateDailyRewardButton();
                            }

                            Log.d("RewardsActivity", "Reset automático ejecutado para el día: " + today);
                        }

                        if (handler != null) {
                            // Reposts itself every 60 000 ms, so a date change is seen within
                            // about a minute. The catch below reposts too, so one failure does not
                            // stop the loop.
                            handler.postDelayed(this, 60_000);
                        }

                    } catch (Exception e) {
                        Log.e("RewardsActivity", "Error en verificación de medianoche: " + e.getMessage(), e);
                        if (handler != null) {
                            handler.postDelayed(this, 60_000);
                        }
                    }
                }
            };
            handler.post(midnightRunnable);

        } catch (Exception e) {
            Log.e("RewardsActivity", "Error configurando auto-reset: " + e.getMessage(), e);
        }
    }

    public final void resetDailyRewardClaim() {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            // Clears the claimed flag and stamps today in "daily_reward_date", which both the
            // midnight loop and updateDailyRewardButton compare against.
            editor.putBoolean("daily_reward_claimed", false);
            editor.putString("daily_reward_date", getTodayIsoDate());
            editor.apply();
        } catch (Exception e) {
            showError("Error reseteando recompensa diaria: " + e.getMessage());
        }
    }

    public final void checkAuthentication() {
        try {
            tokenManager.getToken();
            // A null access token sends the user to login without any network call.
            String token = tokenManager.getToken().getAccessToken();
            if (token == null) {
                redirectToLogin();
                return;
            }

            // The info block stays hidden until onNext shows it, so a failed check never shows
            // stale user data.
            binding.loadingBar.setVisibility(View.VISIBLE);
            binding.infoLayout.setVisibility(View.GONE);

            // The raw Observer receives Object, and onNext casts it to UserAuthInfo; a different
            // type would throw ClassCastException before the try block.
            authRepository.apiService.getUser().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer() {
                @Override
                public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
                    disposables.add(d);
                    Log.d("RewardsActivity", "Iniciando verificación de autenticación...");
                }

                @Override
                public final void onNext(Object result) {
                    UserAuthInfo user = (UserAuthInfo) result;
                    try {
                        binding.loadingBar.setVisibility(View.GONE);
                        // Setting currentUser here is what unlocks claims, the exchange dialog and
                        // the balance updates elsewhere in the screen.
                        currentUser = user;
                        binding.infoLayout.setVisibility(View.VISIBLE);
                        showUserInfo(RewardsActivitySimple.this, user);
                        Log.d("RewardsActivity", "Usuario autenticado exitosamente: " + user.getName());
                    } catch (Exception e) {
                        Log.e("RewardsActivity", "Error procesando datos de usuario: " + e.getMessage(), e);
                        showError("Error procesando datos: " + e.getMessage());
                    }
                }

                @Override
                public final void onError(@NotNull Throwable e) {
                    binding.loadingBar.setVisibility(View.GONE);
                    Log.e("RewardsActivity", "Error de autenticación: " + e.getMessage(), e);

                    // Any failure of getUser, a network error included, ends in redirectToLogin,
                    // which also finishes this screen.
                    redirectToLogin();
                }

                @Override
                public final void onComplete() {
                    Log.d("RewardsActivity", "Verificación de autenticación completada");
                }
            });

        } catch (Exception e) {
            Log.e("RewardsActivity", "Error llamando API de autenticación: " + e.getMessage(), e);
            redirectToLogin();
        }
    }

    public final void redirectToLogin() {
        try {
            Log.d("RewardsActivity", "Usuario no autenticado, redirigiendo a login");

            Intent intent = new Intent(this, LoginActivity.class);
            // The "return_to" extra with value "rewards" is passed to LoginActivity; finish()
            // removes this screen whatever the login screen does with it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("return_to", "rewards");
            startActivity(intent);
            finish();

        } catch (Exception e) {
            Log.e("RewardsActivity", "Error redirigiendo a login: " + e.getMessage(), e);
            finish();
        }
    }

    @SuppressLint("SetTextI18n")
    public static void showUserInfo(RewardsActivitySimple activity, UserAuthInfo user) {
        try {
            activity.binding.infoLayout.setVisibility(View.VISIBLE);
            String userEmail = user.getEmail();
            String displayName;

            // The selected profile's name and avatar are shown only when accountManager and prefs
            // exist, the user has profiles, and "main_account" is false; otherwise the account's
            // own name and avatar are shown. A null profiles list throws and ends in the error
            // toast.
            if (activity.accountManager != null && !user.getProfiles().isEmpty() && activity.prefs != null
                    && !activity.prefs.getBoolean("main_account", false)) {
                activity.accountManager.getProfile();
                displayName = activity.accountManager.getProfile().getName();
                AppUtils.loadImage(
                        activity.getApplicationContext(),
                        activity.accountManager.getProfile().getAvatar(),
                        activity.binding.avatarView
                );
            } else {
                displayName = user.getName();
                AppUtils.loadImage(
                        activity.getApplicationContext(),
                        user.getAvatar(),
                        activity.binding.avatarView
                );
            }

            // Null name or email fall back to fixed placeholder text rather than an empty view.
            activity.binding.footerText.setText(displayName != null ? displayName : "Usuario");
            activity.binding.usernameText.setText(userEmail != null ? userEmail : "Email no disponible");

            activity.updatePremiumInfo(user);
            activity.updateCoinsDisplay(user);

        } catch (Exception e) {
            activity.showError("Error mostrando datos: " + e.getMessage());
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updatePremiumInfo(UserAuthInfo user) {
        try {
            int status = user.getPremium();

            // Only the value 1 counts as premium; any other value shows the free state with
            // today's date.
            if (status == 1) {
                binding.subtitleText.setText("PREMIUM");
                binding.subtitleText.setTextColor(getResources().getColor(R.color.ok));

                // formatExpiryDate returns "" for a missing or unparsable date, which selects the
                // "No disponible" text.
                String validUntil = formatExpiryDate(user.getExpiryDate());
                if (!validUntil.isEmpty()) {
                    binding.titleText.setText("Vence: " + validUntil);
                } else {
                    binding.titleText.setText("Vence: No disponible");
                }
                binding.titleText.setVisibility(View.VISIBLE);

            } else {
                binding.subtitleText.setText("GRATIS");
                binding.subtitleText.setTextColor(getResources().getColor(R.color.red_A700));

                String currentDate = getCurrentDate();
                binding.titleText.setText("Valido: " + currentDate);
                binding.titleText.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            // Any failure falls back to the free state shown with a third colour.
            Log.e("RewardsActivity", "Error mostrando info premium: " + e.getMessage(), e);
            binding.subtitleText.setText("GRATIS");
            binding.subtitleText.setTextColor(getResources().getColor(R.color.grey_60));
            binding.titleText.setText("Valido: " + getCurrentDate());
            binding.titleText.setVisibility(View.VISIBLE);
        }
    }

    public final void updateCoinsDisplay(UserAuthInfo user) {
        try {
            int currentCoins = user.getCoins();

            // The start value is fixed at 0, so with a balance of 1200 the text counts from 0 to
            // 1200 over one second; with a balance of 0 the value is set without animating.
            int previousCoins = 0;
            binding.nameText.setText(formatNumber(currentCoins));
            animateCoins(previousCoins, currentCoins);

            // Redrawn on every balance update, so the button is also brought in line with the
            // daily date check.
            updateDailyRewardButton();

        } catch (Exception e) {
            showError("Error mostrando monedas: " + e.getMessage());
            binding.nameText.setText("0");
        }
    }

    /**
     * Actualiza la visualización del botón de recompensa diaria.
     */
    public final void updateDailyRewardButton() {
        try {
            String today = getTodayIsoDate();
            String lastClaim = prefs.getString("daily_reward_date", "");
            boolean hasClaimed = prefs.getBoolean("daily_reward_claimed", false);

            // The same date check as the midnight loop runs here as well, so the button is right
            // even before that loop's next tick.
            if (!today.equals(lastClaim)) {
                resetDailyRewardClaim();
                resetDailyLimits(this);
                hasClaimed = false;
            }

            if (hasClaimed) {
                // A disabled button gets no clicks, so the listener set in setupClickListeners
                // does not fire until the next reset.
                binding.saveButton.setEnabled(false);

                Calendar calendar = Calendar.getInstance();
                Calendar tomorrow = Calendar.getInstance();
                tomorrow.add(Calendar.DAY_OF_MONTH, 1);
                tomorrow.set(Calendar.HOUR_OF_DAY, 0);
                tomorrow.set(Calendar.MINUTE, 0);
                tomorrow.set(Calendar.SECOND, 0);
                tomorrow.set(Calendar.MILLISECOND, 0);

                // Milliseconds left until local midnight. At 21:30:00 that is 9 000 000 ms: 9 000
                // 000 / 3 600 000 gives 2 hours, and the remainder 1 800 000 / 60 000 gives 30
                // minutes, shown as " (02:30)".
                long timeLeft = tomorrow.getTimeInMillis() - calendar.getTimeInMillis();
                long hoursLeft = timeLeft / (1000 * 60 * 60); // Horas restantes
                long minutesLeft = (timeLeft % (1000 * 60 * 60)) / (1000 * 60); // Minutos restantes

                String timeInfo = String.format(Locale.getDefault(), " (%02d:%02d)", hoursLeft, minutesLeft);
                binding.saveButton.setText("Recompensa ya reclamada\n(Tiempo restante" + timeInfo + ")");
                binding.saveButton.setAlpha(0.6f);

            } else {
                binding.saveButton.setEnabled(true);
                // The amount in this label is fixed text, not read from any reward.
                binding.saveButton.setText("Reclamar Recompensa Diaria \n (+50 CoinsHax)");
                binding.saveButton.setAlpha(1.0f);
            }

        } catch (Exception e) {
            showError("Error verificando recompensa diaria: " + e.getMessage());
            binding.saveButton.setEnabled(true);
            binding.saveButton.setText("Reclamar Recompensa Diaria (+50 CoinsHax)");
        }
    }

    @SuppressLint("DefaultLocale")
    public static String formatNumber(int number) {
        try {
            // Locale.US always groups with commas, whatever the device locale: 1234567 becomes
            // "1,234,567".
            return String.format(Locale.US, "%,d", number); // usar US para asegurar ","
        } catch (Exception e) {
            Log.e("RewardsActivity", "Error formateando número: " + e.getMessage(), e);
            return String.valueOf(number);
        }
    }

    public final void animateCoins(int from, int to) {
        // Equal values are set directly, because ValueAnimator.ofInt with the same start and end
        // would show no change.
        if (from == to) {
            binding.nameText.setText(formatNumber(to));
            return;
        }

        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(1000);
        // CoinAnimationListener, built on this activity, gets each intermediate value during the
        // 1000 ms run.
        animator.addUpdateListener(new CoinAnimationListener(this));
        animator.start();
    }

    public static String formatExpiryDate(String rawDate) {
        try {
            // Null, empty or blank input gives "", which updatePremiumInfo treats as no expiry
            // date.
            if (rawDate == null || rawDate.trim().isEmpty()) return "";

            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

            // parse(String) reads from the start and need not use all of the text, so a value with
            // a time part after the date still parses; the result is rendered day first as
            // dd/MM/yyyy. Only ParseException is caught here.
            Date date = inputFormat.parse(rawDate); // intentar parsear
            return (date != null) ? outputFormat.format(date) : "";
        } catch (ParseException e) {
            Log.e("RewardsActivity", "Error parseando fecha de expiración: " + e.getMessage(), e);
            return "";
        }
    }

    public static String getCurrentDate() {
        try {
            // Same dd/MM/yyyy form as formatExpiryDate, used for the free-account line.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            return sdf.format(new Date());
        } catch (Exception e) {
            Log.e("RewardsActivity", "Error obteniendo fecha actual: " + e.getMessage(), e);
            return "No disponible";
        }
    }

    public final void initFaqAccordion() {
        try {
            // Pairs section i with answer i and arrow i from the binding views. setupFAQListeners
            // dereferences these fields, so they must be set first.
            faqSectionOne = binding.sectionOne;
            faqSectionTwo = binding.sectionTwo;
            faqSectionThree = binding.sectionThree;
            faqSectionFour = binding.sectionFour;
            faqSectionFive = binding.sectionFive;
            faqAnswerOne = binding.emailText;
            faqAnswerTwo = binding.phoneText;
            faqAnswerThree = binding.ageText;
            faqAnswerFour = binding.countryText;
            faqAnswerFive = binding.genderText;
            faqArrowOne = binding.avatarImage;
            faqArrowTwo = binding.bannerImage;
            faqArrowThree = binding.coverImage;
            faqArrowFour = binding.closeIcon;
            faqArrowFive = binding.expandIcon;
            setupFAQListeners();
            Log.d("RewardsActivity", "FAQ Accordion inicializado correctamente");
        } catch (Exception e) {
            Log.e("RewardsActivity", "Error inicializando FAQ Accordion: " + e.getMessage(), e);
        }
    }

    public final void setupFAQListeners() {
        try {
            // Each section toggles only its own answer and arrow.
            faqSectionOne.setOnClickListener(v -> toggleFAQAnswer(faqAnswerOne, faqArrowOne));
            faqSectionTwo.setOnClickListener(v -> toggleFAQAnswer(faqAnswerTwo, faqArrowTwo));
            faqSectionThree.setOnClickListener(v -> toggleFAQAnswer(faqAnswerThree, faqArrowThree));
            faqSectionFour.setOnClickListener(v -> toggleFAQAnswer(faqAnswerFour, faqArrowFour));
            faqSectionFive.setOnClickListener(v -> toggleFAQAnswer(faqAnswerFive, faqArrowFive));
        } catch (Exception e) {
            Log.e("RewardsActivity", "Error configurando FAQ click listeners: " + e.getMessage(), e);
        }
    }

    public static void toggleFAQAnswer(TextView answer, ImageView arrow) {
        try {
            if (answer == null || arrow == null) {
                Log.e("RewardsActivity", "Answer o Arrow es null en toggleFAQAnswer");
                return;
            }
            // The choice rests only on the answer's current visibility, so no extra open/closed
            // state has to be kept in sync.
            if (answer.getVisibility() == View.VISIBLE) {
                animateFAQCollapse(answer, arrow);
            } else {
                animateFAQExpand(answer, arrow);
            }
        } catch (Exception e) {
            Log.e("RewardsActivity", "Error en toggleFAQAnswer: " + e.getMessage(), e);
        }
    }

    public static void animateFAQExpand(TextView answer, ImageView arrow) {
        try {
            // The answer is made visible at alpha 0 first so that it fades in over 300 ms instead
            // of appearing at once.
            answer.setVisibility(View.VISIBLE);
            answer.setAlpha(0f);
            long duration = 300L;

            answer.animate()
                    .alpha(1f)
                    .setDuration(duration)
                    .setStartDelay(0)
                    .start();

            // Rotation targets are absolute (180 open, 0 closed), so repeated toggles never add up
            // beyond those two angles.
            arrow.animate()
                    .rotation(180f)
                    .setDuration(duration)
                    .start();

        } catch (Exception e) {
            Log.e("RewardsActivity", "Error en animateFAQExpand: " + e.getMessage(), e);
            // If animating fails, the final expanded state is set directly.
            answer.setVisibility(View.VISIBLE);
            answer.setAlpha(1f);
            arrow.setRotation(180f);
        }
    }

    public static void animateFAQCollapse(TextView answer, ImageView arrow) {
        try {
            long duration = 300L;
            // The view stays VISIBLE while it fades and only becomes GONE in the end action, so it
            // keeps its space in the layout until the 300 ms fade ends.
            answer.animate()
                    .alpha(0f)
                    .setDuration(duration)
                    .withEndAction(() -> answer.setVisibility(View.GONE))
                    .start();

            arrow.animate()
                    .rotation(0f)
                    .setDuration(duration)
                    .start();

        } catch (Exception e) {
            Log.e("RewardsActivity", "Error en animateFAQCollapse: " + e.getMessage(), e);
            answer.setVisibility(View.GONE);
            arrow.setRotation(0f);
        }
    }

    public final void loadRewardsByCategory(String category) {
        try {
            Log.d("RewardsActivity", "Iniciando carga de categoría: " + category);

            // Without a token manager, or with a null access token, the request is refused with a
            // sign-in toast and no dialog is opened.
            if (tokenManager != null) {
                tokenManager.getToken();
            }
            if (tokenManager == null || tokenManager.getToken().getAccessToken() == null) {
                Log.w("RewardsActivity", "Token no disponible");
                showError("Debes iniciar sesión para ver las recompensas");
                return;
            }

            try {
                // The chosen category is stored under "last_viewed_category"; a failure here is
                // only logged and does not stop the load.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("last_viewed_category", category);
                editor.apply();
            } catch (Exception e) {
                Log.e("RewardsActivity", "Error guardando última categoría: " + e.getMessage(), e);
            }

            String categoryTitle = getCategoryTitle(category);

            // The dialog shows its loading state and the category description before the request
            // starts.
            if (rewardsDialog != null) {
                rewardsDialog.showLoading(categoryTitle);
                updateDialogDescription(category);
            }

            Log.d("RewardsActivity", "Obteniendo observable para categoría: " + category);
            // Null for an unknown category, which is shown as "Categoría no válida".
            io.reactivex.rxjava3.core.Observable<RewardCatalog> filtered = getRewardsObservable(category);

            if (filtered == null) {
                Log.e("RewardsActivity", "Observable es null para categoría: " + category);
                if (rewardsDialog != null) {
                    rewardsDialog.showError(categoryTitle, "Categoría no válida");
                }
                return;
            }

            // This subscription is not added to disposables. Its callbacks run on the main thread
            // and only touch the dialog after checking it for null.
            filtered.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer() {
                @Override
                public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
                    Log.d("RewardsActivity", "Subscrito a observable para: " + category);
                }

                @Override
                public final void onNext(Object result) {
                    // The Object is cast to RewardCatalog; displayRewardsInDialog handles a null
                    // catalog itself.
                    RewardCatalog response = (RewardCatalog) result;
                    try {
                        Log.d("RewardsActivity", "Respuesta recibida para: " + category);
                        displayRewardsInDialog(RewardsActivitySimple.this, response, category, categoryTitle);
                    } catch (Exception e) {
                        Log.e("RewardsActivity", "Error en onNext: " + e.getMessage(), e);
                        if (rewardsDialog != null) {
                            rewardsDialog.showError(categoryTitle, "Error procesando recompensas");
                        }
                    }
                }

                @Override
                public final void onError(@NotNull Throwable e) {
                    Log.e("RewardsActivity", "Error en API call para " + category + ": " + e.getMessage(), e);

                    if (rewardsDialog != null) {
                        // The error text shown to the user includes the exception message.
                        rewardsDialog.showError(categoryTitle, "Error obteniendo recompensas: " + e.getMessage());
                    }
                }

                @Override
                public final void onComplete() {
                    Log.d("RewardsActivity", "Observable completado para: " + category);
                }
            });

        } catch (Exception e) {
            Log.e("RewardsActivity", "Error general en loadRewardsByCategory: " + e.getMessage(), e);
            String categoryTitle = getCategoryTitle(category);
            if (rewardsDialog != null) {
                rewardsDialog.showError(categoryTitle, "Error cargando recompensas");
            }
        }
    }

    public static String getCategoryTitle(String category) {
        // The default title "Recompensas" covers any string not listed; a null category throws
        // NullPointerException from the switch.
        switch (category) {
            case "social":
                return "Recompensas de Redes Sociales";
            case "adrewards":
                return "Recompensas por Anuncios";
            case "likecomment":
                return "Recompensas por Likes y Comentarios";
            case "videos":
                return "Recompensas por Videos";
            case "websites":
                return "Recompensas por Sitios Web";
            case "games":
                return "Recompensas por Juegos";
            case "daily":
                return "Recompensas Diarias";
            case "all":
                return "Todas las Recompensas";
            default:
                return "Recompensas";
        }
    }

    public final io.reactivex.rxjava3.core.Observable<RewardCatalog> getRewardsObservable(String category) {
        try {
            Log.d("RewardsActivity", "Obteniendo observable para: " + category);

            // Each category maps to its own endpoint; "all" uses a separate getAllRewards call and
            // does not merge the category calls, while getRewardsMap still merges the maps of
            // whatever catalog comes back.
            switch (category) {
                case "social":
                    return authRepository.apiService.getSocialRewards();
                case "adrewards":
                    return authRepository.apiService.getAdRewards();
                case "likecomment":
                    return authRepository.apiService.getLikeCommentRewards();
                case "videos":
                    return authRepository.apiService.getVideosRewards();
                case "websites":
                    return authRepository.apiService.getWebsitesRewards();
                case "games":
                    return authRepository.apiService.getGamesRewards();
                case "daily":
                    return authRepository.apiService.getDailyRewards();
                case "all":
                    return authRepository.apiService.getAllRewards();
                default:
                    Log.e("RewardsActivity", "Categoría no reconocida: " + category);
                    // Null is the only signal loadRewardsByCategory checks for an unknown
                    // category.
                    return null;
            }
        } catch (Exception e) {
            Log.e("RewardsActivity", "Error obteniendo observable para " + category + ": " + e.getMessage(), e);
            return null;
        }
    }

    public final void updateDialogDescription(String category) {
        try {
            if (rewardsDialog == null) return;
            String description;
            // "all" has no case of its own and gets the default text.
            switch (category) {
                case "social":
                    description = "Síguenos en redes sociales y gana CoinsHax";
                    break;
                case "adrewards":
                    description = "Ve anuncios y gana CoinsHax por cada uno";
                    break;
                case "likecomment":
                    description = "Dale like y comenta en nuestras publicaciones para ganar CoinsHax";
                    break;
                case "videos":
                    description = "Ve nuestros videos y recibe CoinsHax";
                    break;
                case "websites":
                    description = "Visita nuestros sitios web y gana CoinsHax";
                    break;
                case "games":
                    description = "Juega nuestros juegos recomendados y gana CoinsHax";
                    break;
                case "daily":
                    description = "Reclama tu recompensa diaria para ganar CoinsHax";
                    break;
                default:
                    description = "Selecciona una recompensa para reclamar tus CoinsHax";
                    break;
            }
            try {
                if (rewardsDialog.descriptionView != null) {
                    rewardsDialog.descriptionView.setText(description);
                }
            } catch (Exception e) {
                Log.e("RewardsDialog", "Error estableciendo descripción: " + e.getMessage(), e);
            }
        } catch (Exception e) {
            Log.e("RewardsActivity", "Error estableciendo descripción: " + e.getMessage(), e);
        }
    }

    public final void showError(String message) {
        try {
            // Posting the toast to the UI thread lets this be called from any thread, including
            // the Rx callbacks.
            runOnUiThread(() -> {
                Log.d("RewardsActivity", "Mostrando error: " + message);
                Toast.makeText(RewardsActivitySimple.this, message, Toast.LENGTH_LONG).show();
            });
        } catch (Exception e) {
            Log.e("RewardsActivity", "Error mostrando mensaje de error: " + e.getMessage(), e);
        }
    }

    public final void loadPromoPrices() {
        try {
            // Verificar autenticación
            tokenManager.getToken();
            // With no access token, prices are simply not requested, and showExchangeDialog later
            // reports that options are unavailable.
            if (tokenManager.getToken().getAccessToken() == null) {
                return;
            }

            // onNext passes the cast response to loadPrices. The other callbacks do nothing, so a
            // failed request leaves priceOptions as it was with no message.
            authRepository.apiService.getPromocodePrices().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer() {
                @Override
                public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
                }

                @Override
                public final void onNext(Object result) {
                    PromocodesPricesResponse response = (PromocodesPricesResponse) result;
                    try {
                        loadPrices(RewardsActivitySimple.this, response);
                    } catch (Exception e) {
                        showError("Error procesando precios: " + e.getMessage());
                    }
                }

                @Override
                public final void onError(@NotNull Throwable e) {
                }

                @Override
                public final void onComplete() {
                }
            });

        } catch (Exception e) {
            showError("Error cargando precios: " + e.getMessage());
        }
    }

    public final void initRedeemDialog() {
        try {
            Log.d("RewardsActivity", "Inicializando RedeemDialog");

            // The listener is an anonymous RedeemCallback bound to this activity; its methods run
            // when the dialog reports a choice, an exchange or a close.
            redeemDialog = new RedeemDialog(this, new RedeemCallback(this) {
                @Override
                public void onExchangeClick(int coinsAmount, int price, String label) {
                    Log.d("RewardsActivity", "Canje seleccionado desde RedeemDialog:");
                    Log.d("RewardsActivity", "  - Coins: " + coinsAmount);
                    Log.d("RewardsActivity", "  - Precio: $" + price);
                    Log.d("RewardsActivity", "  - Label: " + label);

                    try {
                        // 1. NAVEGAR A LA ACTIVITY DE CANJE
                        Intent ratesIntent = new Intent(RewardsActivitySimple.this, RatesActivity.class);
                        // The chosen amount, price and label, and the source and referrer tags, go
                        // to RatesActivity as extras. The user's balance and email are added only
                        // once the user has loaded.
                        ratesIntent.putExtra("COINS_AMOUNT", coinsAmount);
                        ratesIntent.putExtra("COINS_PRICE", price);
                        ratesIntent.putExtra("COINS_LABEL", label);
                        ratesIntent.putExtra("SOURCE", "rewards_activity");
                        ratesIntent.putExtra("REFERRER", "redeem_dialog");

                        // Pasar información adicional
                        if (currentUser != null) {
                            ratesIntent.putExtra("CURRENT_COINS", currentUser.getCoins());
                            ratesIntent.putExtra("USER_EMAIL", currentUser.getEmail());
                        }

                        ratesIntent.putExtra("HAS_TOKEN_MANAGER", true);

                        // RatesActivity is started first; the dialog is closed afterwards and only
                        // if it is still showing.
                        startActivity(ratesIntent);

                        // Cerrar el dialog si está abierto
                        if (redeemDialog != null && redeemDialog.dialog != null && redeemDialog.dialog.isShowing()) {
                            redeemDialog.close();
                        }

                        Log.d("RewardsActivity", "Navegación a RatesActivity exitosa");

                    } catch (Exception e) {
                        Log.e("RewardsActivity", "Error en método onExchangeClick: " + e.getMessage(), e);
                        showError("Error procesando el canje. Por favor, intenta nuevamente.");
                    }

                }

                @Override
                public void onProcessExchange(CoinsExchangeRequest selectedOption) {
                    Log.d("RewardsActivity", "Procesando canje validado:");
                    Log.d("RewardsActivity", "Usuario: " + currentUser.getName());
                    Log.d("RewardsActivity", "Opción seleccionada: " + selectedOption.getTotalCoins() + " coins por $" + selectedOption.getTotalPrice());
                    Log.d("RewardsActivity", "Saldo actual: " + currentUser.getCoins());

                    // Validación de saldo (doble verificación)
                    int requiredCoins = selectedOption.getTotalCoins();
                    int currentBalance = currentUser.getCoins();

                    // The balance is checked again against the option's total coins; a short
                    // balance returns with only a log line. A sufficient balance is only logged
                    // here, and this method starts no screen itself.
                    if (currentBalance < requiredCoins) {
                        Log.w("RewardsActivity", "Saldo insuficiente en validación final");
                        return;
                    }

                    Log.d("RewardsActivity", "Canje validado, procediendo a RatesActivity...");
                }

                @Override
                public void onDialogClosed() {
                    Log.d("RewardsActivity", "RedeemDialog cerrado");
                }
            });

        } catch (Exception e) {
            Log.e("RewardsActivity", "Error inicializando RedeemDialog: " + e.getMessage(), e);
        }
    }

    public final void initRewardsDialog() {
        try {
            Log.d("RewardsActivity", "Inicializando RewardsDialog");
            // The activity itself is the adapter listener, so the dialog's claim events arrive at
            // onRewardClaim.
            rewardsDialog = new RewardsDialog(this, this);

            // The confirmation dialog also gets authRepository. Its usage callback bumps the
            // counter of a reward after the dialog has handled it.
            confirmationDialog = new RewardConfirmationDialog(this, new RewardCallbacks(this) {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onRewardUsageIncrement(RewardItem2 reward) {
                    Log.d("RewardsActivity", "onRewardUsageIncrement para: " + (reward != null ? reward.getTitle() : "null"));
                    if (rewardsDialog != null && rewardsDialog.adapter != null && reward != null) {
                        try {
                            // Nothing is stored for a reward with a null id, since the keys are
                            // built from it.
                            if (reward.getId() != null) {
                                String usageKey = "reward_" + reward.getId() + "_usage";
                                String dateKey = "reward_" + reward.getId() + "_date";
                                @SuppressLint("SimpleDateFormat")
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                String currentDate = sdf.format(new Date());
                                int currentUsage = reward.claimedCount;
                                // The counter goes up by one in memory first, and that value is
                                // written as "reward_<id>_usage" with today's date as
                                // "reward_<id>_date". A reward at count 2 becomes 3 and 3 is
                                // stored, the pair resetDailyLimits later zeroes.
                                reward.claimedCount = currentUsage + 1;
                                // Written through the adapter's own SharedPreferences, not through
                                // the activity's prefs field.
                                SharedPreferences.Editor editor = rewardsDialog.adapter.prefs.edit();
                                editor.putInt(usageKey, reward.claimedCount);
                                editor.putString(dateKey, currentDate);
                                editor.apply();
                                Log.d("RewardsAdapter", "Incrementado uso de " + reward.getTitle() + " a: " + reward.claimedCount);
                                // The whole list is redrawn, not just the changed row.
                                rewardsDialog.adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            Log.e("RewardsAdapter", "Error incrementando uso de recompensa: " + e.getMessage(), e);
                        }
                    }
                }
            }, authRepository);
        } catch (Exception e) {
            Log.e("RewardsActivity", "Error inicializando dialogs: " + e.getMessage(), e);
        }
    }

    public final void setupClickListeners() {
        try {
            Log.d("RewardsActivity", "Configurando click listeners");

            // Each listener passes a fixed category string; it must match a case in
            // getRewardsObservable, or the dialog shows "Categoría no válida".
            binding.profileImage.setOnClickListener(v -> {
                Log.d("RewardsActivity", "Botón Recompensas diarias clickeado");
                loadRewardsByCategory("daily");
            });

            binding.saveButton.setOnClickListener(v -> {
                Log.d("RewardsActivity", "Botón Probar Recompensa de Anuncios clickeado");
                loadRewardsByCategory("adrewards");
            });

            binding.cancelButton.setOnClickListener(v -> {
                Log.d("RewardsActivity", "Botón Redes Sociales clickeado");
                loadRewardsByCategory("social");
            });

            binding.rowTwo.setOnClickListener(v -> {
                Log.d("RewardsActivity", "Botón Likes/Comentarios clickeado");
                loadRewardsByCategory("likecomment");
            });

            binding.planLayout.setOnClickListener(v -> {
                Log.d("RewardsActivity", "Botón Videos clickeado");
                loadRewardsByCategory("videos");
            });

            binding.headerLayout.setOnClickListener(v -> {
                Log.d("RewardsActivity", "Botón Sitios web clickeado");
                loadRewardsByCategory("websites");
            });

            binding.detailsLayout.setOnClickListener(v -> {
                Log.d("RewardsActivity", "Botón Recompensas Juegos clickeado");
                loadRewardsByCategory("games");
            });

            // Botón 1: "Ve todas las recompensas disponibles"
            binding.rowThree.setOnClickListener(v -> {
                Log.d("RewardsActivity", "Botón todas las recompensas clickeado");
                loadRewardsByCategory("all");
            });

            // Botón 2: Canje de coins
            binding.rowFour.setOnClickListener(v -> {
                // rowFour and planContainer both open the exchange dialog, which needs
                // priceOptions to be filled.
                Log.d("RewardsActivity", "Botón CANJE COINSHAX clickeado - Abriendo dialog");
                showExchangeDialog();
            });

            binding.planContainer.setOnClickListener(v -> showExchangeDialog());

            binding.rowFive.setOnClickListener(v -> {
                // Ir a RatesActivity sin dialog
                try {
                    // rowFive opens RatesActivity directly without a chosen option, passing only
                    // the balance when the user is loaded.
                    Intent intent = new Intent(this, RatesActivity.class);

                    // Pasar información del usuario para mostrar saldo
                    if (currentUser != null) {
                        intent.putExtra("CURRENT_COINS", currentUser.getCoins());
                    }

                    startActivity(intent);
                    Log.d("RewardsActivity", "Navegando a RatesActivity");
                } catch (Exception e) {
                    Log.e("RewardsActivity", "Error navegando a RatesActivity: " + e.getMessage(), e);
                    showError("Error abriendo la página de canje");
                }
            });

            Log.d("RewardsActivity", "Click listeners configurados exitosamente");
        } catch (Exception e) {
            Log.e("RewardsActivity", "Error configurando click listeners: " + e.getMessage(), e);
            showError("Error configurando botones: " + e.getMessage());
        }
    }

    public final void handleNotificationIntent() {
        try {
            Intent intent = getIntent();
            if (intent != null) {
                boolean fromNotification = intent.getBooleanExtra("from_notification", false);
                boolean openDailyBonus = intent.getBooleanExtra("open_daily_bonus", false);
                if (fromNotification || openDailyBonus) {
                    Log.d("RewardsActivity", "App abierta desde notificación de bonus");
                    // Either extra opens the daily category after 1500 ms, using the normal load
                    // path with its token check.
                    new Handler().postDelayed(() -> loadRewardsByCategory("daily"), 1500);
                }
            }
        } catch (Exception e) {
            Log.e("RewardsActivity", "Error manejando notificación: " + e.getMessage(), e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            Log.d("RewardsActivity", "onCreate iniciado");
            // AndroidInjection.inject runs before super.onCreate, as dagger-android requires, so
            // the injected fields are set before any use below.
            AndroidInjection.inject(this);
            super.onCreate(savedInstanceState);

            if (tokenManager == null) {
                Log.e("RewardsActivity", "Error: TokenManager no inyectado");
                finish();
                return;
            }

            tokenManager.getToken();
            // The token is checked before any layout is set, so a signed-out user goes straight to
            // login without the screen being built.
            if (tokenManager.getToken().getAccessToken() == null) {
                Log.d("RewardsActivity", "Token no disponible, redirigiendo a login inmediatamente");
                redirectToLogin();
                return;
            }

            // The layout is inflated with data binding and cast to AccountBindingBase; every view
            // access in this class goes through this field.
            binding = (AccountBindingBase) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_rewards);
            initFaqAccordion();
            if (binding == null) {
                Log.e("RewardsActivity", "Error: binding es null");
                Toast.makeText(this, "Error: binding es null", Toast.LENGTH_LONG).show();
                finish();
                return;
            }

            // Injected preferences are kept; only when none were injected are the default
            // SharedPreferences used.
            if (prefs == null) {
                prefs = PreferenceManager.getDefaultSharedPreferences(this);
            }
            AppUtils.applyStatusBarStyle(this);
            AppUtils.setupSystemUi(this, true, 0);

            if (authRepository == null) {
                Log.e("RewardsActivity", "Error: AuthRepository no inyectado");
                Toast.makeText(this, "Error de inicialización - dependencias no inyectadas", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            // The dialogs are built before the listeners that open them. checkAuthentication and
            // loadPromoPrices then start two independent requests, and the order in which they
            // return is not fixed.
            initRewardsDialog();
            initRedeemDialog();
            setupClickListeners();
            checkAuthentication();
            loadPromoPrices();
            startMidnightReset();
            handleNotificationIntent();

            // The exchange dialog opens after 1000 ms. If the user or the prices have not arrived
            // by then, showExchangeDialog returns silently or shows its error toast.
            if (getIntent() != null && getIntent().getBooleanExtra("SHOW_EXCHANGE_DIALOG", false)) {
                // Mostrar el dialog tras un breve retraso
                new Handler().postDelayed(() -> showExchangeDialog(), 1000);
            }

            Log.d("RewardsActivity", "onCreate completado exitosamente");
        } catch (Exception e) {
            Log.e("RewardsActivity", "Error crítico en onCreate: " + e.getMessage(), e);
            Toast.makeText(this, "Error crítico: " + e.getMessage(), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // The button and the user are refreshed only after a user has loaded once; the first
            // load comes from onCreate.
            if (currentUser != null) {
                updateDailyRewardButton();
                checkAuthentication();
            }
            // Reposted because onPause removed it; the next check therefore runs right away on
            // return.
            if (handler != null && midnightRunnable != null) {
                handler.post(midnightRunnable);
            }
        } catch (Exception e) {
            Log.e("RewardsActivity", "Error en onResume: " + e.getMessage(), e);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // The date loop is stopped while the screen is not in the foreground.
            if (handler != null && midnightRunnable != null) {
                handler.removeCallbacks(midnightRunnable);
            }
        } catch (Exception e) {
            Log.e("RewardsActivity", "Error en onPause: " + e.getMessage(), e);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // Disposing first stops the pending Rx callbacks before the binding and user are set
            // to null below.
            disposables.clear();
            if (rewardsDialog != null) {
                rewardsDialog.dismissDialog();
                rewardsDialog = null;
            }
            if (confirmationDialog != null) {
                confirmationDialog.dismiss();
                confirmationDialog = null;
            }
            if (redeemDialog != null) {
                redeemDialog.close();
                redeemDialog = null;
            }
            // Removing the callback and setting handler to null both end the loop, since the
            // runnable only reposts while handler is non-null.
            if (handler != null && midnightRunnable != null) {
                handler.removeCallbacks(midnightRunnable);
                handler = null;
                midnightRunnable = null;
            }
            binding = null;
            currentUser = null;
            if (priceOptions != null) priceOptions.clear();
            if (rewardsList != null) rewardsList.clear();
        } catch (Exception e) {
            Log.e("RewardsActivity", "Error en onDestroy: " + e.getMessage(), e);
        }
    }
}
