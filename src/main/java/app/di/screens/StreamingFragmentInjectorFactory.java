package app.di.screens;

import app.di.AppComponent;
import app.di.common.Bindings;
import com.obdaza.ui.streaming.StreamingFragment;
import com.obdaza.ui.streaming.StreamingFragment_MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector factory for StreamingFragment: its injector fills the @Inject fields from AppComponent.
 */
public final class StreamingFragmentInjectorFactory implements Provider<AndroidInjector.Factory<?>>,
    AndroidInjector.Factory<StreamingFragment> {
  public final AppComponent component;

  public StreamingFragmentInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /** The dispatching map holds this provider; the factory it gives is this object itself. */
  @Override
  public AndroidInjector.Factory<?> get() {
    return this;
  }

  @Override
  public AndroidInjector<StreamingFragment> create(StreamingFragment instance) {
    Preconditions.checkNotNull(instance);
    return this::inject;
  }

  /** Sets the instance's injected fields from the component's bindings. */
  public void inject(StreamingFragment instance) {
    StreamingFragment_MembersInjector.injectViewModelFactory(instance, Bindings.get(component.viewModelFactoryMap));
  }
}
