/*
 * Looks up addresses through geo service endpoints, attaches a chosen delivery address to the
 * server-side cart, and reads and writes addresses kept in the local Room database. Every network
 * call first loads service data (base URL, language and tokens) from ServiceDataRepository and
 * builds the endpoint URL from its base URL. Saving a delivery makes sure a local checkout row
 * exists, reads its cart id and sends the set-delivery request. On success it stores the returned
 * cart; when error processing reports that the cart was recreated, it retries.
 */
package com.cymero.modules.checkout.data.repositories

import com.google.android.gms.maps.model.LatLng
import com.cymero.network.api.DeliveryV2Api
import com.cymero.network.api.GeoApi
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.data.dto.delivery.DeliveryStreetsRequestDto
import com.cymero.network.dto.delivery.set_delivery.Coordinates
import com.cymero.network.dto.delivery.set_delivery.Details
import com.cymero.network.dto.delivery.set_delivery.SetDeliveryRequestDto
import com.cymero.data.room.Database
import com.cymero.data.room.cart.selected_address.AddressEntity
import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.model.service_data.ServiceData
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.extensions.base64Encode
import com.cymero.network.dto.cart.CartResponseDto
import com.cymero.network.dto.cart.CartValue
import com.cymero.modules.checkout.data.mappers.DeliveryMapper
import com.cymero.modules.checkout.domain.interactors.error_processor.CartErrorCodeException
import com.cymero.modules.checkout.domain.interactors.error_processor.CartErrorProcessor
import com.cymero.modules.checkout.domain.interactors.error_processor.RetryRequestException
import com.cymero.modules.checkout.domain.models.CartRetryConditions
import com.cymero.modules.checkout.domain.models.delivery.PredictionsAddress
import com.cymero.modules.checkout.domain.repositories.DeliveryRepository
import com.cymero.data.dto.geo_logistics.GeoLogisticsAddressDto
import com.cymero.modules.map.data.mappers.MyAddressesMapper
import com.cymero.modules.map.domain.models.addresses.AddressDataModel
import com.cymero.modules.map.domain.models.addresses.AddressInputData
import com.cymero.modules.map.domain.models.addresses.AddressModel
import com.cymero.modules.map.domain.models.addresses.DetailedAddressModel
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class DeliveryRepositoryImpl(
    private val geoApi: GeoApi,
    private val deliveryV2Api: DeliveryV2Api,
    private val database: Database,
    private val deliveryMapper: DeliveryMapper,
    private val myAddressesMapper: MyAddressesMapper,
    private val serviceDataRepository: ServiceDataRepository,
    private val cartInitializer: CartInitializer,
    private val cartErrorProcessor: CartErrorProcessor,
) : DeliveryRepository {

    /**
     * Asks the predictions endpoint for addresses matching the typed query, biased to the given
     * point. The request also carries the service language, the access token and the fixed values
     * shown below.
     */
    override fun getAddressPredictionsList(query: String, selectedAddressLatLng: LatLng): Single<List<PredictionsAddress>> {

        return serviceDataRepository.getServiceData(false).flatMap { serviceData ->
            val url = "${serviceData.baseUrl}/api/geo/api/v1/geo.predictions"
            val lat = selectedAddressLatLng.latitude
            val lon = selectedAddressLatLng.longitude
            val requestGeoStreetsDto = DeliveryStreetsRequestDto(
                query,
                serviceData.language,
                10,
                lat,
                lon,
                "7.9.2 17698",
                userToken = serviceData.accessToken
            )

            // The bearer token goes with the call while the plain access token travels inside the
            // request body. The raw response is turned into domain predictions by deliveryMapper.
            geoApi.getStreets(
                url,
                serviceData.bearerAccessToken,
                requestGeoStreetsDto
            ).map {
                deliveryMapper.toPredictionsAddressList(it)
            }
        }
    }

    /**
     * Resolves a free-text address into a detailed address through the v2 logistics_address
     * endpoint, sending the service language and token with it.
     */
    override fun getDetailedAddress(queryAddress: String): Single<DetailedAddressModel> {
        return serviceDataRepository.getServiceData(false).flatMap { serviceData ->
            val url = "${serviceData.baseUrl}/api/geo/api/v2/geo.logistics_address"
            val requestGeoLogisticDto = GeoLogisticsAddressDto(queryAddress, serviceData.language, "7.9.2 17698", userToken = serviceData.accessToken)

            geoApi.getGeoLogisticsAddress(url, serviceData.bearerAccessToken, requestGeoLogisticDto)
                .map { geoLogisticsDto ->  deliveryMapper.toDetailedAddressModel(geoLogisticsDto) }
        }
    }

    /**
     * The reverse lookup: coordinates are passed to the v2 logistics endpoint as separate latitude
     * and longitude arguments together with the language. Both overloads map the result through
     * the same toDetailedAddressModel.
     */
    override fun getDetailedAddress(latLng: LatLng): Single<DetailedAddressModel> {
        return serviceDataRepository.getServiceData(false).flatMap { serviceData ->
            val url = "${serviceData.baseUrl}/api/geo/api/v2/geo.logistics"
            geoApi.getGeoLogistics(url, serviceData.bearerAccessToken,
                latLng.latitude,
                latLng.longitude,
                serviceData.language
            ).map {
                deliveryMapper.toDetailedAddressModel(it)
            }
        }
    }

    /**
     * When the checkout table is empty, a cart is first created from a fixed code, and andThen
     * starts the delivery step only after that completes. The retry covers only getCartId plus
     * setDelivery, not cart creation, so each retry reads the cart id from the database again and
     * can pick up the id of a recreated cart. Retries are allowed while
     * CartRetryConditions.needRetry returns true, with RETRY_COUNT as the limit. Once retrying
     * stops, a RetryRequestException is unwrapped so the caller receives the underlying error.
     */
    override fun saveDeliveryAddressData(addressModel: AddressModel, addressInputData: AddressInputData): Completable =
        needCreateCart().
            flatMapCompletable { needCreate ->
                if (needCreate) cartInitializer.initializeCartFromCode("74013271") else Completable.complete()
            }
            .andThen(
                getCartId()
                    .flatMapCompletable { cartId ->
                        setDelivery(cartId, addressModel, addressInputData)
                    }
                    .retry { retryCount, throwable -> CartRetryConditions.needRetry(retryCount, RETRY_COUNT, throwable) }
                    .onErrorResumeNext { t ->
                        Completable.error(if(t is RetryRequestException) t.exception else t)
                    }
            )

    /**
     * The request is built inside the service-data callback, so each retry builds a fresh
     * createdAt timestamp and reads the current device and push data. The cart id is widened to
     * Long, and the free-text comment is sent base64-encoded.
     */
    private fun setDelivery(cartId: Int, addressModel: AddressModel, addressInputData: AddressInputData) =
        getServiceData().flatMapCompletable { serviceData ->
            val setDeliveryRequestDto = SetDeliveryRequestDto(
                cartId = cartId.toLong(),
                address = addressModel.addressData.addressString,
                coordinates = Coordinates(
                    addressModel.addressData.latLng.latitude,
                    addressModel.addressData.latLng.longitude,
                ),
                details = Details(
                    addressInputData.addressFlat,
                    addressInputData.addressPorch,
                    addressInputData.addressIntercom,
                    addressInputData.addressFloor
                ),
                customerCommentEncoded = base64Encode(addressInputData.addressComment),
                createdAt = TimeFormatUtil.currentUtcTimestamp(),
                device = DeviceFullDto(
                    serviceData.storeId,
                    serviceData.deviceId,
                    "mobile",
                    serviceData.pushToken
                )
            )

            // onErrorResumeNext sits after flatMapCompletable, so it catches both network failures
            // and the CartErrorCodeException raised by updateCartResponse, sending each to
            // processSetDeliveryError.
            deliveryV2Api.setDelivery(
                "${serviceData.baseUrl}/api/cart/api/v2/delivery.set_delivery",
                serviceData.bearerAccessToken,
                setDeliveryRequestDto
            )
                .flatMapCompletable { cartResponse -> updateCartResponse(cartResponse) }
                .onErrorResumeNext { t -> processSetDeliveryError(t) }
        }

    /**
     * A response counts as success only when its errors list is null or empty. In that case it is
     * wrapped in CartResponseDto and saved through cartInitializer together with the current
     * service data.
     */
    private fun updateCartResponse(cartResponse: CartValue): Completable {
        if (cartResponse.errors.isNullOrEmpty()) {
            val serverResponse = CartResponseDto(cartResponse)
            return getServiceData().flatMapCompletable { serviceData ->
                cartInitializer.saveCartResponse(serverResponse, serviceData)
            }
        } else {
            // Only the first error's code is reported; a null code becomes an empty string.
            val errorCode = cartResponse.errors?.firstOrNull()?.code.orEmpty()
            return Completable.error(CartErrorCodeException(errorCode))
        }
    }
    /**
     * Error handling never turns a failure into success. When the processor reports cartRecreated,
     * the original throwable is wrapped in RetryRequestException, which the retry predicate in
     * saveDeliveryAddressData can act on. Otherwise the processor's own exception is emitted.
     */
    private fun processSetDeliveryError(t: Throwable): Completable {
        return cartErrorProcessor.processCartErrors(t)
            .flatMapCompletable { processErrorResult ->
                if (processErrorResult.cartRecreated) {
                    Completable.error(RetryRequestException(t))
                } else {
                    Completable.error(processErrorResult.exception)
                }
            }
    }

    /**
     * first(emptyList()) takes the first value of the observed checkout stream. If the stream
     * completes without emitting, the empty list is used, which counts as needing a new cart.
     */
    private fun needCreateCart(): Single<Boolean> {
        return database.checkoutDao().listenCheckout().first(emptyList())
            .map { checkoutList -> checkoutList.isEmpty() }
    }

    private fun getCartId(): Single<Int> {
        return database.checkoutDao().listenCheckout().first(emptyList()).flatMap { checkoutList ->
            val cartId = checkoutList.firstOrNull()?.checkoutEntity?.cartId ?: 0
            Single.just(cartId)
        }
    }

    private fun getServiceData(): Single<ServiceData> {
        return serviceDataRepository.getServiceData(false)
    }

    /**
     * Each emission of the observed address table is converted to the checkout entity type before
     * mapping, so subscribers get a new domain list whenever the DAO emits.
     */
    override fun listenDeliveryAddressSavedData(): Flowable<List<AddressDataModel>> {
        return database.addressDao().observeAddress()
            .map { addressEntityList -> deliveryMapper.toAddressModelList(addressEntityList.map { it.toCheckoutAddressEntity() }) }
    }

    /**
     * A one-shot read of the same table, mapped the same way as the observing variant above.
     */
    override fun getDeliveryAddressSavedData(): Single<List<AddressDataModel>> {
        return database.addressDao().loadAddress()
            .map { addressEntityList -> deliveryMapper.toAddressModelList(addressEntityList.map { it.toCheckoutAddressEntity() }) }
    }

    /**
     * The new address is prepended and the whole list is written back with replaceAll. Example:
     * stored [A, B] plus C gives [C, A, B]. No check for an existing equal entry is made, so
     * saving the same address twice stores it twice.
     */
    override fun saveMyAddress(addressDataModel: AddressDataModel): Completable {
        return getMyAddresses().map { myAddressesList ->
            val newMyAddressesList = myAddressesList.toMutableList()
            newMyAddressesList.add(0, addressDataModel)
            myAddressesMapper.toMyAddressesEntity(newMyAddressesList)
        }.flatMapCompletable { myAddressesEntity ->
            Completable.fromCallable {
                // replaceAll runs lazily inside fromCallable, so the database write happens
                // only on subscription.
                database.myAddressesDao().replaceAll(myAddressesEntity)
            }
        }
    }

    /**
     * A one-shot read of all saved addresses, mapped to domain models; the result is the same list
     * that saveMyAddress prepends to.
     */
    override fun getMyAddresses(): Single<List<AddressDataModel>> {
        return database.myAddressesDao().getAllSingle()
            .map { it -> myAddressesMapper.toAddressModelList(it) }
    }

    /**
     * The database holds the selected address as the cart entity; the mapper reads the checkout
     * entity with the same columns.
     */
    private fun AddressEntity.toCheckoutAddressEntity() =
        com.cymero.data.room.checkout.selected_address.AddressEntity(
            id, address, street, houseNumber, latitude, longitude, deliveryCost, deliveryPorch,
            deliveryFloor, deliveryFlat, intercom, comment, kfcCityId, available, open, blocked,
            redirect, inactiveCode
        )

    companion object {
        // Limit passed to CartRetryConditions.needRetry when deciding whether another set-delivery
        // attempt follows a recreated cart.
        const val RETRY_COUNT = 1L
    }
}
