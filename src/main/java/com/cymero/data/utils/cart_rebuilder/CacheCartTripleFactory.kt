package com.cymero.data.utils.cart_rebuilder

import com.cymero.data.room.cart.selected_address.AddressEntity
import com.cymero.data.room.stores.MapStoreEntity

/**
 * A single object that packs the three zipped results into a Triple, so no lambda is created for
 * each call.
 */
internal object CacheCartTripleFactory : (Long, MapStoreEntity, List<AddressEntity>) -> Triple<Long, MapStoreEntity, List<AddressEntity>> {
    override fun invoke(cartId: Long, storeData: MapStoreEntity, address: List<AddressEntity>) = Triple(cartId, storeData, address)
}
