/*
 * Produces CouponsInteractor objects for Dagger by collecting cart, product and menu dependencies
 * plus a coupon mapper each time get() is called. Four dependencies arrive as generic providers,
 * and the mapper comes from CouponMapper_Factory handed in directly. Every call builds a new
 * interactor from freshly requested values.
 */
package com.cymero.modules.promotions.domain.interactors;

import com.cymero.data.mappers.coupon.CouponMapper;
import com.cymero.data.mappers.coupon.CouponMapper_Factory;
import com.cymero.modules.cart.domain.repositories.CartRepository;
import com.cymero.modules.menu.domain.repositories.MenuRepository;
import com.cymero.modules.product.domain.interactors.simple_product.ProductInteractor;
import com.cymero.modules.product.domain.repositories.ProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponsInteractor_Factory implements Factory {
  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public final Provider<ProductInteractor> productInteractorProvider;

  public final Provider<MenuRepository> menuRepositoryProvider;

  public final Provider<CouponMapper> couponMapperProvider;

  public CouponsInteractor_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider, Provider<ProductInteractor> productInteractorProvider,
      Provider<MenuRepository> menuRepositoryProvider, CouponMapper_Factory couponMapper) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    // The mapper factory is accepted as the concrete CouponMapper_Factory but kept as a
    // Provider<CouponMapper>, which works because a Dagger Factory is a Provider. The mapper used
    // is whatever that factory's get() returns.
    this.couponMapperProvider = couponMapper;
  }

  @Override
  public final Object get() {
    // The argument order must follow the interactor's constructor: cart repository, product
    // repository, product interactor, menu repository, then mapper.
    return new CouponsInteractor(cartRepositoryProvider.get(), productRepositoryProvider.get(), productInteractorProvider.get(), menuRepositoryProvider.get(), couponMapperProvider.get());
  }
}
