/*
 * Supplies RecommendationsMapper instances, each built around the ImageUrlBuilder that its
 * provider returns.
 */
package com.cymero.modules.recommendations.data.mappers;

import com.cymero.utils.ui_helpers.ImageUrlBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendationsMapper_Factory implements Factory<RecommendationsMapper> {
  public final Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  public RecommendationsMapper_Factory(Provider<ImageUrlBuilder> imageUrlBuilderProvider) {
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
  }

  @Override
  public final RecommendationsMapper get() {
    // The builder is fetched on every call rather than once in the constructor. The mapper
    // therefore gets whatever the provider yields at that moment, including a new builder if the
    // provider is unscoped.
    return new RecommendationsMapper(imageUrlBuilderProvider.get());
  }
}
