/*
 * Assembles a PushRepo from a LitePushApi and a PreferenceStore, both drawn from providers at the
 * moment get() runs and passed to DataModule.providePushRepo. Holding providers instead of
 * instances means the dependencies are not built when this factory is constructed, only when a
 * PushRepo is requested.
 */
package com.elvevan.android.push_lite.di.module;

import com.elvevan.android.push_lite.repo.push.PushRepo;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.remote.LitePushApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePushRepoFactory implements Factory<PushRepo> {
  private final DataModule module;

  private final Provider<LitePushApi> pushApiProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  public DataModule_ProvidePushRepoFactory(
      DataModule module,
      Provider<LitePushApi> pushApiProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    this.module = module;
    this.pushApiProvider = pushApiProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public PushRepo get() {
    // The push API is obtained before the preference store because arguments are evaluated left to
    // right; no result is cached.
    return providePushRepo(module, pushApiProvider.get(), preferenceStoreProvider.get());
  }

  public static DataModule_ProvidePushRepoFactory create(
      DataModule module,
      Provider<LitePushApi> pushApiProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new DataModule_ProvidePushRepoFactory(
        module, pushApiProvider, preferenceStoreProvider);
  }

  public static PushRepo providePushRepo(
      DataModule instance, LitePushApi pushApi, PreferenceStore preferenceStore) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.providePushRepo(pushApi, preferenceStore));
  }
}
