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
import javax.inject.Inject

class StoresMapper @Inject constructor() {

    val source: String = "metro"

    companion object {

        /**
         * Null list or null items are skipped; missing fields become empty strings or zero.
         */
        fun toDailyEntities(list: List<DailyDto?>?): ArrayList<DailyEntity> =
            arrayListOf<DailyEntity>().apply {
                // A null list yields an empty ArrayList rather than null.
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
         * Field-for-field copy, preserving the entity order of week days.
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
         * One CurrentStoreModel per cart row, so duplicate store ids stay duplicated.
         */
        fun toCurrentStoreModels(checkoutEntityList: List<CartMainEntity>): List<CurrentStoreModel> {
            return checkoutEntityList.map { cartMainEntity ->
                CurrentStoreModel(cartMainEntity.cart.currentStoreId)
            }
        }

        fun toStoreModel(storeEntity: MapStoreEntity): StoreModel {

            // Phone is read without a null check, so the entity must always carry one.
            val phone = storeEntity.phone.run { PhoneModel(number, extensions) }

            // Regular hours and all three daily schedules are required here; only services may be
            // null.
            val openingHours = storeEntity.openingHours.run {
                val regular = regular.run { RegularModel(startTimeLocal, endTimeLocal) }
                OpeningHoursModel(
                    regular,
                    toDailyModels(regularDaily),
                    toDailyModels(driveInDaily),
                    toDailyModels(walkupWindowDaily)
                )
            }

            // A null services list maps to an empty list, so StoreModel never gets null services.
            val services = storeEntity.services?.map {
                it.run {
                    // Each service's regular hours become their own RegularModel, separate from
                    // the store's.
                    val icRegular = it.regular.run { RegularModel(startTimeLocal, endTimeLocal) }

                    ServiceModel(serviceType, availableNow, icRegular, toDailyModels(regularDaily))
                }
            } ?: emptyList()

            return StoreModel(
                id = storeEntity.id,
                title = storeEntity.title,
                titleRu = storeEntity.titleRu,
                address = storeEntity.address,
                latitude = storeEntity.latitude,
                longitude = storeEntity.longitude,
                city = storeEntity.city,
                region = storeEntity.region,
                zip = storeEntity.zip,
                email = storeEntity.email,
                fax = storeEntity.fax,
                isClosed = storeEntity.isClosed,
                timeZone = storeEntity.timeZone,
                website = storeEntity.website,
                isDriveIn = storeEntity.isDriveIn,
                description = storeEntity.description,
                isDelivery = storeEntity.isDelivery,
                isClickCollect = storeEntity.isClickCollect,
                isOpen = storeEntity.isOpen,
                isCurrent = storeEntity.isCurrent,
                googleMapsUrl = storeEntity.googleMapsUrl,
                phone = phone,
                features = storeEntity.features,
                tags = storeEntity.tags,
                openingHours = openingHours,
                storeType = storeEntity.storeType,
                services = services
            )
        }

        /**
         * Maps in order; an empty list gives an empty list.
         */
        fun toStoreModels(mapStoreEntityList: List<MapStoreEntity>): List<StoreModel> {
            return mapStoreEntityList.map { storeEntity ->
                toStoreModel(storeEntity)
            }
        }
    }
}
