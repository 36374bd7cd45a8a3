/*
 * Turns a cities network response into Room city rows, and those rows into CityModel domain
 * objects, so data goes from the response to storage to the domain. The response step first logs a
 * present but empty city list through logSentry, then copies each city, putting "" for missing
 * text and false for missing delivery or click-collect flags.
 */
package com.cymero.data.mappers.cities

import com.cymero.data.dto.cities.CitiesResponseDto
import com.cymero.data.room.cities.MapCityEntity
import com.cymero.domain.models.checkout.cities.CityModel
import com.cymero.extensions.logSentry
import javax.inject.Inject

private const val LOG_TAG = "CitiesMapper"

class CitiesMapper @Inject constructor() {

	/**
	 * localeKey chooses which title translation fills cityTitle, while the "ru" and "en" titles
	 * are always kept in their own fields. A null value or cities gives an empty list.
	 */
	fun toMapCityEntityList(citiesResponseDto: CitiesResponseDto, localeKey: String): List<MapCityEntity> {
		checkCitiesEmpty(citiesResponseDto)
		return citiesResponseDto.value?.cities?.map {
			MapCityEntity(
				kfcCityId = it.kfcCityId,
				cityId = it.externalIdentifiers?.oldSiteId ?: "",
				country = it.country ?: "",
				cityTitle = it.title?.get(localeKey) ?: "",
				cityTitleRu = it.title?.get("ru") ?: "",
				cityTitleEng = it.title?.get("en") ?: "",
				timeZone = it.timeZone ?: "",
				defaultStoreId = it.defaultStore?.id ?: "",
				deliveryUrlMobile = it.externalIdentifiers?.deliveryUrlMobile ?: "",
				delivery = it.delivery ?: false,
				clickCollect = it.clickCollect ?: false
			)
		} ?: listOf()
	}

	fun toCityModelList(cityEntityList: List<MapCityEntity>): List<CityModel> =
		cityEntityList.map { toCityModel(it) }

	private fun checkCitiesEmpty(citiesResponseDto: CitiesResponseDto) {
		// Comparing with true makes a null value or null cities count as not empty, so only a list
		// that exists and has no items is logged.
		val isCitiesEmpty = citiesResponseDto.value?.cities?.isEmpty() == true
		if (isCitiesEmpty) {
			logSentry(
				LOG_TAG,
				"Empty list of cities: $citiesResponseDto",
				null
			)
		}
	}

	/**
	 * Copies each entity field into the model of the same name without changing it.
	 */
	fun toCityModel(cityEntity: MapCityEntity): CityModel = cityEntity.let {
		CityModel(
			cityTitle = it.cityTitle,
			cityTitleRu = it.cityTitleRu,
			cityTitleEng = it.cityTitleEng,
			country = it.country,
			cityId = it.cityId,
			kfcCityId = it.kfcCityId,
			timeZone = it.timeZone,
			defaultStoreId = it.defaultStoreId,
			delivery = it.delivery,
			clickCollect = it.clickCollect,
			deliveryUrlMobile = it.deliveryUrlMobile
		)
	}

}
