/*
 * Supplies store data to the map feature from a local stores table that is refilled from the
 * backend store list, and binds the user's cart to a chosen store and pickup type. Reads go
 * through the database DAOs and are mapped by StoresMapper, while clearStores downloads the full
 * list, closed stores included, and replaces the table. refreshStores and fetchStoreById fall back
 * to that download when the table is empty or the store is absent. selectStore and setTakeawayType
 * first create a cart when none is stored, then send a set-pickup request for the first cart
 * through the private setPickup extension, retrying as CartRetryConditions decides. On success
 * setPickup marks the service type as selected, updates loyalty delivery for the store, reports an
 * analytics event and saves the returned cart.
 */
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
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable
import io.reactivex.internal.operators.flowable.FlowableMap
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleResumeNext
import java.util.NoSuchElementException

/**
 * Holds no mutable state of its own: stores and carts live in the database, and the selected store
 * id and takeaway type live in ServiceDataRepository.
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
    private val defaultStoreInteractor: DefaultStoreInteractor,
    private val allowLoyaltyDeliveryInteractor: AllowLoyaltyDeliveryInteractor,
    private val selectedDeliveryServiceSharedPref: SelectedDeliveryServiceSharedPref,
): StoresRepository {

    /**
     * Reads the stores table only and makes no backend call; refreshStores calls it after
     * refilling the table.
     */
    override fun loadStoreList(): SingleMap<*, List<StoreModel>> =
        database.storesDao().getAllStores().map { StoresMapper.toStoreModels(it) } as SingleMap<*, List<StoreModel>>

    /**
     * The stores of the carts, looked up by each cart's current store id; a store missing from
     * the local table is left out.
     */
    override fun fetchStores(): SingleMap<*, List<StoreModel>> =
        Single.fromCallable { database.cartDao().getCart() }
            .map { carts ->
                StoresMapper.toStoreModels(carts.mapNotNull { database.storesDao().findStoreById(it.cartEntity.currentStoreId) })
            } as SingleMap<*, List<StoreModel>>

    /**
     * The stored stores; an empty table is filled from the backend first.
     */
    override fun refreshStores(): SingleFlatMap<*, List<StoreModel>> =
        database.storesDao().getAllStores().flatMap { stores ->
            if (stores.isNotEmpty()) Single.just(StoresMapper.toStoreModels(stores))
            else clearStores().andThen(loadStoreList())
        } as SingleFlatMap<*, List<StoreModel>>

    /**
     * Downloads the whole store list and replaces the stored table with it; completes once the
     * replacement is written and fails if reading service data, the request or the write fails.
     */
    override fun clearStores(): SingleFlatMapCompletable<*> {
        return serviceDataRepository.getServiceData(false)
            .flatMap { service ->
                storeApi.getStores(
                    url = service.baseUrl + "/api/store/v2/store.get_restaurants",
                    showClosed = true,
                    channel = "mobile"
                )
                .map { storesResponseDto ->

                    val lang = service.language
                    // The service language is handed to the mapper along with the response, so the
                    // stored entities are built for the language current at download time.
                    StoresMapper.toMapStoreEntityList(storesResponseDto, lang)
                }
            }
            .flatMapCompletable { stores ->
                Completable.fromCallable { database.storesDao().replaceStores(stores) }
            } as SingleFlatMapCompletable<*>
    }

    /**
     * Makes sure a cart exists, creating one for storeId when the cart table is empty. It then
     * sets pickup at storeId on the first stored cart, using the takeaway type already saved in
     * ServiceDataRepository and no drive-through flag.
     */
    @SuppressLint
    override fun selectStore(storeId: String): CompletableAndThenCompletable {
        return needCreateCart().flatMapCompletable { needCreate ->
            if (needCreate) {
                // The new cart is initialized at the chosen store, whereas setTakeawayType
                // initializes it at the default store.
                cartInitializer.initializeCartFromCode(storeId)
            } else {
                Completable.complete()
            }
        }
        .andThen(
            Single.fromCallable { database.cartDao().getCart() }
                .flatMap { cart ->
                    val cartId = cart.first().cartEntity.cartId
                    // Only the first cart is used; an empty list makes first() throw
                    // NoSuchElementException, which then goes through the retry check. Each retry
                    // re-subscribes from the cart read, so a recreated cart is read again with its
                    // new id.
                    Single.just(cartId)
                }
                .flatMapCompletable { cartId ->
                    cartId.setPickup(storeId, serviceDataRepository.getTakeawayType(), false)
                }
                .retry { numOfTry, error ->
                    CartRetryConditions.shouldRetry(numOfTry, error)
                }
                .onErrorResumeNext { error: Throwable ->
                    val exception = if (error is RetryRequestException) error.exception else error
                    // RetryRequestException only carries the cause through the retry check; once
                    // retries stop, subscribers see the wrapped cause instead.
                    Completable.error(exception)
                }
        ) as CompletableAndThenCompletable
    }

    /**
     * Emits a freshly mapped list each time the DAO stream emits.
     */
    override fun observeStores(): FlowableMap<*, List<StoreModel>> =
        database.storesDao().observeStores().map { StoresMapper.toStoreModels(it) } as FlowableMap<*, List<StoreModel>>

    /**
     * The store of the first cart whose current store is in the local table, looked up again when
     * the stores table changes (the cart may name its store before the stores are stored); carts
     * without one emit nothing.
     */
    override fun observeSelectedStore(): FlowableMap<*, StoreModel?> =
        database.storesDao().observeStores().switchMap { database.cartDao().observeCartSummary() }
            .filter { carts -> carts.firstOrNull()?.let { database.storesDao().findStoreById(it.cartEntity.currentStoreId) } != null }
            .map<StoreModel?> { carts ->
                StoresMapper.toStoreModel(database.storesDao().findStoreById(carts.first().cartEntity.currentStoreId)!!)
            } as FlowableMap<*, StoreModel?>

    /**
     * Looks in the table first. Any lookup error, such as a missing row, triggers one full refill
     * through clearStores and a second lookup, and an error from that second lookup is passed on.
     */
    override fun fetchStoreById(storeId: String): SingleResumeNext<StoreModel> {
        return database.storesDao().getStoreById(storeId)
            .map { StoresMapper.toStoreModel(it) }
            .onErrorResumeNext { _: Throwable ->
                clearStores().andThen(
                    database.storesDao().getStoreById(storeId)
                        .map { StoresMapper.toStoreModel(it) }
                )
            } as SingleResumeNext<StoreModel>
    }

    /**
     * Table-only counterpart of fetchStoreById: a miss fails without refilling.
     */
    override fun getStoreById(storeId: String): Single<StoreModel> =
        database.storesDao().getStoreById(storeId).map { StoresMapper.toStoreModel(it) }

    /**
     * The first stored store of the city; fails with NoSuchElementException when the city has none.
     */
    override fun getFirstStoreInCity(kfcCityId: String): Single<StoreModel> =
        database.storesDao().getAllStores().map { stores -> StoresMapper.toStoreModel(stores.first { it.kfcCityId == kfcCityId }) }

    /**
     * Reports the outcome as a Result rather than an Rx error: a blank stored store id, no
     * matching row or a DAO error all become Result.failure.
     */
    fun getStoreFromMenu(): Single<Result<StoreModel>> {
        // The one-element list turns a blank id into an empty list, so firstOrNull below yields
        // null and the failure branch is taken.
        return Single.fromCallable { listOf(serviceDataRepository.getStoreId()).filter { it.isNotBlank() } }
            .flatMap { storesIds ->
                storesIds.firstOrNull()
                    ?.let { storeId ->
                        database.storesDao().getStoresById(storeId)
                            .map { storeList ->
                                storeList.firstOrNull()
                                    ?.let { Result.success(StoresMapper.toStoreModel(it)) }
                                    ?: Result.failure<StoreModel>(NoSuchElementException())
                            }
                            .onErrorResumeNext { error: Throwable -> Single.just(Result.failure<StoreModel>(error)) }
                    }
                    ?: Single.just(Result.failure<StoreModel>(NoSuchElementException()))
            }
    }

    /**
     * Ensures a cart exists, created at the default store when none is stored, then sends the
     * pickup type for the first cart's current store. Only after that succeeds is type.title saved
     * in ServiceDataRepository.
     */
    override fun setTakeawayType(takeawayTypeEnum: TakeawayTypeEnum): CompletableAndThenCompletable {
        val type = takeawayTypeEnum
        return needCreateCart().flatMapCompletable { needCreate ->
            if (needCreate) {
                // The default store comes from DefaultStoreInteractor, not from the store id held
                // in ServiceDataRepository.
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
                Single.fromCallable { database.cartDao().getCart() }
                    .flatMapCompletable { cart ->
                        val cartFullEntity = cart.firstOrNull()
                        val cartEntity = cartFullEntity?.cartEntity
                        // Pickup is sent only when a cart exists, its id differs from defaultValue
                        // (0) and it has a non-blank current store. Otherwise the chain fails with
                        // a plain Throwable, which still passes through the retry check.
                        when (
                            cartEntity != null &&
                            cartEntity.cartId != defaultValue.toLong() &&
                            cartEntity.currentStoreId.isNotBlank()
                        ) {
                            true -> {
                                // DRIVE is sent under the TAKEAWAY title with the drive-through
                                // flag set, and every other type under its own title with the flag
                                // cleared. For example, DRIVE gives (TAKEAWAY.title, true) and
                                // TAKEAWAY gives (TAKEAWAY.title, false).
                                val isTakeaway = type == TakeawayTypeEnum.DRIVE
                                val takeawayType = when (type) {
                                    TakeawayTypeEnum.DRIVE -> TakeawayTypeEnum.TAKEAWAY.title
                                    else -> type.title
                                }
                                cartEntity.cartId.setPickup(cartEntity.currentStoreId, takeawayType, isTakeaway)
                            }
                            false -> Completable.error(Throwable("Can't set pickup type"))
                        }
                    }
                    .retry { numOfTry, error ->
                        CartRetryConditions.shouldRetry(numOfTry, error)
                    }
                    .onErrorResumeNext { error: Throwable ->
                        val exception = if (error is RetryRequestException) error.exception else error
                        Completable.error(exception)
                    }
            )
            .andThen(
                Completable.fromCallable {
                    // Runs last, so a failed pickup request leaves the stored takeaway type
                    // unchanged.
                    serviceDataRepository.setTakeawayType(type.title)
                }
            ) as CompletableAndThenCompletable
    }

    /**
     * True only when the cart table holds no carts.
     */
    private fun needCreateCart(): Single<Boolean> {
        return Single.fromCallable { database.cartDao().getCart() }
            .map {
                it.isEmpty()
            }
    }

    /**
     * Выставляет самовывоз из ресторана storeId для корзины с идентификатором this.
     */
    private fun Long.setPickup(storeId: String, takeawayType: String?, isTakeaway: Boolean): Completable {
        // A blank store id fails at once with EmptyStoreIdToCartCreate, and no request is made.
        return when {
            storeId.isNotBlank() -> {
                // Runs as soon as this function is called, before the request is sent, so the
                // stored store id changes even when the request later fails.
                serviceDataRepository.setStoreId(storeId)

                serviceDataRepository
                    .getServiceData(false)
                    .flatMap { serviceData ->
                        val url = serviceData.baseUrl + "/api/mobilebff/api/v1/cart/delivery.set_pickup"
                        // The timestamp is taken when service data arrives, so each retry sends a
                        // fresh createdAt.
                        val timestamp = TimeFormatUtil.currentUtcTimestamp()
                        val device = DeviceFullDto(
                            storeId = storeId,
                            deviceId = serviceData.deviceId,
                            pushToken = serviceData.pushToken,
                        )
                        val requestData =
                            SetPickupRequestDto(
                                isDriveThru = isTakeaway,
                                type = takeawayType,
                                storeId = storeId,
                                cartId = this,
                                createdAt = timestamp,
                                device = device,
                            )
                        // The bearer token from the same service data authorizes the call, and the
                        // cart in its response is handled below.
                        deliveryV2Api.setPickup(
                            url = url,
                            authToken = serviceData.bearerAccessToken,
                            setPickupRequestDto = requestData,
                        )
                    }
                    .flatMapCompletable { cart ->

                        if (!cart.errors.isNullOrEmpty()) {
                            // A response with errors fails with the first error's code, and a null
                            // code becomes an empty string.
                            val errorCode = cart.errors?.first()?.code.orEmpty()
                            Completable.error(CartErrorCodeException(errorCode))
                        } else {
                            val response = CartResponseDto(cart)
                            // Сохраняем, что сервис доставки выбран
                            selectedDeliveryServiceSharedPref.putBooleanCommit("is_service_type_selected", true)

                            // On success the steps run in this order: loyalty delivery for the
                            // store, a fresh service data read, the analytics event, then saving
                            // the cart. A failure at any step skips the rest and goes to the error
                            // handler below.
                            allowLoyaltyDeliveryInteractor.setAllowLoyaltyDelivery(storeId)
                                .andThen(
                                    serviceDataRepository.getServiceData(false)
                                        .flatMapCompletable { serviceData ->
                                            val actionEvent: AnalyticsEvent =
                                                if (takeawayType == "Takeaway") {
                                                    // Only the exact title "Takeaway" counts as takeaway
                                                    // for analytics; any other title, including null,
                                                    // reports ChangeTakeawayFalseEvent.
                                                    ChangeTakeawayTrueEvent
                                                } else {
                                                    ChangeTakeawayFalseEvent
                                                }

                                            // Reported when this lambda runs rather than as part
                                            // of the returned Completable, so the event is sent
                                            // even if saving the cart fails.
                                            analyticsService.reportEvents(actionEvent)

                                            cartInitializer.saveCartResponse(cart = response, serviceData = serviceData)
                                        }
                                )
                        }
                    }
                    .onErrorResumeNext { error: Throwable ->
                        cartErrorProcessor
                            .processError(error)
                            .flatMapCompletable {
                                // Every error from the request or the success steps goes through
                                // cartErrorProcessor. When it reports the cart was recreated, the
                                // original error is wrapped in RetryRequestException for the
                                // callers' retry predicate; otherwise the processor's exception is
                                // raised.
                                if (it.cartRecreated) {
                                    Completable.error(RetryRequestException(error))
                                } else {
                                    Completable.error(it.exception)
                                }
                            }
                    }
            }

            else -> {
                Completable.error(EmptyStoreIdToCartCreate())
            }
        }
    }

    companion object {
        /**
         * Cart id value that setTakeawayType treats as meaning there is no usable cart.
         */
        private const val defaultValue = 0
    }
}
