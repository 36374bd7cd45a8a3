/*
 * Singleton bridge for the bottom navigation bar. Callers push a tab index that subscribers
 * receive. The cart total comes from the first stored checkout row: the amount is divided by 100,
 * or shown as zero when no items are active.
 */
package com.cymero.navigation.bottom_navigation

import com.cymero.modules.checkout.domain.repositories.CheckoutRepository
import com.cymero.utils.checkout.PriceHelper
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BottomNavigationController @Inject constructor(
    private val checkoutRepository: CheckoutRepository
) {

    /**
     * A PublishSubject replays nothing, so an index sent before anyone subscribes is lost.
     */
    private val setItemSelectedSubject: PublishSubject<Int> = PublishSubject.create()

    fun setItemSelected(itemIndex: Int) = setItemSelectedSubject.onNext(itemIndex)

    /**
     * LATEST keeps only the newest index when a subscriber falls behind.
     */
    fun listenSetItemSelected(): Flowable<Int> =
        setItemSelectedSubject.toFlowable(BackpressureStrategy.LATEST)

    fun listenCartTotalPrice(): Flowable<CartTotalPrice> = checkoutRepository
        .listenCheckoutDataFromDb()
        .filter { it.isNotEmpty() }
        .map {
            // Empty lists are filtered out above, so index 0 always exists here.
            val total = it[0].total
            val currencySymbol = it[0].currencySymbol
            val activeItemsCount = it[0].activeItemsCount
            if (activeItemsCount > 0) {
                CartTotalPrice(
                    PriceHelper.divisionWithRounding(total, 100),
                    currencySymbol
                )
            } else {
                CartTotalPrice(0, currencySymbol)
            }
        }

    data class CartTotalPrice(
        val totalPrice: Int,
        val currency: String
    )

    companion object {
        const val MENU_TAB_INDEX: Int = 0
        const val COUPONS_TAB_INDEX: Int = 1
        const val MAP_TAB_INDEX: Int = 2
        const val CART_TAB_INDEX: Int = 3
    }
}
