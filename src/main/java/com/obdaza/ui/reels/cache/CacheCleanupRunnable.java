/*
 * Runs one of several unrelated tasks, chosen by taskType, with target cast to the type that case
 * expects. SimpleAdsCacheManager submits type 0 to its single-thread executor at construction to
 * delete expired ad videos. The other types adjust UI objects, pass the target to a static method
 * of its own class, or hand a fixed quality list to a resolver callback. A target of the wrong
 * type for taskType fails with a ClassCastException.
 */
package com.obdaza.ui.reels.cache;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import com.appodeal.ads.utils.l_2;
import com.inmobi.media.cb_2;
import com.inmobi.media.k6_2;

import java.io.File;
import java.util.ArrayList;

import app.home.HomeFragment2;

import app.extractor2.StreamUrlParser;

import app.extractor.VideoUrlResolver;

import quality.QualityOption;

public final class CacheCleanupRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 to 4 are explicit, and any other value takes the default
     * branch.
     */
    public final int taskType;
    public final Object target;

    public CacheCleanupRunnable(Object obj, int type) {
        this.taskType = type;
        this.target = obj;
    }

    @Override
    public void run() {
        switch (this.taskType) {
            case 0:
                SimpleAdsCacheManager manager = (SimpleAdsCacheManager) this.target;
                SharedPreferences prefs = manager.prefs;

                try {
                    File[] files = manager.cacheDir.listFiles(new AdCacheFileFilter());
                    if (files != null) {
                        int deletedCount = 0;
                        long deletedSize = 0;
                        long currentTime = System.currentTimeMillis();

                        for (File file : files) {
                            // Extraer ad ID del nombre: ad_AD_ID.mp4 -> AD_ID
                            String fileName = file.getName();
                            // The filter guarantees the ad_ prefix and the .mp4 suffix, so this
                            // yields the id (ad_42.mp4 gives 42), which matches the key that
                            // store() writes.
                            String adId = fileName.substring(3, fileName.length() - 4);

                            // A file with no stored time reads 0, so it counts as expired and is
                            // deleted on the first pass.
                            long timestamp = prefs.getLong("ad_" + adId + "_time", 0);

                            // Si expiró (7 días = 604,800,000ms)
                            if (currentTime - timestamp >= 1000L * 60L * 60L * 24L * 7) {
                                long fileSize = file.length();

                                // The time key is removed only after a successful delete, so a
                                // file that could not be removed keeps its timestamp and is tried
                                // again on the next run.
                                if (file.delete()) {
                                    // Limpiar SharedPreferences
                                    prefs.edit().remove("ad_" + adId + "_time").apply();

                                    deletedCount++;
                                    deletedSize += fileSize;
                                }
                            }
                        }

                        if (deletedCount > 0) {
                            // Size is logged in whole KB by integer division; for example,
                            // 3,000,000 bytes logs 2929KB.
                            Log.d("SimpleAdsCache", "Cache expirado limpiado: " + deletedCount +
                                    " ads eliminados - " + (deletedSize / 1024) + "KB liberados");
                        }
                    }
                } catch (Exception e) {
                    // Any failure is caught and logged here, so no exception escapes run() into
                    // the executor.
                    Log.e("SimpleAdsCache", "Error limpiando cache expirado", e);
                }
                break;



            case 1:
                Activity activity = (Activity) this.target;
                Toast uninstallToast = Toast.makeText(activity, "Presiona el botón 'Desinstalar' en la pantalla que se abrió", Toast.LENGTH_LONG);
                uninstallToast.show();

                // ceil(5000 / 3500) is 2, so the loop posts exactly one task, 3500 ms later, built
                // with the same toast.
                int repeatCount = (int) Math.ceil(5000.0 / 3500);
                // A Handler built with no arguments binds to the calling thread's Looper, so this
                // case needs a thread that has one, such as the main thread.
                Handler uninstallHandler = new Handler();
                for (int i = 1; i < repeatCount; i++) {
                    uninstallHandler.postDelayed(new l_2(uninstallToast, 2), 3500 * i);
                }
                break;



            case 2:
                HomeFragment2 fragment = (HomeFragment2) this.target;
                // Only the first ImageButton child is changed; the return skips any later children
                // and the break below.
                for (int i = 0; i < fragment.homeBinding.notificationReceiver.container.getChildCount(); i++) {
                    View child = fragment.homeBinding.notificationReceiver.container.getChildAt(i);

                    if (child instanceof ImageButton) {
                        ImageButton expandButton = (ImageButton) child;
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) expandButton.getLayoutParams();

                        // Converts 22 dp to pixels for this screen; at density 2.0 this gives 44
                        // px.
                        int topPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, fragment.getResources().getDisplayMetrics());
                        expandButton.setPadding(expandButton.getPaddingLeft(), topPadding, expandButton.getPaddingRight(), expandButton.getPaddingBottom());
                        expandButton.setLayoutParams(layoutParams);
                        return;
                    }
                }
                break;



            case 3:
                cb_2.a((cb_2) this.target);
                break;



            case 4:
                k6_2.c((k6_2) this.target);
                break;



            default:
                // The list holds a single Normal option pointing at StreamUrlParser.defaultUrl, so
                // the resolver receives it through onResult with false.
                ArrayList<QualityOption> options = new ArrayList<>();
                QualityOption normalOption = new QualityOption();
                normalOption.label = "Normal";
                normalOption.url = StreamUrlParser.defaultUrl;
                options.add(normalOption);

                if (options.isEmpty()) {
                    ((VideoUrlResolver.ResolverCallback) this.target).onError();
                } else {
                    ((VideoUrlResolver.ResolverCallback) this.target).onResult(options, false);
                }
                break;
        }
    }
}
