/*
 * Implements the delivery repository over four sources: backend geo endpoints for forward and
 * reverse geocoding, a map suggest session for address predictions, Room tables for the current
 * and saved addresses, and the cart delivery API. Every backend call first reads service data,
 * which supplies the base URL, device fields, language and tokens. The main flow is updateAddress.
 * It makes sure a cart exists, sends set-delivery for it, and stores the returned store and the
 * chosen address in preferences. It then saves the cart response, with errors passed through the
 * cart error processor and retried under CartRetryConditions.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.data.room.Database
import com.cymero.data.room.my_addresses.MyAddressesEntity
import com.cymero.data.shared_prefs.SelectedDeliveryServiceSharedPref
import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.domain.interactors.AllowLoyaltyDeliveryInteractor
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.extensions.base64Encode
import com.cymero.model.cart.CartRetryConditions
import com.cymero.model.errors.cart.RetryRequestException
import com.cymero.model.map.address.AddressPredictionModel
import com.cymero.model.map.address.DetailedAddressStatus
import com.cymero.modules.cart.data.mappers.DeliveryMapper
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorCodeException
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessor
import com.cymero.modules.cart.domain.interactors.error_processor.EmptyStoreIdToCartCreate
import com.cymero.modules.cart.domain.repositories.DeliveryRepository
import com.cymero.modules.map.data.mappers.MyAddressesMapper
import com.cymero.modules.map.domain.AddressDataModel
import com.cymero.modules.map.domain.AddressInputData
import com.cymero.modules.map.domain.AddressModel
import com.cymero.modules.map.domain.AddressSuggestionBorders
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor
import com.cymero.network.api.DeliveryV2Api
import com.cymero.network.api.GeoApi
import com.cymero.network.dto.cart.CartResponseDto
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.delivery.set_delivery.Coordinates
import com.cymero.network.dto.delivery.set_delivery.Details
import com.cymero.network.dto.delivery.set_delivery.SetDeliveryRequestDto
import com.cymero.network.dto.map.geo_logistics.GeoLogisticsAddressDto
import com.cymero.network.dto.map.geo_logistics.GeoLogisticsCoordinatesDto
import com.cymero.services.location.LatLng
import com.cymero.utils.checkout.TimeFormatUtil
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.search.SearchManager
import com.yandex.mapkit.search.SuggestOptions
import com.yandex.mapkit.search.SuggestSession
import com.yandex.mapkit.search.SuggestType
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * searchManager is injected as Lazy, so the map SearchManager is obtained only when suggestSession
 * is first used.
 */
class DeliveryRepositoryImpl(
    private val geoApi: GeoApi,
    private val deliveryV2Api: DeliveryV2Api,
    internal val database: Database,
    val deliveryMapper: DeliveryMapper,
    private val myAddressesMapper: MyAddressesMapper,
    private val serviceDataRepository: ServiceDataRepository,
    private val cartInitializer: CartInitializer,
    private val cartErrorProcessor: CartErrorProcessor,
    private val searchManager: Lazy<SearchManager>,
    private val defaultStoreInteractor: DefaultStoreInteractor,
    private val allowLoyaltyDeliveryInteractor: AllowLoyaltyDeliveryInteractor,
    private val selectedDeliveryServiceSharedPref: SelectedDeliveryServiceSharedPref,
) : DeliveryRepository {

    /**
     * The session is built on first access and the same session then serves every later suggestion
     * search.
     */
    internal val suggestSession: SuggestSession by lazy {
        searchManager.get().createSuggestSession()
    }

    /**
     * Forward-geocodes free text through the logistics_address endpoint, sending the store,
     * device, push token and language from service data. The reply is mapped to a detailed address
     * model.
     */
    override fun getAddressByPlaceId(
        queryAddress: String
    ) = serviceDataRepository.getServiceData(false).flatMap { serviceData ->
        geoApi.geocodeAddress(
            "${serviceData.baseUrl}/api/mobilebff/api/v1/Geo/logistics_address",
            geoLogisticsAddressDto = GeoLogisticsAddressDto(
                device = DeviceFullDto(
                    serviceData.storeId,
                    serviceData.deviceId,
                    "mobile",
                    serviceData.pushToken
                ),
                address = queryAddress,
                language = serviceData.language,
                createdAt = TimeFormatUtil.currentUtcTimestamp()
            )
        ).map {
            DeliveryMapper.toDetailedAddressModel(it)
        }
    }

    /**
     * This is the reverse counterpart of getAddressByPlaceId: it uses the same device and language
     * envelope but sends latitude and longitude to logistics_coordinates.
     */
    override fun getAddressByLocation(latLng: LatLng) =
        serviceDataRepository.getServiceData(false).flatMap { serviceData ->
            geoApi.reverseGeocode(
                "${serviceData.baseUrl}/api/mobilebff/api/v1/Geo/logistics_coordinates",
                geoLogisticsCoordinatesDto = GeoLogisticsCoordinatesDto(
                    latLng.latitude,
                    latLng.longitude,
                    serviceData.language,
                    DeviceFullDto(
                        serviceData.storeId,
                        serviceData.deviceId,
                        "mobile",
                        serviceData.pushToken
                    ),
                    TimeFormatUtil.currentUtcTimestamp()
                )
            ).map {
                DeliveryMapper.toDetailedAddressModel(it)
            }
        }

    override fun searchAddressSuggestions(
        query: String,
        window: AddressSuggestionBorders
    ): Single<List<AddressPredictionModel>> {
        // Suggestions are limited to the GEO suggest type and to the rectangle spanned by the
        // window's south-west and north-east corners.
        val options = SuggestOptions().apply {
            suggestTypes = SuggestType.GEO.value
        }
        val boundingBox = BoundingBox(
            Point(window.southWest.latitude, window.southWest.longitude),
            Point(window.northEast.latitude, window.northEast.longitude)
        )
        // Single.create defers the suggest call until subscription, so each subscription sends a
        // new request on the shared session. The listener then completes the Single with the
        // mapped predictions or an exception.
        return Single.create { em ->
            suggestSession.suggest(
                query,
                boundingBox,
                options,
                AddressPredictionsListener(em, this@DeliveryRepositoryImpl)
            )
        }
    }

    /**
     * Reads the address table once, which is a different table from the saved-address list
     * returned by getMyAddresses.
     */
    override fun getDeliveryInfo(): Single<List<AddressDataModel>> =
        database.addressDao().loadAddress().map { addressEntityList ->
            DeliveryMapper.toAddressDataModels(addressEntityList)
        }

    /**
     * Delivery methods are exactly the saved-address list.
     */
    override fun getDeliveryMethods(): Single<List<AddressDataModel>> = getMyAddresses()

    override fun getMyAddresses(): Single<List<AddressDataModel>> =
        database.myAddressesDao().getAllSingle().map { list ->
            list.map {
                // Copies each saved row into a model field by field. The four status flags go into
                // DetailedAddressStatus positionally in the order available, open, blocked,
                // redirect.
                AddressDataModel(
                    addressString = it.address,
                    streetString = it.street,
                    houseString = it.houseNumber,
                    latLng = LatLng(it.latitude, it.longitude),
                    deliveryCost = it.deliveryCost,
                    flatString = it.deliveryFlat,
                    porchString = it.deliveryPorch,
                    floorString = it.deliveryFloor,
                    intercomString = it.intercom,
                    customerCommentString = it.comment,
                    kfcCityId = it.kfcCityId,
                    addressStatus = DetailedAddressStatus(it.available, it.open, it.blocked, it.redirect),
                    inactiveCode = it.inactiveCode
                )
            }
        }

    /**
     * Saves by rewriting the whole list: the saved addresses are loaded, the new one is inserted
     * at defaultIndex, and replaceAll stores the result. Example: saved [A, B] plus C becomes [C,
     * A, B]. No equality check is made, so saving the same address twice stores it twice.
     */
    override fun saveAddress(addressDataModel: AddressDataModel): Completable =
        getMyAddresses()
            .map {
                val new = it.toMutableList()
                new.add(defaultIndex, addressDataModel)
                new
            }
            .map {
                // This mapping is the inverse of the one in getMyAddresses. Every save rewrites
                // all rows from models, so an entity field missing here would be reset for all
                // addresses.
                it.map {
                    MyAddressesEntity(
                        address = it.addressString,
                        street = it.streetString,
                        houseNumber = it.houseString,
                        deliveryFlat = it.flatString,
                        deliveryCost = it.deliveryCost,
                        deliveryPorch = it.porchString,
                        deliveryFloor = it.floorString,
                        intercom = it.intercomString,
                        comment = it.customerCommentString,
                        kfcCityId = it.kfcCityId,
                        latitude = it.latLng.latitude,
                        longitude = it.latLng.longitude,
                        open = it.addressStatus.open,
                        available = it.addressStatus.available,
                        redirect = it.addressStatus.redirect,
                        blocked = it.addressStatus.blocked,
                        inactiveCode = it.inactiveCode
                    )
                }
            }
            .flatMapCompletable { newAddressesEntity ->
                Completable.fromCallable {
                    // fromCallable defers the write until the loaded list has been mapped, and it
                    // runs on the caller's subscription scheduler.
                    database.myAddressesDao().replaceAll(newAddressesEntity)
                }
            }

    /**
     * Ensures a cart exists and sends the chosen address and flat details to set-delivery for that
     * cart. On success it stores the returned store id, the selection and the cart response. The
     * delivery part can be retried, and any error reaching the caller is unwrapped from
     * RetryRequestException.
     */
    override fun updateAddress(
        addressModel: AddressModel,
        addressInputData: AddressInputData
    ): Completable = database.cartDao().observeCartSummary()
        .first(emptyList())
        .map {
            // An empty summary list, which is also the fallback when the stream emits nothing,
            // means there is no cart yet.
            it.isEmpty()
        }
        .flatMapCompletable { needCreateCart ->
            if (needCreateCart) {
                // The cart is created for the default store before any delivery request is made.
                defaultStoreInteractor.getDefaultStoreId().flatMapCompletable { defaultStoreId ->
                    cartInitializer.initializeCartFromCode(defaultStoreId)
                }
            } else {
                Completable.complete()
            }
        }
        .andThen(
            // Only the delivery request is retried; cart creation above runs once
            database.cartDao().observeCart()
                .map {
                    // Each retry resubscribes from observeCart, so a retried request reads the
                    // current first cart row again. An empty list makes first() throw, and that
                    // error goes to the retry and unwrap steps.
                    it.first().cartEntity.cartId
                }
                .flatMapCompletable { cartId ->
                    serviceDataRepository.getServiceData(false).flatMapCompletable { serviceData ->
                        deliveryV2Api.setDelivery(
                            url = "${serviceData.baseUrl}/api/mobilebff/api/v1/cart/delivery.set_delivery",
                            authToken = serviceData.bearerAccessToken,
                            setDeliveryRequestDto = SetDeliveryRequestDto(
                                cartId = cartId,
                                address = addressModel.addressData.addressString,
                                coordinates = Coordinates(
                                    addressModel.addressData.latLng.latitude,
                                    addressModel.addressData.latLng.longitude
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
                        ).flatMapCompletable { cartResponse ->
                            if (cartResponse.errors.isNullOrEmpty()) {
                                // A reply without errors still fails if it has no delivery store
                                // id.
                                val storeId = cartResponse.delivery?.storeId
                                if (storeId.isNullOrBlank()) {
                                    // Throwing inside the lambda turns into an error of this
                                    // Completable, so it reaches cartErrorProcessor below like any
                                    // other failure.
                                    throw EmptyStoreIdToCartCreate()
                                }
                                // The store id from the reply is passed to setDeviceId, and
                                // notifications are set to false before the selection is
                                // persisted.
                                serviceDataRepository.setDeviceId(storeId)
                                serviceDataRepository.setNotificationsEnabled(false)
                                // The chosen address model and input data are stored together as
                                // one DeliveryData value.
                                selectedDeliveryServiceSharedPref.putDelivery(
                                    SelectedDeliveryServiceSharedPref.DeliveryData(
                                        addressModel,
                                        addressInputData
                                    )
                                )
                                selectedDeliveryServiceSharedPref.putBooleanCommit("is_service_type_selected", true)
                                // The response is saved as one DTO; the cart listeners read it
                                // back from the database.
                                val cartResponseDto = CartResponseDto(cartResponse)
                                // The loyalty-delivery setting runs first. The cart response is
                                // saved only after it, using service data read again at that point
                                // rather than the copy from the start of the request.
                                allowLoyaltyDeliveryInteractor.setAllowLoyaltyDelivery(
                                    cartResponse.delivery?.storeId
                                )
                                    .andThen(
                                        serviceDataRepository.getServiceData(false)
                                            .flatMapCompletable { serviceData ->
                                                cartInitializer.saveCartResponse(
                                                    cart = cartResponseDto,
                                                    serviceData = serviceData
                                                )
                                            }
                                    )
                            } else {
                                // Only the first error's code is passed on, and a null code
                                // becomes an empty string.
                                Completable.error(CartErrorCodeException(cartResponse.errors?.firstOrNull()?.code.orEmpty()))
                            }
                        }.onErrorResumeNext { error ->
                            cartErrorProcessor.processError(error).flatMapCompletable {
                                // If the processor recreated the cart, the original error is
                                // wrapped in RetryRequestException. Otherwise the processor's own
                                // exception is emitted.
                                if (it.cartRecreated) {
                                    Completable.error(RetryRequestException(error))
                                } else {
                                    Completable.error(it.exception)
                                }
                            }
                        }
                    }
                }
                .retry { numOfTry, error -> CartRetryConditions.shouldRetry(numOfTry, error) }
                .onErrorResumeNext {
                    // Once retrying stops, a RetryRequestException is unwrapped so callers see the
                    // underlying error, and other errors pass through unchanged.
                    Completable.error(
                        if (it is RetryRequestException) {
                            it.exception
                        } else {
                            it
                        }
                    )
                }
        )

    /**
     * Unlike getDeliveryInfo, this streams the address table and emits a new list each time the
     * DAO flowable emits.
     */
    override fun observeDeliveryAddress(): Flowable<List<AddressDataModel>> =
        database.addressDao().observeAddress().map { addressEntityList ->
            DeliveryMapper.toAddressDataModels(addressEntityList)
        }

    companion object {
        /**
         * Insertion position used by saveAddress; 0 puts the newest saved address first.
         */
        const val defaultIndex = 0
    }
}
