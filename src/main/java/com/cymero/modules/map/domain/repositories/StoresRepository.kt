/*
 * Declares the contract for loading, caching, selecting and observing stores and for setting the
 * takeaway type as RxJava streams. As in the cities contract, most methods return concrete RxJava
 * operator classes, so implementations must build each result with that exact operator.
 */
package com.cymero.modules.map.domain.repositories

import com.cymero.model.cart.TakeawayTypeEnum
import com.cymero.model.cart.stores.StoreModel

import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable
import io.reactivex.internal.operators.flowable.FlowableMap
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleResumeNext

interface StoresRepository {

    fun observeStores(): FlowableMap<*, List<StoreModel>>

    fun fetchStores(): SingleMap<*, List<StoreModel>>

    fun fetchStoreById(storeId: String): SingleResumeNext<StoreModel>

    fun loadStoreList(): SingleMap<*, List<StoreModel>>

    /**
     * SingleFlatMapCompletable turns a Single into a Completable, so clearing completes only after
     * its upstream Single succeeds.
     */
    fun clearStores(): SingleFlatMapCompletable<*>

    /**
     * CompletableAndThenCompletable runs one Completable and only then a second, so if the first
     * fails the second never runs.
     */
    fun selectStore(storeId: String): CompletableAndThenCompletable

    /**
     * The emitted store is nullable, so observers must handle emissions where no store is
     * selected.
     */
    fun observeSelectedStore(): FlowableMap<*, StoreModel?>

    fun setTakeawayType(takeawayTypeEnum: TakeawayTypeEnum) : CompletableAndThenCompletable

    fun refreshStores(): SingleFlatMap<*, List<StoreModel>>

    fun getStoreById(storeId: String): Single<StoreModel>

    fun getFirstStoreInCity(kfcCityId: String): Single<StoreModel>
}
