/*
 * Declares store operations keyed by storeId strings. The listen methods emit lists through a
 * Flowable, the lookups yield one StoreModel through a Single, and the saves and updates are
 * Completable.
 */
package com.cymero.domain.repositories

import com.cymero.domain.models.checkout.TakeawayTypeEnum
import com.cymero.domain.models.checkout.stores.CurrentStoreModel
import com.cymero.domain.models.checkout.stores.StoreModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface StoresRepository {

    fun listenCurrentStores(): Flowable<List<CurrentStoreModel>>

    fun listenStores(): Flowable<List<StoreModel>>

    fun saveStore(storeId: String): Completable

    /**
     * showClosed is a required flag with no default value.
     */
    fun updateStores(showClosed: Boolean): Completable

    fun getStoreById(storeId: String): Single<StoreModel>

    fun setPickupType(type: TakeawayTypeEnum): Completable

    fun getFirstStoreInCity(kfcCityId: String): Single<StoreModel>
}
