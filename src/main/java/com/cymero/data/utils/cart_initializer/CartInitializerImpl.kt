/*
 * Keeps the locally cached cart in step with the backend cart service and persists what the server
 * returns. The three initialize methods first learn whether a cart is cached. When none is cached,
 * they create one on the server. When a cart is cached, initializeCart and
 * initializeCartForAddress ask the server for it with a get or toggle_promo request. Any response
 * that carries errors becomes a CartErrorCodeException, and a clean response is written locally
 * through SaveCartResponseCallable, which is handed this instance. After a cart is created, the
 * cached cart's delivery address or pickup choice is replayed onto the new server cart; if that
 * replay fails, the bare created cart is saved instead.
 */
package com.cymero.data.utils.cart_initializer

import android.annotation.SuppressLint
import com.cymero.data.room.Database
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.extensions.base64Encode
import com.cymero.logging.logInfo
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.model.SupportOptional
import com.cymero.model.cart.CartModel
import com.cymero.modules.map.domain.AddressDataModel
import com.cymero.model.service_data.ServiceData
import com.cymero.modules.cart.data.mappers.CartMapper
import com.cymero.modules.cart.data.mappers.DeliveryMapper
import com.cymero.modules.cart.data.mappers.payment.ChosenPaymentMapper
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorCodeException
import com.cymero.modules.cart.domain.interactors.error_processor.CartNotExist
import com.cymero.modules.cart.domain.interactors.error_processor.EmptyStoreIdToCartCreate
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor
import com.cymero.network.api.CartApi
import com.cymero.network.api.DeliveryV2Api
import com.cymero.network.dto.cart.CartResponseDto
import com.cymero.network.dto.cart.create.CartCreateRequestDto
import com.cymero.network.dto.cart.get.CartGetRequestDto
import com.cymero.network.dto.cart.toggle_promo.TogglePromoRequestDto
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.delivery.set_delivery.Coordinates
import com.cymero.network.dto.delivery.set_delivery.Details
import com.cymero.network.dto.delivery.set_delivery.SetDeliveryRequestDto
import com.cymero.network.dto.delivery.set_pickup.SetPickupRequestDto
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Dependencies arrive by constructor injection, and the instance itself is passed to
 * SaveCartResponseCallable each time a response is persisted; database and cartMapper are the only
 * non-private properties.
 */
class CartInitializerImpl @Inject constructor(
    private val cartApi: CartApi,
    private val deliveryV2Api: DeliveryV2Api,
    val database: Database,
    val cartMapper: CartMapper,
    private val deliveryMapper: DeliveryMapper,
    private val chosenPaymentMapper: ChosenPaymentMapper,
    private val serviceDataRepository: ServiceDataRepository,
    private val defaultStoreInteractor: DefaultStoreInteractor
) : CartInitializer {

    companion object {
        /**
         * Plays two roles: it is the index of the single cart row that is read, and it is the
         * sentinel cart id that means no cart is cached.
         */
        private const val DEFAULT_CODE = 0

        // Emits the id of the cached cart, or 0 when there is none.
        private fun Database.fetchCartId(): Single<Long> {
            // Only the first cart list that observeCart delivers is used, and any rows after the
            // first are ignored.
            return this.cartDao().observeCart().flatMap { cartMainEntities ->
                val cartMainEntity = cartMainEntities.getOrNull(DEFAULT_CODE)
                // A missing row, a missing cart entity and a null cartId all collapse to 0, so a
                // stored id of 0 would also be read as no cart.
                val cartId = cartMainEntity?.cartEntity?.cartId ?: DEFAULT_CODE.toLong()
                Single.just(cartId)
            }
        }
    }

    @SuppressLint
    override fun initializeCartFromCode(storeId: String): Completable {
        // createCart assembles its chain once, and retry(1) resubscribes to it once after any
        // error, so service data, the cached cart read and the create request can each run twice.
        // A blank storeId is reported only once, because that report happens while the chain is
        // assembled, not on subscription. Unlike the other initializers, this one uses the
        // caller's storeId rather than the default store.
        return createCart(storeId).retry(1)
    }

    /**
     * appliedPromoId is sent as the toggle_promo itemId only when a cart is already cached; when
     * none is cached, a cart is created for the default store and the promo id is not used.
     */
    override fun initializeCartForAddress(appliedPromoId: Long): Completable {
        return defaultStoreInteractor.getDefaultStoreId().flatMapCompletable { defaultStoreId ->
            database.fetchCartId().flatMapCompletable { cartId ->
                when {
                    cartId == DEFAULT_CODE.toLong() -> {
                        // Example: with an empty cart table, fetchCartId emits 0, so the flow
                        // skips toggle_promo entirely and goes straight to createCart.
                        createCart(defaultStoreId)
                    }
                    cartId != DEFAULT_CODE.toLong() -> {

                        // Service data is fetched fresh for each request so that the base URL, the
                        // device fields and the bearer token all come from the same snapshot.
                        serviceDataRepository.getServiceData(false).flatMapCompletable { serviceData ->
                            val url = "${serviceData.baseUrl}/api/mobilebff/api/v1/cart/toggle_promo"
                            // The device's storeId comes from serviceData here, whereas createCart
                            // puts its storeId argument into the device instead.
                            val deviceDto = DeviceFullDto(
                                storeId = serviceData.storeId,
                                deviceId = serviceData.deviceId,
                                platform = "mobile",
                                pushToken = serviceData.pushToken
                            )
                            // The timestamp is taken while the request is being built, so a
                            // resubscription of the outer chain would send a new time.
                            val currentUtcTime = TimeFormatUtil.currentUtcTimestamp()
                            val body = TogglePromoRequestDto(
                                cartId = cartId,
                                itemId = appliedPromoId,
                                createdAt = currentUtcTime,
                                device = deviceDto
                            )
                            // The bearer token is passed separately from the body, and the full
                            // URL is built on each call from serviceData.baseUrl.
                            cartApi.togglePromo(url, serviceData.bearerAccessToken, body)
                                .flatMapCompletable { cartResponse ->
                                    if (!cartResponse.errors.isNullOrEmpty()) {
                                        val error = cartResponse.errors?.first()?.code ?: ""
                                        Completable.error(CartErrorCodeException(error))
                                    } else {
                                        // A response with no errors is persisted, and the
                                        // Completable completes only after that save finishes.
                                        processCartResponse(cartResponse, serviceData)
                                    }
                                }
                        }
                    }
                    else -> {
                        Completable.error(Throwable("no cart id, error update cart: cartTogglePromo"))
                    }
                }
            }
        }
    }

    /**
     * Follows the same decision as initializeCartForAddress, but it refreshes a cached cart with
     * cart/get instead of toggling a promo, and it adds no retry of its own.
     */
    override fun initializeCart(): Completable {
        return defaultStoreInteractor.getDefaultStoreId().flatMapCompletable { defaultStoreId ->
            database.fetchCartId().flatMapCompletable { cartId ->
                when {
                    cartId == DEFAULT_CODE.toLong() -> {
                        createCart(defaultStoreId)
                    }
                    cartId != DEFAULT_CODE.toLong() -> {
                        // The request body carries the cached cartId together with the device and
                        // time fields built the same way as for toggle_promo.
                        serviceDataRepository.getServiceData(false).flatMapCompletable { serviceData ->
                            val url = "${serviceData.baseUrl}/api/mobilebff/api/v1/cart/get"
                            val deviceDto = DeviceFullDto(
                                storeId = serviceData.storeId,
                                deviceId = serviceData.deviceId,
                                platform = "mobile",
                                pushToken = serviceData.pushToken
                            )
                            val currentUtcTime = TimeFormatUtil.currentUtcTimestamp()
                            val body = CartGetRequestDto(
                                cartId = cartId,
                                createdAt = currentUtcTime,
                                device = deviceDto
                            )
                            cartApi.getCart(url, serviceData.bearerAccessToken, body)
                                .flatMapCompletable { cartResponse ->
                                    if (!cartResponse.errors.isNullOrEmpty()) {
                                        val error = cartResponse.errors?.first()?.code ?: ""
                                        Completable.error(CartErrorCodeException(error))
                                    } else {
                                        processCartResponse(cartResponse, serviceData)
                                    }
                                }
                        }
                    }
                    else -> {
                        Completable.error(Throwable("no cart id, error update cart: cart.get"))
                    }
                }
            }
        }
    }

    /**
     * Lets callers persist a CartResponseDto they got by other means through the same save path
     * the initializers use.
     */
    override fun saveCartResponse(
        cartResponse: CartResponseDto,
        serviceData: ServiceData
    ): Completable {
        return processCartResponse(cartResponse, serviceData)
    }

    private fun processCartResponse(
        cartResponse: CartResponseDto,
        serviceData: ServiceData
    ): Completable {
        // fromCallable defers the save until subscription and runs it again on every subscription.
        // Any exception thrown by the callable becomes onError, and its return value is discarded.
        return Completable.fromCallable(
            SaveCartResponseCallable(this, cartResponse, serviceData)
        )
    }

    /**
     * Creates a server cart for storeId, then copies the previously cached cart's fulfilment mode
     * onto it. A delivery cart gets its first saved address through set_delivery; any other cart
     * gets its store through set_pickup. Each successful step saves the cart the server returns.
     */
    private fun createCart(storeId: String): Completable {
        return when {
            // isBlank rejects empty strings and whitespace-only strings before any network or
            // database work starts.
            storeId.isBlank() -> {
                val error = EmptyStoreIdToCartCreate()
                // Runs while the chain is being assembled, so the error is reported even if the
                // returned Completable is never subscribed.
                reportError(
                    cause = error,
                    tag = "CartInitializerImpl",
                    message = "CartInitializerImpl storeId isBlank"
                )
                Completable.error(error)
            }
            else -> {
                val serviceDataSingle = serviceDataRepository
                    .getServiceData(false)
                // The previous cart is read before the create request is sent, so its delivery
                // mode and takeaway settings are captured before the new cart response is saved
                // over it.
                val cartMainSingle = database
                    .cartDao()
                    .observeCart()
                    .map { cartMainEntities ->
                        cartMapper.toCartModels(
                            cartMainEntityList = cartMainEntities
                        )
                    }
                    .flatMap { cartModels ->
                        if (cartModels.isEmpty()) {
                            Single.just<SupportOptional<CartModel>>(SupportOptional.None)
                        } else {
                            Single.just<SupportOptional<CartModel>>(SupportOptional.Some(cartModels.first()))
                        }
                    }
                    .onErrorResumeNext { Single.just(SupportOptional.None) }

                // zip waits for both sources; an error from getServiceData fails the whole chain,
                // because only the cart read has a fallback.
                Single.zip(
                    serviceDataSingle,
                    cartMainSingle
                ) { serviceData, cartMainModelOptional -> serviceData to cartMainModelOptional }
                    .flatMap { (serviceData, cartMainModelOptional) ->

                        val dto = DeviceFullDto(
                            storeId = storeId,
                            deviceId = serviceData.deviceId,
                            platform = "mobile",
                            pushToken = serviceData.pushToken
                        )
                        // Both store ids are logged because the request uses the caller's storeId,
                        // which may differ from the one held in serviceData.
                        logWarning(
                            tag = "CartInitializerImpl",
                            log = "storeId == ${dto.storeId}"
                        )
                        logWarning(
                            tag = "CartInitializerImpl",
                            log = "serviceData storeId == ${serviceData.storeId}"
                        )
                        // The create request carries only the device and a timestamp; storeId
                        // travels inside the device DTO.
                        val url = "${serviceData.baseUrl}/api/mobilebff/api/v1/cart/create"
                        val utcTimestamp = TimeFormatUtil.currentUtcTimestamp()
                        val body = CartCreateRequestDto(
                            device = dto,
                            createdAt = utcTimestamp
                        )
                        // Pairs the create response with the service data and the previous cart so
                        // the next step has all three in one Triple.
                        cartApi
                            .createCart(url, serviceData.bearerAccessToken, body)
                            .map { cartResponse ->
                                Triple(
                                    serviceData,
                                    cartResponse,
                                    cartMainModelOptional
                                )
                            }
                    }
                    .flatMapCompletable { (serviceData, cartResponse, cartOptional) ->
                        if (!cartResponse.errors.isNullOrEmpty()) {
                            // An error-coded create response fails the chain directly, because it
                            // sits outside the branch that has the fallback save.
                            val error = cartResponse.errors?.first()?.code ?: ""
                            Completable.error(CartErrorCodeException(error))
                        } else {
                            when {
                                // There is no earlier cart to copy settings from; the error raised
                                // here is caught by the fallback below, which saves the created
                                // cart as it is.
                                cartOptional is SupportOptional.None -> {
                                    Completable.error(CartNotExist())
                                }
                                // The earlier cart was a delivery cart, so the delivery address is
                                // reapplied to the new cart.
                                cartOptional is SupportOptional.Some && cartOptional.value.isDelivery -> {

                                    // Only the first stored address is used, and a read error is
                                    // mapped to None just as an empty table is.
                                    val deliveryCompletable =
                                        database.addressDao().loadAddress()
                                            .map { addressEntityList ->
                                                DeliveryMapper.toAddressDataModels(
                                                    addressEntityList
                                                )
                                            }
                                            .map { addressDataModels ->
                                                if (addressDataModels.isEmpty()) {
                                                    // The explicit cast fixes the element type so both
                                                    // branches of the if produce
                                                    // SupportOptional<AddressDataModel>.
                                                    SupportOptional.None as SupportOptional<AddressDataModel>
                                                } else {
                                                    SupportOptional.Some(
                                                        addressDataModels.first()
                                                    )
                                                }
                                            }
                                            .onErrorResumeNext { Single.just(SupportOptional.None) }
                                            .flatMapCompletable { optionalAddressDataModel ->
                                                when (optionalAddressDataModel) {
                                                    is SupportOptional.None -> {
                                                        // With no address, this error reaches the fallback
                                                        // save, so the new cart is kept without delivery
                                                        // details.
                                                        Completable.error(Throwable("NO address data"))
                                                    }
                                                    is SupportOptional.Some -> {
                                                        val address = optionalAddressDataModel.value
                                                        val currentCart = cartResponse.cartValue
                                                        // The id comes from the newly created cart, not from
                                                        // the cached one, because delivery is set on the
                                                        // server's new cart.
                                                        val cartId = currentCart?.cartId
                                                        when {
                                                            // Both the cart value and its id must be present;
                                                            // otherwise an error is raised and the fallback save
                                                            // runs.
                                                            currentCart != null && cartId != null -> {

                                                                val searchingPoint =
                                                                    address.latLng

                                                                val url =
                                                                    "${serviceData.baseUrl}/api/mobilebff/api/v1/cart/delivery.set_delivery"

                                                                // Coordinates come from the address's latLng, the
                                                                // flat, entrance, intercom and floor strings fill
                                                                // Details, and the customer comment is
                                                                // Base64-encoded before sending.
                                                                val body =
                                                                    SetDeliveryRequestDto(
                                                                        cartId = cartId,
                                                                        address = address.addressString,
                                                                        coordinates = Coordinates(
                                                                            lat = searchingPoint.latitude,
                                                                            lon = searchingPoint.longitude
                                                                        ),
                                                                        details = Details(
                                                                            flatNumber = address.flatString,
                                                                            entrance = address.porchString,
                                                                            intercom = address.intercomString,
                                                                            floor = address.floorString
                                                                        ),
                                                                        customerCommentEncoded = base64Encode(
                                                                            address.customerCommentString
                                                                        ),
                                                                        createdAt = TimeFormatUtil.currentUtcTimestamp(),
                                                                        device = DeviceFullDto(
                                                                            storeId = serviceData.storeId,
                                                                            deviceId = serviceData.deviceId,
                                                                            platform = "mobile",
                                                                            pushToken = serviceData.pushToken
                                                                        )
                                                                    )
                                                                // The response is a bare cart value, so it is
                                                                // wrapped in a CartResponseDto before saving.
                                                                // doOnError logs each failed attempt, and retry(1)
                                                                // resubscribes once, repeating the request and the
                                                                // save. A second failure falls through to the
                                                                // fallback save of the created cart.
                                                                deliveryV2Api.setDelivery(
                                                                    url = url,
                                                                    authToken = serviceData.bearerAccessToken,
                                                                    setDeliveryRequestDto = body
                                                                )
                                                                    .flatMapCompletable { cartValueResponse ->
                                                                        if (!cartValueResponse.errors.isNullOrEmpty()) {
                                                                            // firstOrNull with an empty-string default means a
                                                                            // null error code still yields a
                                                                            // CartErrorCodeException.
                                                                            val error =
                                                                                cartValueResponse.errors?.firstOrNull()?.code
                                                                                    ?: ""
                                                                            Completable.error(
                                                                                CartErrorCodeException(
                                                                                    error
                                                                                )
                                                                            )
                                                                        } else {
                                                                            // On success, the cart saved is the one that
                                                                            // includes delivery, replacing what the create
                                                                            // response alone would have stored.
                                                                            processCartResponse(
                                                                                cartResponse = CartResponseDto(
                                                                                    cartValue = cartValueResponse
                                                                                ),
                                                                                serviceData = serviceData
                                                                            )
                                                                        }
                                                                    }
                                                                    .doOnError {
                                                                        logInfo(
                                                                            tag = "CartInitializerImpl",
                                                                            message = "setDelivery on Backend FAILED"
                                                                        )
                                                                    }
                                                                    .retry(1)
                                                            }
                                                            else -> {

                                                                Completable.error(
                                                                    Throwable("current cart cartId is NULL")
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                    // The address-driven chain only runs when subscribed, as part
                                    // of the outer Completable.
                                    deliveryCompletable
                                }
                                else -> {
                                    // Any cart that was not a delivery cart is treated as pickup,
                                    // and the store the server attached to the new cart is used.
                                    val currentCart = cartResponse.cartValue
                                    val cartId = currentCart?.cartId
                                    val store = cartResponse.cartValue?.store
                                    val pickupStoreId = store?.storeId
                                    when {
                                        // If the cart, its id, its store or the store id is
                                        // missing, the chain completes without a pickup request
                                        // and without calling processCartResponse.
                                        currentCart == null || store == null || cartId == null || pickupStoreId == null -> {
                                            Completable.complete()
                                        }
                                        else -> {

                                            val url =
                                                "${serviceData.baseUrl}/api/mobilebff/api/v1/cart/delivery.set_pickup"
                                            // cartOptional is always Some at this point, since
                                            // None was handled earlier; the safe casts still give
                                            // isDriveThru a default of false and leave type as
                                            // null when it is absent.
                                            val body =
                                                SetPickupRequestDto(
                                                    isDriveThru = (cartOptional as? SupportOptional.Some<CartModel>)?.value?.isDriveThru ?: false,
                                                    type = (cartOptional as? SupportOptional.Some<CartModel>)?.value?.takeawayType,
                                                    storeId = pickupStoreId,
                                                    cartId = cartId,
                                                    createdAt = TimeFormatUtil.currentUtcTimestamp(),
                                                    device = DeviceFullDto(
                                                        storeId = serviceData.storeId,
                                                        deviceId = serviceData.deviceId,
                                                        platform = "mobile",
                                                        pushToken = serviceData.pushToken
                                                    )
                                                )
                                            // Same handling as set_delivery: errors are logged,
                                            // the request is retried once, and a second failure
                                            // leads to the fallback save.
                                            deliveryV2Api.setPickup(
                                                url = url,
                                                authToken = serviceData.bearerAccessToken,
                                                setPickupRequestDto = body
                                            )
                                                .flatMapCompletable { cartValueResponse ->
                                                    if (!cartValueResponse.errors.isNullOrEmpty()) {
                                                        // Only the first error's code is kept; a null code
                                                        // becomes an empty string.
                                                        val error =
                                                            cartValueResponse.errors?.firstOrNull()?.code
                                                                ?: ""
                                                        Completable.error(
                                                            CartErrorCodeException(
                                                                error
                                                            )
                                                        )
                                                    } else {
                                                        // The pickup-updated cart value is wrapped in a
                                                        // CartResponseDto and saved in place of the create
                                                        // response.
                                                        processCartResponse(
                                                            cartResponse = CartResponseDto(
                                                                cartValue = cartValueResponse
                                                            ),
                                                            serviceData = serviceData
                                                        )
                                                    }
                                                }
                                                .doOnError {
                                                    logInfo(
                                                        tag = "CartInitializerImpl",
                                                        message = "setPickup on Backend FAILED"
                                                    )
                                                }
                                                .retry(1)
                                        }
                                    }

                                }
                            }.onErrorResumeNext {
                                // Whatever went wrong above, the created cart is still saved.
                                processCartResponse(
                                    cartResponse = cartResponse,
                                    serviceData = serviceData
                                )
                            }
                        }
                    }
            }
        }
    }
}
