package com.cymero.modules.map.data.repositories.cities

import androidx.room.EmptyResultSetException
import com.cymero.data.interceptors.IndexedAction
import com.cymero.data.room.Database
import com.cymero.data.room.cities.MapCityEntity
import com.cymero.data.shared_prefs.ServiceDataSharedPrefs
import com.cymero.logging.reportError
import com.cymero.model.cart.cities.CityFeatures
import com.cymero.model.cart.cities.CityModel
import com.cymero.model.service_data.ServiceData
import com.cymero.modules.map.data.mappers.CitiesMapper
import com.cymero.modules.map.domain.repositories.CitiesRepository
import com.cymero.network.api.StoreApi
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.map.cities.CitiesRequestDto
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class CitiesRepositoryImpl(
    private val storeApi: StoreApi,
    private val database: Database,
    private val citiesMapper: CitiesMapper,
    private val serviceDataSharedPrefs: ServiceDataSharedPrefs
) : CitiesRepository {

    // Set by updateCities; getCityById then reads the city through CityByIdOnSubscribe instead of the cache
    private var citiesLoaded: Boolean = false

    override fun listenCities(): Flowable<List<CityModel>> {
        return database.citiesDao().listenCities().map { citiesMapper.toCityModels(it) }
    }

    override fun listenCurrentCity(): Flowable<List<CityModel>> {
        // Only the first stored id is used. An empty list still produces a query instead of
        // throwing on first().
        return database.currentCityDao()
            .listenCurrentCityIds().flatMap { kfcCityIdList ->
                database.citiesDao()
                    .listenCitiesById(if (kfcCityIdList.isEmpty()) "" else kfcCityIdList.first())
                    .map { mapCity -> citiesMapper.toCityModels(mapCity) }
            }
    }

    override fun deleteCity(kfcCityId: String): Completable {
        return Completable.fromCallable(CityWriteCallable(this, kfcCityId, 1))
    }

    override fun getEngCityById(kfcCityId: String): Single<String> {
        return database.citiesDao().getCity(kfcCityId)
            .map { mapCity -> mapCity.cityTitleEng }
    }

    override fun getCurrentCity(): Single<List<CityModel>> {
        // As in listenCurrentCity, only the first id is read, and an empty list does not throw.
        return database.currentCityDao().getCurrentCityIds()
            .flatMap { kfcCityIdList ->
                database.citiesDao()
                    .getCitiesById(if (kfcCityIdList.isEmpty()) "" else kfcCityIdList.first())
                    .map { mapCity -> citiesMapper.toCityModels(mapCity) }
            }
    }

    override fun getCityById(kfcCityId: String, getServiceDataAction: () -> Single<ServiceData>): Single<CityModel> {
        // Room reports a missing row as EmptyResultSetException. Only that error triggers a reload
        // of the city list followed by one more lookup; a second miss, or any other error, reaches
        // the caller.
        return (if (citiesLoaded) Single.create(CityByIdOnSubscribe(this, kfcCityId))
        else database.citiesDao().getCity(kfcCityId).map { city -> citiesMapper.toCityModel(city) })
            .onErrorResumeNext { error: Throwable ->
                if (error is EmptyResultSetException) {
                    updateCities(getServiceDataAction)
                        .andThen(database.citiesDao().getCity(kfcCityId).map { city -> citiesMapper.toCityModel(city) })
                } else Single.error(error)
            }
    }

    override fun getCityFeatures(
        kfcCityId: String,
        getServiceDataAction: () -> Single<ServiceData>
    ): Single<CityFeatures> =
        getCityById(kfcCityId, getServiceDataAction)
            .flatMap { city ->
                var clickCollect = city.clickCollect
                var deliveryUrlMobile = ""
                var isCancelledFastOrder = false

                // Example: delivery=true with a blank URL gives an empty link and
                // isCancelledFastOrder=true; delivery=false always gives an empty link and false.
                if (city.delivery) {
                    if (city.deliveryUrlMobile.isNotBlank()) {
                        deliveryUrlMobile = city.deliveryUrlMobile
                    } else isCancelledFastOrder = true
                }
                Single.just(
                    CityFeatures(
                        deliveryLinkMobile = deliveryUrlMobile,
                        clickCollect = clickCollect,
                        isCancelledFastOrder = isCancelledFastOrder
                    )
                )
            }

    override fun saveCity(engCityTitle: String): Completable {
        return Completable.fromCallable(CityWriteCallable(this, engCityTitle, 0))
    }

    override fun removeCity(kfcCityId: String): Completable {
        return Completable.fromCallable(CityWriteCallable(this, kfcCityId, 2))
    }

    override fun updateCities(getServiceDataAction: () -> Single<ServiceData>): Completable {
        // This is set when updateCities is called, not when the load succeeds, so it stays true
        // even if the returned Completable fails or is never subscribed.
        citiesLoaded = true
        return getServiceDataAction()
            .flatMap { serviceData ->
                val url = serviceData.baseUrl + "/api/store/v2/store.get_cities"
                storeApi.postCities(
                    url,
                    CitiesRequestDto(
                        DeviceFullDto(serviceData.deviceId, serviceData.deviceModel, "mobile", serviceData.appVersion),
                        TimeFormatUtil.currentUtcTimestamp(TimeFormatUtil)
                    )
                )
                    .map { citiesResponse ->
                        val language = serviceData.language
                        // A null value or null city list results in an empty list being written;
                        // an empty list from the server is reported first and then written as
                        // well.
                        citiesResponse.value?.let {
                            if (it.cities?.isEmpty() == true) {
                                reportError("CitiesMapper", "Empty list of cities: $citiesResponse")
                            }
                            it.cities?.map { cityDto ->
                                MapCityEntity(
                                    kfcCityId = cityDto.kfcCityId,
                                    cityId = cityDto.externalIdentifiers?.oldSiteId.orEmpty(),
                                    cityAlphaCode = cityDto.country.orEmpty(),
                                    cityTitle = cityDto.title?.get(language).orEmpty(),
                                    cityTitleRus = cityDto.title?.get("ru").orEmpty(),
                                    cityTitleEng = cityDto.title?.get("en").orEmpty(),
                                    timeZone = cityDto.timeZone.orEmpty(),
                                    storeId = cityDto.defaultStore?.id.orEmpty(),
                                    deliveryLinkMobile = cityDto.externalIdentifiers?.deliveryUrlMobile.orEmpty(),
                                    delivery = cityDto.delivery ?: false,
                                    clickCollect = cityDto.clickCollect ?: false
                                )
                            }
                        } ?: emptyList()
                    }

            }
            .flatMapCompletable { cities ->
                Completable.fromCallable(CityWriteCallable(this, cities, 3))
            }
            .doFinally(IndexedAction(2, this))
    }
}
