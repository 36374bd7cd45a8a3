/*
 * Declares a single call that fetches loyalty stores for a city, with a result type left
 * star-projected.
 */
package com.cymero.modules.map.domain.repositories

import io.reactivex.internal.operators.single.SingleFlatMap

interface LoyaltyStoresRepository {

    fun fetchLoyaltyStores(cityId: String): SingleFlatMap<*, *>
}
