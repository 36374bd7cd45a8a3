/*
 * Supplies RequestSmsCodeInteractor objects to Dagger from six stored providers, among them
 * another interactor, a Handler and a SendPushLostAnalyticsRunnable. Each get resolves all six
 * once, left to right, and passes them by position to the RequestSmsCodeInteractor constructor.
 * Every call therefore also fetches a VerifyForSmsCodeInteractor from its provider. The factory
 * caches no interactor: create wraps the given providers, and newRequestSmsCodeInteractor builds
 * from resolved values.
 */
package com.cymero.modules.authorization.domain.interactors;

import android.os.Handler;

import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.authorization.domain.misc.SendPushLostAnalyticsRunnable;
import com.cymero.modules.authorization.domain.repositories.AuthorizationRepository;
import com.cymero.domain.repositories.DeviceConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestSmsCodeInteractor_Factory implements Factory<RequestSmsCodeInteractor> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  /**
   * Typed as DeviceConfigRepository, although the field and parameter are named configRepository;
   * that name carries through to the constructor argument.
   */
  private final Provider<DeviceConfigRepository> configRepositoryProvider;

  /**
   * Provider of another interactor; because it is resolved inside get, building a
   * RequestSmsCodeInteractor can also build or fetch a VerifyForSmsCodeInteractor.
   */
  private final Provider<VerifyForSmsCodeInteractor> verifyForSmsCodeInteractorProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Passed to the interactor as its main-thread handler; this factory does not check which thread
   * the Handler belongs to.
   */
  private final Provider<Handler> mainThreadHandlerProvider;

  /**
   * A Runnable supplied by its own provider; each get asks the provider again, so whether
   * interactors reuse one runnable depends on the provider's scope.
   */
  private final Provider<SendPushLostAnalyticsRunnable> sendPushLostAnalyticsRunnableProvider;

  public RequestSmsCodeInteractor_Factory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<DeviceConfigRepository> configRepositoryProvider,
      Provider<VerifyForSmsCodeInteractor> verifyForSmsCodeInteractorProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Handler> mainThreadHandlerProvider,
      Provider<SendPushLostAnalyticsRunnable> sendPushLostAnalyticsRunnableProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.verifyForSmsCodeInteractorProvider = verifyForSmsCodeInteractorProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.sendPushLostAnalyticsRunnableProvider = sendPushLostAnalyticsRunnableProvider;
  }

  @Override
  public RequestSmsCodeInteractor get() {
    // Delegates to the static builder, passing the six providers unchanged.
    return provideInstance(authorizationRepositoryProvider, configRepositoryProvider, verifyForSmsCodeInteractorProvider, analyticsServiceProvider, mainThreadHandlerProvider, sendPushLostAnalyticsRunnableProvider);
  }

  public static RequestSmsCodeInteractor provideInstance(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<DeviceConfigRepository> configRepositoryProvider,
      Provider<VerifyForSmsCodeInteractor> verifyForSmsCodeInteractorProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Handler> mainThreadHandlerProvider,
      Provider<SendPushLostAnalyticsRunnable> sendPushLostAnalyticsRunnableProvider) {
    // Arguments resolve left to right, repository first and runnable last; an exception from any
    // get stops construction before the later providers run.
    return new RequestSmsCodeInteractor(authorizationRepositoryProvider.get(), configRepositoryProvider.get(), verifyForSmsCodeInteractorProvider.get(), analyticsServiceProvider.get(), mainThreadHandlerProvider.get(), sendPushLostAnalyticsRunnableProvider.get());
  }

  public static RequestSmsCodeInteractor_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<DeviceConfigRepository> configRepositoryProvider,
      Provider<VerifyForSmsCodeInteractor> verifyForSmsCodeInteractorProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Handler> mainThreadHandlerProvider,
      Provider<SendPushLostAnalyticsRunnable> sendPushLostAnalyticsRunnableProvider) {
    // Returns a new factory holding the given providers on each call.
    return new RequestSmsCodeInteractor_Factory(authorizationRepositoryProvider, configRepositoryProvider, verifyForSmsCodeInteractorProvider, analyticsServiceProvider, mainThreadHandlerProvider, sendPushLostAnalyticsRunnableProvider);
  }

  public static RequestSmsCodeInteractor newRequestSmsCodeInteractor(
      AuthorizationRepository authorizationRepository, DeviceConfigRepository configRepository,
      VerifyForSmsCodeInteractor verifyForSmsCodeInteractor, AnalyticsService analyticsService,
      Handler mainThreadHandler, SendPushLostAnalyticsRunnable sendPushLostAnalyticsRunnable) {
    // Builds from already resolved values without consulting any provider.
    return new RequestSmsCodeInteractor(authorizationRepository, configRepository, verifyForSmsCodeInteractor, analyticsService, mainThreadHandler, sendPushLostAnalyticsRunnable);
  }
}
