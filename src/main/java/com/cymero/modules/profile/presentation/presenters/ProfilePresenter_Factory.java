/*
 * Builds ProfilePresenter instances for Dagger: the constructor stores twelve providers, and each
 * get() call pulls one value from every provider and hands them, in a fixed order, to the
 * presenter's constructor. The factory keeps no instance between calls, so each get() returns a
 * new presenter. The last dependency comes from FirstActiveOrderStatusInteractor_Factory, which is
 * passed in directly instead of as a generic Provider.
 */
package com.cymero.modules.profile.presentation.presenters;

import android.content.Context;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.config.domain.repositories.ConfigRepository;
import com.cymero.modules.profile.domain.interactors.FirstActiveOrderStatusInteractor;
import com.cymero.modules.profile.domain.interactors.FirstActiveOrderStatusInteractor_Factory;
import com.cymero.modules.profile.domain.interactors.ProfileDataInteractor;
import com.cymero.modules.profile.domain.interactors.WebimUserInfoInteractor;
import com.cymero.navigation.KfcRouter;
import com.cymero.utils.OpenAppHelper;
import com.cymero.utils.TimeFormatUtil;
import com.cymero.utils.chat_initializer.ChatInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * These annotations only carry metadata for Dagger and list no scope or qualifier. Because the
 * class implements the raw Factory type, get() is declared to return Object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfilePresenter_Factory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<KfcRouter> kfcRouterProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public final Provider<OpenAppHelper> openAppHelperProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public final Provider<WebimUserInfoInteractor> webimUserInfoInteractorProvider;

  public final Provider<ProfileDataInteractor> profileDataInteractorProvider;

  public final Provider<ChatInitializer> chatInitializerProvider;

  public final Provider<TimeFormatUtil> timeFormatUtilProvider;

  public final Provider<FirstActiveOrderStatusInteractor> firstActiveOrderStatusInteractorProvider;

  /**
   * Each parameter is stored unchanged in its same-named field. No provider is called here, so
   * creating the factory does not create any dependency.
   */
  public ProfilePresenter_Factory(Provider<Context> contextProvider, Provider<KfcRouter> kfcRouterProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider, Provider<OpenAppHelper> openAppHelperProvider,
      Provider<AnalyticsService> analyticsServiceProvider, Provider<WebimUserInfoInteractor> webimUserInfoInteractorProvider,
      Provider<ProfileDataInteractor> profileDataInteractorProvider, Provider<ChatInitializer> chatInitializerProvider,
      Provider<TimeFormatUtil> timeFormatUtilProvider,
      FirstActiveOrderStatusInteractor_Factory firstActiveOrderStatusInteractor) {
    this.contextProvider = contextProvider;
    this.kfcRouterProvider = kfcRouterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.openAppHelperProvider = openAppHelperProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.webimUserInfoInteractorProvider = webimUserInfoInteractorProvider;
    this.profileDataInteractorProvider = profileDataInteractorProvider;
    this.chatInitializerProvider = chatInitializerProvider;
    this.timeFormatUtilProvider = timeFormatUtilProvider;
    // A Dagger Factory is itself a Provider, so the concrete interactor factory fits this
    // Provider-typed field without a cast. The interactor is whatever that factory's get() yields.
    this.firstActiveOrderStatusInteractorProvider = firstActiveOrderStatusInteractor;
  }

  @Override
  public final Object get() {
    // Each provider is asked once per call, in constructor-argument order, and the twelve results
    // go to ProfilePresenter by position, so this order must match the presenter's parameter list.
    // If any provider throws, no presenter is built.
    return new ProfilePresenter(contextProvider.get(), kfcRouterProvider.get(), userRepositoryProvider.get(), configRepositoryProvider.get(), serviceDataRepositoryProvider.get(), openAppHelperProvider.get(), analyticsServiceProvider.get(), webimUserInfoInteractorProvider.get(), profileDataInteractorProvider.get(), chatInitializerProvider.get(), timeFormatUtilProvider.get(), firstActiveOrderStatusInteractorProvider.get());
  }
}
