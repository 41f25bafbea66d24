package app.di.engine;

import app.di2.AppModule;

/**
 * AppComponent's provider of imageCache (selector 1). No screen, provider or view model in
 * the tree reads that binding, so what it yields is not known: get() fails with a message naming
 * it rather than hand out a made-up value. DoubleCheck calls it only on a first request.
 */
public final class ImageCache implements dagger.internal.Factory {
  public final AppModule module;

  public final int selector;

  public ImageCache(AppModule module, int selector) {
    this.module = module;
    this.selector = selector;
  }

  @Override
  public final Object get() {
    throw new IllegalStateException("No binding is known for ImageCache selector " + selector);
  }
}
