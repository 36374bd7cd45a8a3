/*
 * Supplies TokenManager objects to Dagger from eight stored providers, one per constructor
 * argument. Each get call resolves every provider once and hands the results, in order, to the
 * TokenManager constructor. The factory itself caches nothing, so each call yields a new
 * TokenManager. create wraps a set of providers in a new factory, provideInstance does the
 * resolve-and-construct step without needing a factory object, and newTokenManager builds directly
 * from values the caller has already resolved.
 */
package com.cymero.modules.authorization.domain;

import android.content.Context;
import android.os.Handler;

import com.cymero.data.memory_storage.MemoryStorage;
import com.cymero.domain.repositories.PushRepository;
import com.cymero.modules.authorization.domain.interactors.UserTokenRefreshInteractor;
import com.cymero.modules.authorization.domain.repositories.AuthorizationRepository;
import com.cymero.modules.authorization.kfc_bridge.KFCAuthModuleInput;
import com.cymero.utils.IdfaDeviceIdHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenManager_Factory implements Factory<TokenManager> {
  /**
   * Providers are stored as given and asked for values only inside provideInstance, so building
   * the factory creates none of its dependencies.
   */
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<KFCAuthModuleInput> kfcAuthModuleInputProvider;

  private final Provider<UserTokenRefreshInteractor> userTokenRefreshInteractorProvider;

  private final Provider<IdfaDeviceIdHelper> idfaDeviceIdHelperProvider;

  /**
   * Whatever Context the binding supplies is passed through unchanged; this class does not choose
   * between application and activity contexts.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MemoryStorage> memoryStorageProvider;

  /**
   * Handed to TokenManager as its main-thread handler; the factory does not check which thread the
   * Handler is bound to.
   */
  private final Provider<Handler> mainThreadHandlerProvider;

  public TokenManager_Factory(Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<KFCAuthModuleInput> kfcAuthModuleInputProvider,
      Provider<UserTokenRefreshInteractor> userTokenRefreshInteractorProvider,
      Provider<IdfaDeviceIdHelper> idfaDeviceIdHelperProvider,
      Provider<Context> contextProvider, Provider<MemoryStorage> memoryStorageProvider,
      Provider<Handler> mainThreadHandlerProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.kfcAuthModuleInputProvider = kfcAuthModuleInputProvider;
    this.userTokenRefreshInteractorProvider = userTokenRefreshInteractorProvider;
    this.idfaDeviceIdHelperProvider = idfaDeviceIdHelperProvider;
    this.contextProvider = contextProvider;
    this.memoryStorageProvider = memoryStorageProvider;
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
  }

  @Override
  public TokenManager get() {
    // Delegates to the static method, so construction follows the same path whether a factory
    // object or bare providers are used.
    return provideInstance(authorizationRepositoryProvider, pushRepositoryProvider, kfcAuthModuleInputProvider, userTokenRefreshInteractorProvider, idfaDeviceIdHelperProvider, contextProvider, memoryStorageProvider, mainThreadHandlerProvider);
  }

  public static TokenManager provideInstance(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<KFCAuthModuleInput> kfcAuthModuleInputProvider,
      Provider<UserTokenRefreshInteractor> userTokenRefreshInteractorProvider,
      Provider<IdfaDeviceIdHelper> idfaDeviceIdHelperProvider,
      Provider<Context> contextProvider, Provider<MemoryStorage> memoryStorageProvider,
      Provider<Handler> mainThreadHandlerProvider) {
    // Java evaluates arguments left to right, so the repository provider is resolved first and the
    // handler provider last. If a provider has side effects on creation, reordering these
    // arguments changes when those effects occur.
    return new TokenManager(authorizationRepositoryProvider.get(), pushRepositoryProvider.get(), kfcAuthModuleInputProvider.get(), userTokenRefreshInteractorProvider.get(), idfaDeviceIdHelperProvider.get(), contextProvider.get(), memoryStorageProvider.get(), mainThreadHandlerProvider.get());
  }

  public static TokenManager_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<KFCAuthModuleInput> kfcAuthModuleInputProvider,
      Provider<UserTokenRefreshInteractor> userTokenRefreshInteractorProvider,
      Provider<IdfaDeviceIdHelper> idfaDeviceIdHelperProvider,
      Provider<Context> contextProvider, Provider<MemoryStorage> memoryStorageProvider,
      Provider<Handler> mainThreadHandlerProvider) {
    // Returns a new factory on each call, because every factory must hold its own set of
    // providers; a factory with no dependencies can instead share one instance.
    return new TokenManager_Factory(authorizationRepositoryProvider, pushRepositoryProvider, kfcAuthModuleInputProvider, userTokenRefreshInteractorProvider, idfaDeviceIdHelperProvider, contextProvider, memoryStorageProvider, mainThreadHandlerProvider);
  }

  public static TokenManager newTokenManager(AuthorizationRepository authorizationRepository,
      PushRepository pushRepository, KFCAuthModuleInput kfcAuthModuleInput,
      UserTokenRefreshInteractor userTokenRefreshInteractor, IdfaDeviceIdHelper idfaDeviceIdHelper,
      Context context, MemoryStorage memoryStorage, Handler mainThreadHandler) {
    // Bypasses the providers entirely; the caller must supply all eight values in constructor
    // order.
    return new TokenManager(authorizationRepository, pushRepository, kfcAuthModuleInput, userTokenRefreshInteractor, idfaDeviceIdHelper, context, memoryStorage, mainThreadHandler);
  }
}
