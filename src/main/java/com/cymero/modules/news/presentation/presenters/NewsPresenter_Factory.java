/*
 * Builds NewsPresenter objects from eight providers that are supplied once, at construction. The
 * constructor only stores the providers and resolves none of them. Resolution waits until get(),
 * which asks each provider for a value and passes the results to the presenter constructor in the
 * order they are declared. Every get() call therefore yields a new presenter, and the providers
 * themselves decide whether the dependencies are shared.
 */
package com.cymero.modules.news.presentation.presenters;

import android.content.Context;

import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.auth.domain.AuthLogInRouterInteractor;
import com.cymero.modules.news.domain.interactors.NewsInteractor;
import com.cymero.modules.special_promotion.domain.intercators.SpecialPromotionInteractor;
import com.cymero.navigation.KfcRouter;
import com.cymero.utils.OpenAppHelper;
import com.cymero.utils.ui_helpers.ImageUrlBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
  /**
   * Public and final, so each provider is set once in the constructor and can be read from
   * outside, but is never reassigned.
   */
  public final Provider<Context> contextProvider;

  public final Provider<KfcRouter> kfcRouterProvider;

  public final Provider<NewsInteractor> newsInteractorProvider;

  public final Provider<OpenAppHelper> openAppHelperProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public final Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  public final Provider<SpecialPromotionInteractor> specialPromotionInteractorProvider;

  public final Provider<AuthLogInRouterInteractor> authLogInRouterInteractorProvider;

  public NewsPresenter_Factory(Provider<Context> contextProvider,
      Provider<KfcRouter> kfcRouterProvider, Provider<NewsInteractor> newsInteractorProvider,
      Provider<OpenAppHelper> openAppHelperProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ImageUrlBuilder> imageUrlBuilderProvider,
      Provider<SpecialPromotionInteractor> specialPromotionInteractorProvider,
      Provider<AuthLogInRouterInteractor> authLogInRouterInteractorProvider) {
    this.contextProvider = contextProvider;
    this.kfcRouterProvider = kfcRouterProvider;
    this.newsInteractorProvider = newsInteractorProvider;
    this.openAppHelperProvider = openAppHelperProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
    this.specialPromotionInteractorProvider = specialPromotionInteractorProvider;
    this.authLogInRouterInteractorProvider = authLogInRouterInteractorProvider;
  }

  @Override
  public NewsPresenter get() {
    // Java evaluates arguments left to right, so the providers are called in declaration order,
    // from context to the login-router interactor. If a provider throws, construction stops before
    // the later providers are called.
    return new NewsPresenter(contextProvider.get(), kfcRouterProvider.get(), newsInteractorProvider.get(), openAppHelperProvider.get(), analyticsServiceProvider.get(), imageUrlBuilderProvider.get(), specialPromotionInteractorProvider.get(), authLogInRouterInteractorProvider.get());
  }
}
