/*
 * Lets Dagger build CountryHelper objects: create wraps a context provider and a service data
 * repository provider in a factory, and get resolves both and hands them to newInstance, the one
 * place that calls the constructor.
 */
package com.cymero.utils;

import android.content.Context;
import com.cymero.domain.repositories.ServiceDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for CountryHelper: each get() builds a new instance from the providers' current values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryHelper_Factory implements Factory<CountryHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  // Stores the providers without calling them, so nothing is resolved until get runs.
  public CountryHelper_Factory(Provider<Context> contextProvider, Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
  }

  @Override
  public CountryHelper get() {
    return newInstance(contextProvider.get(), serviceDataRepositoryProvider.get());
  }

  public static CountryHelper_Factory create(Provider<Context> contextProvider, Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    return new CountryHelper_Factory(contextProvider, serviceDataRepositoryProvider);
  }

  // Public and static, so code that already holds both values can build a CountryHelper without
  // providers.
  public static CountryHelper newInstance(Context context, ServiceDataRepository serviceDataRepository) {
    return new CountryHelper(context, serviceDataRepository);
  }
}
