/*
 * Keeps a local copy of the city list in step with the store server and exposes it, along with the
 * chosen current city, as RxJava streams. getCities reads service data (base URL, tokens, device
 * ids, language), posts a request, maps the response into city entities and replaces the stored
 * table. The listen and get methods then read only from the database. The current city is kept as
 * an id in its own table and matched against the cities table on read, while coordinates and the
 * English title go through ServiceDataRepository.
 */
package com.cymero.data.repositories.cities

import com.google.android.gms.maps.model.LatLng
import com.cymero.data.api.StoreApi
import com.cymero.data.dto.cities.CitiesRequestDto
import com.cymero.data.dto.common.request.DeviceFullDto
import com.cymero.data.mappers.cities.CitiesMapper
import com.cymero.data.room.Database
import com.cymero.data.room.cities.CurrentCityEntity
import com.cymero.domain.models.checkout.cities.CityFeatures
import com.cymero.domain.models.checkout.cities.CityModel
import com.cymero.model.service_data.ServiceData
import com.cymero.domain.repositories.CitiesRepository
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class CitiesRepositoryImpl(
    private val storeApi: StoreApi,
    private val database: Database,
    private val serviceDataRepository: ServiceDataRepository,
    private val citiesMapper: CitiesMapper
) : CitiesRepository {

    private fun getServiceData(): Single<ServiceData> = serviceDataRepository.getServiceData(false)

    /**
     * Nothing is written until the request and mapping succeed, so an error from service data, the
     * call or the mapper ends the Completable and leaves the stored cities as they were.
     */
    override fun getCities(): Completable = getServiceData().flatMap { serviceData ->
        storeApi.getCities(
            "${serviceData.baseUrl}/api/store/v2/store.get_cities",
            CitiesRequestDto(
                version = "7.5.0 16631",
                userToken = serviceData.accessToken,
                createdAt = TimeFormatUtil.currentUtcTimestamp(),
                device = DeviceFullDto(serviceData.storeId, serviceData.deviceId, deviceType = "mobile", pushToken = serviceData.pushToken)
            )
        )
            .map { citiesMapper.toMapCityEntityList(it, serviceData.language) }
    }.flatMapCompletable { cities ->
        Completable.fromCallable {
            // The replacement runs on subscription, so the subscriber's scheduler decides which
            // thread touches the database.
            database.citiesDao().replaceCities(cities)
        }
    }

    override fun listenCities(): Flowable<List<CityModel>> = database.citiesDao().observeCities()
        .map { citiesMapper.toCityModelList(it) }

    override fun getCityById(kfcCityId: String): Single<CityModel> = database.citiesDao().loadCity(kfcCityId)
        .map { citiesMapper.toCityModel(it) }

    override fun getCityFeatures(kfcCityId: String): Single<CityFeatures> = getCityById(kfcCityId)
        .flatMap {
            // Worked cases: delivery true with URL "x" gives deliveryClub "x" and freeLogistics
            // false; delivery true with a blank URL gives "" and true; delivery false gives "" and
            // false.
            val isDelivery = (it.delivery && it.deliveryUrlMobile.isNotBlank())
            // Delivery is enabled but has no mobile URL
            val isOnlyPickup = it.delivery && it.deliveryUrlMobile.isBlank()
            Single.just(
                CityFeatures(
                    deliveryClub = if (isDelivery) it.deliveryUrlMobile else "",
                    clickCollect = it.clickCollect,
                    freeLogistics = isOnlyPickup
                )
            )
        }

    override fun getEngCityById(kfcCityId: String): Single<String> = database.citiesDao().loadCity(kfcCityId)
        .map { it.cityTitleEng }

    override fun saveEngCityTitle(engCityTitle: String): Completable =
        Completable.fromCallable { serviceDataRepository.setCity(engCityTitle) }

    /**
     * Each new current-city id switches to a fresh observation of the cities table filtered to
     * that id, so emissions follow changes in either table and the list is empty when no city
     * matches.
     */
    override fun listenCurrentCity(): Flowable<List<CityModel>> = database.currentCityDao().observeCurrentCity().map { listOf(it.kfcCityId) }
        .switchMap {
            val kfcCityId = if (it.isEmpty()) "" else it.first()
            database.citiesDao().observeCities().map { cities -> cities.filter { city -> city.kfcCityId == kfcCityId } }
                .map { mapCity ->
                    citiesMapper.toCityModelList(cityEntityList = mapCity)
                }
        }

    /**
     * Two sequential lookups: the saved id first, then the city row for that id.
     */
    override fun getCurrentCity(): Single<CityModel> = database.currentCityDao().loadCurrentCity().map { it.kfcCityId }
        .flatMap {
            database.citiesDao().loadCity(it)
                .map { mapCity ->
                    citiesMapper.toCityModel(mapCity)
                }
        }

    /**
     * Returned directly rather than through Rx, so it runs on the caller's thread.
     */
    override fun getCurrentCityCoordinates(): LatLng = serviceDataRepository.readCurrentStoreCoordinates()

    override fun saveCurrentCityCoordinates(latLng: LatLng?): Completable =
        Completable.fromCallable { serviceDataRepository.writeCurrentStoreCoordinates(latLng) }

    /**
     * saveCity and saveCityLocally both replace the current-city row with the given id, and that
     * row is what listenCurrentCity and getCurrentCity read.
     */
    override fun saveCity(kfcCityId: String): Completable =
        Completable.fromCallable { database.currentCityDao().replaceCurrentCity(CurrentCityEntity(kfcCityId)) }

    override fun saveCityLocally(kfcCityId: String): Completable =
        Completable.fromCallable { database.currentCityDao().replaceCurrentCity(CurrentCityEntity(kfcCityId)) }
}
