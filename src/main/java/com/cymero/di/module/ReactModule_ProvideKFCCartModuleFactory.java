/*
 * Supplies a KFCCartModule to Dagger from five dependencies: a checkout repository, a cart
 * rebuilder, a service data repository, a cart bridge and the Database. get() forwards the stored
 * providers to provideInstance, which resolves each one and passes the objects to
 * proxyProvideKFCCartModule. There ReactModule.provideKFCCartModule builds the result and a null
 * check guards it. The factory keeps no instance between calls, so each get() resolves all five
 * providers and calls the module method again.
 */
package com.cymero.di.module;

import com.cymero.data.room.Database;
import com.cymero.data.utils.cart_rebuilder.CartRebuilder;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.kfc_bridge.cart.KFCCartModule;
import com.cymero.kfc_bridge.cart.KFCCartModuleBridge;
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReactModule_ProvideKFCCartModuleFactory implements Factory<KFCCartModule> {
  private final ReactModule module;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<CartRebuilder> cartRebuilderProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<KFCCartModuleBridge> kfcCartModuleBridgeProvider;

  /**
   * The Database from this provider is passed straight through to the module method; this factory
   * does nothing else with it.
   */
  private final Provider<Database> databaseProvider;

  /**
   * Only stores references; no provider is called until get().
   */
  public ReactModule_ProvideKFCCartModuleFactory(ReactModule module,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CartRebuilder> cartRebuilderProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<KFCCartModuleBridge> kfcCartModuleBridgeProvider,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.cartRebuilderProvider = cartRebuilderProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.kfcCartModuleBridgeProvider = kfcCartModuleBridgeProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public KFCCartModule get() {
    return provideInstance(module, checkoutRepositoryProvider, cartRebuilderProvider, serviceDataRepositoryProvider, kfcCartModuleBridgeProvider, databaseProvider);
  }

  public static KFCCartModule provideInstance(ReactModule module,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CartRebuilder> cartRebuilderProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<KFCCartModuleBridge> kfcCartModuleBridgeProvider,
      Provider<Database> databaseProvider) {
    // Providers resolve left to right, the checkout repository first and the database last; if,
    // for example, the cart rebuilder provider throws, the service data, bridge and database
    // providers are never called.
    return proxyProvideKFCCartModule(module, checkoutRepositoryProvider.get(), cartRebuilderProvider.get(), serviceDataRepositoryProvider.get(), kfcCartModuleBridgeProvider.get(), databaseProvider.get());
  }

  public static ReactModule_ProvideKFCCartModuleFactory create(ReactModule module,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CartRebuilder> cartRebuilderProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<KFCCartModuleBridge> kfcCartModuleBridgeProvider,
      Provider<Database> databaseProvider) {
    // Same as calling the constructor with these arguments; a new factory is returned on every
    // call.
    return new ReactModule_ProvideKFCCartModuleFactory(module, checkoutRepositoryProvider, cartRebuilderProvider, serviceDataRepositoryProvider, kfcCartModuleBridgeProvider, databaseProvider);
  }

  public static KFCCartModule proxyProvideKFCCartModule(ReactModule instance,
      CheckoutRepository checkoutRepository, CartRebuilder cartRebuilder,
      ServiceDataRepository serviceDataRepository, KFCCartModuleBridge kfcCartModuleBridge,
      Database database) {
    // Throws NullPointerException with the given message if provideKFCCartModule returns null;
    // otherwise its result is returned unchanged.
    return Preconditions.checkNotNull(instance.provideKFCCartModule(checkoutRepository, cartRebuilder, serviceDataRepository, kfcCartModuleBridge, database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
