/*
 * Supplies SendOnLoginAnalyticsInteractor objects to Dagger from five stored providers: a Context,
 * user and service-data repositories, a permissions helper and the analytics service. Each get
 * resolves the five once, in argument order, and passes them to the constructor, yielding a new
 * interactor per call.
 */
package com.cymero.modules.authorization.domain.interactors;

import android.content.Context;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.utils.permissions.PermissionsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * AuthorizeInteractor_Factory accepts a provider of this interactor type. If that provider wraps
 * this factory, each AuthorizeInteractor get also runs this factory's get.
 */
public final class SendOnLoginAnalyticsInteractor_Factory implements Factory<SendOnLoginAnalyticsInteractor> {
  /**
   * The Context is passed through exactly as the binding supplies it; this class does not choose
   * what kind it is.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Only stores providers; nothing is resolved until get runs.
   */
  public SendOnLoginAnalyticsInteractor_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public SendOnLoginAnalyticsInteractor get() {
    // Delegates to the static builder with all five providers.
    return provideInstance(contextProvider, userRepositoryProvider, permissionsHelperProvider, serviceDataRepositoryProvider, analyticsServiceProvider);
  }

  public static SendOnLoginAnalyticsInteractor provideInstance(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // Providers are resolved left to right, Context first and analytics service last; if one
    // throws, no interactor is built.
    return new SendOnLoginAnalyticsInteractor(contextProvider.get(), userRepositoryProvider.get(), permissionsHelperProvider.get(), serviceDataRepositoryProvider.get(), analyticsServiceProvider.get());
  }

  public static SendOnLoginAnalyticsInteractor_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // Returns a new factory per call, each holding the providers it was given.
    return new SendOnLoginAnalyticsInteractor_Factory(contextProvider, userRepositoryProvider, permissionsHelperProvider, serviceDataRepositoryProvider, analyticsServiceProvider);
  }

  public static SendOnLoginAnalyticsInteractor newSendOnLoginAnalyticsInteractor(Context context,
      UserRepository userRepository, PermissionsHelper permissionsHelper,
      ServiceDataRepository serviceDataRepository, AnalyticsService analyticsService) {
    // Builds from values the caller has already resolved, skipping the providers.
    return new SendOnLoginAnalyticsInteractor(context, userRepository, permissionsHelper, serviceDataRepository, analyticsService);
  }
}
