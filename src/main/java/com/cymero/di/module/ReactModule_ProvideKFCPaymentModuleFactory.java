/*
 * Supplies a KFCPaymentModule by passing a resolved KFCPaymentModuleBridge to
 * ReactModule.provideKFCPaymentModule. get goes through provideInstance, which resolves the bridge
 * provider once per call. It then goes through proxyProvideKFCPaymentModule, which rejects a null
 * result.
 */
package com.cymero.di.module;

import com.cymero.modules.payment.kfc_bridge.KFCPaymentModule;
import com.cymero.modules.payment.kfc_bridge.KFCPaymentModuleBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReactModule_ProvideKFCPaymentModuleFactory implements Factory<KFCPaymentModule> {
  private final ReactModule module;

  private final Provider<KFCPaymentModuleBridge> kfcPaymentModuleBridgeProvider;

  public ReactModule_ProvideKFCPaymentModuleFactory(
      ReactModule module, Provider<KFCPaymentModuleBridge> kfcPaymentModuleBridgeProvider) {
    this.module = module;
    this.kfcPaymentModuleBridgeProvider = kfcPaymentModuleBridgeProvider;
  }

  @Override
  public KFCPaymentModule get() {
    return provideInstance(module, kfcPaymentModuleBridgeProvider);
  }

  public static KFCPaymentModule provideInstance(
      ReactModule module, Provider<KFCPaymentModuleBridge> kfcPaymentModuleBridgeProvider) {
    // The bridge provider is asked again on each call, so whether successive payment modules share
    // one bridge is up to that provider's scoping.
    return proxyProvideKFCPaymentModule(module, kfcPaymentModuleBridgeProvider.get());
  }

  public static ReactModule_ProvideKFCPaymentModuleFactory create(
      ReactModule module, Provider<KFCPaymentModuleBridge> kfcPaymentModuleBridgeProvider) {
    return new ReactModule_ProvideKFCPaymentModuleFactory(module, kfcPaymentModuleBridgeProvider);
  }

  public static KFCPaymentModule proxyProvideKFCPaymentModule(
      ReactModule instance, KFCPaymentModuleBridge kfcPaymentModuleBridge) {
    // A null from provideKFCPaymentModule raises NullPointerException carrying the message below
    // instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideKFCPaymentModule(kfcPaymentModuleBridge),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
