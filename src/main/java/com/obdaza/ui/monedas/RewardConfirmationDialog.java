/*
 * Shows a modal confirmation dialog for one reward item. It runs the item's outward action,
 * usually opening its link in a Custom Tab, then waits through a cooldown countdown before the
 * user may claim the reward by watching an ad. The constructor builds the dialog and its views,
 * starts AdMob and requests the ad configuration. When that configuration arrives, Unity Ads is
 * initialized and AdsManager is asked to load ads. show binds the reward, calls handleReward once,
 * and after a type-dependent delay starts a CountDownTimer; when the timer finishes, the confirm
 * button is enabled only if AdsManager reports ready. The flags actionExecuted, claimInProgress
 * and countdownFinished, together with showGeneration, carry state between these steps; show,
 * dismiss and cleanup reset them.
 */
package com.obdaza.ui.monedas;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.obdaza.R;
import com.unity3d.ads.UnityAds;

import ads.AdMobInitListener;
import ads.UnityInitListener;

import app.ads2.CustomTabsLauncher;

import app.injection.AuthRepository;

import data.rewards.ConfigResponse;
import data.rewards.RewardItem2;

import io.reactivex.rxjava3.core.Observer;

/**
 * Not a Dialog subclass: it wraps one Dialog created in the constructor and reuses it for every
 * show, exposing views and state as public fields that callers can read or change directly.
 */
public final class RewardConfirmationDialog {
    private static final String TAG = "RewardConfirmationDialog";
    /**
     * Used for the Dialog, toasts, Glide, Custom Tabs and ad SDK setup; when it is an Activity,
     * runOnUiThread goes through that Activity instead of a main-looper Handler.
     */
    public final Context context;
    public final RewardActionListener listener;
    /**
     * Supplies apiService for loadAdConfig; if null, no configuration is fetched and AdsManager
     * never receives adsConfig from this class.
     */
    public final AuthRepository authRepository;

    // Views del dialog
    public Dialog dialog;
    /**
     * Filled by findViews from the dialog layout; any of these may stay null when an id is
     * missing, so most methods check a view for null before touching it.
     */
    public ImageView rewardIcon;
    public TextView rewardTitle;
    public TextView actionDescription;
    public TextView rewardAmount;
    public TextView countdownTimerText;
    public TextView countdownMessage;
    public ProgressBar countdownProgress;
    public ImageButton btnClose;
    public Button btnConfirm;

    // Control de countdown y anuncios
    public CountDownTimer countDownTimer;
    /**
     * Cooldown length chosen in show; used both as the timer duration and as the denominator of
     * the progress percentage.
     */
    public int totalSeconds;
    /**
     * Seconds shown in the timer text; starts equal to totalSeconds, is rounded up on each tick
     * and set to 0 when the timer finishes.
     */
    public int remainingSeconds;
    /**
     * Becomes true only in the timer's onFinish; updateCountdownUi switches the message to the
     * ready text only when it is set.
     */
    public boolean countdownFinished = false;
    /**
     * Reward of the current show; enableConfirmButton does nothing and claimRewardWithAd refuses
     * the claim while it is null, and cleanup sets it back to null.
     */
    public RewardItem2 currentReward;
    /**
     * Assigned in initializeAdsManager; it stays null if that method throws before the assignment,
     * which enableConfirmButton and claimRewardWithAd both treat as ads not ready.
     */
    public AdsManager adsManager;
    /**
     * Guards handleReward so the outward action runs at most once per show; show and dismiss clear
     * it before the next use.
     */
    public boolean actionExecuted = false; // Para evitar ejecutar acción múltiples veces
    /**
     * Bumped on every show; the delayed countdown start compares its captured value with this
     * field, so only the post from the latest show can start the timer.
     */
    private int showGeneration;

    /**
     * Set as soon as the confirm button is pressed and blocks further presses; within this class
     * it is cleared by show, dismiss, cleanup, resetClaimButton and the null-reward path of
     * claimRewardWithAd.
     */
    public boolean claimInProgress;

    /**
     * Receiver type for the constructor's listener argument; the implementation is stored in the
     * final listener field.
     */
    public interface RewardActionListener {
        /** A reward was claimed: its daily usage count goes up. */
        void onRewardUsageIncrement(RewardItem2 reward);
    }

    /** Runs the action on the main thread of the dialog's context (see runOnUiThread). */
    public static void runOnUi(RewardConfirmationDialog dialog, Runnable action) {
        // The wrapped dialog must not be null, because this call is made outside any try block.
        dialog.runOnUiThread(action);
    }

    public RewardConfirmationDialog(Context context, RewardActionListener listener, AuthRepository authRepository) {
        this.context = context;
        this.listener = listener;
        this.claimInProgress = false;
        this.authRepository = authRepository;
        // The dialog and its views are built first, then ad setup starts a network request whose
        // result is delivered later on the main thread.
        initializeDialog();
        initializeAdsManager();
    }

    private void initializeDialog() {
        try {
            Log.d(TAG, "Inicializando dialog de confirmación optimizado");

            dialog = new Dialog(context);
            // Window features must be requested before setContentView, since Android rejects the
            // request once content has been set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_reward_confirmation); // Usar layout optimizado

            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the layout's own shape show instead of the
                // default dialog frame.
                window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
                // Full screen width, with height taken from the layout content.
                window.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // Darkens the screen behind the dialog to 70 percent.
                window.setDimAmount(0.7f);
            }

            // findViews needs the content view set above, and setClickListeners needs the buttons
            // that findViews finds, so the order of these calls matters.
            findViews();
            setClickListeners();
            // With neither outside touches nor the back key able to close it, the dialog closes
            // only through btnClose or code that calls dismiss.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            Log.d(TAG, "Dialog de confirmación inicializado exitosamente");

        } catch (Exception e) {
            // Failures are only logged, so dialog or its views may be left null or partly set up;
            // later calls then fail inside their own try blocks and only log.
            Log.e(TAG, "Error inicializando dialog de confirmación: " + e.getMessage(), e);
        }
    }

    private void initializeAdsManager() {
        try {
            Log.d(TAG, "Inicializando sistema de anuncios optimizado");

            // AdsManager is set up through its fields; unityInitialized starts false so the first
            // configuration response attempts Unity initialization.
            AdsManager manager = new AdsManager();
            manager.unityInitialized = false;
            manager.context = context;
            try {
                // AdMob errors are caught separately, so a failure here still lets adsManager be
                // assigned and the configuration be requested.
                MobileAds.initialize(context, new AdMobInitListener());
            } catch (Exception e) {
                Log.e("AdsManager", "Error inicializando AdMob: " + e.getMessage(), e);
            }

            adsManager = manager;
            // The listener is attached before loadAdConfig, so it is already set when the
            // configuration arrives and loadAds is called.
            adsManager.rewardListener = new AdsListener(this);
            loadAdConfig();

        } catch (Exception e) {
            Log.e(TAG, "Error inicializando AdsManager: " + e.getMessage(), e);
        }
    }

    /**
     * Lookups return null for ids missing from the layout; such nulls are logged one by one
     * instead of thrown, and the rest of the class tolerates them.
     */
    public final void findViews() {
        try {
            rewardIcon = dialog.findViewById(R.id.confirmation_reward_icon);
            rewardTitle = dialog.findViewById(R.id.confirmation_reward_title);
            actionDescription = dialog.findViewById(R.id.confirmation_action_description);
            rewardAmount = dialog.findViewById(R.id.confirmation_reward_amount);
            countdownTimerText = dialog.findViewById(R.id.countdown_timer);
            countdownMessage = dialog.findViewById(R.id.countdown_message);
            countdownProgress = dialog.findViewById(R.id.countdown_progress);
            btnClose = dialog.findViewById(R.id.btn_close_dialog);
            btnConfirm = dialog.findViewById(R.id.btn_confirm_reward);

            if (rewardIcon == null) Log.e(TAG, "rewardIcon es null");
            if (rewardTitle == null) Log.e(TAG, "rewardTitle es null");
            if (actionDescription == null) Log.e(TAG, "actionDescription es null");
            if (rewardAmount == null) Log.e(TAG, "rewardAmount es null");
            if (countdownTimerText == null) Log.e(TAG, "countdownTimer es null");
            if (countdownMessage == null) Log.e(TAG, "countdownMessage es null");
            if (countdownProgress == null) Log.e(TAG, "countdownProgress es null");
            if (btnClose == null) Log.e(TAG, "btnClose es null");
            if (btnConfirm == null) Log.e(TAG, "btnConfirm es null");

        } catch (Exception e) {
            Log.e(TAG, "Error encontrando views: " + e.getMessage(), e);
        }
    }

    public final void setClickListeners() {
        try {
            if (btnClose != null) {
                // Listeners are attached once per Dialog and reused across every show; close goes
                // through dismiss, so the timer is cancelled and flags are reset.
                btnClose.setOnClickListener(v -> dismiss());
            }

            if (btnConfirm != null) {
                btnConfirm.setOnClickListener(v -> claimRewardWithAd());
            }
        } catch (Exception e) {
            Log.e(TAG, "Error configurando click listeners: " + e.getMessage(), e);
        }
    }


    /**
     * Puts the confirm button into a disabled waiting state and the progress bar at 0 of 100; the
     * timer text reads remainingSeconds, so show sets that field before calling this method.
     */
    public final void setInitialState() {
        try {
            if (btnConfirm != null) {
                btnConfirm.setEnabled(false);
                btnConfirm.setAlpha(0.5f);
                btnConfirm.setText("Espere por favor ...");
                // Clears icons left by an earlier enabled or error state of the same button.
                btnConfirm.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            if (countdownProgress != null) {
                countdownProgress.setMax(100);
                countdownProgress.setProgress(0);
            }

            if (countdownMessage != null) {
                countdownMessage.setText("Espera para poder reclamar tu recompensa");
            }

            if (countdownTimerText != null) {
                countdownTimerText.setText(String.valueOf(remainingSeconds));
            }

        } catch (Exception e) {
            Log.e(TAG, "Error configurando estado inicial: " + e.getMessage(), e);
        }
    }

    public final void bindRewardInfo(RewardItem2 reward) {
        try {
            if (rewardTitle != null) {
                // Missing title and currency fall back to defaults; for example, 50 coins with a
                // null currency show as "+50 CoinsHax".
                String title = reward.getTitle() != null ? reward.getTitle() : "Recompensa";
                rewardTitle.setText(title);
            }

            if (rewardAmount != null) {
                String currencyName = reward.getCurrency() != null ? reward.getCurrency() : "CoinsHax";
                String coinsText = "+" + reward.getRewardCoins() + " " + currencyName;
                rewardAmount.setText(coinsText);
            }

            if (rewardIcon != null) {
                // A non-empty image URL is loaded with Glide, using the gift drawable both while
                // loading and on error; otherwise an icon is picked from the type.
                if (reward.getImage() != null && !reward.getImage().isEmpty()) {
                    com.bumptech.glide.Glide.with(context)
                            .load(reward.getImage())
                            .placeholder(R.drawable.gift)
                            .error(R.drawable.gift)
                            .into(rewardIcon);
                } else {
                    int iconResource = com.obdaza.R.drawable.gift;
                    if (reward.getType() != null) {
                        // The type is compared in lower case, so "Video" maps to ic_play; types
                        // without a case here, such as daily or social, fall back to the gift
                        // icon.
                        iconResource = switch (reward.getType().toLowerCase()) {
                            case "video" -> com.obdaza.R.drawable.ic_play;
                            case "games" -> com.obdaza.R.drawable.ic_games;
                            case "website" -> com.obdaza.R.drawable.ic_language;
                            case "likecomment" -> com.obdaza.R.drawable.ic_thumb_up;
                            case "advertisement" -> com.obdaza.R.drawable.ic_visibility;
                            default -> com.obdaza.R.drawable.gift;
                        };
                    }
                    rewardIcon.setImageResource(iconResource);
                }
            }

        } catch (Exception e) {
            Log.e(TAG, "Error configurando información de reward: " + e.getMessage(), e);
        }
    }

    public final void setActionDescriptionForType(RewardItem2 reward) {
        try {
            if (actionDescription == null) return;

            // A null type is mapped to the string "default", which no case matches, so it reaches
            // the default branch, where the text depends on whether a URL is present.
            String descriptionText = switch (reward.getType() != null ? reward.getType().toLowerCase() : "default") {
                case "video" -> "Se abrirá el video...";
                case "website" -> "Se abrirá el sitio web...";
                case "daily" -> "Preparando recompensa diaria...";
                case "advertisement" -> "Se abrirá un anuncio...";
                case "social" -> "Se abrirá la red social...";
                case "socialrewards" -> "Se abrirá la red social...";
                case "games" -> "Se abrirá el juego...";
                case "likecomment" -> "Se abrirá la publicación...";
                // This text is usually replaced right after, because show calls handleReward and
                // each perform method sets its own description.
                default -> reward.getUrl() != null && !reward.getUrl().isEmpty() ?
                        "Se abrirá el enlace..." : "Preparando recompensa...";
            };

            actionDescription.setText(descriptionText);

        } catch (Exception e) {
            Log.e(TAG, "Error configurando descripción de acción: " + e.getMessage(), e);
        }
    }

    public final void show(RewardItem2 reward) {
        try {
            Log.d(TAG, "Mostrando confirmación para: " + reward.getTitle());

            // State from any earlier show is reset here, because the same instance and Dialog are
            // reused.
            currentReward = reward;
            countdownFinished = false;
            actionExecuted = false; // Resetear flag de acción ejecutada
            claimInProgress = false;

            int cooldownTime = 15; // Valor por defecto

            // Only a positive cooldown replaces the 15-second default: null, 0 or -5 give 15,
            // while 30 gives 30.
            if (reward.getCooldownSeconds() != null && reward.getCooldownSeconds() > 0) {
                cooldownTime = reward.getCooldownSeconds();
            }

            totalSeconds = cooldownTime;
            remainingSeconds = cooldownTime;

            // Content and the waiting state are set before dialog.show, so the first frame already
            // shows the new reward.
            bindRewardInfo(reward);
            setActionDescriptionForType(reward);
            setInitialState();
            dialog.show();

            // Runs after the dialog is visible; actionExecuted was cleared above, so the action
            // runs for this show.
            handleReward(currentReward);

            // Calcular delay basado en tipo y contenido
            int delayMs = calculateDynamicDelay(reward);
            // If show is called again or the dialog is dismissed before the delay ends, the
            // pending post finds a newer generation or a hidden dialog and does not start the
            // timer.
            final int generation = ++showGeneration;

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (generation == showGeneration && dialog.isShowing()) {
                    startCountdown();
                }
            }, delayMs);

        } catch (Exception e) {
            // An exception here is only logged, so the dialog may be visible without a countdown
            // ever starting.
            Log.e(TAG, "Error mostrando confirmación: " + e.getMessage(), e);
        }
    }

    public final void handleReward(RewardItem2 reward) {
        try {
            // Si ya se ejecutó la acción para este reward, no ejecutar de nuevo
            if (actionExecuted) {
                Log.d(TAG, "Acción ya ejecutada para este reward, saltando");
                return;
            }

            String rewardType = reward.getType();
            Log.d(TAG, "Tipo de reward recibido: " + rewardType);
            Log.d(TAG, "URL del reward: " + reward.getUrl());

            // Si el tipo es null o vacío, verificar si hay una URL válida
            if (rewardType == null || rewardType.isEmpty()) {
                Log.w(TAG, "Tipo de reward es null o vacío, verificando URL");

                if (reward.getUrl() != null && !reward.getUrl().isEmpty()) {
                    Log.d(TAG, "Ejecutando acción por URL ya que el tipo es null");
                    performDefaultAction(reward);
                } else {
                    Log.w(TAG, "No hay tipo ni URL disponible");
                    setActionDescriptionText("Procesando recompensa...");
                }

                // Marked as executed on both branches, so the empty-type case is not repeated.
                actionExecuted = true;
                return;
            }

            Log.d(TAG, "Ejecutando acción para tipo: " + rewardType);

            // Matching is done in lower case; social and socialrewards share one handler, and any
            // other value goes to performDefaultAction.
            switch (rewardType.toLowerCase()) {
                case "video":
                    performVideoAction(reward);
                    break;

                case "website":
                    performWebsiteAction(reward);
                    break;

                case "daily":
                    performDailyAction(reward);
                    break;

                case "advertisement":
                    performAdvertisementAction(reward);
                    break;

                case "social":
                case "socialrewards":
                    performSocialAction(reward);
                    break;

                case "games":
                    performGameAction(reward);
                    break;

                case "likecomment":
                    performLikeCommentAction(reward);
                    break;

                default:
                    Log.d(TAG, "Tipo no reconocido '" + rewardType + "', ejecutando acción por defecto");
                    performDefaultAction(reward);
                    break;
            }

            actionExecuted = true;

        } catch (Exception e) {
            Log.e(TAG, "Error ejecutando acción de reward: " + e.getMessage(), e);
            // Marked as executed even on failure, so a repeated call does not retry the action.
            actionExecuted = true; // Marcar como ejecutada para evitar loops
        }
    }

    /**
     * Opens the URL unchanged except for what openUrl adds; unlike the social, game and
     * like/comment actions, it schedules no dismissal, so the dialog stays for the countdown.
     */
    public final void performVideoAction(RewardItem2 reward) {
        try {
            Log.d(TAG, "Ejecutando acción de video");
            setActionDescriptionText("Reproduciendo video...");

            if (reward.getUrl() != null && !reward.getUrl().isEmpty()) {
                openUrl(reward.getUrl());
            } else {
                Log.w(TAG, "URL de video es null o vacía");
                Toast.makeText(context, "Video no disponible", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            Log.e(TAG, "Error en acción de video: " + e.getMessage(), e);
        }
    }

    /**
     * Same flow as the video action: the link opens and the dialog stays open so the countdown can
     * run.
     */
    public final void performWebsiteAction(RewardItem2 reward) {
        try {
            Log.d(TAG, "Ejecutando acción de website");
            setActionDescriptionText("Visitando sitio web...");

            if (reward.getUrl() != null && !reward.getUrl().isEmpty()) {
                openUrl(reward.getUrl());
            } else {
                Log.w(TAG, "URL de website es null o vacía");
                Toast.makeText(context, "Sitio web no disponible", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            Log.e(TAG, "Error en acción de website: " + e.getMessage(), e);
        }
    }

    /**
     * Opens the link and then closes the dialog after one second. Because the countdown delay for
     * social types is 3000 ms, the delayed start finds the dialog hidden and no countdown runs.
     */
    public final void performSocialAction(RewardItem2 reward) {
        try {
            Log.d(TAG, "Ejecutando acción social");
            setActionDescriptionText("Abriendo red social...");

            if (reward.getUrl() != null && !reward.getUrl().isEmpty()) {
                String url = reward.getUrl().trim();
                Log.d(TAG, "Abriendo URL social: " + url);
                openUrl(!url.startsWith("http://") && !url.startsWith("https://") ? "https://" + url : url);

                // Cerrar el dialog después de abrir el enlace
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    dismiss();
                }, 1000);
            } else {
                Log.w(TAG, "URL social es null o vacía");
                setActionDescriptionText("Error: Enlace social no disponible");
                Toast.makeText(context, "Enlace social no disponible", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            Log.e(TAG, "Error en acción social: " + e.getMessage(), e);
            setActionDescriptionText("Error abriendo red social");
            Toast.makeText(context, "Error abriendo enlace social: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Like the social action: the link opens and dismissal follows after 1000 ms, before the 2500
     * ms games delay elapses, so the countdown does not start.
     */
    public final void performGameAction(RewardItem2 reward) {
        try {
            Log.d(TAG, "Ejecutando acción de juego");
            setActionDescriptionText("Abriendo juego...");

            if (reward.getUrl() != null && !reward.getUrl().isEmpty()) {
                String url = reward.getUrl().trim();

                // Asegurar que la URL tenga protocolo
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "https://" + url;
                }

                openUrl(url);

                // Cerrar el dialog después de abrir el enlace
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    dismiss();
                }, 1000);
            } else {
                Log.w(TAG, "URL del juego es null o vacía");
                setActionDescriptionText("Error: Enlace del juego no disponible");
                Toast.makeText(context, "Enlace del juego no disponible", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            Log.e(TAG, "Error en acción de juego: " + e.getMessage(), e);
            setActionDescriptionText("Error abriendo juego");
            Toast.makeText(context, "Error abriendo enlace del juego: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as the game action; the 1000 ms dismissal comes before the 3000 ms likecomment
     * delay, so no countdown runs.
     */
    public final void performLikeCommentAction(RewardItem2 reward) {
        try {
            Log.d(TAG, "Ejecutando acción de like/comment");
            setActionDescriptionText("Abriendo publicación...");

            if (reward.getUrl() != null && !reward.getUrl().isEmpty()) {
                String url = reward.getUrl().trim();

                // Asegurar que la URL tenga protocolo
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "https://" + url;
                }

                openUrl(url);

                // Cerrar el dialog después de abrir el enlace
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    dismiss();
                }, 1000);
            } else {
                Log.w(TAG, "URL de like/comment es null o vacía");
                setActionDescriptionText("Error: Enlace de la publicación no disponible");
                Toast.makeText(context, "Enlace de la publicación no disponible", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            Log.e(TAG, "Error en acción de like/comment: " + e.getMessage(), e);
            setActionDescriptionText("Error abriendo publicación");
            Toast.makeText(context, "Error abriendo enlace de la publicación: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * With a URL the link opens and the dialog stays. Without one, calculateDynamicDelay returns
     * 500 ms, so the countdown starts, and the dismissal at 3000 ms then cancels it.
     */
    public final void performAdvertisementAction(RewardItem2 reward) {
        try {
            Log.d(TAG, "Ejecutando acción de anuncio");
            setActionDescriptionText("Mostrando anuncio...");

            if (reward.getUrl() != null && !reward.getUrl().isEmpty()) {
                openUrl(reward.getUrl());
            } else {
                // Si no hay URL, cerrar tras una espera
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    dismiss();
                }, 3000);
            }

        } catch (Exception e) {
            Log.e(TAG, "Error en acción de anuncio: " + e.getMessage(), e);
        }
    }

    /**
     * Performs no external action; only the description changes, and the countdown starts after
     * the 500 ms daily delay.
     */
    private void performDailyAction(RewardItem2 reward) {
        try {
            Log.d(TAG, "Ejecutando acción diaria");
            setActionDescriptionText("Procesando recompensa diaria...");

            Log.d(TAG, "Recompensa diaria - sin acción externa requerida");

        } catch (Exception e) {
            Log.e(TAG, "Error en acción diaria: " + e.getMessage(), e);
        }
    }

    /**
     * With a URL the link opens and the dialog closes after 1000 ms, before the 2000 ms default
     * delay; without a URL the dialog stays and the countdown runs.
     */
    public final void performDefaultAction(RewardItem2 reward) {
        try {
            Log.d(TAG, "Ejecutando acción por defecto");

            if (reward.getUrl() != null && !reward.getUrl().isEmpty()) {
                setActionDescriptionText("Abriendo enlace...");
                openUrl(reward.getUrl().trim());

                // Solo cerrar el dialog después de abrir un enlace válido
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    dismiss();
                }, 1000);
            } else {
                // Para recompensas sin URL, no cerrar automáticamente
                // Dejar que el usuario o el sistema cierre el dialog
                Log.d(TAG, "Sin URL específica - recompensa directa");
                setActionDescriptionText("Recompensa lista para reclamar");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error en acción por defecto: " + e.getMessage(), e);
            setActionDescriptionText("Error procesando recompensa");
        }
    }

    /**
     * Every perform method that opens a link funnels through here; errors are reported with a
     * toast and never propagate to the caller.
     */
    public final void openUrl(String url) {
        try {
            Log.d(TAG, "Intentando abrir URL con CustomTab: " + url);

            // A null, empty or whitespace-only URL stops here with a toast, before any trimming or
            // launch.
            if (url == null || url.trim().isEmpty()) {
                Log.e(TAG, "URL es null o vacía");
                Toast.makeText(context, "URL no válida", Toast.LENGTH_SHORT).show();
                return;
            }

            String finalUrl = url.trim();

            // Asegurar que la URL tenga protocolo
            if (!finalUrl.startsWith("http://") && !finalUrl.startsWith("https://")) {
                finalUrl = "https://" + finalUrl;
            }

            // Abrir la URL en una Custom Tab
            CustomTabsLauncher.openUrl(context, finalUrl);
            Log.d(TAG, "URL abierta exitosamente con CustomTabHelper: " + finalUrl);

        } catch (Exception e) {
            Log.e(TAG, "Error abriendo URL: " + e.getMessage(), e);
            Toast.makeText(context, "Error abriendo enlace: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Static, so it reads only the reward. A missing URL is checked before the type, so any reward
     * without a URL gets 500 ms whatever its type.
     */
    public static int calculateDynamicDelay(RewardItem2 reward) {
        try {
            String type = reward.getType();
            String url = reward.getUrl();

            if (url == null || url.isEmpty()) {
                Log.d(TAG, "Sin URL - delay mínimo: 500ms");
                return 500;
            }

            // A URL with no type gets 2000 ms; the type table below applies in lower case, so
            // "Website" with a URL gives 2500 ms.
            if (type == null || type.isEmpty()) {
                Log.d(TAG, "Sin tipo pero con URL - delay: 2000ms");
                return 2000;
            }

            switch (type.toLowerCase()) {
                case "video":
                    Log.d(TAG, "Tipo video - delay: 2000ms");
                    return 2000;
                case "website":
                    Log.d(TAG, "Tipo website - delay: 2500ms");
                    return 2500;
                case "daily":
                    Log.d(TAG, "Tipo daily - delay: 500ms");
                    return 500;
                case "advertisement":
                    Log.d(TAG, "Tipo advertisement - delay: 1500ms");
                    return 1500;
                case "social":
                case "socialrewards":
                    Log.d(TAG, "Tipo social - delay: 3000ms");
                    return 3000;
                case "games":
                    Log.d(TAG, "Tipo games - delay: 2500ms");
                    return 2500;
                case "likecomment":
                    Log.d(TAG, "Tipo likecomment - delay: 3000ms");
                    return 3000;
                default:
                    Log.d(TAG, "Tipo desconocido '" + type + "' - delay por defecto: 2000ms");
                    return 2000;
            }

        } catch (Exception e) {
            // For example, a null reward throws at getType and lands here, giving 2000 ms.
            Log.e(TAG, "Error calculando delay: " + e.getMessage(), e);
            return 2000;
        }
    }

    public final void startCountdown() {
        try {
            // Cancels a running timer first, so two timers never update the same views at once.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            Log.d(TAG, "Iniciando countdown de " + totalSeconds + " segundos");

            // The multiplication is done in long arithmetic; ticks are requested every 1000 ms.
            countDownTimer = new CountDownTimer(totalSeconds * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Rounds up so the display never shows 0 before onFinish: just under 15000 ms
                    // left gives 14 + 1 = 15, and 999 ms left gives 0 + 1 = 1.
                    remainingSeconds = (int) (millisUntilFinished / 1000) + 1;
                    updateCountdownUi();
                }

                @Override
                public void onFinish() {
                    // The timer text shows 0, the progress reaches 100 and the ready message
                    // appears before the button is considered.
                    remainingSeconds = 0;
                    countdownFinished = true;

                    updateCountdownUi();
                    enableConfirmButton();

                    Log.d(TAG, "Countdown finalizado");
                }
            };

            countDownTimer.start();

        } catch (Exception e) {
            Log.e(TAG, "Error iniciando countdown: " + e.getMessage(), e);
        }
    }

    public final void updateCountdownUi() {
        try {
            if (countdownTimerText != null) {
                countdownTimerText.setText(String.valueOf(remainingSeconds));
            }

            if (countdownProgress != null) {
                // Integer percentage of elapsed time: with 15 total and 5 remaining, (10 * 100) /
                // 15 = 66. A total of 0 is shown as 100 instead of dividing.
                int progress = totalSeconds > 0 ? ((totalSeconds - remainingSeconds) * 100) / totalSeconds : 100;
                countdownProgress.setProgress(progress);
            }

            if (countdownFinished && countdownMessage != null) {
                countdownMessage.setText("¡Ya puedes reclamar tu recompensa!");
            }

        } catch (Exception e) {
            Log.e(TAG, "Error actualizando UI del countdown: " + e.getMessage(), e);
        }
    }

    /**
     * In this file it is reached only from the timer's onFinish, and it needs both the button and
     * currentReward to be present.
     */
    private void enableConfirmButton() {
        try {
            if (btnConfirm != null && currentReward != null) {
                // Verificar si los anuncios están listos
                if (adsManager == null || !adsManager.isReady()) {
                    Log.e(TAG, "¡CRÍTICO! No hay anuncios disponibles - NO habilitando botón");
                    btnConfirm.setEnabled(false);
                    btnConfirm.setAlpha(0.5f);
                    btnConfirm.setText("Anuncios no disponibles");

                    int errorIconResource = R.drawable.ic_error_user;
                    btnConfirm.setCompoundDrawablesWithIntrinsicBounds(errorIconResource, 0, 0, 0);
                    btnConfirm.setCompoundDrawablePadding(8);

                    setActionDescriptionText("Error: No hay anuncios disponibles. No se pueden reclamar CoinsHax.");
                    return; // NO habilitar el botón
                }

                // Solo habilitar si los anuncios están listos
                btnConfirm.setEnabled(true);
                btnConfirm.setAlpha(1.0f);

                String currencyName = currentReward.getCurrency() != null ? currentReward.getCurrency() : "CoinsHax";
                // With 50 coins and no currency this builds "Reclamar recompensa \n + +50
                // CoinsHax"; the first '+' is at index 22, after the newline and a space.
                String coinsText = "Reclamar recompensa \n + +" + currentReward.getRewardCoins() + " " + currencyName;

                // Buscar el primer '+' en el texto
                int plusIndex = coinsText.indexOf("+");

                SpannableString spannableString = new SpannableString(coinsText);

                // Si se encuentra el '+', reemplazarlo por el ícono
                if (plusIndex != -1) {
                    // Obtener el Drawable
                    Drawable drawable = androidx.core.content.ContextCompat.getDrawable(btnConfirm.getContext(), R.drawable.ic_coin);
                    if (drawable != null) {
                        // Ajustar tamaño del ícono
                        int size = (int) (btnConfirm.getTextSize() * 0.9);
                        drawable.setBounds(0, 0, size, size);

                        // Crear un ImageSpan
                        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);

                        // Reemplazar el '+' con el ícono en el Spannable
                        spannableString.setSpan(imageSpan, plusIndex, plusIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }

                btnConfirm.setText(spannableString);

                	// Replaces any error icon with the ad icon on the left side of the button.
                	btnConfirm.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ad, 0, 0, 0);
                btnConfirm.setCompoundDrawablePadding(8);

                // Animación de habilitación del botón
                btnConfirm.animate()
                        .scaleX(1.1f)
                        .scaleY(1.1f)
                        .setDuration(200)
                        .withEndAction(() -> {
                            btnConfirm.animate()
                                    .scaleX(1.0f)
                                    .scaleY(1.0f)
                                    .setDuration(200)
                                    .start();
                        })
                        .start();

            }
        } catch (Exception e) {
            Log.e(TAG, "Error habilitando botón confirmar: " + e.getMessage(), e);
        }
    }

    private void claimRewardWithAd() {
        try {
            // Protección contra clicks múltiples
            if (claimInProgress) {
                Log.d(TAG, "Reclamo en progreso, ignorando click");
                return;
            }
            
            claimInProgress = true;
            
            // A null reward clears the flag again, so the button can be retried if it is still
            // enabled.
            if (currentReward == null) {
                Log.e(TAG, "currentReward es null, no se puede reclamar");
                Toast.makeText(context, "Error: no se pudo procesar la recompensa", Toast.LENGTH_SHORT).show();
                claimInProgress = false;
                return;
            }

            // flujo avanzado: anuncios + monedas
            setActionDescriptionText("Mostrando anuncio...");
            // The button is disabled and shows "Procesando..." before the ad is requested.
            updateClaimUIState();

            if (adsManager != null && adsManager.isReady()) {
                // Protección contra múltiples llamadas
                btnConfirm.setEnabled(false);
                // On this path claimInProgress stays true; in this class it is cleared only by
                // show, dismiss, cleanup or resetClaimButton.
                adsManager.showRandomAd(context);
            } else {
                Log.w(TAG, "Anuncios no disponibles, reseteando botón");
                Toast.makeText(context, "Anuncios no disponibles, intenta más tarde", Toast.LENGTH_SHORT).show();
                // When ads are unavailable, the button moves to its error state and the claim flag
                // is cleared.
                resetClaimButton();
            }

        } catch (Exception e) {
            Log.e(TAG, "Error reclamando recompensa con anuncio: " + e.getMessage(), e);
            resetClaimButton();
        }
    }

    private void updateClaimUIState() {
        try {
            if (btnConfirm != null) {
                btnConfirm.setEnabled(false);
                btnConfirm.setText("Procesando...");
                btnConfirm.setAlpha(0.6f);
                btnConfirm.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error actualizando UI: " + e.getMessage(), e);
        }
    }

    /**
     * Cancels the timer and sets it to null, so a later startCountdown starts fresh. It does not
     * clear currentReward or change showGeneration; a pending countdown start is stopped by its
     * isShowing check instead.
     */
    public final void dismiss() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            // Checking isShowing skips the Dialog call when it is already closed, for example when
            // the one-second and three-second auto-dismiss posts fire after a manual close.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            // Reset flags
            claimInProgress = false;
            countdownFinished = false;
            actionExecuted = false;

            Log.d(TAG, "Dialog de confirmación cerrado");

        } catch (Exception e) {
            Log.e(TAG, "Error cerrando dialog de confirmación: " + e.getMessage(), e);
        }
    }

    /**
     * Clears only the reward and the flags; it does not cancel the timer or close the dialog, so
     * dismiss is still needed for those.
     */
    public final void cleanup() {
        try {
            // Limpiar estado interno
            currentReward = null;
            actionExecuted = false;
            claimInProgress = false;

            Log.d(TAG, "Cleanup completado - estado limpiado");
        } catch (Exception e) {
            Log.e(TAG, "Error en cleanup: " + e.getMessage(), e);
        }
    }

    /**
     * A null-tolerant setter used by every perform method and by the claim flow to report progress
     * or errors.
     */
    public final void setActionDescriptionText(String text) {
        try {
            if (actionDescription != null) {
                actionDescription.setText(text);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error actualizando descripción: " + e.getMessage(), e);
        }
    }

    /**
     * Leaves the button disabled with error text and icon; only enableConfirmButton enables it
     * again, which happens after the next countdown finishes.
     */
    public final void resetClaimButton() {
        try {
            if (btnConfirm != null) {
                btnConfirm.setEnabled(false);
                btnConfirm.setAlpha(0.5f);
                btnConfirm.setText("Error - Intenta nuevamente");
                int errorIcon = com.obdaza.R.drawable.ic_error_user;
                btnConfirm.setCompoundDrawablesWithIntrinsicBounds(errorIcon, 0, 0, 0);
                btnConfirm.setCompoundDrawablePadding(8);
            }
            claimInProgress = false;
        } catch (Exception e) {
            Log.e(TAG, "Error reseteando botón: " + e.getMessage(), e);
        }
    }

    /**
     * Método auxiliar para ejecutar código en el UI thread
     */
    public final void runOnUiThread(Runnable runnable) {
        try {
            // Activity.runOnUiThread runs the action immediately when already on the UI thread,
            // whereas the Handler branch always queues it for a later loop pass.
            if (context instanceof android.app.Activity) {
                ((android.app.Activity) context).runOnUiThread(runnable);
            } else {
                new android.os.Handler(android.os.Looper.getMainLooper()).post(runnable);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error ejecutando en UI thread: " + e.getMessage(), e);
        }
    }

    /**
     * The request runs on the computation scheduler and its results arrive on the Android main
     * thread, so the callbacks can touch AdsManager and views. No Disposable is kept.
     */
    public final void loadAdConfig() {
        try {
            if (authRepository == null) {
                Log.e(TAG, "AuthRepository es null");
                return;
            }

            authRepository.apiService.getRewardedAds()
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer() {
                        // Only logs; the subscription handle is not stored.
                        @Override
                        public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
                            Log.d(TAG, "Cargando configuración de anuncios...");
                        }

                        // The Observer is raw, so the value arrives as Object and is cast to
                        // ConfigResponse here.
                        @Override
                        public final void onNext(Object value) {
                            ConfigResponse config = (ConfigResponse) value;
                            Log.d(TAG, "Configuración de anuncios recibida exitosamente");
                            // Reads the current field so that a null adsManager skips all
                            // handling.
                            AdsManager manager = adsManager;
                            if (manager != null) {
                                // Stored even when null; Unity initialization and ad loading
                                // follow only for a non-null config.
                                manager.adsConfig = config;
                                if (config != null) {
                                    // Inicializar Unity Ads una sola vez con el id de la configuración
                                    if (!manager.unityInitialized) {
                                        try {
                                            if (config.getConfig().getUnity() != null) {
                                                String gameId = manager.adsConfig.getConfig().getUnity().getGameId();
                                                UnityAds.initialize(manager.context, gameId, false, new UnityInitListener(manager));
                                            }
                                        } catch (Exception e) {
                                            Log.e("AdsManager", "Error inicializando Unity: " + e.getMessage(), e);
                                            // If getConfig returns null, the call above throws,
                                            // the flag is set to false here and loadAds still runs
                                            // below.
                                            manager.unityInitialized = false;
                                        }
                                    }
                                    // Called for every non-null config, whether Unity
                                    // initialization ran, was skipped or failed.
                                    manager.loadAds();
                                }
                            }
                        }

                        // Errors are only logged; adsManager keeps whatever adsConfig it already
                        // had.
                        @Override
                        public final void onError(Throwable e) {
                            Log.e(TAG, "Error cargando configuración de anuncios: " + e.getMessage(), e);
                        }

                        // Only logs; completion changes no state.
                        @Override
                        public final void onComplete() {
                            Log.d(TAG, "Carga de configuración de anuncios completada");
                        }
                    });

        } catch (Exception e) {
            Log.e(TAG, "Error en loadAdConfig: " + e.getMessage(), e);
        }
    }

}
