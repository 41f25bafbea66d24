/*
 * Reacts to the reel list settling on a position. Positions past the end of the fragment's reel
 * list are ignored, and the end-of-content placeholder offers a restart dialog. Any other reel is
 * played, gets a viewed timer unless its id is in the viewed cache, and advances the interstitial
 * ad counter. The ad step counts scrolls against the configured threshold and cooldown, then picks
 * AdMob or Unity by readiness. It shows the chosen interstitial with a ReelsFragment$6 callback
 * built for this position and resets the counter. State is shared with ReelsFragment,
 * ViewedReelsManager, ViewedTimerManager and ReelsAdManager through their fields.
 */
package com.obdaza.ui.reels;

import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.unity3d.ads.UnityAds;

import java.util.concurrent.ConcurrentHashMap;

public final class ReelScrollTask implements Runnable {
    public final ReelsFragment$5 callback;
    public final int position;

    public ReelScrollTask(ReelsFragment$5 callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void run() {
        // providerIndex starts at 1, the index for "admob". The mapping below overwrites it only
        // for "none" (0), "unity" (2) or any other name (-1), so a provider of "admob" leaves it
        // at 1.
        int providerIndex = 1;
        ReelsFragment$5 callback = this.callback;
        int position = this.position;
        ReelsFragment reelsFragment = callback.fragment;
        // Positions at or past the current list size do nothing, so the get below cannot go out of
        // range.
        if (position < reelsFragment.reels.size()) {
            ReelsApiManager.ReelModel reelModel = (ReelsApiManager.ReelModel) reelsFragment.reels.get(position);
            // An id of -1 marks the end-of-content placeholder
            if (reelModel.id == -1) {
                // Playback is paused before the dialog opens, so it does not continue behind it; a
                // null playerManager is skipped.
                ReelsPlayerManager playerManager = reelsFragment.playerManager;
                if (playerManager != null) {
                    playerManager.pause();
                }
                // The dialog can be cancelled. "Sí" hands the fragment to
                // ReelsRestartClickListener, and "No" uses ReelsEndDismissClickListener.
                new AlertDialog.Builder(reelsFragment.requireContext()).setTitle("¡Has llegado al final!")
                        .setMessage("¿Quieres reiniciar el contenido?").setPositiveButton("Sí", new ReelsRestartClickListener(reelsFragment)).setNegativeButton("No", new ReelsEndDismissClickListener()).setCancelable(true).show();
            } else {
                // Playback starts for the settled position before the viewed bookkeeping and the
                // ad logic run.
                ReelsPlayerManager playerManager = reelsFragment.playerManager;
                if (playerManager != null) {
                    playerManager.playAt(position);
                }
                reelsFragment.updatePageState(true);
                // Viewed tracking runs only when a ViewedTimerManager exists; the fragment's
                // viewedReelsManager is then used without a null check.
                if (reelsFragment.viewedTimerManager != null) {
                    ViewedReelsManager viewedReelsManager = reelsFragment.viewedReelsManager;
                    int reelId = reelModel.id;
                    boolean contains;
                    // The contains check and the size test hold the viewedCache lock, the same
                    // lock ViewedReelDbCheckTask uses. When the cache holds 100 or more ids and
                    // this id is missing, a database lookup is queued on the manager's executor.
                    // That lookup only updates the cache for later scrolls; this call still acts
                    // on the cached answer.
                    synchronized (viewedReelsManager.viewedCache) {
                        contains = viewedReelsManager.viewedCache.contains(reelId);
                        if (!contains && viewedReelsManager.viewedCache.size() >= 100) {
                            viewedReelsManager.executor.execute(new ViewedReelDbCheckTask(viewedReelsManager, reelId));
                        }
                    }
                    // Reels already in the cache get no timer.
                    if (!contains) {
                        ViewedTimerManager viewedTimerManager = reelsFragment.viewedTimerManager;
                        int timerReelId = reelModel.id;
                        try {
                            if (timerReelId == 9999999999999999L) {
                                Log.d("ViewedTimerManager", "⏭️ Saltando timer para ad ID: " + timerReelId + " en posición: " + position);
                            } else {
                                // Any timer already at this position is cancelled first, so
                                // settling on the same position again restarts its timer instead
                                // of leaving an older one running.
                                viewedTimerManager.cancelTimer(position);
                                ConcurrentHashMap<Integer, ViewedTimerManager.TimerInfo> activeTimers = viewedTimerManager.activeTimers;
                                // When 5 timers are already active, cleanupTimers runs before the
                                // sixth is inserted.
                                if (activeTimers.size() >= 5) {
                                    viewedTimerManager.cleanupTimers();
                                }
                                // Timers are keyed by position and carry the reel id;
                                // scheduleTimerCheck is called after every insertion.
                                activeTimers.put(position, new ViewedTimerManager.TimerInfo(timerReelId, position));
                                Log.d("ViewedTimerManager", "⏱️ Timer iniciado para reel " + timerReelId + " en posición " + position);
                                viewedTimerManager.scheduleTimerCheck();
                            }
                        } catch (Exception exc) {
                            Log.e("ViewedTimerManager", "Error iniciando timer para reel " + timerReelId, exc);
                        }
                    }
                }
                // The ad step runs for every non-placeholder reel, including ones already viewed.
                // adCallback is built first so that whichever provider shows can report back for
                // this position.
                ReelsAdManager reelsAdManager = reelsFragment.adManager;
                if (reelsAdManager != null) {
                    ReelsFragment$6 adCallback = new ReelsFragment$6(reelsFragment, position);
                    // With ads disabled in the config, scrollCount does not advance at all.
                    if (!reelsAdManager.config.enabled) {
                        Log.d("ReelsAdManager", "Anuncios deshabilitados en configuración");
                    } else {
                        // scrollCount counts settled reels since the last ad attempt. For example,
                        // with scrollsBetweenAds = 4, the fourth scroll is the first that can pass
                        // the check below.
                        reelsAdManager.scrollCount++;
                        Log.d("ReelsAdManager", "Scroll detectado: " + reelsAdManager.scrollCount + "/" + reelsAdManager.config.scrollsBetweenAds);
                        // Both the scroll threshold and the cooldown must pass. When blocked, the
                        // log names the scroll shortfall before the cooldown.
                        if (reelsAdManager.scrollCount < reelsAdManager.config.scrollsBetweenAds || !reelsAdManager.isCooldownOver()) {
                            if (reelsAdManager.scrollCount < reelsAdManager.config.scrollsBetweenAds) {
                                Log.d("ReelsAdManager", "Esperando más scrolls: " + reelsAdManager.scrollCount + "/" + reelsAdManager.config.scrollsBetweenAds);
                            } else if (!reelsAdManager.isCooldownOver()) {
                                // The remaining time is cooldownMs minus the time since
                                // lastAdTime, divided by 1000. For example, a cooldownMs of 30000
                                // with 12000 ms elapsed logs 18s.
                                Log.d("ReelsAdManager", "En cooldown. Tiempo restante: " + ((reelsAdManager.config.cooldownMs - (System.currentTimeMillis() - reelsAdManager.lastAdTime)) / 1000) + "s");
                            }
                        } else {
                            Log.d("ReelsAdManager", "Condiciones cumplidas para mostrar anuncio");
                            // Without an activity nothing is shown, but scrollCount is still reset
                            // below, so the next attempt needs a full run of scrolls again.
                            if (reelsAdManager.activity == null) {
                                Log.w("ReelsAdManager", "Activity no disponible");
                            } else {
                                // AdMob counts as ready when it is initialized and an interstitial
                                // object exists. Unity counts as ready when it is initialized and
                                // its loaded flag is set.
                                boolean admobReady = reelsAdManager.admobInitialized && reelsAdManager.admobInterstitial != null;
                                boolean unityReady = reelsAdManager.unityInitialized && reelsAdManager.unityLoaded;
                                Log.d("ReelsAdManager", "Estado proveedores - AdMob listo: " + admobReady + ", Unity listo: " + unityReady);
                                AdsConfig adsConfig = reelsAdManager.config;
                                String provider = "none";
                                // In "both" mode with both providers enabled, a random pick is
                                // made when both are ready and a single ready provider is taken
                                // directly. When neither is ready, each is asked to reload and the
                                // provider stays "none".
                                if ("both".equals(adsConfig.provider) && adsConfig.isAdmobEnabled() && adsConfig.isUnityEnabled()) {
                                    if (admobReady && unityReady) {
                                        provider = reelsAdManager.random.nextBoolean() ? "admob" : "unity";
                                        Log.d("ReelsAdManager", "Ambos listos, seleccionado aleatoriamente: ".concat(provider));
                                    } else if (admobReady) {
                                        Log.d("ReelsAdManager", "Solo AdMob listo");
                                        provider = "admob";
                                    } else if (unityReady) {
                                        Log.d("ReelsAdManager", "Solo Unity listo");
                                        provider = "unity";
                                    } else {
                                        Log.w("ReelsAdManager", "Ningún proveedor listo, intentando recargar");
                                        if (reelsAdManager.config.isAdmobEnabled() && reelsAdManager.admobInitialized) {
                                            reelsAdManager.loadAdmobInterstitial();
                                        }
                                        if (reelsAdManager.config.isUnityEnabled() && reelsAdManager.unityInitialized) {
                                            reelsAdManager.loadUnityInterstitial();
                                        }
                                    }
                                } else if (reelsAdManager.config.isAdmobEnabled() && admobReady) {
                                    provider = "admob";
                                } else if (reelsAdManager.config.isUnityEnabled() && unityReady) {
                                    provider = "unity";
                                } else {
                                    Log.w("ReelsAdManager", "Proveedor configurado no está listo");
                                }
                                Log.d("ReelsAdManager", "Proveedor seleccionado: ".concat(provider));
                                if (provider.equals("none")) {
                                    providerIndex = 0;
                                } else if (!provider.equals("admob")) {
                                    if (provider.equals("unity")) {
                                        providerIndex = 2;
                                    } else {
                                        providerIndex = -1;
                                    }
                                }
                                switch (providerIndex) {
                                    case 0:
                                        Log.w("ReelsAdManager", "Ningún proveedor disponible");
                                        break;
                                    case 1:
                                        // The interstitial and the activity are checked again
                                        // before showing. The ReelsAdManager$4 content callback,
                                        // wrapping adCallback, is installed before show is called.
                                        if (reelsAdManager.admobInterstitial != null && reelsAdManager.activity != null) {
                                            try {
                                                Log.d("ReelsAdManager", "Mostrando AdMob interstitial");
                                                reelsAdManager.admobInterstitial.setFullScreenContentCallback(new ReelsAdManager$4(reelsAdManager, adCallback));
                                                reelsAdManager.admobInterstitial.show(reelsAdManager.activity);
                                                break;
                                            } catch (Exception e) {
                                                Log.e("ReelsAdManager", "Excepción mostrando AdMob", e);
                                                break;
                                            }
                                        } else {
                                            // A missing AdMob interstitial triggers a reload so a
                                            // later attempt can use it; this attempt shows
                                            // nothing.
                                            Log.w("ReelsAdManager", "AdMob no disponible");
                                            reelsAdManager.loadAdmobInterstitial();
                                            break;
                                        }
                                    case 2:
                                        // Unity needs both initialization and a loaded
                                        // interstitial; one that is not loaded is reloaded for a
                                        // later attempt.
                                        if (!reelsAdManager.unityInitialized) {
                                            Log.w("ReelsAdManager", "Unity Ads no inicializado");
                                            break;
                                        } else if (!reelsAdManager.unityLoaded) {
                                            Log.w("ReelsAdManager", "Unity interstitial no cargado");
                                            reelsAdManager.loadUnityInterstitial();
                                            break;
                                        } else {
                                            final String placementId = reelsAdManager.config.unityPlacementId;
                                            Log.d("ReelsAdManager", "Mostrando Unity interstitial: " + placementId);
                                            try {
                                                // UnityAds.show gets the activity, the configured
                                                // placement id and a ReelsAdManager$6 listener
                                                // wrapping adCallback. Exceptions thrown by the call
                                                // are only logged.
                                                UnityAds.show(reelsAdManager.activity, placementId, new ReelsAdManager$6(reelsAdManager, adCallback));
                                                break;
                                            } catch (Exception e2) {
                                                Log.e("ReelsAdManager", "Excepción mostrando Unity", e2);
                                                break;
                                            }
                                        }
                                    default:
                                        Log.w("ReelsAdManager", "Proveedor desconocido: ".concat(provider));
                                        break;
                                }
                            }
                            // The counter resets whenever the scroll and cooldown checks passed,
                            // whether or not an ad was actually shown.
                            reelsAdManager.scrollCount = 0;
                        }
                    }
                }
            }
        }
    }
}
