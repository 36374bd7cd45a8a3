/*
 * Converts store search results from the backend into Room `MapStoreEntity` rows, and turns those
 * rows into domain `StoreModel` objects. Data moves DTO to entity through `toStoreEntityList`,
 * then entity to model through `toStoreModelList` or `toStoreModel`. Private extension helpers
 * convert the nested phone, opening-hours and daily schedule objects at each step. A
 * caller-supplied locale key picks which localized strings fill the locale-dependent fields.
 * Checkout rows are mapped separately into `CurrentStoreModel` values.
 */
package com.cymero.data.mappers.stores

import com.cymero.data.dto.stores.DailyDto
import com.cymero.data.dto.stores.OpeningHoursDto
import com.cymero.data.dto.stores.PhoneDto
import com.cymero.data.dto.stores.StorePublicDto
import com.cymero.data.dto.stores.StoresResponseDto
import com.cymero.data.room.checkout.CheckoutMainEntity
import com.cymero.data.room.stores.DailyEntity
import com.cymero.data.room.stores.MapStoreEntity
import com.cymero.data.room.stores.OpeningHoursEntity
import com.cymero.data.room.stores.PhoneEntity
import com.cymero.data.room.stores.RegularEntity
import com.cymero.data.room.stores.ServiceEntity
import com.cymero.domain.models.ServiceTypeEnum
import com.cymero.domain.models.checkout.stores.CurrentStoreModel
import com.cymero.domain.models.checkout.stores.DailyModel
import com.cymero.domain.models.checkout.stores.OpeningHoursModel
import com.cymero.domain.models.checkout.stores.PhoneModel
import com.cymero.domain.models.checkout.stores.RegularModel
import com.cymero.domain.models.checkout.stores.StoreModel
import com.cymero.extensions.logSentry

import javax.inject.Inject

private const val LOG_TAG = "StoresMapper"

class StoresMapper @Inject constructor() {
    /**
     * Compared against each navigation landmark's type to decide which landmarks count as metro
     * stations.
     */
    private val LANDMARK_TYPE_METRO = "metro"

    /**
     * Returns an empty list when `searchResults` is null, and one entity per result otherwise.
     * `localeKey` selects the street address, title and metro names. For example, a title map of
     * {"en":"A","ru":"B"} with key "ru" gives `storeTitle` "B", `storeTitleEn` "A" and
     * `storeTitleRu` "B".
     */
    fun toStoreEntityList(storesResponseDto: StoresResponseDto, localeKey: String): List<MapStoreEntity> {
        checkStoresEmptyFromBackend(storesResponseDto)
        return storesResponseDto.searchResults?.map { item ->
            val hasClickCollect = item.storePublic?.services?.any {
                // A null services list yields false. Null service entries are tolerated by the
                // safe call.
                it?.serviceType == ServiceTypeEnum.CLICK_COLLECT.title } ?: false
            // True for any non-empty list, even one whose entries are all null.
            val hasServices = item.storePublic?.services?.isNotEmpty() ?: false
            val storeService = item.storePublic?.services?.find {
                it?.serviceType == ServiceTypeEnum.CLICK_COLLECT.title
            }
            // Hours prefer the click-and-collect service's regular availability, then the store's
            // regular opening hours, then an empty string. Open and close resolve independently,
            // so a service with only a start time of "10:00" and a store closing at "22:00" gives
            // "10:00" and "22:00".
            val openHours = storeService?.availability?.regular?.startTimeLocal
                ?: item.storePublic?.openingHours?.regular?.startTimeLocal
                ?: ""
            val closeHours = storeService?.availability?.regular?.endTimeLocal
                ?: item.storePublic?.openingHours?.regular?.endTimeLocal
                ?: ""
            // False when the store has no click-and-collect service.
            val availableNow = storeService?.availableNow ?: false
            // Only the exact feature string "24hours" sets this flag.
            val is24Hours = item.storePublic?.features?.contains("24hours") == true
            // The `!!` throws if `storePublic` or its `storeId` is null, which aborts mapping of
            // the whole list. After it, `storePublic` is smart-cast, so the later arguments need
            // no safe call on it. Coordinates are used only when the array has exactly two values:
            // index 0 becomes latitude and index 1 becomes longitude. For example, [55.7, 37.6]
            // gives latitude 55.7 and longitude 37.6, and any other size gives 0.0 for both.
            MapStoreEntity(item.storePublic?.storeId!!, // storeId is the unique key and can't be null
                item.storePublic.localStoreId ?: "",
                item.storePublic.contacts?.streetAddress?.get(localeKey) ?: "",
                item.storePublic.contacts?.kfcCityId ?: "",
                longitude = item.storePublic.contacts?.coordinates?.geometry?.coordinates?.takeIf { it.size == 2 }?.get(1) ?: 0.0,
                latitude = item.storePublic.contacts?.coordinates?.geometry?.coordinates?.takeIf { it.size == 2 }?.get(0) ?: 0.0,
                storeTitle = item.storePublic.title?.get(localeKey) ?: "",
                storeTitleEn = item.storePublic.title?.get("en") ?: "",
                storeTitleRu = item.storePublic.title?.get("ru") ?: "",
                openHours = openHours,
                closeHours = closeHours,
                availableNow = availableNow,
                status = item.storePublic.status ?: "",
                hasClickCollect = hasClickCollect,
                hasServices = hasServices,
                menuExist = item.storePublic.menuExists ?: false,
                format = item.storePublic.format ?: "",
                openNow = item.storePublic.openNow ?: false,
                is24Hours = is24Hours,
                timeZone = item.storePublic.timeZone ?: "",
                phoneNumber = item.storePublic.contacts?.phoneNumber ?: "",
                phone = item.storePublic.contacts?.phone.toPhoneEntity(),
                metroStations = getMetroStations(item.storePublic, localeKey),
                features = item.storePublic.features?.filterNotNull() ?: emptyList(),
                openingHours = item.storePublic.openingHours.toOpeningHoursEntity(),
                brand = item.storePublic.brand ?: "",
                services = item.storePublic.services?.filterNotNull()?.map {
                    // Each non-null service keeps its own regular availability, with missing times
                    // as empty strings. The last argument is always an empty list here.
                    ServiceEntity(it.serviceType ?: "", it.availableNow ?: false,
                        RegularEntity(it.availability?.regular?.startTimeLocal ?: "", it.availability?.regular?.endTimeLocal ?: ""), emptyList())
                }
            )
        } ?: emptyList()
    }

    /**
     * Collects the names of metro landmarks in source order. A metro landmark with no name for the
     * locale adds an empty string rather than being skipped. A null DTO or null landmark list
     * yields an empty list.
     */
    private fun getMetroStations(
        storeDto: StorePublicDto?,
        localeKey: String
    ): List<String> {
        return mutableListOf<String>().apply {
            storeDto?.contacts?.navigationLandmarks?.forEach {
                if (it?.landmarkType == LANDMARK_TYPE_METRO) {
                    add(it.landmarkName?.get(localeKey) ?: "")
                }
            }
        }
    }

    /**
     * A null phone still produces an entity, with an empty number and no extensions. Null
     * extension entries are dropped.
     */
    private fun PhoneDto?.toPhoneEntity(): PhoneEntity {
        return PhoneEntity(number = this?.number ?: "",
            extensions = this?.extensions?.filterNotNull() ?: emptyList())
    }

    /**
     * A null DTO yields an entity with empty regular times and three empty daily lists, so the
     * entity never holds nulls.
     */
    private fun OpeningHoursDto?.toOpeningHoursEntity(): OpeningHoursEntity {
        return OpeningHoursEntity(
            RegularEntity(this?.regular?.startTimeLocal ?: "", this?.regular?.endTimeLocal ?: ""),
            getDailyEntityList(this?.regularDaily),
            getDailyEntityList(this?.driveInDaily),
            getDailyEntityList(this?.walkupWindowDaily)
        )
    }

    /**
     * Null entries are dropped. A missing `weekDay` becomes 0 and missing names or times become
     * empty strings.
     */
    private fun getDailyEntityList(dailyDto: List<DailyDto>?): List<DailyEntity> {
        return dailyDto?.filterNotNull()?.map { item ->
            DailyEntity(
                weekDay = item.weekDay ?: 0,
                weekDayName = item.weekDayName ?: "",
                timeFrom = item.timeFrom ?: "",
                timeTill = item.timeTill ?: ""
            )
        } ?: emptyList()
    }

    /**
     * Entity-to-domain direction. Fields are copied as they are, since the entity side already
     * replaced nulls with defaults.
     */
    private fun OpeningHoursEntity.toOpeningHoursModel(): OpeningHoursModel {
        return OpeningHoursModel(
            RegularModel(regular.startTimeLocal, regular.endTimeLocal),
            getDailyModelList(regularDaily),
            getDailyModelList(driveInDaily),
            getDailyModelList(walkupWindowDaily)
        )
    }

    /**
     * Passes the number and extensions through unchanged.
     */
    private fun PhoneEntity.toPhoneModel(): PhoneModel {
        return PhoneModel(
            number,
            extensions
        )
    }

    /**
     * Returns an empty list for a null input. Otherwise each entry maps one-to-one in order.
     */
    private fun getDailyModelList(dailyEntity: List<DailyEntity>?): List<DailyModel> {
        return dailyEntity?.map { item ->
            DailyModel(
                item.weekDay,
                item.weekDayName,
                item.timeFrom,
                item.timeTill
            )
        } ?: emptyList()
    }

    /**
     * Logs only when the list is present and empty; a null list is not logged. The whole DTO is
     * written into the message through its string form.
     */
    private fun checkStoresEmptyFromBackend(storesResponseDto: StoresResponseDto) {
        if (storesResponseDto.searchResults?.isEmpty() == true)
            logSentry(LOG_TAG, "Empty restaurant list: $storesResponseDto", null)
    }

    /**
     * Produces one model per entity in the same order. `menuExist` becomes `menuExists` and
     * `hasClickCollect` becomes `hasClickCollectService`. The entity's `brand` and `services` are
     * not passed to the model.
     */
    fun toStoreModelList(mapStoreEntityList: List<MapStoreEntity>): List<StoreModel> {
        return mapStoreEntityList.map { item ->
            StoreModel(
                storeId = item.storeId,
                streetAddress = item.streetAddress,
                kfcCityId = item.kfcCityId,
                longitude = item.longitude,
                latitude = item.latitude,
                storeTitle = item.storeTitle,
                storeTitleEn = item.storeTitleEn,
                storeTitleRu = item.storeTitleRu,
                openHours = item.openHours,
                closeHours = item.closeHours,
                availableNow = item.availableNow,
                status = item.status,
                timeZone = item.timeZone,
                menuExists = item.menuExist,
                format = item.format,
                openNow = item.openNow,
                is24Hours = item.is24Hours,
                hasClickCollectService = item.hasClickCollect,
                hasServices = item.hasServices,
                phoneNumber = item.phoneNumber,
                phone = item.phone.toPhoneModel(),
                metroStations = item.metroStations,
                features = item.features,
                openingHours = item.openingHours.toOpeningHoursModel()
            )
        }
    }

    /**
     * Same field mapping as `toStoreModelList`, applied to a single entity. The `let` only names
     * the receiver.
     */
    fun toStoreModel(storeEntity: MapStoreEntity): StoreModel {
        return storeEntity.let { item ->
            StoreModel(
                storeId = item.storeId,
                streetAddress = item.streetAddress,
                kfcCityId = item.kfcCityId,
                longitude = item.longitude,
                latitude = item.latitude,
                storeTitle = item.storeTitle,
                storeTitleEn = item.storeTitleEn,
                storeTitleRu = item.storeTitleRu,
                openHours = item.openHours,
                closeHours = item.closeHours,
                availableNow = item.availableNow,
                status = item.status,
                timeZone = item.timeZone,
                menuExists = item.menuExist,
                format = item.format,
                openNow = item.openNow,
                is24Hours = item.is24Hours,
                hasClickCollectService = item.hasClickCollect,
                hasServices = item.hasServices,
                phoneNumber = item.phoneNumber,
                phone = item.phone.toPhoneModel(),
                metroStations = item.metroStations,
                features = item.features,
                openingHours = item.openingHours.toOpeningHoursModel(),
            )
        }
    }

    /**
     * Each checkout row keeps only the current store id from its checkout entity.
     */
    fun toCurrentStoreModelList(checkoutEntityList: List<CheckoutMainEntity>): List<CurrentStoreModel> {
        return checkoutEntityList.map { item ->
            CurrentStoreModel(
                currentStoreId = item.checkoutEntity.currentStoreId
            )
        }
    }
}
