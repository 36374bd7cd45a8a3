package com.cymero.di.module;

import android.content.Context;

import com.cymero.data.utils.OldSecureStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an OldSecureStore created by StorageModule from an Android Context.
 */
public final class StorageModule_ProvideOldSecureStoreFactory implements Factory<OldSecureStore> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideOldSecureStoreFactory(
      StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call asks the context provider again and builds a new store through the module.
   */
  @Override
  public OldSecureStore get() {
    return provideInstance(module, contextProvider);
  }

  public static OldSecureStore provideInstance(
      StorageModule module, Provider<Context> contextProvider) {
    return proxyProvideOldSecureStore(module, contextProvider.get());
  }

  public static StorageModule_ProvideOldSecureStoreFactory create(
      StorageModule module, Provider<Context> contextProvider) {
    return new StorageModule_ProvideOldSecureStoreFactory(module, contextProvider);
  }

  /**
   * A null store from provideOldSecureStore causes a NullPointerException here rather than later
   * at the point of use.
   */
  public static OldSecureStore proxyProvideOldSecureStore(
      StorageModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideOldSecureStore(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
