/*
 * Supplies AppsFlyerInstallManager objects from a Context provider, through get() or the static
 * create() and newInstance() entry points.
 */
package com.cymero.utils.install_manager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for AppsFlyerInstallManager: each get() builds a new instance from the providers' current values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppsFlyerInstallManager_Factory implements Factory<AppsFlyerInstallManager> {
  private final Provider<Context> contextProvider;

  public AppsFlyerInstallManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppsFlyerInstallManager get() {
    // The Context is requested only here, never in the constructor, so building the factory
    // resolves nothing.
    return newInstance(contextProvider.get());
  }

  // Returns a new factory on each call; no factory instance is shared.
  public static AppsFlyerInstallManager_Factory create(Provider<Context> contextProvider) {
    return new AppsFlyerInstallManager_Factory(contextProvider);
  }

  // Uses the given Context as it is and consults no provider.
  public static AppsFlyerInstallManager newInstance(Context context) {
    return new AppsFlyerInstallManager(context);
  }
}
