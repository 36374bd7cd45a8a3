/*
 * Dagger factory that builds a new ComboProductInteractor on every get call by asking four
 * providers once each, for the product interactor, the add-cart-item interactor, the combo
 * validator and the combo store. The validator comes in as the concrete
 * ComboProductValidator_Factory rather than an abstract provider, while the other three are plain
 * providers.
 */
package com.cymero.modules.product.domain.interactors.combo_product;

import com.cymero.modules.menu.domain.interactors.AddCartItemInteractor;
import com.cymero.modules.product.domain.interactors.simple_product.ProductInteractor;
import com.cymero.modules.product.domain.store.ComboProductStore;
import com.cymero.modules.product.domain.validators.ComboProductValidator;
import com.cymero.modules.product.domain.validators.ComboProductValidator_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComboProductInteractor_Factory implements Factory<ComboProductInteractor> {
  public final Provider<ProductInteractor> productInteractorProvider;

  public final Provider<AddCartItemInteractor> addCartItemInteractorProvider;

  /**
   * Typed as a Provider even though the constructor takes ComboProductValidator_Factory; this
   * works because a Dagger Factory is itself a javax.inject Provider.
   */
  public final Provider<ComboProductValidator> validatorProvider;

  public final Provider<ComboProductStore> storeProvider;

  /**
   * The parameter order here is the order a caller must use.
   */
  public ComboProductInteractor_Factory(Provider<ProductInteractor> productInteractorProvider,
      Provider<AddCartItemInteractor> addCartItemInteractorProvider,
      ComboProductValidator_Factory validatorProvider, Provider<ComboProductStore> storeProvider) {
    this.productInteractorProvider = productInteractorProvider;
    this.addCartItemInteractorProvider = addCartItemInteractorProvider;
    this.validatorProvider = validatorProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ComboProductInteractor get() {
    // Dependencies are fetched in argument order, product interactor, cart interactor, validator,
    // store, and each provider is asked exactly once per get.
    return new ComboProductInteractor(productInteractorProvider.get(), addCartItemInteractorProvider.get(), validatorProvider.get(), storeProvider.get());
  }
}
