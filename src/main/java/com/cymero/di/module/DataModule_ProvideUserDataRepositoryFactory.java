/*
 * Supplies a UserDataRepository from UserDataSharedPrefs. get resolves the prefs Provider through
 * provideInstance, and proxyProvideUserDataRepository passes the prefs to
 * DataModule.Companion.provideUserDataRepository, turning a null result into a
 * NullPointerException.
 */
package com.cymero.di.module;

import com.cymero.data.shared_prefs.UserDataSharedPrefs;
import com.cymero.domain.repositories.UserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserDataRepositoryFactory implements Factory<UserDataRepository> {
  private final DataModule module;

  private final Provider<UserDataSharedPrefs> userDataSharedPrefsProvider;

  public DataModule_ProvideUserDataRepositoryFactory(DataModule module,
      Provider<UserDataSharedPrefs> userDataSharedPrefsProvider) {
    this.module = module;
    this.userDataSharedPrefsProvider = userDataSharedPrefsProvider;
  }

  @Override
  public UserDataRepository get() {
    return provideInstance(module, userDataSharedPrefsProvider);
  }

  public static UserDataRepository provideInstance(DataModule module,
      Provider<UserDataSharedPrefs> userDataSharedPrefsProvider) {
    // The prefs Provider is asked anew on each get, so nothing from an earlier call is reused
    // here.
    return proxyProvideUserDataRepository(module, userDataSharedPrefsProvider.get());
  }

  public static DataModule_ProvideUserDataRepositoryFactory create(DataModule module,
      Provider<UserDataSharedPrefs> userDataSharedPrefsProvider) {
    return new DataModule_ProvideUserDataRepositoryFactory(module, userDataSharedPrefsProvider);
  }

  public static UserDataRepository proxyProvideUserDataRepository(DataModule instance,
      UserDataSharedPrefs userDataSharedPrefs) {
    // The repository is built by the DataModule.Companion method, which is invoked anew on each
    // call with the prefs resolved for that call.
    return Preconditions.checkNotNull(DataModule.Companion.provideUserDataRepository(userDataSharedPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
