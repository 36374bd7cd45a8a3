/*
 * Turns the store search response into cached store rows, then those rows into the store models
 * the map uses, and cart rows into current-store models. toMapStoreEntityList flattens the network
 * data, putting empty strings, false or 0.0 in place of most missing values and deriving
 * click-and-collect, 24-hour and metro-station values. Daily schedules pass through
 * toDailyEntities on the way in, where null entries are dropped and incomplete ones padded.
 * toStoreModel then copies each row back out, rebuilding phone, opening hours and services as
 * model types through toDailyModels.
 */
package com.cymero.modules.map.data.mappers

import com.cymero.data.room.cart.CartMainEntity
import com.cymero.data.room.stores.DailyEntity
import com.cymero.data.room.stores.MapStoreEntity
import com.cymero.model.cart.stores.CurrentStoreModel
import com.cymero.model.cart.stores.DailyModel
import com.cymero.model.cart.stores.OpeningHoursModel
import com.cymero.model.cart.stores.PhoneModel
import com.cymero.model.cart.stores.RegularModel
import com.cymero.model.cart.stores.ServiceModel
import com.cymero.model.cart.stores.StoreModel
import com.cymero.network.dto.map.stores.DailyDto
import com.cymero.network.dto.map.stores.StoresResponseDto
import com.cymero.data.room.stores.OpeningHoursEntity
import com.cymero.data.room.stores.PhoneEntity
import com.cymero.data.room.stores.RegularEntity
import com.cymero.data.room.stores.ServiceEntity
import javax.inject.Inject

class StoresMapper @Inject constructor() {

    val source: String = "metro"

    companion object {

        /**
         * A null list gives an empty list and null entries are skipped; in a kept entry each
         * missing field becomes "" or 0, so a DTO with weekDay 3, timeFrom "10:00" and no name or
         * end time becomes DailyEntity("", 3, "10:00", "").
         */
        fun toDailyEntities(list: List<DailyDto?>?): ArrayList<DailyEntity> =
            arrayListOf<DailyEntity>().apply {
                list?.forEach { dailyDto ->
                    dailyDto?.let {
                        add(
                            DailyEntity(
                                it.weekDayName ?: "",
                                it.weekDay ?: 0,
                                it.timeFrom ?: "",
                                it.timeTill ?: ""
                            )
                        )
                    }
                }
            }

        /**
         * One entity per search result that carries a store; texts are taken in the given
         * language, and a store's coordinates are read as [longitude, latitude].
         */
        fun toMapStoreEntityList(storesResponseDto: StoresResponseDto, lang: String): List<MapStoreEntity> =
            storesResponseDto.searchResults.orEmpty().mapNotNull { it.storePublic }.map { store ->
                val regular = store.openingHours?.regular
                // Missing coordinates give an empty list, so both getOrNull calls below fall back
                // to 0.0; a list holding only one number sets longitude and leaves latitude at
                // 0.0.
                val coordinates = store.contacts?.coordinates?.geometry?.coordinates.orEmpty()
                // availableNow and openNow are both filled from openNow. Click-and-collect is true
                // when any channel name contains "click" in any case, such as "ClickCollect". A
                // store counts as 24-hour only when its regular start time is present and equal to
                // its end time, such as "00:00" to "00:00". Metro stations keep only landmarks
                // typed "metro" that have a name in lang. A store without a services list keeps
                // services null, while hasServices is false for both null and empty.
                MapStoreEntity(
                    storeId = store.storeId,
                    localStoreId = store.localStoreId.orEmpty(),
                    streetAddress = store.contacts?.streetAddress?.get(lang).orEmpty(),
                    kfcCityId = store.kfcCityId,
                    longitude = coordinates.getOrNull(0) ?: 0.0,
                    latitude = coordinates.getOrNull(1) ?: 0.0,
                    storeTitle = store.title?.get(lang).orEmpty(),
                    storeTitleEn = store.title?.get("en").orEmpty(),
                    storeTitleRu = store.title?.get("ru").orEmpty(),
                    openHours = regular?.startTimeLocal.orEmpty(),
                    closeHours = regular?.endTimeLocal.orEmpty(),
                    availableNow = store.openNow ?: false,
                    status = store.status.orEmpty(),
                    hasClickCollect = store.availableChannels.orEmpty().any { it.contains("click", ignoreCase = true) },
                    hasServices = !store.services.isNullOrEmpty(),
                    menuExist = store.menuExists ?: false,
                    format = store.format.orEmpty(),
                    openNow = store.openNow ?: false,
                    is24Hours = regular?.startTimeLocal != null && regular.startTimeLocal == regular.endTimeLocal,
                    timeZone = store.timeZone.orEmpty(),
                    phoneNumber = store.contacts?.phoneNumber.orEmpty(),
                    phone = PhoneEntity(store.contacts?.phone?.number.orEmpty(), store.contacts?.phone?.extensions.orEmpty()),
                    metroStations = store.contacts?.navigationLandmarks.orEmpty()
                        .filter { it.landmarkType == "metro" }
                        .mapNotNull { it.landmarkName?.get(lang) },
                    features = store.features.orEmpty(),
                    openingHours = OpeningHoursEntity(
                        RegularEntity(regular?.startTimeLocal.orEmpty(), regular?.endTimeLocal.orEmpty()),
                        toDailyEntities(store.openingHours?.regularDaily),
                        toDailyEntities(store.openingHours?.driveInDaily),
                        toDailyEntities(store.openingHours?.walkupWindowDaily)
                    ),
                    brand = store.brand,
                    services = store.services?.map { service ->
                        val serviceRegular = service.availability?.regular
                        // Each service gets its own regular hours and daily schedule, defaulted
                        // the same way as the store's.
                        ServiceEntity(
                            service.serviceType.orEmpty(),
                            service.availableNow ?: false,
                            RegularEntity(serviceRegular?.startTimeLocal.orEmpty(), serviceRegular?.endTimeLocal.orEmpty()),
                            toDailyEntities(service.availability?.regularDaily)
                        )
                    }
                )
            }

        /**
         * Copies each daily row one to one, in order; no value is changed.
         */
        fun toDailyModels(list: List<DailyEntity>): List<DailyModel> {
            return list.map {
                DailyModel(
                    weekDayName = it.weekDayName,
                    weekDay = it.weekDay,
                    timeFrom = it.timeFrom,
                    timeTill = it.timeTill,
                )
            }
        }

        /**
         * One model per cart row, holding only that cart's current store id, in the same order as
         * the rows.
         */
        fun toCurrentStoreModels(checkoutEntityList: List<CartMainEntity>): List<CurrentStoreModel> {
            return checkoutEntityList.map { cartMainEntity ->
                CurrentStoreModel(cartMainEntity.cartEntity.currentStoreId)
            }
        }

        /**
         * Reverses the entity mapping for one cached row; only services get a default here, a null
         * list becoming an empty one, so the model never carries null services.
         */
        fun toStoreModel(storeEntity: MapStoreEntity): StoreModel {

            val phone = storeEntity.phone.run { PhoneModel(number, extensions) }

            // Inside run, regular and the three daily lists resolve to the OpeningHoursEntity's
            // fields; the local regular on the left is declared from the field of the same name.
            val openingHours = storeEntity.openingHours.run {
                val regular = regular.run { RegularModel(startTimeLocal, endTimeLocal) }
                OpeningHoursModel(
                    regular,
                    toDailyModels(regularDaily),
                    toDailyModels(driveInDaily),
                    toDailyModels(walkupWindowDaily)
                )
            }

            val services = storeEntity.services?.map {
                it.run {
                    // it.regular is the service's own hours, not the store's, and inside run
                    // startTimeLocal and endTimeLocal resolve to that RegularEntity.
                    val icRegular = it.regular.run { RegularModel(startTimeLocal, endTimeLocal) }

                    ServiceModel(serviceType, availableNow, icRegular, toDailyModels(regularDaily))
                }
            } ?: emptyList()

            return StoreModel(
                storeId = storeEntity.storeId,
                localStoreId = storeEntity.localStoreId,
                streetAddress = storeEntity.streetAddress,
                kfcCityId = storeEntity.kfcCityId,
                longitude = storeEntity.longitude,
                latitude = storeEntity.latitude,
                storeTitle = storeEntity.storeTitle,
                storeTitleEn = storeEntity.storeTitleEn,
                storeTitleRu = storeEntity.storeTitleRu,
                openHours = storeEntity.openHours,
                closeHours = storeEntity.closeHours,
                availableNow = storeEntity.availableNow,
                status = storeEntity.status,
                timeZone = storeEntity.timeZone,
                menuExists = storeEntity.menuExist,
                format = storeEntity.format,
                openNow = storeEntity.openNow,
                is24Hours = storeEntity.is24Hours,
                hasClickCollectService = storeEntity.hasClickCollect,
                hasServices = storeEntity.hasServices,
                phoneNumber = storeEntity.phoneNumber,
                phone = phone,
                metroStations = storeEntity.metroStations,
                features = storeEntity.features,
                openingHours = openingHours,
                brand = storeEntity.brand,
                services = services
            )
        }

        /**
         * Same order and size as the input; an empty list gives an empty list.
         */
        fun toStoreModels(mapStoreEntityList: List<MapStoreEntity>): List<StoreModel> {
            return mapStoreEntityList.map { storeEntity ->
                toStoreModel(storeEntity)
            }
        }
    }
}
