/*
 * Stateless combiner that packs service data and a cart list into a Pair, the input shape that
 * RefreshMenuPairHandler destructures.
 */
package com.cymero.modules.menu.data.repositories

import com.cymero.data.room.cart.CartMainEntity
import com.cymero.model.service_data.ServiceData

internal object ServiceDataCheckoutPair : (ServiceData, List<CartMainEntity>) -> Pair<ServiceData, List<CartMainEntity>> {
    override fun invoke(
        serviceData: ServiceData, checkout: List<CartMainEntity>
    ): Pair<ServiceData, List<CartMainEntity>> = serviceData to checkout
}
