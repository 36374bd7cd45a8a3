/*
 * Builds RecSetGroupPagerPresenter objects for Dagger from four stored providers: a Context, a
 * KfcRouter, a RecommendationsMapper and a RecSetController. The constructor only keeps the
 * providers. get() resolves each one and passes the results to a new presenter, so nothing is
 * created until get() runs and every call returns a separate presenter.
 */
package com.cymero.modules.recommendations.sets.presentation.presenters;

import android.content.Context;

import com.cymero.modules.recommendations.data.mappers.RecommendationsMapper;
import com.cymero.modules.recommendations.sets.domain.RecSetController;
import com.cymero.navigation.KfcRouter;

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
public final class RecSetGroupPagerPresenter_Factory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<KfcRouter> routerProvider;

  public final Provider<RecommendationsMapper> mapperProvider;

  public final Provider<RecSetController> controllerProvider;

  public RecSetGroupPagerPresenter_Factory(Provider<Context> contextProvider,
      Provider<KfcRouter> routerProvider, Provider<RecommendationsMapper> mapperProvider,
      Provider<RecSetController> controllerProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.mapperProvider = mapperProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates arguments left to right, so the providers are asked in the order context,
    // router, mapper, controller, which matches the presenter constructor's parameter order.
    return new RecSetGroupPagerPresenter(contextProvider.get(), routerProvider.get(), mapperProvider.get(), controllerProvider.get());
  }
}
