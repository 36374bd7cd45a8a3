/*
 * Loads the order stored under checkoutId and rebuilds the cart from it through
 * CartRebuildForCheckoutId1Step1, giving a Completable that ends when that rebuild does.
 */
package com.cymero.data.utils.cart_rebuilder

import com.cymero.data.utils.cart_initializer.Function1Adapter
import com.cymero.model.service_data.ServiceData

class CartRebuildForCheckoutId1 (
    val rebuilder: CartRebuilderImpl,
    val checkoutId: Long
) : (ServiceData) -> Any {
    override fun invoke(serviceData: ServiceData): Any {

        return rebuilder.database.ordersDao().getOrder(checkoutId)
            .flatMapCompletable(
                Function1Adapter(27, CartRebuildForCheckoutId1Step1(rebuilder, serviceData))
            )
    }
}
