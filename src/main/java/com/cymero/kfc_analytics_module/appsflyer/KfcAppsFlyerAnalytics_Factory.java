/*
 * Dagger factory that assembles KfcAppsFlyerAnalytics from a Context, the ServiceDataSharedPrefs
 * store and an AppsFlyerInstallManager. Each of these is fetched from its own provider at the
 * moment get() is called.
 */
package com.cymero.kfc_analytics_module.appsflyer;

import android.content.Context;

import com.cymero.data.shared_prefs.ServiceDataSharedPrefs;
import com.cymero.utils.install_manager.AppsFlyerInstallManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KfcAppsFlyerAnalytics_Factory implements Factory<KfcAppsFlyerAnalytics> {
  public final Provider<Context> contextProvider;

  public final Provider<ServiceDataSharedPrefs> prefsProvider;

  public final Provider<AppsFlyerInstallManager> installManagerProvider;

  /**
   * Only references to the three providers are kept, so a provider that fails does so later, from
   * get(), not here.
   */
  public KfcAppsFlyerAnalytics_Factory(Provider<Context> contextProvider,
      Provider<ServiceDataSharedPrefs> prefsProvider,
      Provider<AppsFlyerInstallManager> installManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.installManagerProvider = installManagerProvider;
  }

  @Override
  public KfcAppsFlyerAnalytics get() {
    // Arguments are passed as context, prefs, then install manager, and this order must match the
    // analytics constructor.
    return new KfcAppsFlyerAnalytics(contextProvider.get(), prefsProvider.get(), installManagerProvider.get());
  }
}
