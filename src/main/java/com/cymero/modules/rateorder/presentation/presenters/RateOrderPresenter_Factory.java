/*
 * Supplies RateOrderPresenter instances from an Android Context, a RateOrderInteractor and a
 * RateOrderStore. The interactor comes from RateOrderInteractor_Factory, which takes its own store
 * provider, so the presenter and the interactor each ask for a store separately.
 */
package com.cymero.modules.rateorder.presentation.presenters;

import android.content.Context;

import com.cymero.modules.rateorder.domain.interactor.rateorder.RateOrderInteractor;
import com.cymero.modules.rateorder.domain.interactor.rateorder.RateOrderInteractor_Factory;
import com.cymero.modules.rateorder.domain.store.RateOrderStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateOrderPresenter_Factory implements Factory<RateOrderPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<RateOrderInteractor> interactorProvider;

  public final Provider<RateOrderStore> storeProvider;

  public RateOrderPresenter_Factory(Provider<Context> contextProvider,
      RateOrderInteractor_Factory interactorProvider, Provider<RateOrderStore> storeProvider) {
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public final RateOrderPresenter get() {
    return new RateOrderPresenter(contextProvider.get(), interactorProvider.get(), storeProvider.get());
  }
}
