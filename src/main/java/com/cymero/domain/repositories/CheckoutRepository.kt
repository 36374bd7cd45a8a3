/*
 * Declares checkout and cart operations. One-shot calls return a Single or a Completable, while
 * the listen and getUnavailableItems methods return Flowable streams that can emit many times.
 * Calls that change the cart report a CartResult. The two check methods take an earlier CartResult
 * along with the item or the total amount to compare against.
 */
package com.cymero.domain.repositories

import com.cymero.data.utils.CartResult
import com.cymero.domain.models.UnavailableCartItems
import com.cymero.domain.models.checkout.CartItem
import com.cymero.domain.models.checkout.CheckoutModel
import com.cymero.domain.models.checkout.RecommendedItemsModel
import com.cymero.model.user.KfcUser

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface CheckoutRepository {

    fun getCheckout(): Single<CheckoutModel>

    fun listenCheckoutDataFromDb(): Flowable<List<CheckoutModel>>

    fun getUnavailableItems(): Flowable<List<UnavailableCartItems>>

    /**
     * cartId defaults to null, so callers may omit it.
     */
    fun updateCartData(cartId: Int? = null): Completable

    fun updateCartRecommendations(recommendations: List<RecommendedItemsModel>): Completable

    fun addCartItem(cartItem: CartItem): Single<CartResult>

    fun getCartTotalAmount(): Single<Int>

    fun setPaymentsMethod(methodId: String, providerId: String): Single<CartResult>

    fun setLanguage(language: String): Single<CartResult>

    fun listenDeliveryCost(): Flowable<Int>

    fun setCustomer(kfcUser: KfcUser): Single<CartResult>

    fun updateCartItem(cartItem: CartItem): Completable

    fun checkAddedItemPriceAndState(cartResult: CartResult, cartItem: CartItem): Single<CartResult>

    fun checkCartPriceChanges(cartResult: CartResult, totalAmount: Int): Single<CartResult>

    fun clearCheckout(): Completable

    fun deleteCartItem(cartItemId: String): Completable
}
