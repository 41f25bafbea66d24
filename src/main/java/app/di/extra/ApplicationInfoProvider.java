package app.di.extra;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.di2.AppModule;
import app.di2.RootAppFilter;

import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

/**
 * Provides the first installed network sniffer (packet capture) app, or null when none is
 * installed. BaseActivity keeps it as snifferAppInfo, beside the root tool that
 * ProvideRootInfoProvider finds the same way.
 */
public final class ApplicationInfoProvider implements dagger.internal.Factory {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public ApplicationInfoProvider(AppModule module, Provider applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object get() {
    PackageManager packageManager = applicationProvider.get().getPackageManager();
    module.getClass();
    List<String> snifferPackages = Arrays.asList("com.guoshi.httpcanary", "app.greyshirts.sslcapture",
        "com.minhui.networkcapture", "jp.co.taosoftware.android.packetcapture",
        "com.emanuelef.remote_capture");
    RootAppFilter filter = new RootAppFilter(snifferPackages);
    for (ApplicationInfo info : packageManager.getInstalledApplications(PackageManager.GET_META_DATA)) {
      if (filter.test(info)) {
        return info;
      }
    }
    return null;
  }
}
