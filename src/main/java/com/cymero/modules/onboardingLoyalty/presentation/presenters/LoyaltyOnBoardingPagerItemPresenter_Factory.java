/*
 * Supplies LoyaltyOnBoardingPagerItemPresenter instances through Dagger. The constructor stores
 * six providers without calling them. get() resolves each one once and passes the results, in
 * declaration order, to a new presenter. Nothing is cached between calls, so each get() produces a
 * separate presenter.
 */
package com.cymero.modules.onboardingLoyalty.presentation.presenters;

import android.content.Context;

import com.cymero.data.memory_storage.LoyaltyToDeliveryMemoryStorage;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.auth.domain.AuthLogInRouterInteractor;
import com.cymero.modules.auth.domain.AuthTokenRouterManager;
import com.cymero.utils.OpenAppHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyOnBoardingPagerItemPresenter_Factory implements Factory<LoyaltyOnBoardingPagerItemPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<OpenAppHelper> openAppHelperProvider;

  public final Provider<AuthTokenRouterManager> authTokenRouterManagerProvider;

  /**
   * LoyaltyOnBoardingPresenter_Factory takes a provider of the same LoyaltyToDeliveryMemoryStorage
   * type. Whether both presenters receive the same instance depends on that provider, not on this
   * class.
   */
  public final Provider<LoyaltyToDeliveryMemoryStorage> loyaltyToDeliveryMemoryStorageProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public final Provider<AuthLogInRouterInteractor> authLogInRouterInteractorProvider;

  public LoyaltyOnBoardingPagerItemPresenter_Factory(Provider<Context> contextProvider,
      Provider<OpenAppHelper> openAppHelperProvider,
      Provider<AuthTokenRouterManager> authTokenRouterManagerProvider,
      Provider<LoyaltyToDeliveryMemoryStorage> loyaltyToDeliveryMemoryStorageProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AuthLogInRouterInteractor> authLogInRouterInteractorProvider) {
    this.contextProvider = contextProvider;
    this.openAppHelperProvider = openAppHelperProvider;
    this.authTokenRouterManagerProvider = authTokenRouterManagerProvider;
    this.loyaltyToDeliveryMemoryStorageProvider = loyaltyToDeliveryMemoryStorageProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.authLogInRouterInteractorProvider = authLogInRouterInteractorProvider;
  }

  @Override
  public LoyaltyOnBoardingPagerItemPresenter get() {
    // The six provider calls run left to right, starting with context and ending with the
    // login-router interactor. If any of them throws, the presenter is not created.
    return new LoyaltyOnBoardingPagerItemPresenter(contextProvider.get(), openAppHelperProvider.get(), authTokenRouterManagerProvider.get(), loyaltyToDeliveryMemoryStorageProvider.get(), analyticsServiceProvider.get(), authLogInRouterInteractorProvider.get());
  }
}
