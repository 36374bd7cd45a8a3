/*
 * Copies cached city rows into city models field by field, with no checks, conversions or
 * defaults, one model per row.
 */
package com.cymero.modules.map.data.mappers

import com.cymero.data.room.cities.MapCityEntity
import com.cymero.model.cart.cities.CityModel
import javax.inject.Inject

class CitiesMapper @Inject constructor() {

    companion object {

        /**
         * Every field is passed through as is, so whatever the entity holds, null included,
         * reaches the model unchanged.
         */
        fun toCityModel(cityEntity: MapCityEntity): CityModel {
            return CityModel(
                cityTitle = cityEntity.cityTitle,
                cityTitleRu = cityEntity.cityTitleRu,
                cityTitleEng = cityEntity.cityTitleEng,
                country = cityEntity.country,
                cityId = cityEntity.cityId,
                kfcCityId = cityEntity.kfcCityId,
                timeZone = cityEntity.timeZone,
                defaultStoreId = cityEntity.defaultStoreId,
                deliveryUrlMobile = cityEntity.deliveryUrlMobile,
                delivery = cityEntity.delivery,
                clickCollect = cityEntity.clickCollect
            )
        }

        /**
         * Keeps input order and size; an empty list gives an empty list.
         */
        fun toCityModels(cityEntityList: List<MapCityEntity>): List<CityModel> {
            return cityEntityList.map { cityEntity ->
                toCityModel(cityEntity)
            }
        }

    }

}
