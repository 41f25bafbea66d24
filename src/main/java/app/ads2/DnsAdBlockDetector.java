/*
 * Holds the detector's shared state (context, dialog and current config) and a single-thread
 * executor on which both configuration loading and detection are queued. loadConfig queues a
 * loading task and hands it a wrapper callback. Once invoked, the wrapper forwards to the caller's
 * callback and may then call runDetection. runDetection reads config.enabled on the calling thread
 * before queuing anything.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.applovin.impl.qz_2;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Detector de bloqueadores de anuncios por DNS; la detección y la carga de
 * configuración se ejecutan en segundo plano.
 */
public final class DnsAdBlockDetector {
    /**
     * Default domains; each new DetectorConfig gets a fixed-size list view backed by this array.
     */
    public static final String[] BLOCKED_DOMAINS = {
        "doubleclick.net",
        "googleadservices.com"
    };
    /**
     * ClickActionListener kind 0 dismisses this dialog and sets the field back to null.
     */
    public Dialog dialog;
    public final Context context;
    public final ExecutorService executor;
    public DetectorConfig config;

    public DnsAdBlockDetector(Context context) {
        this.context = context;
        // With a single worker thread, queued tasks run one at a time in submission order.
        executor = Executors.newSingleThreadExecutor();
        config = new DetectorConfig();
    }

    /** Inicia la detección de DNS en segundo plano */
    public void runDetection(DetectionListener resultListener) {
        // The flag is read at call time, so a config with enabled set to false stops detection
        // here: nothing is queued and the listener is never used.
        if (!config.enabled) {
            Log.d("DNSAdBlockDetector", "Detección de DNS deshabilitada por configuración");
            return;
        }
        
        // Ejecutar detección en background
        executor.execute(new qz_2(5, this, resultListener));
    }
    
    public boolean checkNetworkConnectivity() {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                // A connecting network counts as connected; a null manager, no active network or
                // any exception gives false.
                return networkInfo != null && networkInfo.isConnectedOrConnecting();
            }
        } catch (Exception e) {
            Log.e("DNSAdBlockDetector", "Error verificando conectividad: " + e.getMessage());
        }
        return false;
    }

    /** Carga la configuración en segundo plano y luego inicia la detección */
    public void loadConfig(DetectionListener resultListener, ConfigCallback callback) {
        // Wraps the caller's callback so the caller is told first and detection is started
        // afterwards; callback may be null.
        ConfigCallback wrapper = new ConfigCallback() {
            @Override
            public void onConfigLoaded(DetectorConfig loadedConfig) {
                Log.d("DNSAdBlockDetector", "Configuración cargada exitosamente");
                if (callback != null) {
                    callback.onConfigLoaded(loadedConfig);
                }
                runDetection(resultListener);
            }

            @Override
            public void onConfigError(String error) {
                Log.e("DNSAdBlockDetector", "Error cargando configuración: " + error);
                if (callback != null) {
                    callback.onConfigError(error);
                }
                // After a load error, detection still runs with the current config, but only when
                // a network is available; offline it is skipped entirely.
                if (checkNetworkConnectivity()) {
                    Log.d("DNSAdBlockDetector", "Usando configuración por defecto para detección");
                    runDetection(resultListener);
                } else {
                    Log.w("DNSAdBlockDetector", "Sin internet - saltando detección de DNS");
                }
            }
        };
        executor.execute(new com.criteo.publisher.advancednative.r_2(3, this, wrapper));
    }
    
    // === CONFIGURACIÓN ===
    
    public static final class DetectorConfig {
        public List<String> blockedDomains;
        /**
         * Defaults to true, so a fresh config lets runDetection proceed.
         */
        public boolean enabled = true;
        
        public DetectorConfig() {
            this.blockedDomains = Arrays.asList(BLOCKED_DOMAINS);
        }
    }
    
    public interface ConfigCallback {
        void onConfigLoaded(DetectorConfig config);
        void onConfigError(String error);
    }
    
    /**
     * Declares no methods; instances are only passed through to the detection task.
     */
    public interface DetectionListener {
    }
}
