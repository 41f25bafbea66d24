/*
 * Picks and shows a rewarded ad from AdMob or Unity Ads according to a remote configuration, and
 * reports each outcome to a reward dialog. The caller sets adsConfig and context, then calls
 * loadAds so an AdMob ad is preloaded into rewardedAd, and later calls showRandomAd, which checks
 * availability, chooses a provider by the configured weights and shows it. AdMob ads come from the
 * preloaded object, while Unity ads are loaded on demand and shown through UnityLoadListener and
 * UnityShowListener. When one provider fails, canFallbackTo decides whether the other may be
 * tried; otherwise onAdError passes a message to the dialog.
 */
package com.obdaza.ui.monedas;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.impl.c20;
import com.applovin.impl.i30;
import com.appodeal.ads.adapters.iab.unified.p_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.ads.UnityAds;

import data.rewards.ConfigResponse;

import java.util.Random;

public final class AdsManager {

    private static final String TAG = "AdsManager";
    
    /**
     * Used both to load AdMob ads and as the screen ads are shown on, so showing requires it to be
     * an Activity.
     */
    public Context context;
    public ConfigResponse adsConfig;
    /**
     * Null until a load succeeds, and cleared again after each show is dismissed or fails to show,
     * before a new load starts.
     */
    public RewardedAd rewardedAd;
    /**
     * Nothing in this class sets it to true, yet every Unity path requires it.
     */
    public boolean unityReady = false;
    /**
     * When set, it must be a RewardDialogListener, because every notification casts it to that
     * type to reach its dialog.
     */
    public RewardListener rewardListener;
    /** Set once Unity Ads was initialised for this manager (UnityInitListener). */
    public boolean unityInitialized = false;
    
    public interface RewardListener {
    }
    
    public String determineAdProvider() {
        try {
            ConfigResponse.AdSlot adSlot = adsConfig.getConfig().getAdmob();
            ConfigResponse.UnityConfig unityConfig = adsConfig.getConfig().getUnity();
            
            // AdMob counts only when its slot is enabled and an ad has already loaded; Unity
            // counts only when its rewarded slot is enabled and unityReady is set.
            boolean admobAvailable = (adSlot != null && adSlot.isEnabled() && rewardedAd != null);
            boolean unityAvailable = (unityConfig != null && unityConfig.getRewarded() != null && 
                                    unityConfig.getRewarded().isEnabled() && unityReady);
            
            Log.d(TAG, "Determinando proveedor de anuncio:");
            Log.d(TAG, "- AdMob disponible: " + admobAvailable);
            Log.d(TAG, "- Unity disponible: " + unityAvailable);
            
            // Si ninguno está disponible, no hay anuncio
            if (!admobAvailable && !unityAvailable) {
                Log.e(TAG, "¡CRÍTICO! No hay proveedores de anuncios disponibles");
                return "none";
            }
            
            // Si solo uno está disponible, usarlo
            if (admobAvailable && !unityAvailable) {
                Log.d(TAG, "Solo AdMob disponible");
                return "admob";
            }
            
            if (!admobAvailable && unityAvailable) {
                Log.d(TAG, "Solo Unity disponible");
                return "unity";
            }
            
            // Si ambos están disponibles, usar weight para decidir
            int admobWeight = adSlot.getWeight();
            int unityWeight = unityConfig.getRewarded().getWeight();
            // Example: weights 3 and 1 give a total of 4, so nextInt returns 0 to 3. The values 0,
            // 1 and 2 are below 3 and pick AdMob, and 3 picks Unity, so AdMob wins three times in
            // four.
            int totalWeight = admobWeight + unityWeight;
            
            Random random = new Random();
            // A total of zero or below cannot drive nextInt, so AdMob is used in that case.
            if (totalWeight <= 0) {
                Log.w(TAG, "Weights sin valor, seleccionado: admob");
                return "admob";
            }
            int randomValue = random.nextInt(totalWeight);

            String selectedProvider = randomValue < admobWeight ? "admob" : "unity";
            Log.d(TAG, "Ambos disponibles, seleccionado por weight: " + selectedProvider);
            return selectedProvider;
            
        } catch (Exception e) {
            // Any exception, such as getConfig() returning null, yields "none", which
            // showRewardedAd turns into an error message for the dialog.
            Log.e(TAG, "Error determinando proveedor: " + e.getMessage(), e);
            return "none";
        }
    }
    
    /**
     * Applies the same per-provider tests as determineAdProvider, but checks adsConfig for null
     * first and only reports whether either provider qualifies.
     */
    public boolean isAnyAdAvailable() {
        try {
            if (adsConfig == null) {
                Log.e(TAG, "No hay configuración de anuncios - NO se puede reclamar");
                return false;
            }
            
            boolean admobAvailable = (rewardedAd != null && 
                    adsConfig.getConfig().getAdmob() != null && 
                    adsConfig.getConfig().getAdmob().isEnabled());
            
            boolean unityAvailable = (unityReady && 
                    adsConfig.getConfig().getUnity() != null && 
                    adsConfig.getConfig().getUnity().getRewarded() != null && 
                    adsConfig.getConfig().getUnity().getRewarded().isEnabled());
            
            boolean result = admobAvailable || unityAvailable;
            
            Log.d(TAG, "Verificación de anuncios disponibles:");
            Log.d(TAG, "- AdMob disponible: " + admobAvailable);
            Log.d(TAG, "- Unity disponible: " + unityAvailable);
            Log.d(TAG, "- Resultado final: " + result);
            
            if (!result) {
            Log.e(TAG, "¡CRÍTICO! No hay anuncios disponibles - Bloqueando reclamación de CoinsHax");
            }
            
            return result;
            
        } catch (Exception e) {
            Log.e(TAG, "Error verificando disponibilidad de anuncios: " + e.getMessage(), e);
            return false;
        }
    }
    
    public void loadAdMobRewardedAd() {
        try {
            // Loading is asynchronous: the method returns at once and rewardedAd changes only when
            // a callback below runs, so a show right after this call may still see null. context
            // must already be set, because the load uses it.
            if (adsConfig == null || adsConfig.getConfig().getAdmob() == null) {
                return;
            }
            
            String adUnitId = adsConfig.getConfig().getAdmob().getId();
            
            AdRequest adRequest = new AdRequest.Builder().build();
            
            RewardedAd.load(context, adUnitId, adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e(TAG, "Error cargando AdMob rewarded: " + loadAdError.getMessage());
                    // Without an ad, AdMob drops out of every availability and fallback check
                    // until a later load succeeds.
                    rewardedAd = null;
                }
                
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    Log.d(TAG, "AdMob rewarded cargado exitosamente");
                    rewardedAd = ad;
                }
            });
            
        } catch (Exception e) {
            Log.e(TAG, "Error en loadAdMobRewardedAd: " + e.getMessage(), e);
        }
    }
    
    /**
     * Does nothing when no listener is set. Otherwise the listener and message go to
     * RewardConfirmationDialog.runOnUi together with the listener's dialog.
     */
    public void onAdError(String message) {
        if (rewardListener != null) {
            RewardDialogListener listener = (RewardDialogListener) rewardListener;
            Log.e("RewardConfirmationDialog", "Anuncio falló: " + message);
            RewardConfirmationDialog.runOnUi(listener.dialog, new c20(7, listener, message));
        }
    }
    
    /**
     * provider names the one that just failed, and the answer is whether the other may be tried.
     * The failed slot's fallback must name the other, for example "unity.rewarded" on the AdMob
     * slot, and the other provider must be ready and enabled. A null provider makes the switch
     * throw, which the catch turns into false.
     */
    public boolean canFallbackTo(String provider) {
        try {
            if (adsConfig == null || adsConfig.getConfig() == null) {
                return false;
            }
            
            switch (provider) {
                case "admob":
                    ConfigResponse.AdSlot adSlot = adsConfig.getConfig().getAdmob();
                    
                    return adSlot != null && 
                           "unity.rewarded".equals(adSlot.getFallback()) && 
                           unityReady && 
                           adsConfig.getConfig().getUnity() != null && 
                           adsConfig.getConfig().getUnity().getRewarded() != null && 
                           adsConfig.getConfig().getUnity().getRewarded().isEnabled();
                           
                case "unity":
                    ConfigResponse.UnityConfig unityConfig = adsConfig.getConfig().getUnity();
                    
                    return unityConfig != null && 
                           unityConfig.getRewarded() != null && 
                           "admob.rewarded".equals(unityConfig.getRewarded().getFallback()) && 
                           rewardedAd != null && 
                           adsConfig.getConfig().getAdmob() != null && 
                           adsConfig.getConfig().getAdmob().isEnabled();
                           
                default:
                    return false;
            }
            
        } catch (Exception e) {
            Log.e(TAG, "Error verificando fallback: " + e.getMessage(), e);
            return false;
        }
    }
    
    public void showAdMobRewarded() {
        try {
            // Both a missing ad and a context that is not an Activity end here, since show needs
            // an Activity.
            if (rewardedAd == null || !(context instanceof Activity)) {
                Log.w(TAG, "AdMob rewarded no disponible");
                
                // canFallbackTo("admob") has already confirmed unityReady and the Unity rewarded
                // slot, so showUnityRewarded passes its own early exit and does not bounce back
                // here.
                if (canFallbackTo("admob")) {
                    showUnityRewarded();
                } else {
                    onAdError("Anuncio AdMob no disponible");
                }
                return;
            }
            
            Activity activity = (Activity) context;
            
            if (rewardListener != null) {
                RewardDialogListener listener = (RewardDialogListener) rewardListener;
                Log.d("RewardConfirmationDialog", "Anuncio iniciado");
                RewardConfirmationDialog.runOnUi(listener.dialog, new p_2(listener, 5));
            }
            
            // The callback is attached before show so that dismissal and show failures are caught.
            // Both clear the used ad and start loading a fresh one for the next request.
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    Log.d(TAG, "AdMob rewarded clicked");
                }
                
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d(TAG, "AdMob rewarded cerrado");
                    rewardedAd = null;
                    loadAdMobRewardedAd();
                }
                
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.e(TAG, "Error mostrando AdMob rewarded: " + adError.getMessage());
                    rewardedAd = null;
                    loadAdMobRewardedAd();
                    
                    if (canFallbackTo("admob")) {
                        Log.w(TAG, "AdMob falló, intentando fallback a Unity");
                        showUnityRewarded();
                    } else {
                        Log.e(TAG, "AdMob falló y no hay fallback disponible");
                        onAdError("Error mostrando anuncio AdMob: " + adError.getMessage());
                    }
                }
                
                @Override
                public void onAdImpression() {
                    Log.d(TAG, "AdMob rewarded impression");
                }
                
                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d(TAG, "AdMob rewarded mostrado");
                }
            });
            
            // The second argument of RewardedAd.show is the listener called when the user earns
            // the reward; it is built from this manager.
            rewardedAd.show(activity, new i30(this));
            
        } catch (Exception e) {
            Log.e(TAG, "Error en showAdMobRewarded: " + e.getMessage(), e);
            
            if (canFallbackTo("admob")) {
                showUnityRewarded();
            } else {
                onAdError("Error en anuncio AdMob: " + e.getMessage());
            }
        }
    }
    
    /**
     * A missing config or no qualifying provider reports an error at once. Otherwise the provider
     * from determineAdProvider is shown, and "none" from it, for example after an exception there,
     * also reports an error.
     */
    public void showRewardedAd() {
        try {
            if (adsConfig == null) {
                Log.e(TAG, "¡CRÍTICO! No hay configuración de anuncios");
                onAdError("No hay configuración de anuncios disponible");
                return;
            }
            
            if (!isAnyAdAvailable()) {
                Log.e(TAG, "¡CRÍTICO! No hay anuncios disponibles - BLOQUEANDO reclamación");
                onAdError("No hay anuncios disponibles. No se pueden reclamar CoinsHax sin ver un anuncio.");
                return;
            }
            
            String selectedProvider = determineAdProvider();
            Log.d(TAG, "Mostrando anuncio de: " + selectedProvider);
            
            switch (selectedProvider) {
                case "admob":
                    showAdMobRewarded();
                    break;
                case "unity":
                    showUnityRewarded();
                    break;
                case "none":
                    Log.e(TAG, "¡CRÍTICO! determineAdProvider devolvió 'none' - BLOQUEANDO");
                    onAdError("No hay anuncios disponibles para mostrar");
                    break;
                default:
                    Log.e(TAG, "¡CRÍTICO! Proveedor desconocido: " + selectedProvider);
                    onAdError("Proveedor de anuncios no válido");
                    break;
            }
            
        } catch (Exception e) {
            Log.e(TAG, "Error mostrando anuncio: " + e.getMessage(), e);
            onAdError("Error crítico mostrando anuncio: " + e.getMessage());
        }
    }
    
    /**
     * Nothing is preloaded for Unity: the placement is loaded here, and UnityLoadListener shows it
     * once the load finishes. A null adsConfig makes the first test throw; the catch then asks
     * canFallbackTo, which returns false for a null config, so the error reaches the dialog.
     */
    public void showUnityRewarded() {
        try {
            if (!unityReady || adsConfig.getConfig().getUnity() == null || adsConfig.getConfig().getUnity().getRewarded() == null) {
                Log.w(TAG, "Unity no disponible");
                
                // canFallbackTo("unity") confirms a loaded AdMob ad. showAdMobRewarded can
                // therefore only exit early if context is not an Activity, and then its own
                // fallback check fails for the same reason this method exited.
                if (canFallbackTo("unity")) {
                    showAdMobRewarded();
                } else {
                    onAdError("Unity Ads no disponible");
                }
                return;
            }
            
            String placementId = adsConfig.getConfig().getUnity().getRewarded().getId();
            
            if (rewardListener != null) {
                RewardDialogListener listener = (RewardDialogListener) rewardListener;
                Log.d("RewardConfirmationDialog", "Anuncio iniciado");
                RewardConfirmationDialog.runOnUi(listener.dialog, new p_2(listener, 5));
            }
            
            UnityAds.load(placementId, new UnityLoadListener(this));
            
        } catch (Exception e) {
            Log.e(TAG, "Error en showUnityRewarded: " + e.getMessage(), e);
            
            if (canFallbackTo("unity")) {
                showAdMobRewarded();
            } else {
                onAdError("Error en anuncio Unity: " + e.getMessage());
            }
        }
    }

    /** Loads the rewarded ads the config enables: AdMob now, Unity once its initialisation ends. */
    public void loadAds() {
        // adsConfig and context must be set before this call, and it returns before the AdMob ad
        // has finished loading.
        loadAdMobRewardedAd();
    }

    /** Whether a rewarded ad can be shown now. */
    public boolean isReady() {
        return isAnyAdAvailable();
    }

    /** Shows a rewarded ad on this activity, from whichever provider is available. */
    public void showRandomAd(Context context) {
        // The context passed here replaces the stored one and becomes the screen the ad is shown
        // on; the Unity path casts it to Activity.
        this.context = context;
        showRewardedAd();
    }
}
