/*
 * Supplies OrderHistoryBackgroundManager objects to Dagger from four providers: a user repository,
 * a service data repository, a feedback repository and a token manager. The constructor and create
 * only store the providers, so no dependency is resolved until get runs. get delegates to
 * provideInstance, which calls get on each provider and hands the four results to the manager's
 * constructor. newOrderHistoryBackgroundManager skips the providers and takes instances directly.
 */
package com.cymero.domain.interactors.order.history.service;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.modules.authorization.domain.TokenManager;
import com.cymero.modules.rateorder.domain.repositories.FeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryBackgroundManager_Factory implements Factory<OrderHistoryBackgroundManager> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public OrderHistoryBackgroundManager_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public OrderHistoryBackgroundManager get() {
    // A fresh manager is constructed on every call, since provideInstance always uses new; whether
    // the dependencies are shared depends on what the providers return.
    return provideInstance(userRepositoryProvider, serviceDataRepositoryProvider, feedbackRepositoryProvider, tokenManagerProvider);
  }

  public static OrderHistoryBackgroundManager provideInstance(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    // The four values go to the constructor in its parameter order: user, service data, feedback,
    // token manager. All four types differ, so a reordering would not compile.
    return new OrderHistoryBackgroundManager(userRepositoryProvider.get(), serviceDataRepositoryProvider.get(), feedbackRepositoryProvider.get(), tokenManagerProvider.get());
  }

  public static OrderHistoryBackgroundManager_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    // Does no work beyond wrapping the providers, so it is cheap to call while the object graph is
    // built.
    return new OrderHistoryBackgroundManager_Factory(userRepositoryProvider, serviceDataRepositoryProvider, feedbackRepositoryProvider, tokenManagerProvider);
  }

  public static OrderHistoryBackgroundManager newOrderHistoryBackgroundManager(
      UserRepository userRepository, ServiceDataRepository serviceDataRepository,
      FeedbackRepository feedbackRepository, TokenManager tokenManager) {
    return new OrderHistoryBackgroundManager(userRepository, serviceDataRepository, feedbackRepository, tokenManager);
  }
}
