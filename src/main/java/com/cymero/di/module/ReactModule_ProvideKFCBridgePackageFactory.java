/*
 * Supplies a KFCBridgePackage by calling ReactModule.provideKFCBridgePackage, which takes no
 * dependencies, so the factory holds only the module.
 */
package com.cymero.di.module;

import com.cymero.kfc_bridge.KFCBridgePackage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReactModule_ProvideKFCBridgePackageFactory implements Factory<KFCBridgePackage> {
  private final ReactModule module;

  public ReactModule_ProvideKFCBridgePackageFactory(ReactModule module) {
    this.module = module;
  }

  @Override
  public KFCBridgePackage get() {
    // Nothing is cached here, so each get() calls the module method again.
    return provideInstance(module);
  }

  public static KFCBridgePackage provideInstance(ReactModule module) {
    return proxyProvideKFCBridgePackage(module);
  }

  public static ReactModule_ProvideKFCBridgePackageFactory create(ReactModule module) {
    return new ReactModule_ProvideKFCBridgePackageFactory(module);
  }

  public static KFCBridgePackage proxyProvideKFCBridgePackage(ReactModule instance) {
    // A null result is rejected with a NullPointerException carrying the given message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideKFCBridgePackage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
