/*
 * Keeps a Room table of cities in step with the store backend and serves it to map and checkout
 * code as RxJava streams. Reads go through the cities DAO and CitiesMapper. When the table is
 * empty or a city is missing, updateCities fetches service data, posts a cities request, maps the
 * reply to MapCityEntity rows and passes them to CityWriteCallable with code 3. Single-city writes
 * also go through CityWriteCallable, with codes 0, 1 and 2. updateCities sets the citiesLoaded and
 * keepRefreshing flags, and updateCity reads citiesLoaded to choose its lookup path.
 */
package com.cymero.modules.map.data.repositories.cities

import androidx.room.EmptyResultSetException
import com.cymero.data.room.Database
import com.cymero.data.room.cities.MapCityEntity
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.logging.reportError
import com.cymero.model.cart.cities.CityModel
import com.cymero.model.service_data.ServiceData
import com.cymero.modules.checkout.domain.models.cities.CityFeatures
import com.cymero.modules.map.data.mappers.CitiesMapper
import com.cymero.modules.map.domain.repositories.CitiesRepository
import com.cymero.network.api.StoreApi
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.map.cities.CitiesRequestDto
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableDoFinally
import io.reactivex.internal.operators.completable.CompletableFromCallable
import io.reactivex.internal.operators.flowable.FlowableMap
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleResumeNext

/**
 * One instance holds the two flags, so every caller shares the same citiesLoaded and
 * keepRefreshing state.
 */
class CitiesRepositoryImpl(
    private val storeApi: StoreApi,
    val database: Database,
    private val citiesMapper: CitiesMapper,
    val serviceDataRepository: ServiceDataRepository
) : CitiesRepository {

    // Set by updateCities; getCityById then reads the city through CityByIdOnSubscribe instead of the cache
    private var citiesLoaded: Boolean = false

    // True while updateCities runs; IndexedAction(2) clears it when the load ends
    var keepRefreshing: Boolean = false

    /**
     * first(emptyList()) turns the endless DAO stream into a single snapshot; a stream that
     * completes without emitting yields an empty list.
     */
    private fun loadCities(): Single<List<CityModel>> =
        database.citiesDao().observeCities().first(emptyList()).map { CitiesMapper.toCityModels(it) }

    /**
     * Errors with EmptyResultSetException when no row has this kfcCityId, which fetchCityOrElse
     * depends on.
     */
    private fun loadCity(kfcCityId: String): Single<CityModel> =
        database.citiesDao().loadCity(kfcCityId).map { CitiesMapper.toCityModel(it) }

    /**
     * The stored cities; an empty table is filled from the backend first.
     */
    override fun fetchCities(): SingleFlatMap<*, List<CityModel>> =
        loadCities().flatMap { cities ->
            if (cities.isNotEmpty()) Single.just(cities)
            else updateCities { serviceDataRepository.getServiceData(false) }.andThen(loadCities())
        } as SingleFlatMap<*, List<CityModel>>

    /**
     * Room reports a missing row as EmptyResultSetException. Only that error runs errorBlock and
     * reloads the city list before one more lookup; a second miss, or any other error, reaches the
     * caller.
     */
    override fun fetchCityOrElse(ifNotFoundCityId: String, errorBlock: () -> Unit): SingleResumeNext<CityModel> =
        loadCity(ifNotFoundCityId).onErrorResumeNext { error: Throwable ->
            if (error is EmptyResultSetException) {
                // errorBlock runs before the reload is even subscribed, so it fires on the first
                // miss even if the reload later fails.
                errorBlock()
                // The retry always requests service data with false; a second miss errors out,
                // because there is no further resume.
                updateCities { serviceDataRepository.getServiceData(false) }.andThen(loadCity(ifNotFoundCityId))
            } else Single.error(error)
        } as SingleResumeNext<CityModel>

    /**
     * The argument goes to the same DAO lookup by kfcCityId that loadCity uses, so a missing row
     * errors the same way.
     */
    override fun getCityByName(cityId: String): SingleMap<*, CityModel> =
        database.citiesDao().loadCity(cityId).map { CitiesMapper.toCityModel(it) } as SingleMap<*, CityModel>

    /**
     * Unlike loadCities, this keeps emitting a freshly mapped list each time the DAO stream emits.
     */
    override fun observeCities(): Flowable<List<CityModel>> =
        database.citiesDao().observeCities().map { CitiesMapper.toCityModels(it) }

    /**
     * Nothing is written until the Completable is subscribed; the write code 0 selects what
     * CityWriteCallable does.
     */
    override fun saveCity(cityId: String): CompletableFromCallable =
        Completable.fromCallable(CityWriteCallable(this, cityId, 0)) as CompletableFromCallable

    override fun removeCity(cityId: String): CompletableFromCallable =
        Completable.fromCallable(CityWriteCallable(this, cityId, 2)) as CompletableFromCallable

    override fun deleteCity(cityId: String): CompletableFromCallable =
        Completable.fromCallable(CityWriteCallable(this, cityId, 1)) as CompletableFromCallable

    /**
     * block runs on subscription, and citiesLoaded is read only after it returns, so a block that
     * calls updateCities switches this lookup to CityByIdOnSubscribe.
     */
    override fun updateCity(cityId: String, block: () -> Unit): SingleFlatMap<*, CityModel> =
        Single.fromCallable { block() }
            .flatMap { if (citiesLoaded) Single.create(CityByIdOnSubscribe(this, cityId)) else loadCity(cityId) }
            as SingleFlatMap<*, CityModel>

    /**
     * Emits a one-element list per current-city emission, holding only that city's kfcCityId.
     */
    override fun observeCityIds(): FlowableMap<*, List<String>> =
        database.currentCityDao().observeCurrentCity().map { listOf(it.kfcCityId) } as FlowableMap<*, List<String>>

    /**
     * Reloads the cities from the backend and runs block when the load ends, however it ends.
     */
    override fun runWithCleanup(block: () -> Unit): CompletableDoFinally =
        updateCities { serviceDataRepository.getServiceData(false) }.doFinally { block() } as CompletableDoFinally

    override fun getCityById(kfcCityId: String): Single<com.cymero.modules.checkout.domain.models.cities.CityModel> =
        loadCity(kfcCityId).map { it.toCheckoutCity() }

    /**
     * A delivery URL means delivery through the partner service; delivery without one is the
     * chain's own.
     */
    override fun getCityFeatures(kfcCityId: String): Single<CityFeatures> =
        loadCity(kfcCityId).map {
            // Example: with delivery true and an empty deliveryUrlMobile, the result is
            // deliveryClub "" and freeLogistics true; with delivery false, both are off whatever
            // the URL.
            CityFeatures(
                deliveryClub = if (it.delivery) it.deliveryUrlMobile else "",
                clickCollect = it.clickCollect,
                freeLogistics = it.delivery && it.deliveryUrlMobile.isBlank()
            )
        }

    /**
     * switchMap drops the previous cities subscription whenever the current city changes; the list
     * is empty while that city is missing from the table.
     */
    override fun listenCurrentCity(): Flowable<List<com.cymero.modules.checkout.domain.models.cities.CityModel>> =
        database.currentCityDao().observeCurrentCity().switchMap { current ->
            observeCities().map { cities -> cities.filter { it.kfcCityId == current.kfcCityId }.map { it.toCheckoutCity() } }
        }

    /**
     * Arguments are positional, so their order must match the checkout CityModel constructor.
     */
    private fun CityModel.toCheckoutCity() = com.cymero.modules.checkout.domain.models.cities.CityModel(
        cityTitle, cityTitleRu, cityTitleEng, country, cityId, kfcCityId, timeZone, defaultStoreId, delivery, clickCollect, deliveryUrlMobile
    )

    /**
     * Both flags change when this method is called, before anything subscribes, and
     * getServiceDataAction is invoked at once too.
     */
    fun updateCities(getServiceDataAction: () -> Single<ServiceData>): Completable {
        citiesLoaded = true
        keepRefreshing = true
        return getServiceDataAction()
            .flatMap { serviceData ->
                val url = serviceData.baseUrl + "/api/store/v2/store.get_cities"
                // The endpoint is built from serviceData.baseUrl, so each reload goes to the host
                // the service data names.
                storeApi.postCities(
                    url,
                    CitiesRequestDto(
                        DeviceFullDto(storeId = serviceData.storeId, deviceId = serviceData.deviceId, pushToken = serviceData.pushToken),
                        TimeFormatUtil.currentUtcTimestamp()
                    )
                )
                    .map { citiesResponse ->
                        val language = serviceData.language
                        // A null response value gives an empty list, and so does a null cities
                        // field, through the same elvis.
                        citiesResponse.value?.let {
                            if (it.cities?.isEmpty() == true) {
                                // An empty list is only reported; it still flows on to the write
                                // with code 3.
                                reportError("CitiesMapper", "Empty list of cities: $citiesResponse")
                            }
                            // Missing DTO fields become "" or false. For example, with language
                            // "de" and only "ru" and "en" titles, cityTitle is "".
                            it.cities?.map { cityDto ->
                                MapCityEntity(
                                    kfcCityId = cityDto.kfcCityId,
                                    cityId = cityDto.externalIdentifiers?.oldSiteId.orEmpty(),
                                    country = cityDto.country.orEmpty(),
                                    cityTitle = cityDto.title?.get(language).orEmpty(),
                                    cityTitleRu = cityDto.title?.get("ru").orEmpty(),
                                    cityTitleEng = cityDto.title?.get("en").orEmpty(),
                                    timeZone = cityDto.timeZone.orEmpty(),
                                    defaultStoreId = cityDto.defaultStore?.id.orEmpty(),
                                    deliveryUrlMobile = cityDto.externalIdentifiers?.deliveryUrlMobile.orEmpty(),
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
            .doFinally { keepRefreshing = false }
    }
}
