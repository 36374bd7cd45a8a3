/*
 * Contract for cart storage and cart actions. Reads and item changes return Single, most of them a
 * CartResult. Commands such as clearing, replacing items, setting the comment, saving an item,
 * deleting by id and refreshing data return Completable. observeCart and observeCartChanges are
 * Flowable streams. In the shown code CartPresenter calls checkoutCart and then opens the payment
 * screen once it succeeds.
 */
package com.cymero.modules.cart.domain.repositories

import com.cymero.model.cart.CartItem
import com.cymero.model.cart.CartModel
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.user.KfcUser
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface CartRepository {
    fun getCart(): Single<Int>
    fun getCartSummary(): Single<List<CartModel>>
    fun addCartItem(item: CartItem): Single<CartResult>
    fun updateCartItem(oldItemId: String, newItemId: String, isFree: Boolean?): Single<CartResult>
    fun removeCartItem(itemId: String): Single<CartResult>
    fun clearCart(): Completable
    fun loadCartForUser(user: KfcUser): Single<CartResult>
    fun replaceCartItems(items: List<CartItem>): Completable
    fun setCartComment(comment: String): Completable
    fun checkoutCart(): Single<CartModel>
    fun setItemSelected(itemId: Int, isSelected: Boolean): Single<CartResult>
    fun observeCart(): Flowable<CartModel>
    fun observeCartChanges(): Flowable<List<CartModel>>
    fun saveCartItem(item: CartItem): Completable
    fun applyCartResult(newCartModel: CartResult, failReason: Int): Single<CartResult>
    fun deleteCartById(id: Long): Completable
    fun updateCartData(): Completable
}
