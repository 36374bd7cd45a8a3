/*
 * Supplies RateOrderUrlInteractor instances from three providers: the user data, service data and
 * stores repositories. The providers are held unresolved until get(), which pulls one value from
 * each and passes them to the interactor constructor in that fixed order.
 */
package com.cymero.modules.rateorder.domain.interactor.rateorder;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.modules.map.domain.repositories.StoresRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateOrderUrlInteractor_Factory implements Factory<RateOrderUrlInteractor> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public final Provider<StoresRepository> storesRepositoryProvider;

  public RateOrderUrlInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.storesRepositoryProvider = storesRepositoryProvider;
  }

  @Override
  public final RateOrderUrlInteractor get() {
    // Each call builds a new interactor. Nothing is cached here, so whether the three repositories
    // are shared between calls depends only on the providers passed in.
    return new RateOrderUrlInteractor(userRepositoryProvider.get(), serviceDataRepositoryProvider.get(), storesRepositoryProvider.get());
  }
}
