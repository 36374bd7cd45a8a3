/*
 * Supplies SendOrderRateLaterInteractor instances, each built from the FeedbackRepository that its
 * single provider returns when get() is called.
 */
package com.cymero.modules.rateorder.domain.interactor.rateorder;

import com.cymero.modules.rateorder.domain.repositories.FeedbackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendOrderRateLaterInteractor_Factory implements Factory<SendOrderRateLaterInteractor> {
  public final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public SendOrderRateLaterInteractor_Factory(
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  @Override
  public final SendOrderRateLaterInteractor get() {
    // Nothing is cached, so repeated calls return distinct interactors even when the provider
    // hands back the same repository.
    return new SendOrderRateLaterInteractor(feedbackRepositoryProvider.get());
  }
}
