/*
 * Supplies OneRubleProductUiMapper instances to Dagger: the three providers passed to the
 * constructor are kept in public final fields, and each get call pulls one value from each
 * provider and hands them to a freshly constructed mapper.
 */
package com.cymero.modules.one_ruble_promo.presentation.mappers;

import android.content.res.Resources;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.utils.ui_helpers.ImageUrlBuilder;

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
public final class OneRubleProductUiMapper_Factory implements Factory<OneRubleProductUiMapper> {
  public final Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public OneRubleProductUiMapper_Factory(Provider<ImageUrlBuilder> imageUrlBuilderProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
    this.resourcesProvider = resourcesProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
  }

  @Override
  public OneRubleProductUiMapper get() {
    // Argument order must match the mapper constructor: image URL builder, resources, service data
    // repository. A new mapper is built on every call.
    return new OneRubleProductUiMapper(imageUrlBuilderProvider.get(), resourcesProvider.get(), serviceDataRepositoryProvider.get());
  }
}
