/*
 * Wraps StorageModule.provideOldSecureStore as a Factory. get resolves the Context provider and
 * passes the Context, via provideInstance and proxyProvideOldSecureStore, to the module method.
 * The proxy rejects a null store.
 */
package com.cymero.di.module;

import android.content.Context;

import com.cymero.data.shared_prefs.tokens.SecureTokenStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the SecureTokenStorage (the old secure store) created by StorageModule from an Android Context.
 */
public final class StorageModule_ProvideOldSecureStoreFactory implements Factory<SecureTokenStorage> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideOldSecureStoreFactory(
      StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecureTokenStorage get() {
    return provideInstance(module, contextProvider);
  }

  public static SecureTokenStorage provideInstance(
      StorageModule module, Provider<Context> contextProvider) {
    // The Context provider is asked on every call, and each call runs provideOldSecureStore again.
    return proxyProvideOldSecureStore(module, contextProvider.get());
  }

  public static StorageModule_ProvideOldSecureStoreFactory create(
      StorageModule module, Provider<Context> contextProvider) {
    // Stores the module and Context provider without resolving the Context.
    return new StorageModule_ProvideOldSecureStoreFactory(module, contextProvider);
  }

  public static SecureTokenStorage proxyProvideOldSecureStore(
      StorageModule instance, Context context) {
    // A null from provideOldSecureStore becomes a NullPointerException with the message below, so
    // get never returns null.
    return Preconditions.checkNotNull(
        instance.provideOldSecureStore(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
