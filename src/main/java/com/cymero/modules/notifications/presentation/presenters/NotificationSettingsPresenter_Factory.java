/*
 * Creates NotificationSettingsPresenter instances from four providers held in final fields. The
 * constructor stores the providers without calling any of them. Later, get() pulls one value from
 * each, in field order, and hands them to a new presenter.
 */
package com.cymero.modules.notifications.presentation.presenters;

import android.content.Context;

import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.notifications.domain.interactors.SubscriptionInteractor;
import com.cymero.navigation.KfcRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NotificationSettingsPresenter_Factory implements Factory<NotificationSettingsPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<KfcRouter> kfcRouterProvider;

  public final Provider<SubscriptionInteractor> subscriptionInteractorProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public NotificationSettingsPresenter_Factory(Provider<Context> contextProvider,
      Provider<KfcRouter> kfcRouterProvider,
      Provider<SubscriptionInteractor> subscriptionInteractorProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.contextProvider = contextProvider;
    this.kfcRouterProvider = kfcRouterProvider;
    this.subscriptionInteractorProvider = subscriptionInteractorProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public NotificationSettingsPresenter get() {
    // Provider results are fetched on every call rather than cached here. Each new presenter gets
    // whatever the providers return at that moment, and a provider that throws stops the
    // construction.
    return new NotificationSettingsPresenter(contextProvider.get(), kfcRouterProvider.get(), subscriptionInteractorProvider.get(), analyticsServiceProvider.get());
  }
}
