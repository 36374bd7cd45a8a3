/*
 * Builds a live stream of mapped coupons paired with a menu-loading flag, filtered by the current
 * cart's delivery mode. Coupon products, the menu-loading flag and the stop list are combined,
 * filled through ProductInteractor, mapped by CouponMapper and debounced. The result is then
 * combined with cart changes and filtered for each new value.
 */
package com.cymero.modules.promotions.domain.interactors

import com.cymero.data.mappers.coupon.CouponMapper
import com.cymero.model.coupons.CouponModel
import com.cymero.model.coupons.CouponsWithState
import com.cymero.model.product.simple.ProductFull
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.menu.domain.repositories.MenuRepository
import com.cymero.modules.product.domain.interactors.simple_product.ProductInteractor
import com.cymero.modules.product.domain.repositories.ProductRepository
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CouponsInteractor @Inject constructor(private val cartRepository: CartRepository,
                                            private val productRepository: ProductRepository,
                                            private val productInteractor: ProductInteractor,
                                            private val menuRepository: MenuRepository,
                                            private val couponMapper: CouponMapper) {

    fun listenCoupons(loyaltyMode: Boolean): Flowable<CouponsWithState> {
        val cartChangesStream = cartRepository.observeCartChanges()

        val loyaltyModeStream = productRepository.observeLoyaltyMode(loyaltyMode) as Flowable<List<ProductFull>>

        // Nothing is emitted until all three sources have emitted at least once, and
        // distinctUntilChanged drops a repeated stop list so it does not refill the same coupons.
        val couponsObservable: Flowable<CouponsWithState> =
                Flowable.combineLatest(loyaltyModeStream,
                        menuRepository.observeMenuUpdating(),
                        (menuRepository.observeMenuState() as Flowable<List<Long>>).distinctUntilChanged(),
                        Function3 { couponProducts,
                                    isMenuLoading: Boolean,
                                    stopList ->
                            Triple(couponProducts, isMenuLoading, stopList)
                        })
                        .concatMapEager {
                            // Each fill starts at once, but concatMapEager emits results in source
                            // order. The debounce then passes a list only after one second with no
                            // newer one.
                            productInteractor.fillCouponProducts(it.first, it.third).map { couponFullList ->
                                CouponsWithState(couponFullList.map { fullCoupon -> couponMapper.map(fullCoupon) }, it.second)
                            }.toFlowable()
                        }
                        .debounce(1000, TimeUnit.MILLISECONDS)

        // Cart changes are combined after the debounce, so a cart switch re-filters the latest
        // coupons without refilling products.
        return Flowable.combineLatest(couponsObservable, cartChangesStream, BiFunction { couponsWithState, carts ->
            couponsWithState to carts
        })
                .map {
                    val state = it.first
                    val carts = it.second

                    // Without a current cart, or with a delivery cart, only delivery coupons are kept
                    val currentCartHasDelivery = carts?.firstOrNull()?.isDelivery ?: true
                    // For example, a first cart with isDelivery false keeps every coupon, while a
                    // null or empty cart list keeps only coupons with hasDelivery.
                    val filteredCoupons: List<CouponModel> = state.couponsList.filter { model ->
                        !currentCartHasDelivery || model.hasDelivery
                    }
                    CouponsWithState(filteredCoupons, state.isMenuLoading)
                }
    }
}
