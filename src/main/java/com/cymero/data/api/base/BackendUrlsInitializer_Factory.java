/*
 * Builds BackendUrlsInitializer objects for Dagger from two providers, one for the Android Context
 * and one for the ServiceDataRepository. Each get call asks both providers again and constructs a
 * fresh instance, so any sharing depends on what the providers themselves return.
 */
package com.cymero.data.api.base;

import android.content.Context;

import com.cymero.domain.repositories.ServiceDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendUrlsInitializer_Factory implements Factory<BackendUrlsInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public BackendUrlsInitializer_Factory(Provider<Context> contextProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
  }

  @Override
  public BackendUrlsInitializer get() {
    return provideInstance(contextProvider, serviceDataRepositoryProvider);
  }

  /**
   * Used by get and by any caller that holds only the providers; nothing is cached between calls,
   * so each call pulls from both providers again.
   */
  public static BackendUrlsInitializer provideInstance(Provider<Context> contextProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    return new BackendUrlsInitializer(contextProvider.get(), serviceDataRepositoryProvider.get());
  }

  public static BackendUrlsInitializer_Factory create(Provider<Context> contextProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    return new BackendUrlsInitializer_Factory(contextProvider, serviceDataRepositoryProvider);
  }

  /**
   * Takes ready-made dependencies and does not touch the providers at all.
   */
  public static BackendUrlsInitializer newBackendUrlsInitializer(Context context,
      ServiceDataRepository serviceDataRepository) {
    return new BackendUrlsInitializer(context, serviceDataRepository);
  }
}
