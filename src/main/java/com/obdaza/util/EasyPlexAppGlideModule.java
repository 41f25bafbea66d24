/*
 * Sets Glide's app-wide defaults: a decode format chosen by how much RAM the device has, hardware
 * bitmaps turned off, and a memory cache sized to several screens.
 */
package com.obdaza.util;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.LruResourceCache;

import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

public class EasyPlexAppGlideModule extends AppGlideModule {
    @Override
    public final void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        RequestOptions requestOptions = new RequestOptions();

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // Low-RAM devices decode to RGB_565, which uses 2 bytes per pixel instead of 4 and drops
        // alpha.
        requestOptions.format(activityManager.isLowRamDevice() ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888);

        // Keeps decoded bitmaps in ordinary memory, so their pixels can be read and drawn on
        // software canvases.
        requestOptions.set(Downsampler.ALLOW_HARDWARE_CONFIG, false);

        builder.setDefaultRequestOptions(requestOptions);
        
        MemorySizeCalculator.Builder calculatorBuilder = new MemorySizeCalculator.Builder(context);
        // Sizes the cache to about five screens of ARGB pixels, e.g. 1080x1920x4 bytes ≈ 8.3 MB
        // per screen, ≈ 41 MB in all, still capped by the calculator's limit on app memory.
        calculatorBuilder.setMemoryCacheScreens((float) 5.0);

        MemorySizeCalculator calculator = calculatorBuilder.build();
        builder.setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize()));
    }
}
