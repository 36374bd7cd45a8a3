/*
 * Supplies the KFCGlobalRepository binding. get passes the module and providers to
 * provideInstance, which resolves the database, cart repository and product interactor in that
 * order. It then hands them to proxyProvideKFCBottomTabBarRepository. That proxy constructs
 * KFCGlobalRepositoryImpl directly from those three values and returns it through a null check.
 */
package com.cymero.di.module;

import com.cymero.data.repositories.KFCGlobalRepositoryImpl;
import com.cymero.data.room.Database;
import com.cymero.domain.repositories.KFCGlobalRepository;
import com.cymero.modules.cart.domain.repositories.CartRepository;
import com.cymero.modules.product.domain.interactors.simple_product.ProductInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a KFCGlobalRepository: the repository the bottom tab bar reads, built from the
 * database, the cart repository and the product interactor.
 */
public final class DataModule_ProvideKFCBottomTabBarRepositoryFactory implements Factory<KFCGlobalRepository> {
  private final DataModule module;

  private final Provider<Database> databaseProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  /**
   * Stores the three providers unresolved. Their order has to follow the repository's
   * parameters: database, cart repository, product interactor.
   */
  public DataModule_ProvideKFCBottomTabBarRepositoryFactory(DataModule module,
      Provider<Database> databaseProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.productInteractorProvider = productInteractorProvider;
  }

  /**
   * Builds a new KFCGlobalRepositoryImpl on every call, since nothing here stores the result. A
   * single shared instance would have to come from scoping outside this class.
   */
  @Override
  public KFCGlobalRepository get() {
    return provideInstance(module, databaseProvider, cartRepositoryProvider, productInteractorProvider);
  }

  /**
   * Arguments are evaluated left to right, so an exception from the database provider means the
   * other two are never called.
   */
  public static KFCGlobalRepository provideInstance(DataModule module,
      Provider<Database> databaseProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    return proxyProvideKFCBottomTabBarRepository(module, databaseProvider.get(), cartRepositoryProvider.get(), productInteractorProvider.get());
  }

  /**
   * create only wraps the providers; no dependency is resolved until get.
   */
  public static DataModule_ProvideKFCBottomTabBarRepositoryFactory create(DataModule module,
      Provider<Database> databaseProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    return new DataModule_ProvideKFCBottomTabBarRepositoryFactory(module, databaseProvider, cartRepositoryProvider, productInteractorProvider);
  }

  public static KFCGlobalRepository proxyProvideKFCBottomTabBarRepository(DataModule instance,
      Database database, CartRepository cartRepository,
      ProductInteractor productInteractor) {
    // The three values go to the KFCGlobalRepositoryImpl constructor in the order they were
    // resolved: database, cart repository, product interactor.
    return Preconditions.checkNotNull(new KFCGlobalRepositoryImpl(database, cartRepository, productInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
