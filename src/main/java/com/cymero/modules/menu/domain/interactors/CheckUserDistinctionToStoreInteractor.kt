/*
 * Produces a single distance reading between the location emitted by the location interactor and
 * the selected store. Location updates and the selected store are combined, and the first moment
 * both are present is taken. The store is then loaded by id from the local database on the io
 * scheduler. The spherical distance is turned into a metres or kilometres state.
 */
package com.cymero.modules.menu.domain.interactors

import android.annotation.SuppressLint
import android.location.Location
import com.cymero.data.room.Database
import com.cymero.domain.interactors.ListenLoggingLocationInteractor
import com.cymero.model.SupportOptional
import com.cymero.model.cart.stores.StoreModel
import com.cymero.model.distance.DistanceToStoreStates
import com.cymero.modules.map.domain.repositories.StoresRepository
import com.cymero.services.location.LatLng
import com.cymero.services.location.SphericalUtil
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CheckUserDistinctionToStoreInteractor @Inject constructor(
   private val listenLoggingLocationInteractor: ListenLoggingLocationInteractor,
   private val storesRepository: StoresRepository,
   private val database: Database,
   private val sphericalUtil: SphericalUtil
) {

   @SuppressLint("CheckResult")
   fun updateDistanceToRestaurant(): Single<DistanceToStoreStates> =
      Flowable.combineLatest(
         listenLoggingLocationInteractor
            .getLocation(false)
            .filter { it is SupportOptional.Some },
         storesRepository.observeSelectedStore().map { listOfNotNull(it) },
         BiFunction { storeLocation: SupportOptional<Location>, listCurrentStore: List<StoreModel> ->
            Pair(storeLocation, listCurrentStore)
         }
      ).filter { pair ->
         pair.first is SupportOptional.Some && pair.second.isNotEmpty()
      }.firstOrError().flatMap { pair ->
         val storeLocation = pair.first as SupportOptional.Some<Location>
         // The list holds at most one store, since listOfNotNull wraps a single selection, so
         // last() is that store. If the streams end before both values exist, firstOrError makes
         // the Single fail.
         database.storesDao().getStoreById(
            pair.second.last().storeId
         ).subscribeOn(Schedulers.io()).map {
            val sLocation = LatLng(storeLocation.value.latitude, storeLocation.value.longitude)
            val shopLocation = LatLng(it.latitude, it.longitude)
            val delta = sphericalUtil.computeDistance(sLocation, shopLocation).toInt()
            // Integer division truncates: 850 gives 0 and yields DistanceToStoreInMeters with
            // "850", while 2499 gives 2 and yields DistanceToStoreInKm with "2".
            val distanceInKm = delta / 1000
            if (distanceInKm == 0) {
               DistanceToStoreStates.DistanceToStoreInMeters(
                  it.storeId,
                  delta.toString()
               )
            } else {
               DistanceToStoreStates.DistanceToStoreInKm(
                  it.storeId,
                  distanceInKm.toString()
               )
            }
         }
      }

   companion object {
      const val DEFAULT_DISTANCE = 0
   }
}
