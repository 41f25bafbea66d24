/*
 * Detection listener with no method bodies, handed to DnsAdBlockDetector.loadConfig by
 * BaseActivity.loadConfigAndDetect.
 */
package com.obdaza.ui.base;

import app.ads2.DnsAdBlockDetector;

class BaseActivity$1 implements DnsAdBlockDetector.DetectionListener {
  public BaseActivity$1() {}
}
