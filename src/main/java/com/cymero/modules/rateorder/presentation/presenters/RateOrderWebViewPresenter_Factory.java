/*
 * Supplies RateOrderWebViewPresenter instances from a Context, a RateOrderUrlInteractor and a
 * FeedbackRepository. Every get() resolves all three providers again and builds a new presenter,
 * so the interactor it receives is also newly built by RateOrderUrlInteractor_Factory.
 */
package com.cymero.modules.rateorder.presentation.presenters;

import android.content.Context;

import com.cymero.modules.rateorder.domain.interactor.rateorder.RateOrderUrlInteractor;
import com.cymero.modules.rateorder.domain.interactor.rateorder.RateOrderUrlInteractor_Factory;
import com.cymero.modules.rateorder.domain.repositories.FeedbackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateOrderWebViewPresenter_Factory implements Factory<RateOrderWebViewPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<RateOrderUrlInteractor> interactorProvider;

  public final Provider<FeedbackRepository> repositoryProvider;

  public RateOrderWebViewPresenter_Factory(Provider<Context> contextProvider,
      RateOrderUrlInteractor_Factory interactorProvider,
      Provider<FeedbackRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final RateOrderWebViewPresenter get() {
    return new RateOrderWebViewPresenter(contextProvider.get(), interactorProvider.get(), repositoryProvider.get());
  }
}
