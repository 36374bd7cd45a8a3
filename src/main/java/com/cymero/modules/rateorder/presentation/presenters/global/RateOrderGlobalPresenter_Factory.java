/*
 * Supplies RateOrderGlobalPresenter instances from four providers: a Context, a KfcRouter, a
 * ConfigRepository and a SendOrderRateLaterInteractor. Unlike the other presenter factories here,
 * it takes every dependency as a general Provider, so any provider of those types can be wired in,
 * not only a specific factory class.
 */
package com.cymero.modules.rateorder.presentation.presenters.global;

import android.content.Context;

import com.cymero.modules.config.domain.repositories.ConfigRepository;
import com.cymero.modules.rateorder.domain.interactor.rateorder.SendOrderRateLaterInteractor;
import com.cymero.navigation.KfcRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateOrderGlobalPresenter_Factory implements Factory<RateOrderGlobalPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<KfcRouter> routerProvider;

  public final Provider<ConfigRepository> repositoryProvider;

  public final Provider<SendOrderRateLaterInteractor> interactorProvider;

  public RateOrderGlobalPresenter_Factory(Provider<Context> contextProvider,
      Provider<KfcRouter> routerProvider, Provider<ConfigRepository> repositoryProvider,
      Provider<SendOrderRateLaterInteractor> interactorProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public final RateOrderGlobalPresenter get() {
    // Providers are read in constructor-parameter order, and each call produces a new presenter.
    // No value is kept between calls.
    return new RateOrderGlobalPresenter(contextProvider.get(), routerProvider.get(), repositoryProvider.get(), interactorProvider.get());
  }
}
