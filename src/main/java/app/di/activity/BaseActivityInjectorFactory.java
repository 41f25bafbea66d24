/*
 * Builds the members injector for BaseActivity. The dispatching map's provider hands out this
 * object itself, create checks the screen and returns a method reference to inject, and inject
 * sets each field through BaseActivity_MembersInjector from the shared AppComponent. Ten fields
 * are read through Bindings.get, and the view model is built new on each call.
 */
package app.di.activity;

import app.di.AppComponent;
import app.di.common.Bindings;
import com.obdaza.ui.base.BaseActivity;
import com.obdaza.ui.base.BaseActivity_MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import viewmodel.MovieDetailViewModel2;

/**
 * Injector factory for BaseActivity: its injector fills the @Inject fields from AppComponent.
 */
public final class BaseActivityInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<BaseActivity> {
  public final AppComponent component;

  public BaseActivityInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<BaseActivity> create(BaseActivity instance) {
    // Fails at create time on a null screen, before any injector exists, rather than later when
    // the injector runs.
    Preconditions.checkNotNull(instance);
    // The injector keeps no state of its own and calls back into inject here, so every injector
    // made by this factory reads the same component.
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(BaseActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, Bindings.get(component.viewModelFactoryMap));
    BaseActivity_MembersInjector.injectNavigationHandler(instance, Bindings.get(component.loginRepository));
    BaseActivity_MembersInjector.injectAdsManager(instance, Bindings.get(component.sessionProvider));
    BaseActivity_MembersInjector.injectPreferencesEditor(instance, Bindings.get(component.sharedPreferencesEditor));
    BaseActivity_MembersInjector.injectPreferences(instance, Bindings.get(component.sharedPreferences));
    BaseActivity_MembersInjector.injectNetworkReceiver(instance, Bindings.get(component.networkChangeReceiver));
    BaseActivity_MembersInjector.injectPurchaseManager(instance, Bindings.get(component.trackerProvider));
    BaseActivity_MembersInjector.injectRemoteConfig(instance, Bindings.get(component.apiService));
    // This field and the next are read from two different bindings, applicationInfoProvider and
    // applicationInfo.
    BaseActivity_MembersInjector.injectRootedAppInfo(instance, Bindings.get(component.applicationInfoProvider));
    BaseActivity_MembersInjector.injectSnifferAppInfo(instance, Bindings.get(component.applicationInfo));
    // Made new for each injected screen instead of taken from the component, so screens do not
    // share this view model.
    BaseActivity_MembersInjector.injectViewModel(instance, new MovieDetailViewModel2());
  }
}
