/*
 * Keeps the locally stored restaurant list and the cart's pickup settings in step with the
 * backend. Store lists are fetched from the base URL in the service data, mapped and written to
 * the local database, and listeners read mapped models from its tables. Choosing a store or a
 * takeaway type first creates a cart when the checkout table is empty, then posts a set_pickup
 * request for the cart and store, saves the returned cart, logs an analytics event and finally
 * records the choice in ServiceDataRepository. Failed set_pickup calls pass through the cart error
 * processor and surface as a generic error, which callers retry under CartRetryConditions.
 */
package com.cymero.data.repositories.stores

import com.cymero.network.api.DeliveryV2Api
import com.cymero.data.api.StoreApi
import com.cymero.network.dto.cart.CartResponseDto
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.delivery.set_pickup.SetPickupRequestDto
import com.cymero.data.mappers.stores.StoresMapper
import com.cymero.data.room.Database
import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.domain.interactors.checkout.error_processor.CartErrorCodeException
import com.cymero.domain.interactors.checkout.error_processor.CartErrorProcessor
import com.cymero.domain.models.checkout.CartRetryConditions
import com.cymero.domain.models.checkout.TakeawayTypeEnum
import com.cymero.domain.models.checkout.stores.CurrentStoreModel
import com.cymero.domain.models.checkout.stores.StoreModel
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.StoresRepository
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.event.cart.ChangeTakeawayFalseEvent
import com.cymero.kfc_analytics_module.entity.event.cart.ChangeTakeawayTrueEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.kfc_bridge.global.KFCGlobalManagerInput
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiPredicate

/**
 * Implements StoresRepository over the store and delivery APIs, the local database and the service
 * data, which supplies the base URL, token, device fields and saved choices.
 */
class StoresRepositoryImpl(
    private val storeApi: StoreApi,
    private val deliveryV2Api: DeliveryV2Api,
    private val serviceDataRepository: ServiceDataRepository,
    private val database: Database,
    private val storesMapper: StoresMapper,
    private val cartInitializer: CartInitializer,
    private val cartErrorProcessor: CartErrorProcessor,
    private val analyticsService: AnalyticsService,
    private val kfcGlobalManagerInput: KFCGlobalManagerInput
): StoresRepository {

    /**
     * Fetches stores for the mobile channel, maps them with the service data's language and
     * replaces the whole stored list; any failing step ends the Completable with that error and
     * leaves the table untouched.
     */
    override fun updateStores(showClosed: Boolean) = getServiceData()
        .flatMap { serviceData ->
            storeApi.getStores(
                url = "${serviceData.baseUrl}/api/store/v2/store.get_restaurants",
                showClosed = showClosed,
                channelCode = "mobile"
            )
                .map { storesResponse ->
                    storesMapper.toStoreEntityList(storesResponse, serviceData.language)
                }
        }
        .flatMapCompletable { mapStoresEntityList ->
            Completable.fromCallable { database.storesDao().replaceStores(mapStoresEntityList) }
        }

    /**
     * Emits a freshly mapped list each time the stores table emits, so subscribers see every
     * replacement made by updateStores.
     */
    override fun listenStores(): Flowable<List<StoreModel>> =
        database.storesDao().observeStores().map {
            storesMapper.toStoreModelList(it)
        }

    override fun getFirstStoreInCity(kfcCityId: String): Single<StoreModel> = listenStores().firstOrError()
        .map {
            // Only the first snapshot of the table is searched; with stores in cities 1, 2, 1 and
            // kfcCityId 1, the first of the two city-1 stores is returned.
            val storesList = it.filter { storeModel -> storeModel.kfcCityId ==  kfcCityId}
            // Throwing inside map turns an empty match into an error on the Single rather than a
            // crash.
            if (storesList.isNotEmpty()) storesList.first() else throw NoSuchElementException("No store in city")
        }

    override fun getStoreById(storeId: String): Single<StoreModel> =
        database.storesDao().getStoreById(storeId).map { storesMapper.toStoreModel(it) }

    override fun listenCurrentStores(): Flowable<List<CurrentStoreModel>> =
        database.checkoutDao().listenCheckout().map {
            storesMapper.toCurrentStoreModelList(it)
        }

    /**
     * Steps run strictly in order: create the cart if none exists, set the pickup type on it, then
     * save the type title; a failure at any step skips the later ones.
     */
    override fun setPickupType(type: TakeawayTypeEnum): Completable =
        needCreateCart()
        .flatMapCompletable {
            if (it) getServiceData().flatMapCompletable { serviceData ->
                cartInitializer.initializeCartFromCode(serviceData.storeId.ifBlank { "74013271" })
            } else Completable.complete()
        }
        .andThen(
            updateTakeawayType(type)
                .retry(BiPredicate { numOfTry, error -> CartRetryConditions.needRetry(numOfTry, RETRY_COUNT, error) })
        )
        .andThen(
            Completable.fromCallable { serviceDataRepository.setTakeawayType(type.title) }
        )


    private fun updateTakeawayType(type: TakeawayTypeEnum): Completable =
        database.checkoutDao()
            .listenCheckout()
            .first(listOf())
            .flatMapCompletable { checkoutListEntity ->
                val checkoutData = checkoutListEntity.firstOrNull()
                val cartId = checkoutData?.checkoutEntity?.cartId
                val storeId = checkoutData?.checkoutEntity?.currentStoreId
                // A cart id of 0 counts as no cart, and a null or blank store id counts as no
                // store; either case yields an error.
                val currentCartId = cartId.takeIf { it != 0 }
                val currentStoreId = storeId.takeIf { !it.isNullOrBlank() }
                if (currentCartId != null && currentStoreId != null) {
                    setPickup(cartId = currentCartId, storeId = currentStoreId, type = type.title)
                } else {
                    Completable.error(Throwable("Can't set pickup type"))
                }
            }

    /**
     * Creates the cart for this store if needed, sets pickup with the saved takeaway type, then
     * saves the store id and only after that asks the global manager to refresh the menu for it.
     */
    override fun saveStore(storeId: String): Completable =
        needCreateCart()
            .flatMapCompletable { if (it) cartInitializer.initializeCartFromCode(storeId) else Completable.complete() }
            .andThen(
                getCartId().flatMapCompletable { cartId ->
                    val serviceData = serviceDataRepository.getTakeawayType()
                    setPickup(cartId, storeId, serviceData)
                }
                    .retry(BiPredicate { numOfTry, error -> CartRetryConditions.needRetry(numOfTry, RETRY_COUNT, error) })
            )
            .andThen(Completable.fromCallable { serviceDataRepository.setStoreId(storeId) })
            .andThen(Completable.fromCallable { kfcGlobalManagerInput.onMenuUpdateRequest(storeId) })

    /**
     * Posts the pickup request; on success the cart is saved, and any error, including one in the
     * response body, is handed to the cart error processor and then replaced by a generic error.
     */
    private fun setPickup(cartId: Int, storeId: String, type: String?): Completable =
        getServiceData()
            .flatMap { serviceData ->
                deliveryV2Api.setPickup(
                    url = "${serviceData.baseUrl}/api/cart/api/v2/delivery.set_pickup",
                    authToken = serviceData.bearerAccessToken,
                    setPickupRequestDto = SetPickupRequestDto(
                        isDriveThru = false,
                        type = type,
                        storeId = storeId,
                        cartId = cartId.toLong(),
                        createdAt = TimeFormatUtil.currentUtcTimestamp(),
                        device = DeviceFullDto(
                            storeId = serviceData.storeId,
                            deviceId = serviceData.deviceId,
                            deviceType = "mobile",
                            pushToken = serviceData.pushToken
                        )
                    )
                )
            }
            .flatMapCompletable { cartResponse ->
                if (cartResponse.errors.isNullOrEmpty()) {
                    // Wraps the response so saveCartResponse can store it; the other three fields
                    // stay null.
                    val cartResponseDto = CartResponseDto(null, null, cartResponse, null)
                    getServiceData().flatMapCompletable { serviceData ->
                        val event: AnalyticsEvent = if(type == "Takeaway") ChangeTakeawayTrueEvent else ChangeTakeawayFalseEvent
                        analyticsService.logEvents(event)
                        cartInitializer.saveCartResponse(cartResponseDto, serviceData)
                    }
                } else {
                    // Uses the first error's code, or an empty string when that code is null.
                    Completable.error(CartErrorCodeException(cartResponse.errors?.firstOrNull()?.code.orEmpty()))
                }
            }
            .onErrorResumeNext { error ->
                cartErrorProcessor.processCartErrorsCompletable(error)
                    .andThen(
                        Completable.error(Throwable("Error set pickup, need retry"))
                    )
            }

    /**
     * Yields 0 when the checkout table has no rows.
     */
    private fun getCartId(): Single<Int> =
        database.checkoutDao()
            .listenCheckout()
            .first(listOf())
            .flatMap {
                val cartId: Int? = it.firstOrNull()?.checkoutEntity?.cartId
                Single.just(cartId ?: 0)
            }


    /**
     * True when the first checkout emission is empty, meaning no cart exists yet.
     */
    private fun needCreateCart() = database.checkoutDao().listenCheckout().first(listOf()).map { it.isEmpty() }

    private fun getServiceData() = serviceDataRepository.getServiceData(false)

    companion object {
        // Passed to CartRetryConditions.needRetry as the limit that is compared with the attempt
        // number.
        const val RETRY_COUNT: Long = 1
    }
}
