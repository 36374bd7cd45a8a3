package com.cymero.modules.map.data.repositories.stores

import android.annotation.SuppressLint
import com.cymero.data.room.Database
import com.cymero.data.shared_prefs.SelectedDeliveryServiceSharedPref
import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.domain.interactors.AllowLoyaltyDeliveryInteractor
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.event.cart.ChangeTakeawayFalseEvent
import com.cymero.kfc_analytics_module.entity.event.cart.ChangeTakeawayTrueEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.model.cart.CartRetryConditions
import com.cymero.model.cart.TakeawayTypeEnum
import com.cymero.model.cart.stores.StoreModel
import com.cymero.model.errors.cart.RetryRequestException
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorCodeException
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessor
import com.cymero.modules.cart.domain.interactors.error_processor.EmptyStoreIdToCartCreate
import com.cymero.modules.map.data.mappers.StoresMapper
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor
import com.cymero.modules.map.domain.repositories.StoresRepository
import com.cymero.network.api.DeliveryV2Api
import com.cymero.network.api.StoreApi
import com.cymero.network.dto.cart.CartResponseDto
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.delivery.set_pickup.SetPickupRequestDto
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.NoSuchElementException

class StoresRepositoryImpl(
    private val storeApi: StoreApi,
    private val deliveryV2Api: DeliveryV2Api,
    private val serviceDataRepository: ServiceDataRepository,
    private val database: Database,
    private val storesMapper: StoresMapper,
    private val cartInitializer: CartInitializer,
    private val cartErrorProcessor: CartErrorProcessor,
    private val analyticsService: AnalyticsService,
    private val defaultStoreInteractor: DefaultStoreInteractor,
    private val allowLoyaltyDeliveryInteractor: AllowLoyaltyDeliveryInteractor,
    private val selectedDeliveryServiceSharedPref: SelectedDeliveryServiceSharedPref,
): StoresRepository {

    override fun getStores(): Single<List<StoreModel>> {
        return database.storesDao().getStores().map { storesMapper.toStoreModels(it) }
    }

    override fun updateStores(): Completable {
        // The stores are downloaded with force set, then replaceStores swaps out the whole local
        // table. Stores that the server no longer returns are dropped.
        return serviceDataRepository.getServiceData(false)
            .flatMap { service ->
                storeApi.getStores(
                    url = service.baseUrl + "/api/store/v2/store.get_restaurants",
                    force = true,
                    channel = "mobile"
                )
                .map { storesResponseDto ->

                    val lang = service.language
                    storesMapper.toMapStoreEntityList(storesResponseDto, lang)
                }
            }
            .flatMapCompletable { stores ->
                Completable.fromCallable { database.storesDao().replaceStores(stores) }
            }
    }

    @SuppressLint
    override fun saveStore(storeId: String): Completable {
        // Makes sure a cart exists before pickup is set. The andThen block reads the checkout list
        // again after any creation, so it sees the new cart.
        return needCreateCart().flatMapCompletable { needCreate ->
            if (needCreate) {
                cartInitializer.initializeCartFromCode(storeId)
            } else {
                Completable.complete()
            }
        }
        .andThen(
            database.cartDao().listenCheckoutList()
                .first(emptyList())
                .flatMap { cart ->
                    val cartId = cart.first().cart.id
                    Single.just(cartId)
                }
                .flatMapCompletable { cartId ->
                    cartId.setPickup(storeId, serviceDataRepository.getCity(), false)
                }
                .retry { numOfTry, error ->
                    CartRetryConditions.shouldRetry(numOfTry, error)
                }
                .onErrorResumeNext {
                    // A RetryRequestException only wraps the real cause so the retry logic can see
                    // it. Once retries stop, the caller gets the original error instead of the
                    // wrapper.
                    val exception = if (it is RetryRequestException) it.originalError else it
                    Completable.error(exception)
                }
        )
    }

    override fun listenStores(): Flowable<List<StoreModel>> {
        return database.storesDao().listenStores().map { storesMapper.toStoreModels(it) }
    }

    override fun getCurrentStore(): Single<StoreModel> {
        return database.cartDao().getCheckoutList().map { storesMapper.toCurrentStore(it) }
    }

    override fun listenCurrentStore(): Flowable<StoreModel> {
        return database.cartDao().listenCheckoutList().map { storesMapper.toCurrentStore(it) }
    }

    override fun getStoreById(storeId: String): Single<StoreModel> {
        return database.storesDao().getStoreById(storeId)
            .map { storesMapper.toStoreModel(it) }
            .onErrorResumeNext {
                // A missing store in the local table sets off one full refresh from the server,
                // followed by one more lookup. If the store is still missing, the error from that
                // second lookup is passed on.
                updateStores().andThen(
                    database.storesDao().getStoreById(storeId)
                        .map { storesMapper.toStoreModel(it) }
                )
            }
    }

    override fun getStoreFromMenu(): Single<Result<StoreModel>> {
        val dao = database.menuDao()
        // Only the first store id from the menu is used. Both a missing id and a missing store
        // become Result.failure(NoSuchElementException) rather than an error. Lookup errors come
        // back as a failure value too.
        return Single.fromCallable { dao.getStoreIdList() }
            .flatMap { storesIds ->
                storesIds.firstOrNull()
                    ?.let { storeId ->
                        database.storesDao().getStoreListById(storeId)
                            .map { storeList ->
                                storeList.firstOrNull()
                                    ?.let { Result.success(storesMapper.toStoreModel(it)) }
                                    ?: Result.failure<StoreModel>(NoSuchElementException())
                            }
                            .onErrorResumeNext { Single.just(Result.failure<StoreModel>(it)) }
                    }
                    ?: Single.just(Result.failure<StoreModel>(NoSuchElementException()))
            }
    }

    override fun setPickupType(type: TakeawayTypeEnum): Completable {
        return needCreateCart().flatMapCompletable { needCreate ->
            if (needCreate) {
                // When no cart exists yet, one is made for the default store first. That way the
                // step after andThen finds a cart to update.
                val storeIdSource = defaultStoreInteractor.getDefaultStoreId()
                storeIdSource
                    .flatMapCompletable { defaultStoreId ->
                        cartInitializer.initializeCartFromCode(defaultStoreId)
                    }
            } else {
                Completable.complete()
            }
        }
            .andThen(
                database.cartDao().listenCheckoutList()
                    .first(emptyList())
                    .flatMapCompletable { cart ->
                        val cartFullEntity = cart.firstOrNull()
                        val cartEntity = cartFullEntity?.cart
                        // A pickup type can only be set on a real cart: one that exists, has an id
                        // other than 0, and has a non-blank store. In any other case the call
                        // fails with "Can't set pickup type", and that error then passes through
                        // the retry conditions.
                        when (
                            cartEntity != null &&
                            cartEntity.id != defaultValue.toLong() &&
                            cartEntity.storeId.isNotBlank()
                        ) {
                            true -> {
                                // DRIVE goes to the server as the TAKEAWAY title with the takeaway
                                // flag set to true. Every other type sends its own title with the
                                // flag false. Before the server call, serviceDataRepository keeps
                                // the unchanged DRIVE value.
                                val isTakeaway = type == TakeawayTypeEnum.DRIVE
                                val takeawayType = when (type) {
                                    TakeawayTypeEnum.DRIVE -> TakeawayTypeEnum.TAKEAWAY.title
                                    else -> type.title
                                }
                                cartEntity.id.setPickup(cartEntity.storeId, takeawayType, isTakeaway)
                            }
                            false -> Completable.error(Throwable("Can't set pickup type"))
                        }
                    }
                    .retry { numOfTry, error ->
                        CartRetryConditions.shouldRetry(numOfTry, error)
                    }
                    .onErrorResumeNext {
                        val exception = if (it is RetryRequestException) it.originalError else it
                        Completable.error(exception)
                    }
            )
            .andThen(
                Completable.fromCallable {
                    // The takeaway type is stored only after the pickup call succeeds, because
                    // andThen skips this step on error.
                    serviceDataRepository.setTakeawayType(type)
                }
            )
    }

    /**
     * True only when the checkout list is empty. first(emptyList()) takes a single snapshot of the
     * live query, so the stream finishes instead of staying subscribed.
     */
    private fun needCreateCart(): Single<Boolean> {
        return database.cartDao().listenCheckoutList()
            .first(emptyList())
            .map {
                it.isEmpty()
            }
    }

    /**
     * Выставляет самовывоз из ресторана storeId для корзины с идентификатором this.
     */
    private fun Long.setPickup(storeId: String, takeawayType: String, isTakeaway: Boolean): Completable {
        return when {
            storeId.isNotBlank() -> {
                // The store id is stored before the network request is made. If the request fails,
                // the stored id is not rolled back.
                serviceDataRepository.setStoreId(storeId)

                serviceDataRepository
                    .getServiceData(false)
                    .flatMap { serviceData ->
                        val url = serviceData.baseUrl + "/api/mobilebff/api/v1/cart/delivery.set_pickup"
                        // The current UTC timestamp is sent in the request's utcOffset field.
                        val timestamp = TimeFormatUtil.currentUtcTimestamp(TimeFormatUtil.DEFAULT_FORMAT)
                        val device = DeviceFullDto(
                            serviceData.deviceId,
                            serviceData.deviceModel,
                            "mobile",
                            serviceData.appVersion,
                        )
                        val requestData =
                            SetPickupRequestDto(
                                takeaway = isTakeaway,
                                takeawayType = takeawayType,
                                storeId = storeId,
                                cartId = this,
                                utcOffset = timestamp,
                                device = device,
                            )
                        deliveryV2Api.setPickup(
                            url = url,
                            token = serviceData.bearerAccessToken,
                            setPickupRequestData = requestData,
                        )
                    }
                    .flatMapCompletable { cart ->

                        if (!cart.errors.isNullOrEmpty()) {
                            // Only the first server error code is used. A null code becomes an
                            // empty string before it is wrapped in CartErrorCodeException.
                            val errorCode = cart.errors?.first()?.code.orEmpty()
                            Completable.error(CartErrorCodeException(errorCode))
                        } else {
                            val response = CartResponseDto(cart)
                            // Сохраняем, что сервис доставки выбран
                            selectedDeliveryServiceSharedPref.putBooleanCommit("is_service_type_selected", true)

                            // Runs in order: loyalty delivery is allowed for this store, the
                            // analytics event is reported, then the cart response is saved. A
                            // failure at any step stops the steps after it.
                            allowLoyaltyDeliveryInteractor.setAllowLoyaltyDelivery(storeId)
                                .andThen(
                                    serviceDataRepository.getServiceData(false)
                                        .flatMapCompletable { serviceData ->
                                            val actionEvent: AnalyticsEvent =
                                                if (takeawayType == "Takeaway") {
                                                    ChangeTakeawayTrueEvent
                                                } else {
                                                    ChangeTakeawayFalseEvent
                                                }

                                            analyticsService.reportEvents(actionEvent)

                                            cartInitializer.saveCartResponse(cart = response, serviceData = serviceData)
                                        }
                                )
                        }
                    }
                    .onErrorResumeNext { error ->
                        cartErrorProcessor
                            .processError(error)
                            .flatMapCompletable {
                                if (it.cartRecreated) {
                                    // Asks the caller to run the whole step again, because the
                                    // cart was recreated and this cart id is no longer the right
                                    // one. The saveStore and setPickupType chains watch for
                                    // RetryRequestException through CartRetryConditions. If the
                                    // retries give up, they unwrap it back to the original error.
                                    Completable.error(RetryRequestException(error))
                                } else {
                                    Completable.error(it.exception)
                                }
                            }
                    }
            }

            else -> {
                // A blank store id fails right away, with no state changed and no request made.
                Completable.error(EmptyStoreIdToCartCreate())
            }
        }
    }

    companion object {
        /**
         * This 0 is the id of a cart that has not been created yet.
         */
        private const val defaultValue = 0
    }
}
