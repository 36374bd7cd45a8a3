/*
 * Filters the delivery-tab store stream so empty lists are skipped and only a list with stores
 * gets through.
 */
package com.cymero.domain.interactors.map

import com.cymero.domain.models.checkout.stores.StoreModel
import io.reactivex.functions.Predicate

internal object DeliveryTabStoresNotEmptyPredicate : Predicate<List<StoreModel>> {
    override fun test(storeList: List<StoreModel>) = storeList.isNotEmpty()
}
