/*
 * Stream predicate that lets a store list through only when it holds at least one store.
 */
package com.cymero.domain.interactors.map

import com.cymero.domain.models.checkout.stores.StoreModel
import io.reactivex.functions.Predicate

internal object ClickCollectStoresNotEmptyPredicate : Predicate<List<StoreModel>> {
    override fun test(storeList: List<StoreModel>) = storeList.isNotEmpty()
}
