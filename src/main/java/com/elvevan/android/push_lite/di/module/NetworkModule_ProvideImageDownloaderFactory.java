/*
 * Lets Dagger obtain an ImageDownloader from a NetworkModule's provideImageDownloader method. The
 * factory holds the module plus Providers for a Context, a Configuration and an OkHttpClient.
 * get() resolves the three providers and hands them, together with the module, to the static
 * provideImageDownloader(), which calls the module and rejects a null result.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.network.ImageDownloader;
import com.elvevan.android.push_lite.repo.config.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideImageDownloaderFactory implements Factory<ImageDownloader> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationRepositoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideImageDownloaderFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<Configuration> configurationRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ImageDownloader get() {
    // On every call the dependencies are resolved in the order Context, Configuration,
    // OkHttpClient, and the module method is invoked again.
    return provideImageDownloader(module, contextProvider.get(), configurationRepositoryProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideImageDownloaderFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<Configuration> configurationRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideImageDownloaderFactory(module, contextProvider, configurationRepositoryProvider, okHttpClientProvider);
  }

  public static ImageDownloader provideImageDownloader(NetworkModule instance, Context context,
      Configuration configuration, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this factory never hands a null ImageDownloader to its callers.
    return Preconditions.checkNotNullFromProvides(instance.provideImageDownloader(context, configuration, okHttpClient));
  }
}
