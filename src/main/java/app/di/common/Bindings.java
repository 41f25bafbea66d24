package app.di.common;

import javax.inject.Provider;

/**
 * Reads a binding of AppComponent as the type its consumer declares. AppComponent names some of
 * its provider fields' type arguments after other classes than the ones the providers yield, so
 * the injectors read them through here, the way Dagger's generated code casts a raw provider.
 */
public final class Bindings {

  private Bindings() {
  }

  @SuppressWarnings("unchecked")
  public static <T> T get(Provider<?> provider) {
    return (T) provider.get();
  }
}
