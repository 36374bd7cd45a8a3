/*
 * Dagger factory for WebimUserInfoInteractor that stores five providers: UserRepository,
 * WebimAuthRepository, ServiceDataRepository, AuthWebimErrorProcessor and AnalyticsService. get()
 * resolves all five in that order, passes them to the interactor constructor and returns a new
 * interactor on each call. Whether the underlying dependencies are shared depends only on how the
 * supplied providers are scoped.
 */
package com.cymero.modules.profile.domain.interactors;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.profile.domain.error_processor.AuthWebimErrorProcessor;
import com.cymero.modules.profile.domain.repository.WebimAuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebimUserInfoInteractor_Factory implements Factory<WebimUserInfoInteractor> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<WebimAuthRepository> webimAuthRepositoryProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public final Provider<AuthWebimErrorProcessor> authWebimErrorProcessorProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Every parameter here is a plain Provider, so any binding of the matching type can be supplied.
   */
  public WebimUserInfoInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<WebimAuthRepository> webimAuthRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<AuthWebimErrorProcessor> authWebimErrorProcessorProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.webimAuthRepositoryProvider = webimAuthRepositoryProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.authWebimErrorProcessorProvider = authWebimErrorProcessorProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public WebimUserInfoInteractor get() {
    // The provider calls run left to right, so dependencies are requested in the interactor
    // constructor's parameter order.
    return new WebimUserInfoInteractor(userRepositoryProvider.get(), webimAuthRepositoryProvider.get(), serviceDataRepositoryProvider.get(), authWebimErrorProcessorProvider.get(), analyticsServiceProvider.get());
  }
}
