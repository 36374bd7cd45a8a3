/*
 * Supplies RecSetController instances to Dagger. get() pulls a RecommendationsMapper from the
 * stored provider and passes it to a new controller, so each call builds a separate controller.
 */
package com.cymero.modules.recommendations.sets.domain;

import com.cymero.modules.recommendations.data.mappers.RecommendationsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecSetController_Factory implements Factory {
  public final Provider<RecommendationsMapper> mapperProvider;

  /**
   * The provider is stored but not invoked, so the mapper is only resolved when get() runs.
   */
  public RecSetController_Factory(Provider<RecommendationsMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public final Object get() {
    return new RecSetController(mapperProvider.get());
  }
}
