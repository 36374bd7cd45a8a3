/*
 * Resolves four dependencies (settings storage, user repository, Galvenor repository and Galvenor
 * profile shared prefs) and hands them, with a fixed SettingsModule, to that module's
 * provideSubscriptionRepository method. Control runs from get to provideInstance, which reads each
 * provider once, and then to proxyProvideSubscriptionRepository, which calls the module and checks
 * the result. create and the constructor only store references; no work happens until get is
 * called.
 */
package com.cymero.modules.settings.di.modules;

import com.cymero.domain.repositories.UserRepository;
import com.cymero.modules.galvenor.GalvenorRepository;
import com.cymero.modules.galvenor.data.shared_prefs.GalvenorProfileSharedPrefs;
import com.cymero.modules.settings.data.memory_storage.SettingsStorage;
import com.cymero.modules.settings.domain.repositories.SubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Adapts SettingsModule.provideSubscriptionRepository to the Factory interface, combining storage,
 * user data and Galvenor sources.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsModule_ProvideSubscriptionRepositoryFactory implements Factory<SubscriptionRepository> {
  // The module owns the construction logic and this factory never builds a SubscriptionRepository
  // itself, so changes to how the repository is assembled belong in SettingsModule.
  private final SettingsModule module;

  // Resolved on each get; whether the same SettingsStorage comes back each time depends on the
  // provider supplied here, not on this class.
  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // The two Galvenor dependencies are separate bindings, so each can be scoped or replaced on its
  // own.
  private final Provider<GalvenorRepository> galvenorRepositoryProvider;

  private final Provider<GalvenorProfileSharedPrefs> galvenorProfileSharedPrefsProvider;

  public SettingsModule_ProvideSubscriptionRepositoryFactory(SettingsModule module,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GalvenorRepository> galvenorRepositoryProvider,
      Provider<GalvenorProfileSharedPrefs> galvenorProfileSharedPrefsProvider) {
    this.module = module;
    this.settingsStorageProvider = settingsStorageProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.galvenorRepositoryProvider = galvenorRepositoryProvider;
    this.galvenorProfileSharedPrefsProvider = galvenorProfileSharedPrefsProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // Nothing is cached: each call runs the module method again and may return a different
    // repository.
    return provideInstance(module, settingsStorageProvider, userRepositoryProvider, galvenorRepositoryProvider, galvenorProfileSharedPrefsProvider);
  }

  public static SubscriptionRepository provideInstance(SettingsModule module,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GalvenorRepository> galvenorRepositoryProvider,
      Provider<GalvenorProfileSharedPrefs> galvenorProfileSharedPrefsProvider) {
    // Arguments are evaluated left to right, so the four providers are queried in parameter order,
    // and that order must match the module method's parameter list.
    return proxyProvideSubscriptionRepository(module, settingsStorageProvider.get(), userRepositoryProvider.get(), galvenorRepositoryProvider.get(), galvenorProfileSharedPrefsProvider.get());
  }

  public static SettingsModule_ProvideSubscriptionRepositoryFactory create(SettingsModule module,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GalvenorRepository> galvenorRepositoryProvider,
      Provider<GalvenorProfileSharedPrefs> galvenorProfileSharedPrefsProvider) {
    return new SettingsModule_ProvideSubscriptionRepositoryFactory(module, settingsStorageProvider, userRepositoryProvider, galvenorRepositoryProvider, galvenorProfileSharedPrefsProvider);
  }

  public static SubscriptionRepository proxyProvideSubscriptionRepository(SettingsModule instance,
      SettingsStorage settingsStorage, UserRepository userRepository,
      GalvenorRepository galvenorRepository, GalvenorProfileSharedPrefs galvenorProfileSharedPrefs) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of letting null reach the graph.
    return Preconditions.checkNotNull(instance.provideSubscriptionRepository(settingsStorage, userRepository, galvenorRepository, galvenorProfileSharedPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
