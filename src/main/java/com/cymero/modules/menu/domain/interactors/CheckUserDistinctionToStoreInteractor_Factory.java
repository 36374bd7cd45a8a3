/*
 * Dagger factory for CheckUserDistinctionToStoreInteractor, which receives a
 * ListenLoggingLocationInteractor, the stores repository, the database and a SphericalUtil. The
 * constructor stores the four providers without touching them. get() resolves them in parameter
 * order and builds a new interactor per call.
 */
package com.cymero.modules.menu.domain.interactors;

import com.cymero.data.room.Database;
import com.cymero.domain.interactors.ListenLoggingLocationInteractor;
import com.cymero.modules.map.domain.repositories.StoresRepository;
import com.cymero.services.location.SphericalUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckUserDistinctionToStoreInteractor_Factory implements Factory<CheckUserDistinctionToStoreInteractor> {
  public final Provider<ListenLoggingLocationInteractor> listenLoggingLocationInteractorProvider;

  public final Provider<StoresRepository> storesRepositoryProvider;

  public final Provider<Database> databaseProvider;

  public final Provider<SphericalUtil> sphericalUtilProvider;

  // Keeping resolution out of the constructor lets the factory be wired before any of its
  // dependencies can be produced.
  public CheckUserDistinctionToStoreInteractor_Factory(
      Provider<ListenLoggingLocationInteractor> listenLoggingLocationInteractorProvider,
      Provider<StoresRepository> storesRepositoryProvider, Provider<Database> databaseProvider,
      Provider<SphericalUtil> sphericalUtilProvider) {
    this.listenLoggingLocationInteractorProvider = listenLoggingLocationInteractorProvider;
    this.storesRepositoryProvider = storesRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.sphericalUtilProvider = sphericalUtilProvider;
  }

  @Override
  public CheckUserDistinctionToStoreInteractor get() {
    // If one provider throws here, no interactor is built and the providers after it are not
    // resolved.
    return new CheckUserDistinctionToStoreInteractor(listenLoggingLocationInteractorProvider.get(), storesRepositoryProvider.get(), databaseProvider.get(), sphericalUtilProvider.get());
  }
}
