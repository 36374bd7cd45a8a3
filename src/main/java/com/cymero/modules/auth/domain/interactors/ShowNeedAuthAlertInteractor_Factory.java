/*
 * Supplies ShowNeedAuthAlertInteractor instances, each built around the KfcRouter that the stored
 * provider returns when get() is called. The factory caches neither the router nor the interactor.
 */
package com.cymero.modules.auth.domain.interactors;

import com.cymero.navigation.KfcRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowNeedAuthAlertInteractor_Factory implements Factory<ShowNeedAuthAlertInteractor> {
  public final Provider<KfcRouter> kfcRouterProvider;

  public ShowNeedAuthAlertInteractor_Factory(Provider<KfcRouter> kfcRouterProvider) {
    this.kfcRouterProvider = kfcRouterProvider;
  }

  @Override
  public ShowNeedAuthAlertInteractor get() {
    return new ShowNeedAuthAlertInteractor(kfcRouterProvider.get());
  }
}
