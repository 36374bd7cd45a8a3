/*
 * Supplies MenuUpdateErrorProcessor instances to Dagger by taking a ConfigRepository from the
 * stored provider and passing it to the processor's constructor.
 */
package com.cymero.modules.menu.domain.errors;

import com.cymero.modules.config.domain.repositories.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuUpdateErrorProcessor_Factory implements Factory<MenuUpdateErrorProcessor> {
  public final Provider<ConfigRepository> configRepositoryProvider;

  public MenuUpdateErrorProcessor_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public MenuUpdateErrorProcessor get() {
    // Each call builds a new processor. Whether processors share one ConfigRepository depends on
    // the provider passed in, not on this factory.
    return new MenuUpdateErrorProcessor(configRepositoryProvider.get());
  }
}
