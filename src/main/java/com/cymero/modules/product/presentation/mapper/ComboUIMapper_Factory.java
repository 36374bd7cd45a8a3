/*
 * Dagger factory that builds ComboUIMapper from a ServiceDataRepository and an ImageUrlBuilder.
 * The constructor captures both providers, and get() resolves them and constructs a new mapper on
 * each call, caching nothing itself.
 */
package com.cymero.modules.product.presentation.mapper;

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
public final class ComboUIMapper_Factory implements Factory<ComboUIMapper> {
  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public final Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  public ComboUIMapper_Factory(
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<ImageUrlBuilder> imageUrlBuilderProvider) {
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
  }

  @Override
  public ComboUIMapper get() {
    // Arguments go in positionally, repository first and URL builder second, to match the mapper
    // constructor.
    return new ComboUIMapper(serviceDataRepositoryProvider.get(), imageUrlBuilderProvider.get());
  }
}
