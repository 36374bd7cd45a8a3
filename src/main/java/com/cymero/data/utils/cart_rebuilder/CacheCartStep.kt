/*
 * Turns one zipped (cart id, store, user list) triple into a deferred Completable that runs
 * CartRebuildCallable with the saved order and service data. CartRebuilderImpl.cacheCart flatMaps
 * its zip into invoke, and nothing runs until the Completable is subscribed.
 */
package com.cymero.data.utils.cart_rebuilder

import com.cymero.data.room.user.UserEntity
import com.cymero.data.room.order.OrderEntity
import com.cymero.data.room.stores.MapStoreEntity
import com.cymero.model.service_data.ServiceData

import io.reactivex.Completable

internal class CacheCartStep(
    private val rebuilder: CartRebuilderImpl,
    private val orderEntity: OrderEntity,
    private val serviceData: ServiceData
) : (Triple<Long, MapStoreEntity, List<UserEntity>>) -> Completable {
    override fun invoke(triple: Triple<Long, MapStoreEntity, List<UserEntity>>): Completable {
        val (cartId, storeData, address) = triple
        return Completable.fromCallable(
            CartRebuildCallable(
                rebuilder,
                orderEntity,
                address,
                cartId,
                serviceData,
                storeData
            )
        )
    }
}
