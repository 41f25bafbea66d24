package com.obdaza.util;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.NonNull;

import c9.w_2;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;

import j9.a_2;

import l9.g_2;

import t8.b_2;

import x8.i_2;

public class EasyPlexAppGlideModule extends a_2 {
    @Override
    public final void b(@NonNull Context context, @NonNull d_2 builder) {
        g_2 requestOptions = new g_2();

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // Low-RAM devices prefer RGB_565 at 2 bytes per pixel over ARGB_8888 at 4, which halves
        // bitmap memory.
        requestOptions.l(activityManager.isLowRamDevice() ? b_2.PREFER_RGB_565 : b_2.PREFER_ARGB_8888);

        requestOptions.z(w_2.i, false);

        builder.m = new e_2(requestOptions);
        
        i_2.a_2 calculatorBuilder = new i_2.a_2(context);
        calculatorBuilder.d = (float) 5.0;

        i_2 calculator = new i_2(calculatorBuilder);
        builder.f = new x8.g_2(calculator.b);
    }
}
