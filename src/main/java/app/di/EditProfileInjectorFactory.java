package app.di;

import app.di.common.Bindings;
import app.di3.Provider;
import com.obdaza.ui.profile.EditProfileActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * A provider with two uses, picked by id. With 0 the target is the AppComponent and get() gives
 * this object as the injector factory of EditProfileActivity. With 1 the target is a
 * javax.inject.Provider that get() reads, so app.di3's DoubleCheck can wrap a legacy provider.
 */
public final class EditProfileInjectorFactory implements Provider,
    AndroidInjector.Factory<EditProfileActivity> {
  public final Object target;

  public final int id;

  public EditProfileInjectorFactory(Object target, int id) {
    this.target = target;
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        return this;
      case 1:
        return ((javax.inject.Provider<?>) target).get();
      default:
        throw new AssertionError(id);
    }
  }

  @Override
  public AndroidInjector<EditProfileActivity> create(EditProfileActivity instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(EditProfileActivity instance) {
    AppComponent component = (AppComponent) target;
    instance.viewModelFactory = Bindings.get(component.viewModelFactoryMap);
    instance.preferences = Bindings.get(component.apiService);
    instance.userApi = Bindings.get(component.loginRepository);
  }
}
