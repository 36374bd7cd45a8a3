/*
 * Packs the cart id, store and user list zipped in CartRebuilderImpl.cacheCart into one Triple,
 * which CacheCartStep then unpacks.
 */
package com.cymero.data.utils.cart_rebuilder

import com.cymero.data.room.user.UserEntity
import com.cymero.data.room.stores.MapStoreEntity

internal object CacheCartTripleFactory : (Long, MapStoreEntity, List<UserEntity>) -> Triple<Long, MapStoreEntity, List<UserEntity>> {
    override fun invoke(cartId: Long, storeData: MapStoreEntity, address: List<UserEntity>) = Triple(cartId, storeData, address)
}
