/*
 * Dagger factory that assembles an ErrorInterceptor from four providers. Three of them, the token
 * router manager, the analytics service and the logout interactor, are wrapped with
 * DoubleCheck.lazy, so the interceptor receives deferred handles that are resolved on first use.
 * The need-auth alert interactor is fetched eagerly while get runs.
 */
package com.cymero.data.interceptors;

import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.auth.domain.AuthLogOutRouterInteractor;
import com.cymero.modules.auth.domain.AuthTokenRouterManager;
import com.cymero.modules.auth.domain.interactors.ShowNeedAuthAlertInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorInterceptor_Factory implements Factory<ErrorInterceptor> {
  /**
   * The providers are kept exactly as passed in and are only read inside get.
   */
  public final Provider<AuthTokenRouterManager> authTokenRouterManagerProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public final Provider<ShowNeedAuthAlertInteractor> showNeedAuthAlertInteractorProvider;

  public final Provider<AuthLogOutRouterInteractor> authLogOutRouterInteractorProvider;

  public ErrorInterceptor_Factory(
      Provider<AuthTokenRouterManager> authTokenRouterManagerProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShowNeedAuthAlertInteractor> showNeedAuthAlertInteractorProvider,
      Provider<AuthLogOutRouterInteractor> authLogOutRouterInteractorProvider) {
    this.authTokenRouterManagerProvider = authTokenRouterManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.showNeedAuthAlertInteractorProvider = showNeedAuthAlertInteractorProvider;
    this.authLogOutRouterInteractorProvider = authLogOutRouterInteractorProvider;
  }

  @Override
  public final ErrorInterceptor get() {
    // Each call creates fresh Lazy wrappers, and each wrapper caches the first value it obtains.
    // The alert interactor provider is invoked right here, so it is built before the interceptor
    // exists.
    return new ErrorInterceptor(
        DoubleCheck.lazy(authTokenRouterManagerProvider), DoubleCheck.lazy(analyticsServiceProvider), showNeedAuthAlertInteractorProvider.get(), DoubleCheck.lazy(authLogOutRouterInteractorProvider));
  }
}
