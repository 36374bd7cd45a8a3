/*
 * Supplies an UnavailableDishesRepository by resolving a database, a mapper, a cart rebuilder and
 * a cart error processor and passing them to DataModule.provideUnavailableDishesRepository.
 * Construction only stores the Providers. Each get resolves all four and calls the module again,
 * and a null result is turned into a NullPointerException.
 */
package com.cymero.di.module;

import com.cymero.data.mappers.UnavailableDishesMapper;
import com.cymero.data.room.Database;
import com.cymero.data.utils.cart_rebuilder.CartRebuilder;
import com.cymero.domain.repositories.UnavailableDishesRepository;
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUnavailableDishesRepositoryFactory implements Factory<UnavailableDishesRepository> {
  private final DataModule module;

  private final Provider<Database> databaseProvider;

  private final Provider<UnavailableDishesMapper> mapperProvider;

  private final Provider<CartRebuilder> cartRebuilderProvider;

  private final Provider<CartErrorProcessor> cartErrorProcessorProvider;

  /**
   * Stores the four Providers untouched. A null one goes unnoticed until get calls it, and it then
   * fails with a NullPointerException.
   */
  public DataModule_ProvideUnavailableDishesRepositoryFactory(DataModule module,
      Provider<Database> databaseProvider, Provider<UnavailableDishesMapper> mapperProvider,
      Provider<CartRebuilder> cartRebuilderProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
    this.cartRebuilderProvider = cartRebuilderProvider;
    this.cartErrorProcessorProvider = cartErrorProcessorProvider;
  }

  @Override
  public UnavailableDishesRepository get() {
    return provideInstance(module, databaseProvider, mapperProvider, cartRebuilderProvider, cartErrorProcessorProvider);
  }

  public static UnavailableDishesRepository provideInstance(DataModule module,
      Provider<Database> databaseProvider, Provider<UnavailableDishesMapper> mapperProvider,
      Provider<CartRebuilder> cartRebuilderProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider) {
    // Resolves in the order database, mapper, cart rebuilder, error processor. If one Provider
    // throws, the rest are skipped and no repository is made.
    return proxyProvideUnavailableDishesRepository(module, databaseProvider.get(), mapperProvider.get(), cartRebuilderProvider.get(), cartErrorProcessorProvider.get());
  }

  public static DataModule_ProvideUnavailableDishesRepositoryFactory create(DataModule module,
      Provider<Database> databaseProvider, Provider<UnavailableDishesMapper> mapperProvider,
      Provider<CartRebuilder> cartRebuilderProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider) {
    return new DataModule_ProvideUnavailableDishesRepositoryFactory(module, databaseProvider, mapperProvider, cartRebuilderProvider, cartErrorProcessorProvider);
  }

  public static UnavailableDishesRepository proxyProvideUnavailableDishesRepository(
      DataModule instance, Database database, UnavailableDishesMapper mapper,
      CartRebuilder cartRebuilder, CartErrorProcessor cartErrorProcessor) {
    // The module call sits inside checkNotNull, so a null return fails here with a clear message
    // instead of later at a use site.
    return Preconditions.checkNotNull(instance.provideUnavailableDishesRepository(database, mapper, cartRebuilder, cartErrorProcessor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
