/*
 * Declares the cart operations used by checkout. One-shot reads and setters return an RxJava
 * Single, writes with no result return a Completable, and the checkout list, unavailable items and
 * delivery cost are observed as Flowable streams that can keep emitting. CheckoutPresenter reads
 * getCartTotalAmount before calling updateCartData, then passes that earlier total to
 * checkCartPriceChanges together with a starting CartResult.
 */
package com.cymero.modules.checkout.domain.repositories

import com.cymero.data.utils.CartResult
import com.cymero.domain.models.UnavailableCartItems
import com.cymero.model.user.KfcUser
import com.cymero.modules.checkout.domain.models.CartItem
import com.cymero.modules.checkout.domain.models.CheckoutModel
import com.cymero.modules.checkout.domain.models.RecommendedItemsModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface CheckoutRepository {

    fun clearCheckout(): Completable

    fun addCartItem(cartItem: CartItem): Single<CartResult>

    fun getCartTotalAmount(): Single<Int>

    fun updateCartItem(cartItem: CartItem): Completable

    fun listenCheckoutDataFromDb(): Flowable<List<CheckoutModel>>

    fun getCheckoutList(): Single<List<CheckoutModel>>

    fun getCheckout(): Single<CheckoutModel>

    /**
     * cartId defaults to null, so CheckoutPresenter.updateCheckoutData calls this without naming a
     * cart.
     */
    fun updateCartData(cartId: Int? = null): Completable

    fun deleteCartItem(cartItemId: String): Completable

    fun updateCartRecommendations(recommendations: List<RecommendedItemsModel>): Completable

    fun setPaymentsMethod(methodId: String, providerId: String): Single<CartResult>

    fun setCustomer(kfcUser: KfcUser): Single<CartResult>

    fun setLanguage(language: String): Single<CartResult>

    fun setBillingEmail(email: String): Single<CartResult>

    fun checkCartPriceChanges(cartResult: CartResult, totalAmount: Int): Single<CartResult>

    fun checkAddedItemPriceAndState(cartResult: CartResult, cartItem: CartItem): Single<CartResult>

    fun getUnavailableItems(): Flowable<List<UnavailableCartItems>>

    fun listenDeliveryCost(): Flowable<Int>
}
