/*
 * Loads the menu and its stop list from the menu API, stores them in the Room database, and
 * exposes them as Rx streams. Most server paths start with getRequestData, which pairs service
 * data with the cart rows. resolveStoreId then picks a store id from the cart, and
 * getMenu(serviceData, storeId) adds the current order type before calling the API. The refresh
 * paths write either the full menu or only the stop list, and observeMenu combines both tables.
 * The loading flag in menuMemoryStorage is set by invalidateMenu and reset by refreshMenuFinally,
 * so those two are meant to be called as a pair.
 */
package com.cymero.modules.menu.data.repositories

import com.google.gson.Gson
import com.cymero.data.mappers.menu.MenuMapper
import com.cymero.data.room.Database
import com.cymero.data.room.cart.CartMainEntity
import com.cymero.data.room.menu.data.MenuMainEntity
import com.cymero.data.room.menu.stoplist.MenuStoplistEntity
import com.cymero.model.menu.MenuStopListItem
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.logging.reportError
import com.cymero.model.errors.menu.MenuUpdateCodeException
import com.cymero.model.errors.menu.NoHashcodeException
import com.cymero.model.menu.OrderTypeEnum
import com.cymero.model.menu.update.MenuUpdateData
import com.cymero.model.menu.update.MenuUpdateResult
import com.cymero.model.service_data.ServiceData
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor
import com.cymero.modules.menu.data.filters.MenuFilter
import com.cymero.modules.menu.data.memory_storage.MenuMemoryStorage
import com.cymero.modules.menu.domain.interactors.CurrentOrderTypeInteractor
import com.cymero.modules.menu.domain.models.menu_update.MenuRefresher
import com.cymero.modules.menu.domain.models.react.MenuData
import com.cymero.modules.menu.domain.repositories.MenuRepository
import com.cymero.modules.menu.domain.repositories.MenuUpdateDataProvider
import com.cymero.network.api.MenuApi
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.menu.get.MenuGetRequestDto
import com.cymero.network.dto.menu.get.MenuGetResponseDto
import com.cymero.network.dto.menu.version.MenuHashRequestDto
import com.cymero.utils.TimeFormatUtil
import com.cymero.utils.checkout.TimeFormatUtil as CheckoutTimeFormatUtil
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.internal.operators.completable.CompletableDoFinally
import io.reactivex.internal.operators.completable.CompletableFromCallable
import io.reactivex.internal.operators.flowable.FlowableMap
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Serves three interfaces from one injected singleton, so every caller shares the same database
 * handles and the same memory storage subjects.
 */
@Singleton
internal class MenuRepositoryImpl @Inject constructor(
    private val serviceDataRepository: ServiceDataRepository,
    private val configRepository: ConfigRepository,
    private val menuMapper: MenuMapper,
    private val menuFilter: MenuFilter,
    internal val menuApi: MenuApi,
    internal val database: Database,
    private val defaultStoreInteractor: DefaultStoreInteractor,
    internal val menuMemoryStorage: MenuMemoryStorage,
    internal val currentOrderTypeInteractor: CurrentOrderTypeInteractor,
    private val timeFormatUtil: TimeFormatUtil,
) : MenuRepository, MenuUpdateDataProvider, MenuRefresher {

    /**
     * Emits only the product ids of the stop-list rows, as a new list each time the DAO flowable
     * emits.
     */
    override fun observeMenuState(): FlowableMap<*, *> =
        database.menuStoplistDao().getAllFlowable()
            .map { stoplist -> stoplist.map { it.productId } } as FlowableMap<*, *>

    /**
     * Fetches the full menu response but writes only its stop list through refreshStoplist,
     * leaving the menu table as it was.
     */
    override fun refreshMenu(): SingleFlatMapCompletable<*> =
        getRequestData()
            .flatMapCompletable { requestData ->
                refreshStoplist(requestData.first, requestData.second)
            } as SingleFlatMapCompletable<*>

    /**
     * The deletes run only when the result is subscribed, menu first; if the menu delete throws,
     * the stop-list delete is skipped and the stream ends with that error.
     */
    override fun clearMenuCache(): CompletableFromCallable =
        Completable.fromCallable {
            database.menuDao().clearAll()
            database.menuStoplistDao().deleteAll()
            return@fromCallable Completable.complete()
        } as CompletableFromCallable

    /**
     * Reads the stop list once; an empty table yields an empty list rather than an error.
     */
    override fun getCachedMenuStoplist(): Single<List<Long>> =
        database.menuStoplistDao().getAllSingle().map { snapshot ->
            return@map snapshot.map { entity -> entity.productId }
        }

    /**
     * Delegates to getCachedMenuStoplist, so a snapshot holds only stop-listed product ids, not
     * menu items.
     */
    override fun getMenuSnapshot(): SingleMap<*, *> = getCachedMenuStoplist() as SingleMap<*, *>

    /**
     * Unlike refreshMenu(), this path writes the whole menu through the private
     * refreshMenu(serviceData, cartItems).
     */
    override fun refreshMenuFinally(): CompletableDoFinally =
        getRequestData()
            .flatMapCompletable { requestData ->
                refreshMenu(requestData.first, requestData.second)
            }
            .doFinally {
                // Runs on success, error and disposal alike, so observers of isLoading are pushed
                // false after every refresh attempt, even one that saved nothing.
                menuMemoryStorage.isLoading.onNext(false)
            } as CompletableDoFinally

    /**
     * Uses the value from serviceDataRepository.getDeviceId() as the selected store id for the
     * mapper. combineLatest emits only after both tables have emitted once, then on every change
     * to either. distinctUntilChanged drops stop-list emissions equal to the previous one. An
     * empty menu table yields an empty list. Otherwise the list holds one element whose
     * stopListMap is keyed by product id. For example, stop-list rows 5 and 9 give {5 to item 5, 9
     * to item 9}, and a duplicate id keeps its last row.
     */
    override fun observeMenu(forceUpdate: Boolean): Flowable<*> =
        serviceDataRepository.getDeviceId().let { selectedStoreId ->
            Flowable.combineLatest(
                database.menuDao().listenMenuEntityList(forceUpdate),
                database.menuStoplistDao().getAllFlowable().distinctUntilChanged(),
                BiFunction { menuEntities: List<MenuMainEntity>, stoplist: List<MenuStoplistEntity> ->
                    return@BiFunction if (menuEntities.isEmpty()) emptyList() else listOf(menuMapper.mapSelectedProductEntity(menuEntities, selectedStoreId)
                        .copy(stopListMap = stoplist.associate { it.productId to MenuStopListItem(it.productId) }))
                }
            )
        }

    /**
     * LATEST keeps only the newest flag for a slow subscriber, so intermediate true/false switches
     * can be skipped.
     */
    override fun observeMenuUpdating(): Flowable<Boolean> =
        menuMemoryStorage.isLoading.toFlowable(BackpressureStrategy.LATEST)

    /**
     * Like observeMenuUpdating, a slow subscriber sees only the newest result.
     */
    override fun observeMenuUpdateResults(): Flowable<MenuUpdateResult> =
        menuMemoryStorage.updateResults.toFlowable(BackpressureStrategy.LATEST)

    /**
     * This only pushes true into the loading flag; refreshMenuFinally pushes false when it ends.
     */
    override fun invalidateMenu(): Unit =
        menuMemoryStorage.isLoading.onNext(true)

    /**
     * Zips the server hashcode with the cached one. Any failure on the server branch fails the
     * whole result, while the cache branch cannot fail. For example, server "abc" with nothing
     * cached gives hashCode "abc" and cachedHashCode "".
     */
    override fun fetchMenuUpdateData(): Single<MenuUpdateData> {
        // get request data to fetch actual menu hashcode from server
        return Single.zip(
            getRequestData()
                .flatMap { requestData ->
                    val serviceData = requestData.first
                    // The cart is used only to choose the store id sent with the hash request.
                    val cartItems = requestData.second

                    // flat map and fetch actual menu hashcode
                    resolveStoreId(cartItems)
                        .flatMap { actualStoreId ->
                            currentOrderTypeInteractor
                                .getCurrentOrderType()
                                .flatMap { orderType: OrderTypeEnum ->
                                    menuApi.getMenuHash(
                                        url = serviceData.baseUrl + "/api/mobilebff/api/v1/menu/menu.hash",
                                        authToken = serviceData.bearerAccessToken,
                                        menuHashRequestDto = MenuHashRequestDto(
                                            device = DeviceFullDto(
                                                storeId = actualStoreId,
                                                deviceId = serviceData.deviceId,
                                                pushToken = serviceData.pushToken
                                            ),
                                            createdAt = timeFormatUtil.currentUtcTimestamp(),
                                            orderType = orderType.requestName,
                                            languages = supportedLanguages
                                        )
                                    )
                                }
                        }
                        .flatMap { response ->
                            val responseErrorCode = response.errors?.firstOrNull()?.code.orEmpty()
                            // A missing value or hashcode becomes an empty string, which the blank
                            // check below turns into NoHashcodeException.
                            val actualMenuHashcode = response.value?.hashcode.orEmpty()

                            // The error code is checked first, so a response carrying both an
                            // error and a hashcode still fails. Only the first error's code is
                            // used.
                            return@flatMap when {
                                // api error response
                                responseErrorCode.isNotEmpty() -> Single.error<String>(MenuUpdateCodeException(responseErrorCode))
                                // successful response without hashcode
                                actualMenuHashcode.isBlank() -> Single.error<String>(NoHashcodeException())
                                // successful response
                                else -> Single.just(actualMenuHashcode)
                            }
                        }
                },
            Single.fromCallable { database.menuDao().getMenuHash().orEmpty() }
                // a failed read of the cached hashcode falls back to an empty one
                .onErrorResumeNext { Single.just("") },
            // zip both hashcodes into the update data object
            BiFunction { actualHashCode: String, cachedHashcode: String ->
                MenuUpdateData(
                    hashCode = actualHashCode,
                    cachedHashCode = cachedHashcode,
                    dynamicPricesEnabled = configRepository.isLegacyMode()
                )
            }
        )
    }

    /**
     * onErrorReturn in toMenuDataResult turns every failure into Result.failure, so subscribers
     * receive a value instead of an error signal.
     */
    override fun getMenuVersion(): Single<Result<MenuData>> =
        fetchMenuUpdateData().map { it.hashCode }.toMenuDataResult()

    /**
     * Serialises the raw response DTO with a new Gson on each call. Error entries inside the DTO
     * do not fail this Single, because getMenu only reports them.
     */
    override fun getMenu(): Single<Result<MenuData>> =
        getRequestData()
            .flatMap { requestData -> resolveStoreId(requestData.second).flatMap { storeId -> getMenu(requestData.first, storeId) } }
            .map { Gson().toJson(it) }
            .toMenuDataResult()

    /**
     * Produces a JSON array of product ids, for example [5,9] for two stop-listed products.
     */
    override fun getMenuStoplist(): Single<Result<MenuData>> =
        getCachedMenuStoplist().map { Gson().toJson(it) }.toMenuDataResult()

    /**
     * Only upstream errors map to failure; each emitted string is wrapped in MenuData unchanged.
     */
    private fun Single<String>.toMenuDataResult(): Single<Result<MenuData>> =
        map { Result.success(MenuData(it)) }.onErrorReturn { Result.failure(it) }

    /**
     * Shares its fetch chain with refreshStoplist; only the mapper and the DAO written to differ.
     */
    private fun refreshMenu(serviceData: ServiceData, cartItems: List<CartMainEntity>): Completable =
        resolveStoreId(cartItems)
            .flatMap { storeId -> getMenu(serviceData, storeId) }
            .flatMapCompletable { menuResponse ->
                Completable.fromAction {
                    // The insert runs only after the API response arrives; a mapper or database
                    // exception becomes the Completable's error.
                    database.menuDao().insertFullMenu(menuMapper.mapMenu(menuResponse))
                }
            }

    /**
     * Downloads the full menu even though only its stop list is stored.
     */
    private fun refreshStoplist(serviceData: ServiceData, cartItems: List<CartMainEntity>): Completable =
        resolveStoreId(cartItems)
            .flatMap { storeId -> getMenu(serviceData, storeId) }
            .flatMapCompletable { menuResponse ->
                Completable.fromAction {
                    // The stop list is mapped from the same response type that refreshMenu stores
                    // as the full menu.
                    database.menuStoplistDao().replaceAll(menuMapper.mapStoplist(menuResponse))
                }
            }

    /**
     * Reads the order type on each call, so a change between calls alters the next request.
     */
    internal fun getMenu(serviceData: ServiceData, storeId: String): Single<MenuGetResponseDto> =
        currentOrderTypeInteractor
            .getCurrentOrderType()
            .flatMap { orderType: OrderTypeEnum ->
                menuApi.getMenu(
                    url = serviceData.baseUrl + "/api/mobilebff/api/v1/menu/menu",
                    authToken = serviceData.bearerAccessToken,
                    menuGetRequestDto = MenuGetRequestDto(
                        device = DeviceFullDto(
                            storeId = storeId,
                            deviceId = serviceData.deviceId,
                            pushToken = serviceData.pushToken
                        ),
                        createdAt = CheckoutTimeFormatUtil.currentUtcTimestamp(),
                        orderType = orderType.requestName
                    )
                ).map { response ->
                    response.errors?.firstOrNull()?.let { error ->
                        reportError(
                            "MenuRepositoryImpl",
                            "getMenu() failed with: " +
                                    "code=${error.code}" +
                                    "description=${error.description}"
                        )
                    }

                    // The response is passed on even when it carries errors, leaving callers to
                    // inspect them.
                    return@map response
                }
            }

    // the store of the first cart item, or the default store when it has none
    internal fun resolveStoreId(cartItems: List<CartMainEntity>): Single<String> {
        // Only the first cart item is consulted; an empty cart or a null cartEntity both give null
        // here.
        val storeId = cartItems.firstOrNull()?.cartEntity?.currentStoreId
        // A blank id such as " " also falls through to the default store, not just null.
        return if (!storeId.isNullOrBlank()) Single.just(storeId) else defaultStoreInteractor.getDefaultStoreId()
    }

    /**
     * Both sources are subscribed together, and zip fails if either fails. The pair's first is the
     * service data and its second is the cart rows.
     */
    private fun getRequestData(): Single<Pair<ServiceData, List<CartMainEntity>>> =
        Single.zip(
            serviceDataRepository.getServiceData(false),
            Single.fromCallable<List<CartMainEntity>> { database.cartDao().getCart() },
            BiFunction { serviceData: ServiceData, cartItems: List<CartMainEntity> -> Pair(serviceData, cartItems) }
        ).observeOn(Schedulers.io()) // the service data may come on the main thread (push token task); Room reads follow

    companion object {
        // Sent only with the hash request; the full-menu request carries no language list.
        // @JvmField exposes it as a plain static field.
        @JvmField internal val supportedLanguages = listOf("en", "ru")
    }
}
