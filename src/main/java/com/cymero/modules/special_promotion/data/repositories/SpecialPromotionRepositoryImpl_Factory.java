/*
 * Produces SpecialPromotionRepositoryImpl objects for Dagger by resolving three providers at get()
 * time: a SpecialPromotionApi, a ServiceDataRepository and a SpecialPromotionMapper. The
 * constructor only stores them, and each get() builds a new repository.
 */
package com.cymero.modules.special_promotion.data.repositories;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.special_promotion.data.mappers.SpecialPromotionMapper;
import com.cymero.modules.special_promotion.data.mappers.SpecialPromotionMapper_Factory;
import com.cymero.network.api.SpecialPromotionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpecialPromotionRepositoryImpl_Factory implements Factory {
  public final Provider<SpecialPromotionApi> apiProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public final Provider<SpecialPromotionMapper> mapperProvider;

  // The mapper argument is typed as SpecialPromotionMapper_Factory, whose create() returns one
  // shared instance. It is stored as a Provider, so calling get() on it yields a new mapper for
  // each repository.
  public SpecialPromotionRepositoryImpl_Factory(Provider apiProvider,
      Provider serviceDataRepositoryProvider,
      SpecialPromotionMapper_Factory mapperProvider) {
    this.apiProvider = apiProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public final Object get() {
    return new SpecialPromotionRepositoryImpl(apiProvider.get(), serviceDataRepositoryProvider.get(), mapperProvider.get());
  }
}
