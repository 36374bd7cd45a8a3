/*
 * Produces a RemoteImageSource from a Context, an OkHttpClient and a Configuration, each taken
 * from its provider when get() runs and passed to ImageModule.provideRemoteImageResource. No
 * instance is kept between calls, so whether the client or configuration is shared across calls
 * depends on the providers given to the constructor or to create.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.image.RemoteImageSource;
import com.elvevan.android.push_lite.repo.config.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ImageModule_ProvideRemoteImageResourceFactory
    implements Factory<RemoteImageSource> {
  private final ImageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Configuration> configurationProvider;

  public ImageModule_ProvideRemoteImageResourceFactory(
      ImageModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public RemoteImageSource get() {
    // Arguments evaluate left to right: Context, then OkHttpClient, then Configuration; an
    // exception from an earlier provider means later providers are not asked.
    return provideRemoteImageResource(
        module, contextProvider.get(), okHttpClientProvider.get(), configurationProvider.get());
  }

  public static ImageModule_ProvideRemoteImageResourceFactory create(
      ImageModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Configuration> configurationProvider) {
    return new ImageModule_ProvideRemoteImageResourceFactory(
        module, contextProvider, okHttpClientProvider, configurationProvider);
  }

  public static RemoteImageSource provideRemoteImageResource(
      ImageModule instance,
      Context context,
      OkHttpClient okHttpClient,
      Configuration configuration) {
    // A null result becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRemoteImageResource(context, okHttpClient, configuration));
  }
}
