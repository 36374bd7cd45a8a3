/*
 * Supplies a UserActionRepository. get resolves the UserActionsSharedPrefs Provider, then
 * proxyProvideUserActionRepository builds the repository through a
 * DataModule_Companion_ProvideUserActionRepositoryFactory rather than through the module instance,
 * and rejects a null result.
 */
package com.cymero.di.module;

import com.cymero.data.shared_prefs.UserActionsSharedPrefs;
import com.cymero.domain.repositories.UserActionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserActionRepositoryFactory implements Factory<UserActionRepository> {
  private final DataModule module;

  private final Provider<UserActionsSharedPrefs> userActionsSharedPrefsProvider;

  public DataModule_ProvideUserActionRepositoryFactory(DataModule module,
      Provider<UserActionsSharedPrefs> userActionsSharedPrefsProvider) {
    this.module = module;
    this.userActionsSharedPrefsProvider = userActionsSharedPrefsProvider;
  }

  @Override
  public UserActionRepository get() {
    return provideInstance(module, userActionsSharedPrefsProvider);
  }

  public static UserActionRepository provideInstance(DataModule module,
      Provider<UserActionsSharedPrefs> userActionsSharedPrefsProvider) {
    return proxyProvideUserActionRepository(module, userActionsSharedPrefsProvider.get());
  }

  public static DataModule_ProvideUserActionRepositoryFactory create(DataModule module,
      Provider<UserActionsSharedPrefs> userActionsSharedPrefsProvider) {
    return new DataModule_ProvideUserActionRepositoryFactory(module, userActionsSharedPrefsProvider);
  }

  public static UserActionRepository proxyProvideUserActionRepository(DataModule instance,
      UserActionsSharedPrefs userActionsSharedPrefs) {
    // The lambda acts as a Provider that always returns the prefs already resolved, so the inner
    // factory gets that same object. A new inner factory is created on every call and dropped
    // after its get. Its result is cast to UserActionRepository before the null check.
    return Preconditions.checkNotNull((UserActionRepository) new DataModule_Companion_ProvideUserActionRepositoryFactory(() -> userActionsSharedPrefs).get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
