/*
 * Assembles a KFCActiveOrderManager from two inputs, the active-order repository and the manager
 * bridge, through ReactModule.provideKFCActiveOrderManager. get() passes the stored module and
 * both providers to provideInstance, which resolves the repository first and the bridge second.
 * The proxy method then makes the module call and null-checks its result. Nothing is cached here,
 * so every get() repeats both lookups and the module call.
 */
package com.cymero.di.module;

import com.cymero.domain.repositories.KFCActiveOrderRepository;
import com.cymero.kfc_bridge.KFCActiveOrderManager;
import com.cymero.kfc_bridge.KFCActiveOrderManagerBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReactModule_ProvideKFCActiveOrderManagerFactory implements Factory<KFCActiveOrderManager> {
  private final ReactModule module;

  private final Provider<KFCActiveOrderRepository> kfcActiveOrderRepositoryProvider;

  private final Provider<KFCActiveOrderManagerBridge> kfcActiveOrderManagerBridgeProvider;

  public ReactModule_ProvideKFCActiveOrderManagerFactory(ReactModule module,
      Provider<KFCActiveOrderRepository> kfcActiveOrderRepositoryProvider,
      Provider<KFCActiveOrderManagerBridge> kfcActiveOrderManagerBridgeProvider) {
    this.module = module;
    this.kfcActiveOrderRepositoryProvider = kfcActiveOrderRepositoryProvider;
    this.kfcActiveOrderManagerBridgeProvider = kfcActiveOrderManagerBridgeProvider;
  }

  @Override
  public KFCActiveOrderManager get() {
    return provideInstance(module, kfcActiveOrderRepositoryProvider, kfcActiveOrderManagerBridgeProvider);
  }

  public static KFCActiveOrderManager provideInstance(ReactModule module,
      Provider<KFCActiveOrderRepository> kfcActiveOrderRepositoryProvider,
      Provider<KFCActiveOrderManagerBridge> kfcActiveOrderManagerBridgeProvider) {
    // Java evaluates arguments left to right, so the repository provider's get() runs before the
    // bridge provider's. If the first one throws, the bridge is never requested.
    return proxyProvideKFCActiveOrderManager(module, kfcActiveOrderRepositoryProvider.get(), kfcActiveOrderManagerBridgeProvider.get());
  }

  public static ReactModule_ProvideKFCActiveOrderManagerFactory create(ReactModule module,
      Provider<KFCActiveOrderRepository> kfcActiveOrderRepositoryProvider,
      Provider<KFCActiveOrderManagerBridge> kfcActiveOrderManagerBridgeProvider) {
    return new ReactModule_ProvideKFCActiveOrderManagerFactory(module, kfcActiveOrderRepositoryProvider, kfcActiveOrderManagerBridgeProvider);
  }

  public static KFCActiveOrderManager proxyProvideKFCActiveOrderManager(ReactModule instance,
      KFCActiveOrderRepository kfcActiveOrderRepository,
      KFCActiveOrderManagerBridge kfcActiveOrderManagerBridge) {
    // Argument order must match the module method, repository first and bridge second. A null
    // result raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideKFCActiveOrderManager(kfcActiveOrderRepository, kfcActiveOrderManagerBridge), "Cannot return null from a non-@Nullable @Provides method");
  }
}
