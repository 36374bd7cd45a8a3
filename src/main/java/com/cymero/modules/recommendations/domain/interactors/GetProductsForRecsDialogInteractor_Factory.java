/*
 * Supplies GetProductsForRecsDialogInteractor instances that wrap a ProductInteractor obtained
 * from the single provider.
 */
package com.cymero.modules.recommendations.domain.interactors;

import com.cymero.modules.product.domain.interactors.simple_product.ProductInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetProductsForRecsDialogInteractor_Factory implements Factory<GetProductsForRecsDialogInteractor> {
  public final Provider<ProductInteractor> interactorProvider;

  public GetProductsForRecsDialogInteractor_Factory(
      Provider<ProductInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public final GetProductsForRecsDialogInteractor get() {
    // The provider is resolved only here and not at construction, so building this factory never
    // creates the ProductInteractor. Each call returns a new interactor.
    return new GetProductsForRecsDialogInteractor(interactorProvider.get());
  }
}
