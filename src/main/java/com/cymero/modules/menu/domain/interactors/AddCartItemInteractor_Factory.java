/*
 * Dagger factory for AddCartItemInteractor. It holds providers for the cart and product
 * repositories, resolves both only when get() is called, and hands them to the interactor's
 * constructor.
 */
package com.cymero.modules.menu.domain.interactors;

import com.cymero.modules.cart.domain.repositories.CartRepository;
import com.cymero.modules.product.domain.repositories.ProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCartItemInteractor_Factory implements Factory<AddCartItemInteractor> {
  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public AddCartItemInteractor_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public AddCartItemInteractor get() {
    // The cart repository is resolved before the product repository, in constructor parameter
    // order, and a new interactor is made on each call.
    return new AddCartItemInteractor(cartRepositoryProvider.get(), productRepositoryProvider.get());
  }
}
