/*
 * Builds DetectCountryHelper objects for Dagger from a Context and a ServiceDataRepository. The
 * factory keeps one provider for each, and on every get it resolves both and calls the helper's
 * constructor. Static methods do the same construction, either from providers or from values the
 * caller already has.
 */
package com.cymero.utils;

import android.content.Context;

import com.cymero.domain.repositories.ServiceDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetectCountryHelper_Factory implements Factory<DetectCountryHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public DetectCountryHelper_Factory(Provider<Context> contextProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
  }

  @Override
  public DetectCountryHelper get() {
    // Goes through provideInstance so the instance path and the static path build the helper the
    // same way.
    return provideInstance(contextProvider, serviceDataRepositoryProvider);
  }

  public static DetectCountryHelper provideInstance(Provider<Context> contextProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    // Every call creates a new helper, even when the providers return cached dependencies.
    return new DetectCountryHelper(contextProvider.get(), serviceDataRepositoryProvider.get());
  }

  public static DetectCountryHelper_Factory create(Provider<Context> contextProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    return new DetectCountryHelper_Factory(contextProvider, serviceDataRepositoryProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static DetectCountryHelper newDetectCountryHelper(Context context,
      ServiceDataRepository serviceDataRepository) {
    return new DetectCountryHelper(context, serviceDataRepository);
  }
}
