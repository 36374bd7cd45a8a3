/*
 * Supplies RateOrderInteractor instances to Dagger's object graph from a RateOrderStore provider
 * and a FeedbackRepository provider. The constructor only keeps the providers, and all resolution
 * is deferred to get().
 */
package com.cymero.modules.rateorder.domain.interactor.rateorder;

import com.cymero.modules.rateorder.domain.repositories.FeedbackRepository;
import com.cymero.modules.rateorder.domain.store.RateOrderStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateOrderInteractor_Factory implements Factory<RateOrderInteractor> {
  public final Provider<RateOrderStore> storeProvider;

  public final Provider<FeedbackRepository> repositoryProvider;

  public RateOrderInteractor_Factory(Provider<RateOrderStore> storeProvider,
      Provider<FeedbackRepository> repositoryProvider) {
    this.storeProvider = storeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final RateOrderInteractor get() {
    // Both providers are queried on every call, store first, so each call yields a new interactor.
    // A null provider fails here with a NullPointerException, not at construction.
    return new RateOrderInteractor(storeProvider.get(), repositoryProvider.get());
  }
}
