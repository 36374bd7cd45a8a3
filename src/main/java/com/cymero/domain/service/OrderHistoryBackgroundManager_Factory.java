/*
 * Builds OrderHistoryBackgroundManager objects for Dagger from four providers: user data, service
 * data, feedback and token manager. get() passes the stored providers to provideInstance, which
 * resolves each one and calls the manager's constructor. create() only wraps the providers, and
 * newOrderHistoryBackgroundManager skips providers and takes ready objects. No dependency is
 * resolved until get() or provideInstance runs.
 */
package com.cymero.domain.service;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.modules.authorization.domain.TokenManager;
import com.cymero.modules.rateorder.domain.repositories.FeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Применение паттерна Фабричный метод
 */
public final class OrderHistoryBackgroundManager_Factory implements Factory<OrderHistoryBackgroundManager> {
  /**
   * Инициализируем необходимые поля для создания реализации
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * Создаем фабрику
   */
  public OrderHistoryBackgroundManager_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    // The providers are only stored here and get() is not called on them, so building the factory
    // never builds any repository or the token manager.
    this.userRepositoryProvider = userRepositoryProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  /**
   * Получаем экземпляр через метод создания
   */
  @Override
  public OrderHistoryBackgroundManager get() {
    // A new OrderHistoryBackgroundManager is constructed on every call; whether its four
    // dependencies are shared between calls depends only on what each Provider returns.
    return provideInstance(userRepositoryProvider, serviceDataRepositoryProvider, feedbackRepositoryProvider, tokenManagerProvider);
  }

 /**
  * Создаем метод типа static, который далее вызывает метод создания
  * исходного класса.
  */
  public static OrderHistoryBackgroundManager provideInstance(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in constructor order:
    // user, service data, feedback, token; if one throws, no manager is created.
    return new OrderHistoryBackgroundManager(userRepositoryProvider.get(), serviceDataRepositoryProvider.get(), feedbackRepositoryProvider.get(), tokenManagerProvider.get());
  }
 /**
  * Вызываем создание фабрики
  */
  public static OrderHistoryBackgroundManager_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    // Same as calling the constructor directly; it exists so callers can build the factory through
    // a static method.
    return new OrderHistoryBackgroundManager_Factory(userRepositoryProvider, serviceDataRepositoryProvider, feedbackRepositoryProvider, tokenManagerProvider);
  }

  /**
   * Создает экземпляр напрямую из готовых зависимостей
   */
  public static OrderHistoryBackgroundManager newOrderHistoryBackgroundManager(
      UserRepository userRepository, ServiceDataRepository serviceDataRepository, FeedbackRepository feedbackRepository,
      TokenManager tokenManager) {
    // No Provider is involved here: the four arguments go to the constructor exactly as passed, so
    // the caller owns how they were built.
    return new OrderHistoryBackgroundManager(userRepository, serviceDataRepository, feedbackRepository, tokenManager);
  }
}
