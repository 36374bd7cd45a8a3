/*
 * Turns a pair of service data and cart entries into a stoplist refresh: the store id is resolved
 * from the entries, then RefreshStoplistFlow runs with that id and the service.
 */
package com.cymero.modules.menu.data.repositories

import com.cymero.data.room.cart.CartMainEntity
import com.cymero.model.service_data.ServiceData

internal class RefreshStoplistFunction(
    private val repository: MenuRepositoryImpl,
) : (Pair<ServiceData, List<*>>) -> Any {
    override fun invoke(
        data: Pair<ServiceData, List<*>>,
    ): Any {
        val (service, stores) = data
        return repository.resolveStoreId(
            stores as List<CartMainEntity>,
        ).flatMapCompletable(RefreshStoplistFlow(repository, service))
    }
}
