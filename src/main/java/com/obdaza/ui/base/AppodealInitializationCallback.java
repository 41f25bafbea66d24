/*
 * Passed to Appodeal.initialize from BaseActivity.onStart; when initialization finishes it reads
 * the constant BaseActivity.initValue and does nothing with the error list.
 */
package com.obdaza.ui.base;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitializationCallback implements ApdInitializationCallback {
  @Override
  public final void onInitializationFinished(List errors) {
    int value = BaseActivity.initValue;
  }

}
