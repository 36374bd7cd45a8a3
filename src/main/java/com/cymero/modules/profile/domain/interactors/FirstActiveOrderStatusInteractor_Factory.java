/*
 * Dagger factory that builds a FirstActiveOrderStatusInteractor from a provider of
 * ActiveOrderManager.
 */
package com.cymero.modules.profile.domain.interactors;

import com.cymero.domain.service.ActiveOrderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirstActiveOrderStatusInteractor_Factory implements Factory<FirstActiveOrderStatusInteractor> {
  public final Provider<ActiveOrderManager> activeOrderManagerProvider;

  /**
   * Stores the provider without calling it, so no manager is resolved until get runs.
   */
  public FirstActiveOrderStatusInteractor_Factory(
      Provider<ActiveOrderManager> activeOrderManagerProvider) {
    this.activeOrderManagerProvider = activeOrderManagerProvider;
  }

  @Override
  public final FirstActiveOrderStatusInteractor get() {
    // Asks the provider and builds a new interactor on every call; the factory keeps no instance.
    return new FirstActiveOrderStatusInteractor(activeOrderManagerProvider.get());
  }
}
