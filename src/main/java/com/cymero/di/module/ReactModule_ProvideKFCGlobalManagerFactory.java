/*
 * Supplies a KFCGlobalManager to Dagger by taking a KFCGlobalManagerBridge from its provider and
 * passing it to ReactModule.provideKFCGlobalManager. A call runs through get(), provideInstance
 * and proxyProvideKFCGlobalManager, in that order.
 */
package com.cymero.di.module;

import com.cymero.kfc_bridge.global.KFCGlobalManager;
import com.cymero.kfc_bridge.global.KFCGlobalManagerBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReactModule_ProvideKFCGlobalManagerFactory implements Factory<KFCGlobalManager> {
  private final ReactModule module;

  private final Provider<KFCGlobalManagerBridge> kfcGlobalManagerBridgeProvider;

  public ReactModule_ProvideKFCGlobalManagerFactory(ReactModule module,
      Provider<KFCGlobalManagerBridge> kfcGlobalManagerBridgeProvider) {
    this.module = module;
    this.kfcGlobalManagerBridgeProvider = kfcGlobalManagerBridgeProvider;
  }

  @Override
  public KFCGlobalManager get() {
    // No instance is kept, so each call resolves the bridge provider and calls the module method
    // again.
    return provideInstance(module, kfcGlobalManagerBridgeProvider);
  }

  public static KFCGlobalManager provideInstance(ReactModule module,
      Provider<KFCGlobalManagerBridge> kfcGlobalManagerBridgeProvider) {
    // The bridge is fetched first; an exception from its provider means the module method is never
    // called.
    return proxyProvideKFCGlobalManager(module, kfcGlobalManagerBridgeProvider.get());
  }

  public static ReactModule_ProvideKFCGlobalManagerFactory create(ReactModule module,
      Provider<KFCGlobalManagerBridge> kfcGlobalManagerBridgeProvider) {
    return new ReactModule_ProvideKFCGlobalManagerFactory(module, kfcGlobalManagerBridgeProvider);
  }

  public static KFCGlobalManager proxyProvideKFCGlobalManager(ReactModule instance,
      KFCGlobalManagerBridge kfcGlobalManagerBridge) {
    // Throws NullPointerException with the given message if the module returns null, so callers
    // never receive a null manager.
    return Preconditions.checkNotNull(instance.provideKFCGlobalManager(kfcGlobalManagerBridge), "Cannot return null from a non-@Nullable @Provides method");
  }
}
