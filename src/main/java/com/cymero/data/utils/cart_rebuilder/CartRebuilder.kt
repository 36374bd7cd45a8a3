package com.cymero.data.utils.cart_rebuilder

import com.cymero.model.UnavailableCartItems
import com.cymero.model.cart.ModifierModel
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.cart.payment.PaymentMethodModel
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Sends the locally kept cart to the backend again and stores the backend's answer. Callers name
 * only the options they set; every option defaults to off.
 */
interface CartRebuilder {

    /**
     * Rebuilds the current cart. items and inactiveModifiers are removed from it first; a
     * payment method is set only when setPaymentMethod is true.
     */
    fun rebuildCart(
        reloadFromServer: Boolean = false,
        inProgress: Boolean = false,
        updatePrices: Boolean = false,
        items: List<UnavailableCartItems> = emptyList(),
        inactiveModifiers: List<Triple<String, Int, List<ModifierModel>>> = emptyList(),
        setPaymentMethod: Boolean = false,
        paymentMethod: PaymentMethodModel? = null,
        forceUseRemoteResult: Boolean = false,
        skipRestClear: Boolean = false,
        isAuthorized: Boolean = false,
        skipExternalOrderCart: Boolean = false,
        logoutRemote: Boolean = false
    ): Single<CartResult>

    /** Fills the cart with the items of an earlier order (repeat order). */
    fun rebuildCartById(checkoutId: Long): Single<CartResult>

    fun cartRebuildForCheckoutId(checkoutId: Long): Single<CartResult>

    /** The older form of rebuildCart, kept for the older checkout code. */
    fun cartRebuild(
        clearCart: Boolean = false,
        sync: Boolean = false,
        validateApplyPromo: Boolean = false,
        clearCoupons: Boolean = false
    ): Single<CartResult>

    /** Forgets the hash of the last cart sent, so the next rebuild sends it in full. */
    fun clearLocalHash(): Completable
}
