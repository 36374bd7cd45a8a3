/*
 * Dagger factory for MoEngageAnalytics, combining the user repository, a CityInteractor, a
 * MoEngageCustomerMapper and a Context. The mapper comes from MoEngageCustomerMapper_Factory,
 * whose get() returns a new mapper each time, so every analytics instance built here gets its own
 * mapper.
 */
package com.cymero.kfc_analytics_module.moEngage;

import android.content.Context;

import com.cymero.domain.repositories.UserRepository;
import com.cymero.kfc_analytics_module.moEngage.data.MoEngageCustomerMapper;
import com.cymero.kfc_analytics_module.moEngage.data.MoEngageCustomerMapper_Factory;
import com.cymero.modules.map.domain.interactors.city.CityInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoEngageAnalytics_Factory implements Factory<MoEngageAnalytics> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CityInteractor> cityInteractorProvider;

  public final Provider<MoEngageCustomerMapper> customerMapperProvider;

  public final Provider<Context> contextProvider;

  /**
   * The third parameter is the concrete mapper factory, stored as a plain Provider since Factory
   * extends Provider.
   */
  public MoEngageAnalytics_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CityInteractor> cityInteractorProvider,
      MoEngageCustomerMapper_Factory customerMapperProvider, Provider<Context> contextProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.cityInteractorProvider = cityInteractorProvider;
    this.customerMapperProvider = customerMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MoEngageAnalytics get() {
    // Arguments go repository, city interactor, mapper, then context last. This differs from the
    // other analytics factories, where Context comes first, so keep it matched to the
    // MoEngageAnalytics constructor.
    return new MoEngageAnalytics(userRepositoryProvider.get(), cityInteractorProvider.get(), customerMapperProvider.get(), contextProvider.get());
  }
}
