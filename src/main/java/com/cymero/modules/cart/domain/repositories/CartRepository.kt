package com.cymero.modules.cart.domain.repositories

import com.cymero.model.cart.CartItem
import com.cymero.model.cart.CartModel
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.user.KfcUser
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable
import io.reactivex.internal.operators.completable.CompletableResumeNext
import io.reactivex.internal.operators.flowable.FlowableDistinctUntilChanged
import io.reactivex.internal.operators.single.SingleDelayWithCompletable
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleMap

/**
 * Return types name RxJava internal operator classes, so an implementation must end each chain
 * with exactly that operator and not a plain Single or Completable.
 */
interface CartRepository {
    fun getCart(): SingleMap<*, *>
    fun getCartSummary(): SingleMap<*, *>
    fun addCartItem(item: CartItem): SingleDelayWithCompletable<*>
    fun updateCartItem(oldItemId: String, newItemId: String, isFree: Boolean?): SingleFlatMap<*, *>
    fun removeCartItem(itemId: String): SingleFlatMap<*, *>
    fun clearCart(): CompletableResumeNext
    fun loadCartForUser(user: KfcUser): SingleFlatMap<*, *>
    fun replaceCartItems(items: List<CartItem>): SingleFlatMapCompletable<*>
    fun setCartComment(comment: String): CompletableAndThenCompletable
    fun checkoutCart(): SingleFlatMap<*, *>
    fun setItemSelected(itemId: Int, isSelected: Boolean): SingleFlatMap<*, *>
    fun observeCart(): Flowable<CartModel>
    fun observeCartChanges(): FlowableDistinctUntilChanged<*, *>
    fun saveCartItem(item: CartItem): CompletableAndThenCompletable
    /**
     * failReason is passed alongside the result; the result is returned as a plain Single.
     */
    fun applyCartResult(newCartModel: CartResult, failReason: Int): Single<CartResult>
    fun deleteCartById(id: Long): CompletableResumeNext
}
