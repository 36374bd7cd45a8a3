/*
 * Supplies a LocalImageSource by fetching a Context from its provider and passing it to
 * ImageModule.provideLocalImageResource, repeating both steps on each get(). The static create and
 * the constructor are interchangeable ways to build the factory.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.image.LocalImageSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageModule_ProvideLocalImageResourceFactory
    implements Factory<LocalImageSource> {
  private final ImageModule module;

  private final Provider<Context> contextProvider;

  public ImageModule_ProvideLocalImageResourceFactory(
      ImageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalImageSource get() {
    return provideLocalImageResource(module, contextProvider.get());
  }

  public static ImageModule_ProvideLocalImageResourceFactory create(
      ImageModule module, Provider<Context> contextProvider) {
    return new ImageModule_ProvideLocalImageResourceFactory(module, contextProvider);
  }

  public static LocalImageSource provideLocalImageResource(
      ImageModule instance, Context context) {
    // A null return from the module is rejected with a NullPointerException, so injected
    // LocalImageSource values are never null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLocalImageResource(context));
  }
}
