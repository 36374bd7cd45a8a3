/*
 * Handles delivery-address work for checkout: looking up street predictions and detailed addresses
 * through the geo API, and saving the chosen delivery address to the cart. Saving makes sure a
 * checkout row exists, sends the address with the cart id read from the local Room database,
 * stores the cart response, and then asks for a menu update for the current store. Saved addresses
 * are read from Room, and the list of my addresses is rewritten as a whole each time one is added.
 */
package com.cymero.data.repositories.checkout

import com.google.android.gms.maps.model.LatLng
import com.cymero.network.api.DeliveryV2Api
import com.cymero.network.api.GeoApi
import com.cymero.network.dto.cart.CartResponseDto
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.data.dto.delivery.DeliveryStreetsRequestDto
import com.cymero.network.dto.delivery.set_delivery.Coordinates
import com.cymero.network.dto.delivery.set_delivery.Details
import com.cymero.network.dto.delivery.set_delivery.SetDeliveryRequestDto
import com.cymero.data.dto.geo_logistics.GeoLogisticsAddressDto
import com.cymero.data.mappers.checkout.DeliveryMapper
import com.cymero.data.mappers.my_addresses.MyAddressesMapper
import com.cymero.data.room.Database
import com.cymero.data.room.cart.selected_address.AddressEntity
import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.domain.interactors.checkout.error_processor.CartErrorCodeException
import com.cymero.domain.interactors.checkout.error_processor.CartErrorProcessor
import com.cymero.domain.models.addresses.AddressDataModel
import com.cymero.domain.models.addresses.AddressInputData
import com.cymero.domain.models.addresses.AddressModel
import com.cymero.domain.models.addresses.DetailedAddressModel
import com.cymero.domain.models.checkout.CartRetryConditions
import com.cymero.domain.models.checkout.delivery.PredictionsAddress
import com.cymero.model.service_data.ServiceData
import com.cymero.domain.repositories.DeliveryRepository
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.extensions.base64Encode
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.kfc_bridge.global.KFCGlobalManagerInput
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Repository that combines the remote geo and delivery APIs with the local Room database; every
 * method returns a lazy Rx type, so nothing runs until it is subscribed.
 */
class DeliveryRepositoryImpl(
    private val geoApi: GeoApi,
    private val deliveryV2Api: DeliveryV2Api,
    private val database: Database,
    private val deliveryMapper: DeliveryMapper,
    private val myAddressesMapper: MyAddressesMapper,
    private val kfcGlobalManagerInput: KFCGlobalManagerInput,
    private val serviceDataRepository: ServiceDataRepository,
    private val cartInitializer: CartInitializer,
    private val cartErrorProcessor: CartErrorProcessor,
    private val analyticsService: AnalyticsService
) : DeliveryRepository {

    companion object{
        /**
         * Passed as the limit to CartRetryConditions.needRetry when the set-delivery step fails.
         */
        const val RETRY_COUNT = 1L
    }

    override fun getAddressPredictionsList(
        url: String,
        deliveryStreetsRequestDto: DeliveryStreetsRequestDto,
        authToken: String
    ): Single<List<PredictionsAddress>> {
        // The caller supplies the full URL; the response is turned into predictions by the mapper.
        return geoApi.getStreets(url, authToken, deliveryStreetsRequestDto)
            .map { deliveryMapper.toPredictionsAddressList(it) }
    }

    override fun getDetailedAddress(
        baseUrl: String,
        queryAddress: String?,
        locale: String,
        authToken: String,
        userToken: String
    ): Single<DetailedAddressModel> {
        // The endpoint path is appended to baseUrl, so baseUrl must not end with a slash or the
        // path gets a double slash.
        val url = "$baseUrl/api/geo/api/v2/geo.logistics_address"
        // A null queryAddress is sent as an empty string rather than being left out of the body.
        val bodyJson =
            GeoLogisticsAddressDto(queryAddress.orEmpty(), locale, "7.5.0 16631", userToken = userToken)
        return geoApi.getGeoLogisticsAddress(url, authToken, bodyJson)
            .map { deliveryMapper.toDetailedAddressModel(it) }
    }

    override fun getDetailedAddress(
        baseUrl: String,
        latLng: LatLng,
        locale: String,
        authToken: String
    ): Single<DetailedAddressModel> {
        // Looks up the address by coordinates rather than by text, sending latitude and longitude
        // as separate parameters; both overloads map to the same DetailedAddressModel.
        return geoApi.getGeoLogistics(
            url = "$baseUrl/api/geo/api/v2/geo.logistics",
            authToken = authToken,
            latitude = latLng.latitude,
            longitude = latLng.longitude,
            locale = locale
        ).map { deliveryMapper.toDetailedAddressModel(it) }
    }

    override fun saveDeliveryAddressData(
        addressModel: AddressModel,
        addressInputData: AddressInputData?
    ): Completable {
        // Order matters: the cart is created first if the checkout table is empty, so getCartId
        // finds a row. The retry resubscribes getCartId as well, so each attempt rereads the cart
        // id. The menu update runs only after the delivery succeeds.
        return needCreateCart()
            .flatMapCompletable { needCreate: Boolean ->
                if (needCreate) createCart() else Completable.complete()
            }
            .andThen(
                // Retries setting the delivery while CartRetryConditions allows it
                getCartId().flatMapCompletable { cartId ->
                    setDelivery(cartId, addressModel, addressInputData ?: AddressInputData())
                }.retry { numOfTry, error -> CartRetryConditions.needRetry(numOfTry, RETRY_COUNT, error) }
            )
            .andThen(updateMenu())
    }

    private fun createCart():Completable{
        // Builds the cart from a fixed code through the cart initializer; it runs only when
        // needCreateCart reports no checkout row.
        return cartInitializer.initializeCartFromCode("74013271")
    }

    private fun updateMenu(): Completable {
        // Takes only the first checkout emission, or an empty list if none arrives. With no row or
        // no store id, the menu update is requested with an empty store id.
        return database.checkoutDao().listenCheckout()
            .first(emptyList())
            .flatMapCompletable {
                val storeId = it.firstOrNull()?.checkoutEntity?.currentStoreId
                Completable.fromCallable { kfcGlobalManagerInput.onMenuUpdateRequest(storeId ?: "") }
            }
    }

    private fun setDelivery(
        cartId: Int,
        addressModel: AddressModel,
        addressInputData: AddressInputData
    ): Completable {

        // Fresh service data supplies the base URL, bearer token and device fields for the
        // request.
        return getServiceData()
            .flatMapCompletable { serviceData ->
                val setDeliveryUrl = "${serviceData.baseUrl}/api/cart/api/v2/delivery.set_delivery"
                // The customer comment is Base64-encoded and the creation time is the current UTC
                // timestamp; the flat, entrance, intercom and floor details come straight from the
                // input.
                val bodyJson = SetDeliveryRequestDto(
                    cartId = cartId.toLong(),
                    address = addressModel.addressData.addressString,
                    coordinates = Coordinates(
                        lat = addressModel.addressData.latLng.latitude,
                        lon = addressModel.addressData.latLng.longitude
                    ),
                    details = Details(
                        flatNumber = addressInputData.addressFlat,
                        entrance = addressInputData.addressPorch,
                        intercom = addressInputData.addressIntercom,
                        floor = addressInputData.addressFloor
                    ),
                    customerCommentEncoded = base64Encode(addressInputData.addressComment),
                    createdAt = TimeFormatUtil.currentUtcTimestamp(),
                    device = DeviceFullDto(
                        storeId = serviceData.storeId,
                        deviceId = serviceData.deviceId,
                        deviceType = "mobile",
                        pushToken = serviceData.pushToken
                    )
                )
                // Every failure, including an error code in the response, passes through the cart
                // error processor and then turns into a generic error. That generic error is what
                // the retry in saveDeliveryAddressData checks.
                deliveryV2Api.setDelivery(setDeliveryUrl, serviceData.bearerAccessToken, bodyJson)
                    .flatMapCompletable {
                        // A response without errors is wrapped as a cart response and saved using
                        // service data fetched again.
                        if (it.errors.isNullOrEmpty()) {
                            val model = CartResponseDto(it)
                            getServiceData()
                                .flatMapCompletable { serviceData ->
                                    cartInitializer.saveCartResponse(model, serviceData)
                                }
                        }
                        else {
                            // Only the first error code is used; a missing code becomes an empty
                            // string.
                            val code = it.errors?.firstOrNull()?.code ?: ""
                            Completable.error(CartErrorCodeException(code))
                        }
                    }
                    .onErrorResumeNext { error ->
                        cartErrorProcessor.processCartErrorsCompletable(error)
                            .andThen(
                                Completable.error(Throwable("Error set delivery, need retry"))
                            )
                    }
            }
    }

    private fun needCreateCart(): Single<Boolean> {
        // True when the checkout table has no rows at the time of the first emission.
        return database.checkoutDao().listenCheckout().first(emptyList())
            .map { it.isEmpty() }
    }

    private fun getCartId(): Single<Int> {
        return database.checkoutDao().listenCheckout().first(emptyList())
            .flatMap{ checkoutEntity ->
                if(checkoutEntity.isNotEmpty()){
                    // Falls back to cart id 0 when there is no checkout row or the row has no cart
                    // entity.
                    Single.just(checkoutEntity[0].checkoutEntity?.cartId ?: 0)
                } else Single.just(0)
            }
    }

    /**
     * Every caller here passes false.
     */
    private fun getServiceData(): Single<ServiceData> = serviceDataRepository.getServiceData(false)

    override fun listenDeliveryAddressSavedData(): Flowable<List<AddressDataModel>> {
        // Each stored address entity is converted to the checkout entity type before mapping,
        // because the mapper reads that type.
        return database.addressDao().observeAddress()
            .map { list -> deliveryMapper.toAddressModelList(list.map { it.toCheckoutAddressEntity() }) }
    }

    override fun saveMyAddress(addressDataModel: AddressDataModel): Completable {
        // The new address goes to index 0 of the current list and the whole list replaces the
        // stored one. Adding an address that is already in the list leaves two entries.
        return getMyAddresses()
            .map {
                val myAddresses = it.toMutableList()
                myAddresses.add(0, addressDataModel)
                myAddressesMapper.toMyAddressesEntity(myAddresses)
            }.flatMapCompletable { myAddressesEntity ->
                Completable.fromCallable {
                    database.myAddressesDao().replaceAll(myAddressesEntity)
                }
            }
    }

    override fun getMyAddresses(): Single<List<AddressDataModel>> {
        // Reads all stored rows once and maps them to domain models.
        return database.myAddressesDao().getAllSingle()
            .map { myAddressesMapper.toAddressModelList(it) }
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

}
