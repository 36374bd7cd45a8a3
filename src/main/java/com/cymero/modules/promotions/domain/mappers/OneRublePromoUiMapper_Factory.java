/*
 * Supplies OneRublePromoUiMapper objects: each get() call resolves Android Resources and an image
 * URL builder and passes them, in that order, to a new mapper. No instance is kept between calls.
 */
package com.cymero.modules.promotions.domain.mappers;

import android.content.res.Resources;

import com.cymero.utils.ui_helpers.ImageUrlBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OneRublePromoUiMapper_Factory implements Factory {
  public final Provider<Resources> resourcesProvider;

  public final Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  /**
   * The constructor only stores the two providers, and nothing is resolved until get() runs.
   */
  public OneRublePromoUiMapper_Factory(Provider<Resources> resourcesProvider,
      Provider<ImageUrlBuilder> imageUrlBuilderProvider) {
    this.resourcesProvider = resourcesProvider;
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
  }

  @Override
  public final Object get() {
    return new OneRublePromoUiMapper(resourcesProvider.get(), imageUrlBuilderProvider.get());
  }
}
