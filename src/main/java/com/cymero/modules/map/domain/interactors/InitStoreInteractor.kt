/*
 * Picks the store with the smallest distance and keeps it only if that distance lies in an
 * accepted range.
 */
package com.cymero.modules.map.domain.interactors

import com.cymero.model.cart.stores.StoreModel
import com.cymero.model.map.InitStoreData
import com.cymero.model.map.StoreWithDistance

import javax.inject.Inject

class InitStoreInteractor @Inject constructor() {
    companion object {
        /**
         * Null or empty input, or a nearest distance of 0 or over 10000 (for example 15000), gives
         * InitStoreData with a null store.
         */
        fun findNearestStore(
            storesWithDistance: List<StoreWithDistance>?
        ): InitStoreData = InitStoreData(
            store =  storesWithDistance?.minByOrNull { it.distance }?.let { nearest ->
                nearest.store.takeIf { storeIdRange.contains(nearest.distance) }
            }
        )
        internal val shortIdRange = 1..3000
        private val storeIdRange = 1..10000

    }
}
