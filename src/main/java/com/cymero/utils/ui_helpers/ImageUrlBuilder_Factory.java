package com.cymero.utils.ui_helpers;

import com.cymero.domain.repositories.ServiceDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() builds a fresh ImageUrlBuilder from the service data repository resolved at that
 * moment; the component keeps it single through DoubleCheck.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ImageUrlBuilder_Factory implements Factory<ImageUrlBuilder> {
  public final Provider<ServiceDataRepository> repositoryProvider;

  public ImageUrlBuilder_Factory(Provider<ServiceDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ImageUrlBuilder get() {
    return new ImageUrlBuilder(repositoryProvider.get());
  }
}
