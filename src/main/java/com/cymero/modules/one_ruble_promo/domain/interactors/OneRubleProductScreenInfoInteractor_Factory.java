/*
 * Builds OneRubleProductScreenInfoInteractor instances from seven dependencies: resources, the
 * cart and promo-code repositories, the product and loyalty-points interactors, the one-ruble
 * promo repository and a UI mapper. Six of them arrive as plain Providers, while the mapper
 * arrives as its concrete OneRubleProductUiMapper_Factory. The constructor stores all seven. get()
 * then resolves each once, in field order, and constructs a new interactor per call.
 */
package com.cymero.modules.one_ruble_promo.domain.interactors;

import android.content.res.Resources;

import com.cymero.domain.repositories.one_ruble_promo.OneRublePromoRepository;
import com.cymero.modules.cart.domain.repositories.CartRepository;
import com.cymero.modules.menu.domain.interactors.IncreasedLoyaltyPointsInteractor;
import com.cymero.modules.one_ruble_promo.presentation.mappers.OneRubleProductUiMapper;
import com.cymero.modules.one_ruble_promo.presentation.mappers.OneRubleProductUiMapper_Factory;
import com.cymero.modules.product.domain.interactors.simple_product.ProductInteractor;
import com.cymero.modules.promotions.domain.repositories.PromoCodesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class OneRubleProductScreenInfoInteractor_Factory implements Factory<OneRubleProductScreenInfoInteractor> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<ProductInteractor> productInteractorProvider;

  /**
   * Typed as a Provider even though the constructor accepts only OneRubleProductUiMapper_Factory.
   * The assignment compiles because Dagger's Factory extends javax.inject.Provider.
   */
  public final Provider<OneRubleProductUiMapper> oneRubleProductUiMapperProvider;

  public final Provider<OneRublePromoRepository> oneRublePromoRepositoryProvider;

  public final Provider<PromoCodesRepository> promoCodesRepositoryProvider;

  public final Provider<IncreasedLoyaltyPointsInteractor> increasedLoyaltyPointsInteractorProvider;

  /**
   * The fourth argument must be OneRubleProductUiMapper_Factory itself. Any other Provider of the
   * mapper will not compile here, even though the field type would accept it.
   */
  public OneRubleProductScreenInfoInteractor_Factory(Provider<Resources> resourcesProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ProductInteractor> productInteractorProvider,
      OneRubleProductUiMapper_Factory oneRubleProductUiMapperProvider,
      Provider<OneRublePromoRepository> oneRublePromoRepositoryProvider,
      Provider<PromoCodesRepository> promoCodesRepositoryProvider,
      Provider<IncreasedLoyaltyPointsInteractor> increasedLoyaltyPointsInteractorProvider) {
    this.resourcesProvider = resourcesProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.oneRubleProductUiMapperProvider = oneRubleProductUiMapperProvider;
    this.oneRublePromoRepositoryProvider = oneRublePromoRepositoryProvider;
    this.promoCodesRepositoryProvider = promoCodesRepositoryProvider;
    this.increasedLoyaltyPointsInteractorProvider = increasedLoyaltyPointsInteractorProvider;
  }

  @Override
  public OneRubleProductScreenInfoInteractor get() {
    // The seven provider calls run left to right, from resources to the loyalty-points interactor.
    // The mapper is fetched fourth, through the stored factory's get().
    return new OneRubleProductScreenInfoInteractor(resourcesProvider.get(), cartRepositoryProvider.get(), productInteractorProvider.get(), oneRubleProductUiMapperProvider.get(), oneRublePromoRepositoryProvider.get(), promoCodesRepositoryProvider.get(), increasedLoyaltyPointsInteractorProvider.get());
  }
}
