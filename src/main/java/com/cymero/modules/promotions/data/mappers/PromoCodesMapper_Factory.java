/*
 * Supplies PromoCodesMapper objects to Dagger. The constructor saves four providers, they are
 * queried only when get() runs, and each call yields a new mapper.
 */
package com.cymero.modules.promotions.data.mappers;

import android.content.res.Resources;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.utils.TimeFormatUtil;
import com.cymero.utils.ui_helpers.ImageUrlBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoCodesMapper_Factory implements Factory {
  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public final Provider<TimeFormatUtil> timeFormatUtilProvider;

  public final Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  public final Provider<Resources> resourcesProvider;

  /**
   * Storing providers rather than values delays creating the dependencies until a mapper is
   * actually requested.
   */
  public PromoCodesMapper_Factory(Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<TimeFormatUtil> timeFormatUtilProvider, Provider<ImageUrlBuilder> imageUrlBuilderProvider,
      Provider<Resources> resourcesProvider) {
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.timeFormatUtilProvider = timeFormatUtilProvider;
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final Object get() {
    // Values are fetched in the mapper's constructor order: service data repository, time
    // formatter, image URL builder, then Android Resources. A failure in any provider stops the
    // build.
    return new PromoCodesMapper(serviceDataRepositoryProvider.get(), timeFormatUtilProvider.get(), imageUrlBuilderProvider.get(), resourcesProvider.get());
  }
}
