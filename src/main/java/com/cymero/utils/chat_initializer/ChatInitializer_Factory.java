/*
 * Dagger factory for ChatInitializer. It holds one provider per constructor parameter, and on each
 * get() it asks every provider for a value and passes the five values to a new ChatInitializer.
 */
package com.cymero.utils.chat_initializer;

import android.content.Context;

import com.cymero.domain.repositories.ChatRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.config.domain.repositories.ConfigRepository;
import com.cymero.modules.profile.domain.interactors.WebimUserInfoInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatInitializer_Factory implements Factory<ChatInitializer> {
  /**
   * The five provider fields are public and set only in the constructor, and their order matches
   * ChatInitializer's constructor parameters.
   */
  public final Provider<Context> contextProvider;

  public final Provider<WebimUserInfoInteractor> webimUserInfoInteractorProvider;

  public final Provider<ChatRepository> chatRepositoryProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Only stores the providers without calling them, so nothing is resolved until get().
   */
  public ChatInitializer_Factory(Provider<Context> contextProvider,
      Provider<WebimUserInfoInteractor> webimUserInfoInteractorProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.webimUserInfoInteractorProvider = webimUserInfoInteractorProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ChatInitializer get() {
    // Providers are called left to right in constructor order, and one that throws stops the
    // build. Nothing is cached, so two calls give two separate ChatInitializer instances.
    return new ChatInitializer(contextProvider.get(), webimUserInfoInteractorProvider.get(), chatRepositoryProvider.get(), analyticsServiceProvider.get(), configRepositoryProvider.get());
  }
}
