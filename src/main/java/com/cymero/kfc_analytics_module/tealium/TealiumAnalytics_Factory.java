/*
 * Builds TealiumAnalytics from a user repository, a city interactor, the Tealium instance and a
 * customer mapper, fetching each from its provider on every get call.
 */
package com.cymero.kfc_analytics_module.tealium;

import com.cymero.domain.repositories.UserRepository;
import com.cymero.kfc_analytics_module.tealium.data.TealiumCustomerMapper;
import com.cymero.kfc_analytics_module.tealium.data.TealiumCustomerMapper_Factory;
import com.cymero.modules.map.domain.interactors.city.CityInteractor;
import com.tealium.core.Tealium;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TealiumAnalytics_Factory implements Factory<TealiumAnalytics> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CityInteractor> cityInteractorProvider;

  public final Provider<Tealium> tealiumProvider;

  public final Provider<TealiumCustomerMapper> tealiumCustomerMapperProvider;

  /**
   * The mapper argument is the concrete TealiumCustomerMapper_Factory rather than any Provider, so
   * callers must pass that factory. It is stored in a Provider field, which compiles only because
   * that factory is a Provider of the mapper.
   */
  public TealiumAnalytics_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CityInteractor> cityInteractorProvider, Provider<Tealium> tealiumProvider,
      TealiumCustomerMapper_Factory tealiumCustomerMapperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.cityInteractorProvider = cityInteractorProvider;
    this.tealiumProvider = tealiumProvider;
    this.tealiumCustomerMapperProvider = tealiumCustomerMapperProvider;
  }

  @Override
  public TealiumAnalytics get() {
    // Each call yields a new TealiumAnalytics built from the four providers' current results.
    return new TealiumAnalytics(userRepositoryProvider.get(), cityInteractorProvider.get(), tealiumProvider.get(), tealiumCustomerMapperProvider.get());
  }
}
