/*
 * Supplies SharedPreferences from StorageModule.provideSharedPrefs. get resolves the Context
 * provider through provideInstance. proxyProvideSharedPrefs then calls the module method and
 * rejects a null result.
 */
package com.cymero.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideSharedPrefsFactory implements Factory<SharedPreferences> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideSharedPrefsFactory(
      StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(
      StorageModule module, Provider<Context> contextProvider) {
    // Resolves the Context on each call and passes it straight to the module method.
    return proxyProvideSharedPrefs(module, contextProvider.get());
  }

  public static StorageModule_ProvideSharedPrefsFactory create(
      StorageModule module, Provider<Context> contextProvider) {
    // Only stores references; no Context is needed until get.
    return new StorageModule_ProvideSharedPrefsFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideSharedPrefs(StorageModule instance, Context context) {
    // Throws NullPointerException with the message below if provideSharedPrefs returns null.
    return Preconditions.checkNotNull(
        instance.provideSharedPrefs(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
