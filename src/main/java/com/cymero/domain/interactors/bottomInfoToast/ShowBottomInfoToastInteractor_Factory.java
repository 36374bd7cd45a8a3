/*
 * Produces ShowBottomInfoToastInteractor instances by pairing a CartDeliveryInteractor with the
 * ConfigRepository, both obtained through providers stored at construction.
 */
package com.cymero.domain.interactors.bottomInfoToast;

import com.cymero.modules.cart.domain.interactors.delivery.CartDeliveryInteractor;
import com.cymero.modules.config.domain.repositories.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowBottomInfoToastInteractor_Factory implements Factory<ShowBottomInfoToastInteractor> {
  /**
   * This is held as a provider rather than an instance, so the cart delivery interactor is
   * resolved only when get() runs, not when this factory is created.
   */
  public final Provider<CartDeliveryInteractor> cartDeliveryInteractorProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public ShowBottomInfoToastInteractor_Factory(
      Provider<CartDeliveryInteractor> cartDeliveryInteractorProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.cartDeliveryInteractorProvider = cartDeliveryInteractorProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ShowBottomInfoToastInteractor get() {
    // Each call builds a distinct interactor, and exceptions from either provider propagate.
    return new ShowBottomInfoToastInteractor(cartDeliveryInteractorProvider.get(), configRepositoryProvider.get());
  }
}
