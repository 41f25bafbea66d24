/*
 * Config callback passed with BaseActivity$1 to DnsAdBlockDetector.loadConfig; both the loaded
 * config and the error message arrive in empty bodies, so neither outcome changes BaseActivity.
 */
package com.obdaza.ui.base;

import app.ads2.DnsAdBlockDetector;

class BaseActivity$2 implements DnsAdBlockDetector.ConfigCallback {
  @Override
  public final void onConfigLoaded(DnsAdBlockDetector.DetectorConfig config) {
  }
  
  @Override
  public final void onConfigError(String message) {
  }

  public BaseActivity$2() {}
}
