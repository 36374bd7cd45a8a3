/*
 * Builds an OnboardingPresenter from context, router and analytics providers, and resolves all
 * three only when get() is called.
 */
package com.cymero.modules.onboarding.presentation.presenters;

import android.content.Context;

import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.navigation.KfcRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<KfcRouter> kfcRouterProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public OnboardingPresenter_Factory(Provider<Context> contextProvider,
      Provider<KfcRouter> kfcRouterProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.contextProvider = contextProvider;
    this.kfcRouterProvider = kfcRouterProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public OnboardingPresenter get() {
    // Context and router are fetched into locals first and analytics last, even though the
    // constructor takes analytics second. This fixes the provider call order as context, router,
    // analytics while keeping the argument order the constructor expects.
    Context context = contextProvider.get();
    KfcRouter kfcRouter = kfcRouterProvider.get();
    return new OnboardingPresenter(context, analyticsServiceProvider.get(), kfcRouter);
  }
}
