/*
 * Dagger factory for CurrentOrderTypeInteractor, combining the database, the cart mapper and the
 * config repository. The providers are kept as given and resolved in that order on each get()
 * call, which returns a new interactor.
 */
package com.cymero.modules.menu.domain.interactors;

import com.cymero.data.room.Database;
import com.cymero.modules.cart.data.mappers.CartMapper;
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
public final class CurrentOrderTypeInteractor_Factory implements Factory<CurrentOrderTypeInteractor> {
  public final Provider<Database> databaseProvider;

  public final Provider<CartMapper> cartMapperProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  // Storing providers instead of values means the database, mapper and repository are not obtained
  // until an interactor is actually requested.
  public CurrentOrderTypeInteractor_Factory(Provider<Database> databaseProvider,
      Provider<CartMapper> cartMapperProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.cartMapperProvider = cartMapperProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public CurrentOrderTypeInteractor get() {
    return new CurrentOrderTypeInteractor(databaseProvider.get(), cartMapperProvider.get(), configRepositoryProvider.get());
  }
}
