package com.cymero.modules.menu.data.repositories

import com.google.gson.Gson
import com.cymero.data.mappers.menu.MenuMapper
import com.cymero.data.room.Database
import com.cymero.data.room.cart.CartMainEntity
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
import com.cymero.network.dto.common.request.DeviceShortDto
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
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton so every caller shares one MenuMemoryStorage-backed loading and result stream.
 */
@Singleton
internal class MenuRepositoryImpl @Inject constructor(
    private val serviceDataRepository: ServiceDataRepository,
    private val configRepository: ConfigRepository,
    private val menuMapper: MenuMapper,
    private val menuFilter: MenuFilter,
    private val menuApi: MenuApi,
    private val database: Database,
    private val defaultStoreInteractor: DefaultStoreInteractor,
    private val menuMemoryStorage: MenuMemoryStorage,
    private val currentOrderTypeInteractor: CurrentOrderTypeInteractor,
    private val timeFormatUtil: TimeFormatUtil,
) : MenuRepository, MenuUpdateDataProvider, MenuRefresher {

    /**
     * Emits the product ids of the stoplist each time the table changes.
     */
    override fun listenCachedMenuStoplist(): Flowable<List<Long>> =
        database.menuStoplistDao().getAllFlowable()
            .map { stoplist -> stoplist.map { it.productId } }

    override fun refreshStoplist(): Completable =
        getRequestData()
            .flatMapCompletable { requestData ->
                refreshStoplist(requestData.first, requestData.second)
            }

    override fun clearMenuCache(): Completable =
        Completable.fromCallable {
            database.clearAllMenuCacheTables()
            // The returned Completable is ignored by fromCallable; completion comes from the
            // callable returning without throwing.
            return@fromCallable Completable.complete()
        }

    /**
     * One-shot read of the stoplist product ids, unlike the listening variant above.
     */
    override fun getCachedMenuStoplist(): Single<List<Long>> =
        database.menuStoplistDao().getAllSingle().map { snapshot ->
            return@map snapshot.map { entity -> entity.productId }
        }

    override fun refreshMenu(): Completable =
        getRequestData()
            .flatMapCompletable { requestData ->
                refreshMenu(requestData.first, requestData.second)
            }
            .doFinally {
                // Runs on success, error and disposal alike, so observers of isLoading are pushed
                // true after every refresh attempt, even one that saved nothing.
                invalidateMenu()
            }

    override fun listenRawMenuData(includeHidden: Boolean) =
        serviceDataRepository.getDeviceId().let { selectedStoreId ->
            Flowable.combineLatest(
                database.menuDao().getMenuAsFlowable(includeHidden),
                database.menuStoplistDao().getAllFlowable().distinctUntilChanged(),
                { menuEntities, _ ->
                    return@combineLatest menuMapper.mapSelectedProductEntity(menuEntities, selectedStoreId)
                }
            )
        }

    /**
     * LATEST drops intermediate loading states under backpressure, so slow observers only see the
     * most recent flag.
     */
    override fun observeMenuUpdating(): Flowable<Boolean> =
        menuMemoryStorage.isLoading.toFlowable(BackpressureStrategy.LATEST)

    override fun observeMenuUpdateResults(): Flowable<MenuUpdateResult> =
        menuMemoryStorage.updateResults.toFlowable(BackpressureStrategy.LATEST)

    /**
     * This only pushes true into the loading flag; nothing here ever pushes false.
     */
    override fun invalidateMenu(): Unit =
        menuMemoryStorage.isLoading.onNext(true)

    /**
     * Combines the server's current hashcode with the cached one so the caller can decide whether
     * a menu download is needed.
     */
    override fun getDataForUpdate(): Single<MenuUpdateData> {
        // get request data to fetch actual menu hashcode from server
        return Single.zip(
            getRequestData()
                .flatMap { requestData ->
                    val serviceData = requestData.first
                    val cartItems = requestData.second

                    // flat map and fetch actual menu hashcode
                    resolveStoreId(cartItems)
                        .flatMap { actualStoreId ->
                            currentOrderTypeInteractor
                                .getCurrentOrderType()
                                .flatMap { orderType: OrderTypeEnum ->
                                    menuApi.getMenuHash(
                                        baseUrl = serviceData.baseUrl + MenuConstants.GET_MENU_HASH_ENDPOINT,
                                        token = serviceData.bearerAccessToken,
                                        body = MenuHashRequestDto(
                                            device = DeviceShortDto(
                                                id = actualStoreId,
                                                pushToken = serviceData.pushToken,
                                                type = "mobile",
                                                version = serviceData.appVersion
                                            ),
                                            currentTime = timeFormatUtil.currentUtcTimestamp(),
                                            orderType = orderType.requestName,
                                            languages = supportedLanguages
                                        )
                                    )
                                }
                        }
                        .flatMap { response ->
                            val responseErrorCode = response.errors?.firstOrNull()?.code.orEmpty()
                            // An empty error code counts as no error, so only a non-empty code
                            // fails the update with MenuUpdateCodeException; a blank hashcode
                            // without an error code fails with NoHashcodeException instead.
                            val actualMenuHashcode = response.value?.hashcode.orEmpty()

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
            Single.fromCallable { database.menuUpdateDao().getCachedMenuHashcode().firstOrNull().orEmpty() }
                // a failed read of the cached hashcode falls back to an empty one
                .onErrorResumeNext { Single.just("") },
            // zip both hashcodes into the update data object
            BiFunction { actualHashCode: String, cachedHashcode: String ->
                MenuUpdateData(
                    newHashcode = actualHashCode,
                    oldHashcode = cachedHashcode,
                    isLegacyMode = configRepository.isLegacyMode()
                )
            }
        )
    }

    override fun getMenuVersion(): Single<Result<MenuData>> =
        getDataForUpdate().map { it.hashCode }.toMenuDataResult()

    override fun getMenu(): Single<Result<MenuData>> =
        getRequestData()
            .flatMap { requestData -> resolveStoreId(requestData.second).flatMap { storeId -> getMenu(requestData.first, storeId) } }
            .map { Gson().toJson(it) }
            .toMenuDataResult()

    override fun getMenuStoplist(): Single<Result<MenuData>> =
        getCachedMenuStoplist().map { Gson().toJson(it) }.toMenuDataResult()

    private fun Single<String>.toMenuDataResult(): Single<Result<MenuData>> =
        map { Result.success(MenuData(it)) }.onErrorReturn { Result.failure(it) }

    /**
     * The menu is filtered before mapping, so entries dropped by MenuFilter never reach the
     * database.
     */
    private fun refreshMenu(serviceData: ServiceData, cartItems: List<CartMainEntity>): Completable =
        resolveStoreId(cartItems)
            .flatMap { storeId -> getMenu(serviceData, storeId) }
            .flatMapCompletable { menuResponse ->
                Completable.fromAction {
                    database.menuDao().saveMenu(menuMapper.mapMenu(menuFilter.filter(menuResponse)))
                }
            }

    /**
     * Fetches the full menu and keeps only the stoplist from it, so a stoplist refresh costs as
     * much network as a menu refresh.
     */
    private fun refreshStoplist(serviceData: ServiceData, cartItems: List<CartMainEntity>): Completable =
        resolveStoreId(cartItems)
            .flatMap { storeId -> getMenu(serviceData, storeId) }
            .flatMapCompletable { menuResponse ->
                Completable.fromAction {
                    database.menuStoplistDao().replaceAll(menuMapper.mapStoplist(menuResponse))
                }
            }

    /**
     * Unlike getDataForUpdate, errors in the response body do not fail this Single; they are only
     * reported and the response is passed on for the caller to save.
     */
    private fun getMenu(serviceData: ServiceData, storeId: String): Single<MenuGetResponseDto> =
        currentOrderTypeInteractor
            .getCurrentOrderType()
            .flatMap { orderType: OrderTypeEnum ->
                menuApi.getMenu(
                    baseUrl = serviceData.baseUrl + "/api/mobilebff/api/v1/menu/menu",
                    token = serviceData.bearerAccessToken,
                    body = MenuGetRequestDto(
                        device = DeviceFullDto(
                            id = storeId,
                            pushToken = serviceData.pushToken,
                            type = "mobile",
                            version = serviceData.appVersion
                        ),
                        currentTime = CheckoutTimeFormatUtil.formatCurrentTime(CheckoutTimeFormatUtil.SERVER_TIME_FORMAT),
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

                    // Returning the response even when errors is non-empty lets callers save
                    // whatever partial data it carries.
                    return@map response
                }
            }

    // the store of the first cart item, or the default store when it has none
    private fun resolveStoreId(cartItems: List<CartMainEntity>): Single<String> {
        // Only the first cart item's shop is checked, so a non-empty cart pins the menu to that
        // store; a null or blank shopId falls back to the default store just as an empty cart
        // does.
        val storeId = cartItems.firstOrNull()?.cartMainEntity?.shopId
        return if (!storeId.isNullOrBlank()) Single.just(storeId) else defaultStoreInteractor.getDefaultStoreId()
    }

    /**
     * first(emptyList()) takes one snapshot of the cart stream, and an empty stream yields an
     * empty cart, which sends resolveStoreId to the default store.
     */
    private fun getRequestData(): Single<Pair<ServiceData, List<CartMainEntity>>> =
        Single.zip(
            serviceDataRepository.getServiceData(false),
            database.cartDao().getAllRelatedCartAsSingle().first(emptyList()),
            BiFunction { serviceData: ServiceData, cartItems: List<CartMainEntity> -> Pair(serviceData, cartItems) }
        )

    companion object {
        // Sent with the hash request only, so the hash covers content in these two languages.
        private val supportedLanguages = listOf("en", "ru")
    }
}
