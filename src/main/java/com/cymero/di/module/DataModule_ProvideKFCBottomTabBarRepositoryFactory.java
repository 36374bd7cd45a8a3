package com.cymero.di.module;

import com.cymero.data.room.Database;
import com.cymero.domain.repositories.KFCGlobalRepository;
import com.cymero.kfc_bridge.cart.KFCCartModuleInput;
import com.cymero.kfc_bridge.global.KFCGlobalManagerInput;
import com.cymero.modules.checkout.data.mappers.CheckoutMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a KFCGlobalRepository through the module's provideKFCBottomTabBarRepository. The
 * factory type names the repository interface rather than the module method, so look up the method
 * by its own name.
 */
public final class DataModule_ProvideKFCBottomTabBarRepositoryFactory implements Factory<KFCGlobalRepository> {
  private final DataModule module;

  private final Provider<Database> databaseProvider;

  private final Provider<CheckoutMapper> checkoutMapperProvider;

  private final Provider<KFCGlobalManagerInput> kfcGlobalManagerInputProvider;

  private final Provider<KFCCartModuleInput> kfcCartModuleInputProvider;

  /**
   * Stores the four providers unresolved. Their order has to follow the module method's
   * parameters: database, checkout mapper, global manager input, cart module input.
   */
  public DataModule_ProvideKFCBottomTabBarRepositoryFactory(DataModule module,
      Provider<Database> databaseProvider, Provider<CheckoutMapper> checkoutMapperProvider,
      Provider<KFCGlobalManagerInput> kfcGlobalManagerInputProvider,
      Provider<KFCCartModuleInput> kfcCartModuleInputProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.checkoutMapperProvider = checkoutMapperProvider;
    this.kfcGlobalManagerInputProvider = kfcGlobalManagerInputProvider;
    this.kfcCartModuleInputProvider = kfcCartModuleInputProvider;
  }

  @Override
  public KFCGlobalRepository get() {
    // Re-resolves all providers on every call, and no instance is cached here.
    return provideInstance(module, databaseProvider, checkoutMapperProvider, kfcGlobalManagerInputProvider, kfcCartModuleInputProvider);
  }

  public static KFCGlobalRepository provideInstance(DataModule module,
      Provider<Database> databaseProvider, Provider<CheckoutMapper> checkoutMapperProvider,
      Provider<KFCGlobalManagerInput> kfcGlobalManagerInputProvider,
      Provider<KFCCartModuleInput> kfcCartModuleInputProvider) {
    // Resolves the providers in argument order and then delegates. If any provider throws, the
    // repository is not built.
    return proxyProvideKFCBottomTabBarRepository(module, databaseProvider.get(), checkoutMapperProvider.get(), kfcGlobalManagerInputProvider.get(), kfcCartModuleInputProvider.get());
  }

  public static DataModule_ProvideKFCBottomTabBarRepositoryFactory create(DataModule module,
      Provider<Database> databaseProvider, Provider<CheckoutMapper> checkoutMapperProvider,
      Provider<KFCGlobalManagerInput> kfcGlobalManagerInputProvider,
      Provider<KFCCartModuleInput> kfcCartModuleInputProvider) {
    // Takes the same provider order as the constructor. Passing two providers of the same type in
    // swapped order would compile but miswire them.
    return new DataModule_ProvideKFCBottomTabBarRepositoryFactory(module, databaseProvider, checkoutMapperProvider, kfcGlobalManagerInputProvider, kfcCartModuleInputProvider);
  }

  public static KFCGlobalRepository proxyProvideKFCBottomTabBarRepository(DataModule instance,
      Database database, CheckoutMapper checkoutMapper,
      KFCGlobalManagerInput kfcGlobalManagerInput, KFCCartModuleInput kfcCartModuleInput) {
    // Rejects a null result with a NullPointerException carrying the fixed message, since the
    // provides method is not @Nullable.
    return Preconditions.checkNotNull(instance.provideKFCBottomTabBarRepository(database, checkoutMapper, kfcGlobalManagerInput, kfcCartModuleInput), "Cannot return null from a non-@Nullable @Provides method");
  }
}
