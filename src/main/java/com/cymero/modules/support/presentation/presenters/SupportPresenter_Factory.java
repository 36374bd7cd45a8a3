/*
 * Builds SupportPresenter objects for Dagger from six providers: a Context, a SupportRepository, a
 * WebimUserInfoInteractor, a KfcRouter, an AnalyticsService and a ConfigRepository. The
 * constructor only keeps the providers. get() resolves each one and passes the results to a new
 * presenter, so no dependency is looked up until get() runs and every call gives a distinct
 * presenter.
 */
package com.cymero.modules.support.presentation.presenters;

import android.content.Context;

import com.cymero.domain.repositories.SupportRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.config.domain.repositories.ConfigRepository;
import com.cymero.modules.profile.domain.interactors.WebimUserInfoInteractor;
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
public final class SupportPresenter_Factory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<SupportRepository> supportRepositoryProvider;

  public final Provider<WebimUserInfoInteractor> webimUserInfoInteractorProvider;

  public final Provider<KfcRouter> routerProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  // Unlike the other presenter factories here, the router comes fourth, after the support
  // dependencies. This mirrors the order SupportPresenter's constructor expects in get().
  public SupportPresenter_Factory(Provider<Context> contextProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<WebimUserInfoInteractor> webimUserInfoInteractorProvider,
      Provider<KfcRouter> routerProvider, Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.webimUserInfoInteractorProvider = webimUserInfoInteractorProvider;
    this.routerProvider = routerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call re-runs all six providers, so a dependency is shared between presenters only if
    // its provider returns the same object.
    return new SupportPresenter(contextProvider.get(), supportRepositoryProvider.get(), webimUserInfoInteractorProvider.get(), routerProvider.get(), analyticsServiceProvider.get(), configRepositoryProvider.get());
  }
}
