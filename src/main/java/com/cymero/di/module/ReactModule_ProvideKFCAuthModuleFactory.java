/*
 * Supplies a KFCAuthModule to Dagger. get() passes through provideInstance, which resolves the
 * bridge, token manager and service data repository providers. proxyProvideKFCAuthModule then
 * hands those three objects to ReactModule.provideKFCAuthModule. Only the module and the three
 * provider references are held, all set once in the constructor, and no result is cached, so each
 * get() repeats the whole resolution.
 */
package com.cymero.di.module;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.authorization.domain.TokenManager;
import com.cymero.modules.authorization.kfc_bridge.KFCAuthModule;
import com.cymero.modules.authorization.kfc_bridge.KFCAuthModuleBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReactModule_ProvideKFCAuthModuleFactory implements Factory<KFCAuthModule> {
  private final ReactModule module;

  private final Provider<KFCAuthModuleBridge> kfcAuthModuleBridgeProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  /**
   * Only assigns fields; the providers are first called from get().
   */
  public ReactModule_ProvideKFCAuthModuleFactory(ReactModule module,
      Provider<KFCAuthModuleBridge> kfcAuthModuleBridgeProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    this.module = module;
    this.kfcAuthModuleBridgeProvider = kfcAuthModuleBridgeProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
  }

  @Override
  public KFCAuthModule get() {
    return provideInstance(module, kfcAuthModuleBridgeProvider, tokenManagerProvider, serviceDataRepositoryProvider);
  }

  public static KFCAuthModule provideInstance(ReactModule module,
      Provider<KFCAuthModuleBridge> kfcAuthModuleBridgeProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    // Arguments are evaluated left to right, so the bridge provider is called first and the
    // service data repository provider last; an exception from any of them prevents the later
    // calls and the module method.
    return proxyProvideKFCAuthModule(module, kfcAuthModuleBridgeProvider.get(), tokenManagerProvider.get(), serviceDataRepositoryProvider.get());
  }

  public static ReactModule_ProvideKFCAuthModuleFactory create(ReactModule module,
      Provider<KFCAuthModuleBridge> kfcAuthModuleBridgeProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    return new ReactModule_ProvideKFCAuthModuleFactory(module, kfcAuthModuleBridgeProvider, tokenManagerProvider, serviceDataRepositoryProvider);
  }

  public static KFCAuthModule proxyProvideKFCAuthModule(ReactModule instance,
      KFCAuthModuleBridge kfcAuthModuleBridge, TokenManager tokenManager,
      ServiceDataRepository serviceDataRepository) {
    // A null from provideKFCAuthModule raises NullPointerException with the given message; any
    // other result is returned as it is.
    return Preconditions.checkNotNull(instance.provideKFCAuthModule(kfcAuthModuleBridge, tokenManager, serviceDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
