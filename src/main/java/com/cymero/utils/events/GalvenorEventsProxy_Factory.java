/*
 * Supplies GalvenorEventsProxy objects to Dagger from a single GalvenorRepository provider, either
 * through get() or through the static create() and newInstance() entry points.
 */
package com.cymero.utils.events;

import com.cymero.modules.galvenor.domain.repositories.GalvenorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for GalvenorEventsProxy: each get() builds a new instance from the providers' current values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalvenorEventsProxy_Factory implements Factory<GalvenorEventsProxy> {
  private final Provider<GalvenorRepository> galvenorRepositoryProvider;

  public GalvenorEventsProxy_Factory(Provider<GalvenorRepository> galvenorRepositoryProvider) {
    this.galvenorRepositoryProvider = galvenorRepositoryProvider;
  }

  @Override
  public GalvenorEventsProxy get() {
    // The repository provider is asked afresh on every call; whether it returns the same
    // repository each time is up to that provider.
    return newInstance(galvenorRepositoryProvider.get());
  }

  public static GalvenorEventsProxy_Factory create(Provider<GalvenorRepository> galvenorRepositoryProvider) {
    return new GalvenorEventsProxy_Factory(galvenorRepositoryProvider);
  }

  // Builds directly from a repository already in hand, without consulting any provider.
  public static GalvenorEventsProxy newInstance(GalvenorRepository galvenorRepository) {
    return new GalvenorEventsProxy(galvenorRepository);
  }
}
