/*
 * Rebuilds the cart from stored data for one set of service data and returns a Single of the
 * outcome. The stored cart, addresses, chosen payments and users are each read once and zipped by
 * CartRebuild1Step1. The combined value then flows in order through three steps: CartRebuild1Step2
 * yields the fill request, CartRebuild1Step3 sends it, and CartRebuild1Step4 maps the response to
 * a CartResult.
 */
package com.cymero.data.utils.cart_rebuilder

import com.cymero.data.utils.cart_initializer.Function1Adapter
import com.cymero.model.cart.ModifierModel
import com.cymero.model.cart.payment.PaymentMethodModel
import com.cymero.model.service_data.ServiceData
import io.reactivex.Single

class CartRebuild1(
    val rebuilder: CartRebuilderImpl,
    val forceReload: Boolean,
    val keepModifiers: Boolean,
    val skipValidation: Boolean,
    val allowPartial: Boolean,
    val productIds: List<String>,
    val cartItems: List<Triple<String, Int, List<ModifierModel>>>,
    val includeFees: Boolean,
    val paymentMethod: PaymentMethodModel,
    val applyPromo: Boolean,
    val notifyCartEvents: Boolean
) : (ServiceData) -> Any {
    override fun invoke(serviceData: ServiceData): Any {
        // first(emptyList()) takes only the current list, and an empty one makes GetCart1 fail
        // with NoCartException, so with no stored cart none of the later steps run.
        val cart = rebuilder.database.cartDao().observeCarts()
            .first(emptyList())
            .flatMap(Function1Adapter(22, GetCart1))
        val database = rebuilder.database
        val addresses = database.addressDao().observeAddresses().first(emptyList())
        val chosenPayments = database.chosenPaymentDao().observeChosenPayments().first(emptyList())
        // The user is only loaded for authorized sessions
        val users = if (rebuilder.authTokenRouterManager.isAuthorized()) {
            database.userDao().observeUsers().first(emptyList())
        } else {
            Single.just(emptyList())
        }
        // Zip waits for all four reads, and an error from any of them fails the whole chain.
        return Single.zip(
            cart,
            addresses,
            chosenPayments,
            users,
            Function4Adapter(CartRebuild1Step1(rebuilder), 0)
        ).flatMap(
            Function1Adapter(
                23,
                CartRebuild1Step2(
                    rebuilder,
                    forceReload,
                    keepModifiers,
                    skipValidation,
                    allowPartial,
                    productIds,
                    cartItems,
                    serviceData,
                    includeFees,
                    paymentMethod,
                    applyPromo
                )
            )
        ).flatMap(
            Function1Adapter(24, CartRebuild1Step3(rebuilder, serviceData))
        ).flatMap(
            Function1Adapter(25, CartRebuild1Step4(rebuilder, notifyCartEvents, serviceData))
        )
    }


}
