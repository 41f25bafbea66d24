/*
 * Dagger members injector for StreamingFragment. Each injectMembers call asks the provider for a
 * factory and writes it into the fragment's viewModelFactory field. Whether calls share one
 * factory depends on how the provider is scoped.
 */
package com.obdaza.ui.streaming;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Field injector for StreamingFragment.
 */
public final class StreamingFragment_MembersInjector implements MembersInjector<StreamingFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StreamingFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(StreamingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a factory obtained elsewhere can be written in without an injector instance. It
   * assigns the field directly, so that field must be visible from this package.
   */
  public static void injectViewModelFactory(StreamingFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
