/*
 * Dagger factory that builds ListenCurrentStoreIdInteractor from the Room Database and
 * ServiceDataSharedPrefs. GetAnalyticsGeneralDataInteractor_Factory takes this factory as its
 * store-id source.
 */
package com.cymero.kfc_analytics_module.domain;

import com.cymero.data.room.Database;
import com.cymero.data.shared_prefs.ServiceDataSharedPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenCurrentStoreIdInteractor_Factory implements Factory<ListenCurrentStoreIdInteractor> {
  public final Provider<Database> databaseProvider;

  public final Provider<ServiceDataSharedPrefs> prefsProvider;

  public ListenCurrentStoreIdInteractor_Factory(Provider<Database> databaseProvider,
      Provider<ServiceDataSharedPrefs> prefsProvider) {
    this.databaseProvider = databaseProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * A new interactor is returned per call, so code that needs one shared instance has to get it
   * from a scoped binding.
   */
  @Override
  public ListenCurrentStoreIdInteractor get() {
    return new ListenCurrentStoreIdInteractor(databaseProvider.get(), prefsProvider.get());
  }
}
