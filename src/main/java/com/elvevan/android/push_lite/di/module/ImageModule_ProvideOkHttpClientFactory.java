/*
 * Supplies an OkHttpClient straight from ImageModule.provideOkHttpClient, which takes no
 * dependencies, so this factory needs only the module; each get() calls the module again.
 */
package com.elvevan.android.push_lite.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ImageModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ImageModule module;

  public ImageModule_ProvideOkHttpClientFactory(ImageModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static ImageModule_ProvideOkHttpClientFactory create(ImageModule module) {
    return new ImageModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(ImageModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
