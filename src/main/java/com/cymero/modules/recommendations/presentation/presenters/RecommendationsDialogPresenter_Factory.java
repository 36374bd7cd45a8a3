/*
 * Supplies RecommendationsDialogPresenter instances from seven dependencies: a Context, a
 * KfcRouter, an AnalyticsService, a RecommendationsMapper, two recommendation interactors and a
 * ServiceDataRepository. The mapper and the two interactors are taken as their concrete factories,
 * so each presenter built here receives a newly constructed mapper and interactors, which in turn
 * pull their own dependencies from their providers. All resolution happens in get(); the
 * constructor only records the providers.
 */
package com.cymero.modules.recommendations.presentation.presenters;

import android.content.Context;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.recommendations.data.mappers.RecommendationsMapper;
import com.cymero.modules.recommendations.data.mappers.RecommendationsMapper_Factory;
import com.cymero.modules.recommendations.domain.interactors.GetProductsForRecsDialogInteractor;
import com.cymero.modules.recommendations.domain.interactors.GetProductsForRecsDialogInteractor_Factory;
import com.cymero.modules.recommendations.domain.interactors.RecDialogChangeCartItemsInteractor;
import com.cymero.modules.recommendations.domain.interactors.RecDialogChangeCartItemsInteractor_Factory;
import com.cymero.navigation.KfcRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendationsDialogPresenter_Factory implements Factory<RecommendationsDialogPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<KfcRouter> routerProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public final Provider<RecommendationsMapper> mapperProvider;

  public final Provider<GetProductsForRecsDialogInteractor> getProductsInteractorProvider;

  public final Provider<RecDialogChangeCartItemsInteractor> changeCartItemsInteractorProvider;

  public final Provider<ServiceDataRepository> repositoryProvider;

  public RecommendationsDialogPresenter_Factory(Provider<Context> contextProvider,
      Provider<KfcRouter> routerProvider, Provider<AnalyticsService> analyticsServiceProvider,
      RecommendationsMapper_Factory mapperProvider,
      GetProductsForRecsDialogInteractor_Factory getProductsInteractorProvider,
      RecDialogChangeCartItemsInteractor_Factory changeCartItemsInteractorProvider,
      Provider<ServiceDataRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.mapperProvider = mapperProvider;
    this.getProductsInteractorProvider = getProductsInteractorProvider;
    this.changeCartItemsInteractorProvider = changeCartItemsInteractorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final RecommendationsDialogPresenter get() {
    // Arguments follow the constructor order of RecommendationsDialogPresenter. One call therefore
    // resolves seven providers and, through the nested factories, also the ImageUrlBuilder,
    // ProductInteractor, CartRepository and MenuUpdateInteractor providers.
    return new RecommendationsDialogPresenter(contextProvider.get(), routerProvider.get(), analyticsServiceProvider.get(), mapperProvider.get(), getProductsInteractorProvider.get(), changeCartItemsInteractorProvider.get(), repositoryProvider.get());
  }
}
