/*
 * Unpacks a service-data and cart-list pair, resolves store ids from the carts through the
 * repository, and runs RefreshMenuFlow with that service data for each emitted id.
 */
package com.cymero.modules.menu.data.repositories

import com.cymero.data.room.cart.CartMainEntity
import com.cymero.model.service_data.ServiceData
import io.reactivex.Completable

internal class RefreshMenuPairHandler(
    private val repository: MenuRepositoryImpl,
) : (Pair<ServiceData, List<CartMainEntity>>) -> Completable {
    override fun invoke(
        data: Pair<ServiceData, List<CartMainEntity>>
    ): Completable {
        val (serviceData, refreshCheckouts) = data
        return repository.resolveStoreId(refreshCheckouts)
            .flatMapCompletable(RefreshMenuFlow(repository, serviceData))
    }
}
