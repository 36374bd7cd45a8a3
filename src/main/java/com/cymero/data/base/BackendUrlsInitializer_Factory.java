/*
 * Dagger factory producing BackendUrlsInitializer objects from a Context and a
 * ServiceDataSharedPrefs. get resolves both providers and passes them to newInstance, so the
 * constructor call lives in one place. create only wraps the two providers in a new factory
 * without resolving them.
 */
package com.cymero.data.base;

import android.content.Context;
import com.cymero.data.shared_prefs.ServiceDataSharedPrefs;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackendUrlsInitializer_Factory implements Factory<BackendUrlsInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<ServiceDataSharedPrefs> serviceDataSharedPrefsProvider;

  public BackendUrlsInitializer_Factory(Provider<Context> contextProvider,
      Provider<ServiceDataSharedPrefs> serviceDataSharedPrefsProvider) {
    this.contextProvider = contextProvider;
    this.serviceDataSharedPrefsProvider = serviceDataSharedPrefsProvider;
  }

  @Override
  public BackendUrlsInitializer get() {
    // Both providers are read on every call, context first, and each call returns a new
    // initializer.
    return newInstance(contextProvider.get(), serviceDataSharedPrefsProvider.get());
  }

  public static BackendUrlsInitializer_Factory create(Provider<Context> contextProvider,
      Provider<ServiceDataSharedPrefs> serviceDataSharedPrefsProvider) {
    return new BackendUrlsInitializer_Factory(contextProvider, serviceDataSharedPrefsProvider);
  }

  /**
   * Static entry that builds an initializer from values already in hand, without any provider.
   */
  public static BackendUrlsInitializer newInstance(Context context,
      ServiceDataSharedPrefs serviceDataSharedPrefs) {
    return new BackendUrlsInitializer(context, serviceDataSharedPrefs);
  }
}
