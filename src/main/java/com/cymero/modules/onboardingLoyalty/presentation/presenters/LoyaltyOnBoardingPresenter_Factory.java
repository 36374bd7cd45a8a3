/*
 * Creates LoyaltyOnBoardingPresenter objects from five providers: context, router, analytics, the
 * auth-token router manager and the loyalty-to-delivery memory storage. The constructor only
 * records them. get() resolves them, in that order, each time a presenter is requested, so every
 * call returns a new presenter.
 */
package com.cymero.modules.onboardingLoyalty.presentation.presenters;

import android.content.Context;

import com.cymero.data.memory_storage.LoyaltyToDeliveryMemoryStorage;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.auth.domain.AuthTokenRouterManager;
import com.cymero.navigation.KfcRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyOnBoardingPresenter_Factory implements Factory<LoyaltyOnBoardingPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<KfcRouter> kfcRouterProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * The provider types for AuthTokenRouterManager and the memory storage are the same as in the
   * pager-item presenter factory, so the same bindings can feed both presenters.
   */
  public final Provider<AuthTokenRouterManager> authTokenRouterManagerProvider;

  public final Provider<LoyaltyToDeliveryMemoryStorage> loyaltyToDeliveryMemoryStorageProvider;

  public LoyaltyOnBoardingPresenter_Factory(Provider<Context> contextProvider,
      Provider<KfcRouter> kfcRouterProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AuthTokenRouterManager> authTokenRouterManagerProvider,
      Provider<LoyaltyToDeliveryMemoryStorage> loyaltyToDeliveryMemoryStorageProvider) {
    this.contextProvider = contextProvider;
    this.kfcRouterProvider = kfcRouterProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.authTokenRouterManagerProvider = authTokenRouterManagerProvider;
    this.loyaltyToDeliveryMemoryStorageProvider = loyaltyToDeliveryMemoryStorageProvider;
  }

  @Override
  public LoyaltyOnBoardingPresenter get() {
    // Nothing is stored between calls, so each presenter gets whatever the five providers return
    // at the moment get() runs.
    return new LoyaltyOnBoardingPresenter(contextProvider.get(), kfcRouterProvider.get(), analyticsServiceProvider.get(), authTokenRouterManagerProvider.get(), loyaltyToDeliveryMemoryStorageProvider.get());
  }
}
