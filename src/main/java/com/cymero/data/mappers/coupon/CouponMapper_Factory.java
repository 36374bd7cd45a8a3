/*
 * Dagger factory for CouponMapper that holds providers for an ImageUrlBuilder and a
 * ServiceDataRepository and calls both on every get to build a new mapper.
 */
package com.cymero.data.mappers.coupon;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.utils.ui_helpers.ImageUrlBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CouponMapper_Factory implements Factory {
  public final Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  /**
   * Both providers are stored as given, with no null check and no early resolution.
   */
  public CouponMapper_Factory(Provider<ImageUrlBuilder> imageUrlBuilderProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Dependencies are fetched image builder first and repository second, while the CouponMapper
    // constructor receives them in the opposite order.
    ImageUrlBuilder imageUrlBuilder = imageUrlBuilderProvider.get();
    ServiceDataRepository serviceDataRepository = serviceDataRepositoryProvider.get();
    return new CouponMapper(serviceDataRepository, imageUrlBuilder);
  }
}
