/*
 * Keeps the local checkout database in step with the remote cart service and reports outcomes as
 * `Completable` or `Single<CartResult>` streams. Each item edit first makes sure a cart exists,
 * then posts the change and logs analytics. It then reloads the cart through `CartInitializer`,
 * which the checks that follow read from the database. When the cart was recreated on the server,
 * item edits are retried once through a `RetryRequestException` wrapper, then unwrapped. Checkout
 * reads go through Room DAOs and are enriched with store and promo-code rows. Setter calls
 * snapshot service data, cart id and total, then compare the reloaded total to detect price
 * changes.
 */
package com.cymero.modules.checkout.data.repositories

import com.cymero.data.api.CartApi
import com.cymero.data.dto.common.request.DeviceFullDto
import com.cymero.data.mappers.UnavailableDishesMapper
import com.cymero.data.repositories.time_select.request_data.CommonRequestData
import com.cymero.data.room.Database
import com.cymero.data.room.checkout.menu.CartItemEntity
import com.cymero.data.utils.CartResult
import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.data.utils.permissions.PermissionsData
import com.cymero.domain.models.UnavailableCartItems
import com.cymero.model.service_data.ServiceData
import com.cymero.model.user.KfcUser
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.extensions.logSentry
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.event.cart.AddToCartEvent
import com.cymero.kfc_analytics_module.entity.base.Catalog
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.kfc_bridge.global.KFCGlobalManagerInput
import com.cymero.modules.checkout.analytics_events.CartPriceEvent
import com.cymero.modules.checkout.analytics_events.CartSizeEvent
import com.cymero.modules.checkout.analytics_events.SetCartEvent
import com.cymero.modules.checkout.data.dto.add_item.CartItemModifierRequestDto
import com.cymero.modules.checkout.data.dto.add_item.CartItemRequestDto
import com.cymero.modules.checkout.data.dto.add_item.DeleteCartItemRequestDto
import com.cymero.modules.checkout.data.dto.add_item.UpdateCartItemRequestDto
import com.cymero.modules.checkout.data.dto.fill.CustomerRequestDto
import com.cymero.network.dto.cart.set_billing.BillingDto
import com.cymero.modules.checkout.data.dto.set_billing.CartSetBillingRequestDto
import com.cymero.modules.checkout.data.dto.set_customer.CartSetCustomerRequestDto
import com.cymero.modules.checkout.data.dto.set_language.CartSetLanguageRequestDto
import com.cymero.modules.checkout.data.dto.set_payment.CartSetPaymentRequestDto
import com.cymero.modules.checkout.data.mappers.CheckoutMapper
import com.cymero.modules.checkout.data.repositories.models.customer.CustomerRequestData
import com.cymero.modules.checkout.data.repositories.models.language.LanguageRequestData
import com.cymero.modules.checkout.domain.interactors.error_processor.CartErrorCodeException
import com.cymero.modules.checkout.domain.interactors.error_processor.CartErrorProcessor
import com.cymero.modules.checkout.domain.interactors.error_processor.RetryRequestException
import com.cymero.modules.checkout.domain.models.CartItem
import com.cymero.modules.checkout.domain.models.CartRetryConditions
import com.cymero.modules.checkout.domain.models.CheckoutModel
import com.cymero.modules.checkout.domain.models.RecommendedItemsModel
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository
import com.cymero.utils.checkout.TimeFormatUtil
import com.cymero.utils.permissions.PermissionsHelper

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Every network call here needs `ServiceData` for the base URL and tokens, and the cart id from
 * the stored checkout. The database is both the cache the reads come from and the target that
 * `updateCartData` refills after each successful server change.
 */
class CheckoutRepositoryImpl(
    private val cartApi: CartApi,
    private val database: Database,
    private val checkoutMapper: CheckoutMapper,
    private val unavailableMapper: UnavailableDishesMapper,
    private val cartInitializer: CartInitializer,
    private val serviceDataRepository: ServiceDataRepository,
    private val permissionsHelper: PermissionsHelper,
    private val cartErrorProcessor: CartErrorProcessor,
    private val analyticsService: AnalyticsService,
    private val kfcGlobalManagerInput: KFCGlobalManagerInput
) : CheckoutRepository {

    companion object {
        const val LOG_TAG = "CheckoutRepositoryImpl"
        /**
         * Passed to `CartRetryConditions.needRetry` together with the attempt number. It bounds
         * how many times an item request is repeated after the cart has been recreated.
         */
        const val RETRY_COUNT = 1L
    }

    /**
     * The steps run in a fixed order: create the cart if needed, then add the item with retry,
     * then compare the stored item with `cartItem`. If the price changed or the item is inactive,
     * a menu update is requested. The result is the `CartResult` from the comparison, and a failed
     * menu update never changes it.
     */
    override fun addCartItem(cartItem: CartItem): Single<CartResult> {
        // Evaluated at subscription. It is true only when the checkout table has no rows, so the
        // cart is created before `getCartId` reads an id from it.
        return needCreateCart()
            .flatMapCompletable { needCreateCart ->
                if (needCreateCart) {
                    // Initialises a new cart from this fixed code. The item request below depends
                    // on the checkout row that this initialisation stores.
                    cartInitializer.initializeCartFromCode("74013271")
                } else {
                    Completable.complete()
                }
            }
            .andThen(
                getCartId()
                    .flatMapCompletable { cartId -> addCartItem(cartId, cartItem) }
                    .retry { numOfTry, error ->
                        CartRetryConditions.needRetry(numOfTry, RETRY_COUNT, error)
                    }
                    .onErrorResumeNext {
                        // After the last retry, the `RetryRequestException` wrapper is removed so
                        // callers see the original failure. Any other error passes through
                        // unchanged.
                        Completable.error(if (it is RetryRequestException) it.exception else it)
                    }
            )
            .andThen(checkAddedItemPriceAndState(CartResult.Success(priceChanged = false), cartItem))
            .flatMap { cartResult ->
                val priceChanged =
                    cartResult is CartResult.Success && (cartResult.priceChanged || cartResult.addedItemInactive)
                // An inactive added item triggers a menu update just as a price change does. For
                // example, a result of `Success(priceChanged = false, addedItemInactive = true)`
                // still makes `priceChanged` true here.
                if (priceChanged) {
                    updateMenu()
                        .andThen(Single.just(cartResult))
                        .onErrorResumeNext { throwable ->
                            logSentry(LOG_TAG, "Error to update menu", throwable)
                            // A failed menu update is only logged. The caller still receives the
                            // price or state result that was already computed.
                            Single.just(cartResult)
                        }
                } else {
                    Single.just(cartResult)
                }
            }
    }

    /**
     * Requests a menu update for the store of the current checkout
     */
    private fun updateMenu(): Completable {
        // Uses the store id of the first stored checkout. If the checkout table is empty,
        // `getCheckout` fails and this `Completable` fails with it.
        return getCheckout()
            .flatMapCompletable {
                Completable.fromCallable {
                    // Runs when the `Completable` is subscribed, not when `updateMenu` is called.
                    kfcGlobalManagerInput.onMenuUpdateRequest(storeId = it.currentStoreId)
                }
            }
    }

    /**
     * Posts the new item with `itemId = 0`, because the item has no server id yet. On success it
     * logs cart analytics and reloads the cart. Every failure goes through `cartErrorProcessor`: a
     * recreated cart becomes a `RetryRequestException` for the caller's `retry`, and anything else
     * becomes the processor's exception.
     */
    private fun addCartItem(cartId: Int, cartItem: CartItem): Completable {
        return getServiceData()
            .flatMapCompletable { serviceData ->
                cartApi.addCartItem(
                    url = serviceData.baseUrl + "/api/cart/api/v1/cart.add_item",
                    authToken = serviceData.bearerAccessToken,
                    updateCartItemRequestDto = UpdateCartItemRequestDto(
                        cartId = cartId,
                        item = CartItemRequestDto(
                            itemId = 0,
                            productId = cartItem.productId,
                            productType = cartItem.productType.value,
                            quantity = cartItem.quantity,
                            modifiers = cartItem.modifiers.map {
                                CartItemModifierRequestDto(
                                    modifierId = it.modifierId,
                                    quantity = it.quantity
                                )
                            }
                        ),
                        "7.9.2 17698",
                        serviceData.accessToken,
                        TimeFormatUtil.currentUtcTimestamp(),
                        device = DeviceFullDto(
                            serviceData.storeId,
                            serviceData.deviceId,
                            "mobile",
                            serviceData.pushToken
                        )
                    )
                )
                    .flatMapCompletable { cartResponse ->
                        if (cartResponse.errors.isNullOrEmpty()) {
                            // `logEvents` is called while this lambda runs, before
                            // `updateCartData` is subscribed. The events therefore describe the
                            // cart in the response, not the reloaded one, and missing cart values
                            // count as 0 or an empty list.
                            analyticsService.logEvents(
                                listOf(
                                    CartSizeEvent(cartResponse.cartValue?.items?.size ?: 0),
                                    AddToCartEvent(cartItem.title, cartItem.productId, cartItem.quantity, cartItem.price, Catalog.CART, cartItem.productType.value, serviceData.storeId),
                                    CartPriceEvent(cartResponse.cartValue?.activeAmount ?: 0),
                                    SetCartEvent(cartItemResponse = cartResponse.cartValue?.items ?: emptyList())
                                )
                            )

                            // Reloads the full cart into the database.
                            // `checkAddedItemPriceAndState` then reads the new item's stored price
                            // and state from there.
                            updateCartData()
                        } else {
                            // Only the first error's code is turned into an exception, and a null
                            // code becomes an empty string. The exception then reaches
                            // `onErrorResumeNext` below like a network failure would.
                            Completable.error(
                                CartErrorCodeException(cartResponse.errors.first().code.orEmpty())
                            )
                        }
                    }
                    .onErrorResumeNext { throwable ->
                        cartErrorProcessor.processCartErrors(throwable)
                            .flatMapCompletable {
                                // The original throwable is wrapped so the outer `retry` can
                                // repeat the whole request against the new cart id. After retries
                                // run out, the wrapper is stripped again.
                                if (it.cartRecreated) {
                                    Completable.error(RetryRequestException(throwable))
                                } else {
                                    Completable.error(it.exception)
                                }
                            }
                    }
            }
    }

    /**
     * Uses the same create-then-retry sequence as `addCartItem`. It reads the cart id through
     * `getCheckout`, which fails on an empty checkout instead of falling back to 0. No price or
     * state check follows the update.
     */
    override fun updateCartItem(cartItem: CartItem): Completable {
        return needCreateCart()
            .flatMapCompletable { needCreateCart ->
                if (needCreateCart) {
                    cartInitializer.initializeCartFromCode("74013271")
                } else {
                    Completable.complete()
                }
            }
            .andThen(
                getCheckout()
                    .flatMapCompletable { checkout -> updateCartItem(checkout.cartId, cartItem) }
                    .retry { numOfTry, error ->
                        CartRetryConditions.needRetry(numOfTry, RETRY_COUNT, error)
                    }
                    .onErrorResumeNext {
                        // Unwraps a final `RetryRequestException` so callers see the original
                        // error.
                        Completable.error(if (it is RetryRequestException) it.exception else it)
                    }
            )
    }

    /**
     * Sends the existing item id, which is parsed from the string id with `toInt`, so the id must
     * be numeric. On success it logs size, price and cart-content events and reloads the cart.
     * Errors are mapped the same way as when adding an item.
     */
    private fun updateCartItem(cartId: Int, cartItem: CartItem): Completable {
        return getServiceData()
            .flatMapCompletable { serviceData ->
                cartApi.updateCartItem(
                    url = serviceData.baseUrl + "/api/cart/api/v1/cart.update_item",
                    authToken = serviceData.bearerAccessToken,
                    updateCartItemRequestDto = UpdateCartItemRequestDto(
                        cartId = cartId,
                        item = CartItemRequestDto(
                            itemId = cartItem.id.toInt(),
                            productId = cartItem.productId,
                            productType = cartItem.productType.value,
                            quantity = cartItem.quantity,
                            modifiers = cartItem.modifiers.map {
                                CartItemModifierRequestDto(
                                    modifierId = it.modifierId,
                                    quantity = it.quantity
                                )
                            }
                        ),
                        "7.9.2 17698",
                        serviceData.accessToken,
                        TimeFormatUtil.currentUtcTimestamp(),
                        device = DeviceFullDto(
                            serviceData.storeId,
                            serviceData.deviceId,
                            "mobile",
                            serviceData.pushToken
                        )
                    )
                )
                    .flatMapCompletable { cartResponse ->
                        if (cartResponse.errors.isNullOrEmpty()) {
                            // Fetches service data again before logging, and the analytics and
                            // reload only run once that fetch succeeds.
                            getServiceData().flatMapCompletable {
                                analyticsService.logEvents(
                                    mutableListOf<AnalyticsEvent>().apply {
                                        add(CartSizeEvent(cartResponse.cartValue?.items?.size ?: 0))
                                        add(CartPriceEvent(cartResponse.cartValue?.activeAmount ?: 0))
                                        add(SetCartEvent(cartItemResponse = cartResponse.cartValue?.items ?: emptyList()))
                                    }
                                )

                                // Refreshes the stored cart after the server confirms the update.
                                updateCartData()
                            }
                        } else {
                            Completable.error(
                                CartErrorCodeException(cartResponse.errors.first().code.orEmpty())
                            )
                        }
                    }
                    .onErrorResumeNext { throwable ->
                        cartErrorProcessor.processCartErrors(throwable)
                            .flatMapCompletable {
                                if (it.cartRecreated) {
                                    Completable.error(RetryRequestException(throwable))
                                } else {
                                    Completable.error(it.exception)
                                }
                            }
                    }
            }
    }

    /**
     * Deletes by the server item id. A missing cart is created first, and a cart recreated by the
     * server triggers one retry controlled by `RETRY_COUNT`.
     */
    override fun deleteCartItem(cartItemId: String): Completable {
        return needCreateCart()
            .flatMapCompletable { needCreateCart ->
                if (needCreateCart) {
                    cartInitializer.initializeCartFromCode("74013271")
                } else {
                    Completable.complete()
                }
            }
            .andThen(
                getCartId()
                    .flatMapCompletable { cartId -> deleteCartItem(cartId, cartItemId) }
                    .retry { numOfTry, error ->
                        CartRetryConditions.needRetry(numOfTry, RETRY_COUNT, error)
                    }
                    .onErrorResumeNext {
                        // Returns the original error rather than the internal retry wrapper.
                        Completable.error(if (it is RetryRequestException) it.exception else it)
                    }
            )
    }

    /**
     * `cartItemId` must parse as an `Int` for the request DTO to be built. Response errors and
     * transport errors both go through `cartErrorProcessor`, so a recreated cart becomes a retry
     * signal.
     */
    private fun deleteCartItem(cartId: Int, cartItemId: String): Completable {
        return getServiceData()
            .flatMapCompletable { serviceData ->
                cartApi.deleteCartItem(
                    url = serviceData.baseUrl + "/api/cart/api/v1/cart.delete_item",
                    authToken = serviceData.bearerAccessToken,
                    deleteCartItemRequestDto = DeleteCartItemRequestDto(
                        cartId = cartId,
                        itemId = cartItemId.toInt(),
                        "7.9.2 17698",
                        serviceData.accessToken,
                        TimeFormatUtil.currentUtcTimestamp(),
                        device = DeviceFullDto(
                            serviceData.storeId,
                            serviceData.deviceId,
                            "mobile",
                            serviceData.pushToken
                        )
                    )
                )
                    .flatMapCompletable { cartResponse ->
                        if (cartResponse.errors.isNullOrEmpty()) {
                            // As in `updateCartItem`, the analytics and the cart reload wait for a
                            // fresh service-data fetch to succeed.
                            getServiceData().flatMapCompletable {
                                analyticsService.logEvents(
                                    listOf(
                                        CartSizeEvent(cartResponse.cartValue?.items?.size ?: 0),
                                        CartPriceEvent(cartResponse.cartValue?.activeAmount ?: 0),
                                        SetCartEvent(cartItemResponse = cartResponse.cartValue?.items ?: emptyList())
                                    )
                                )
                                // Reloads the cart so the deleted item leaves the stored checkout.
                                updateCartData()
                            }
                        } else {
                            Completable.error(
                                CartErrorCodeException(cartResponse.errors.first().code.orEmpty())
                            )
                        }
                    }
                    .onErrorResumeNext { throwable ->
                        cartErrorProcessor.processCartErrors(throwable)
                            .flatMapCompletable {
                                // Only a recreated cart leads to a retry. Every other processed
                                // error ends the delete with the processor's exception.
                                if (it.cartRecreated) {
                                    Completable.error(RetryRequestException(throwable))
                                } else {
                                    Completable.error(it.exception)
                                }
                            }
                    }
            }
    }

    /**
     * Emits again on each change of the stored unavailable-dish rows, each time mapped to domain
     * models.
     */
    override fun getUnavailableItems(): Flowable<List<UnavailableCartItems>> {
        return database.checkoutDao().getUnavailableDishes()
            .map { unavailableMapper.mapEntityToModel(it) }
    }

    /**
     * Reloads the cart through `CartInitializer`. If the processor reports that the cart was
     * recreated, the reload counts as done and completes normally. Otherwise the processor's
     * exception is returned. The same mapping applies after every successful server change in this
     * class.
     */
    override fun updateCartData(cartId: Int?): Completable {
        return cartInitializer.initializeCart()
            .onErrorResumeNext {
                cartErrorProcessor.processCartErrors(it).flatMapCompletable { errorResult ->
                    if (errorResult.cartRecreated) {
                        Completable.complete()
                    } else {
                        Completable.error(errorResult.exception)
                    }
                }
            }
    }

    /**
     * Replaces the stored recommendations for the current cart. Each product id that appears among
     * the menu products filtered with `true` is flagged as a coupon.
     */
    override fun updateCartRecommendations(recommendations: List<RecommendedItemsModel>): Completable {
        // Read when this method is called, not when the returned `Completable` is subscribed.
        val cdnBaseUrl = serviceDataRepository.getImagesUrl()
        return getCartId()
            .map { cartId ->
                val couponsProductIds = database.menuDao()
                    .getFilteredProducts(true).map { it.productEntity.productId }

                // For example, with coupon ids `[5, 9]`, a recommendation for product 9 gets
                // `isCoupon = true` and one for product 4 gets `false`.
                val recommendationsWithCoupons = recommendations.map { recommendationsModel ->
                    recommendationsModel.copy(
                        isCoupon = isCoupon(
                            couponsProductIds,
                            recommendationsModel.productId
                        )
                    )
                }

                // The cart id is stored as a string on each recommendation row. It is 0 when there
                // is no checkout, because of the fallback in `getCartId`.
                checkoutMapper.toRecommendedItemsEntityList(
                    recommendationsWithCoupons,
                    cartId.toString(),
                    cdnBaseUrl
                )
            }
            .flatMapCompletable { recommendations ->
                Completable.fromCallable {
                    // Clears the old rows and inserts the new ones in one DAO call, so stale
                    // recommendations do not stay behind.
                    database.checkoutDao().clearAndInsert(recommendations)
                }
            }
    }

    /**
     * A linear search over the coupon id list, so duplicates in the list do not change the answer.
     */
    private fun isCoupon(couponsProductIds: List<Int>, productId: Int): Boolean {
        return couponsProductIds.contains(productId)
    }

    /**
     * Each database emission is mapped and enriched with store and promo data. Lists equal to the
     * previous emission are dropped by `distinctUntilChanged`, which compares them with the
     * models' `equals`.
     */
    override fun listenCheckoutDataFromDb(): Flowable<List<CheckoutModel>> {
        return database.checkoutDao().listenCheckout()
            .map { checkoutEntities ->
                checkoutMapper.toCheckoutModelList(checkoutEntities).map { checkout ->
                    addDataToCheckoutModel(checkout)
                }
            }.distinctUntilChanged()
    }

    /**
     * Gives a one-time snapshot with the same enrichment as the listening stream, but without the
     * change filtering.
     */
    override fun getCheckoutList(): Single<List<CheckoutModel>> {
        return database.checkoutDao().getCheckoutSingle().map { checkoutEntities ->
            checkoutMapper.toCheckoutModelList(checkoutEntities).map { checkout ->
                addDataToCheckoutModel(checkout)
            }
        }
    }


    /**
     * Takes the first emission of the listening stream. An empty table, or a stream that completes
     * without a value, fails with "empty checkout". Only the first checkout in the list is
     * returned.
     */
    override fun getCheckout(): Single<CheckoutModel> {
        return listenCheckoutDataFromDb().first(emptyList()).flatMap { checkoutList ->
            if (checkoutList.isEmpty()) {
                Single.error(Throwable("empty checkout"))
            } else {
                Single.just(checkoutList.first())
            }
        }
    }

    /**
     * get store and current promo code for create actual checkout model
     */
    private fun addDataToCheckoutModel(checkout: CheckoutModel): CheckoutModel {
        // `blockingGet` holds the thread that maps the emission until the store query finishes. If
        // no store matches, the title, address and city id fall back to empty strings.
        val mapStoreEntity = database.storesDao().getStoresById(checkout.currentStoreId).blockingGet().firstOrNull()
        val promoCodeEntity = database.userPromoCodeDao()
            .getUserPromoCodeEntityByIdSync(checkout.discountModel.discountId)
        return checkout.copy(
            restaurant = mapStoreEntity?.storeTitle.orEmpty(),
            restaurantAddress = mapStoreEntity?.streetAddress.orEmpty(),
            discountModel = checkout.discountModel.copy(
                expirationDate = promoCodeEntity?.promoCodeExpirationDate.orEmpty()
            ),
            cartKfcCityId = mapStoreEntity?.kfcCityId.orEmpty()
        )
    }

    /**
     * Emits nothing while the checkout table is empty. Otherwise it emits the delivery cost of the
     * first checkout row on each change.
     */
    override fun listenDeliveryCost(): Flowable<Int> {
        return database.checkoutDao().listenCheckout()
            .filter { checkoutList -> checkoutList.isNotEmpty() }
            .map { checkoutModel -> checkoutModel.first().checkoutEntity.deliveryCost }
    }

    /**
     * Returns 0 when there is no checkout row, so a missing cart and a zero total look the same to
     * callers.
     */
    override fun getCartTotalAmount(): Single<Int> {
        return database.checkoutDao().listenCheckout()
            .first(emptyList())
            .map { checkoutModel ->
                return@map checkoutModel.firstOrNull()?.checkoutEntity?.totalPrice ?: 0
            }
    }

    /**
     * Re-reads the checkout after a server change and compares its total with `totalAmount`, which
     * was captured before the change. For example, 1000 before and 1100 now gives `Success(true)`.
     * A `Failure` is passed through untouched.
     */
    override fun checkCartPriceChanges(
        cartResult: CartResult,
        totalAmount: Int
    ): Single<CartResult> {
        return when (cartResult) {
            is CartResult.Success -> {
                listenCheckoutDataFromDb()
                    .first(emptyList())
                    .flatMap { actualCart: List<CheckoutModel> ->
                        when {
                            // With no checkout, the incoming success result is kept as it is.
                            actualCart.isEmpty() -> {
                                Single.just(cartResult)
                            }

                            // An empty cart always counts as unchanged in price, whatever the
                            // totals are.
                            actualCart.first().menuList.isEmpty() -> {
                                Single.just(CartResult.Success(false))
                            }

                            else -> Single.just(
                                CartResult.Success(actualCart.first().total != totalAmount)
                            )
                        }

                    }
            }

            is CartResult.Failure -> Single.just(cartResult)
        }
    }

    /**
     * Finds the most recent stored cart row for the added product and compares its price with the
     * price the user saw. For example, a stored price of 250 against 200 gives
     * `Success(priceChanged = true)`. If no row is found, the stream fails.
     */
    override fun checkAddedItemPriceAndState(
        cartResult: CartResult,
        cartItem: CartItem
    ): Single<CartResult> {
        return when (cartResult) {
            is CartResult.Success -> {
                getCartItemEntity(cartItem.productId)
                    .flatMap { cartItemEntity ->
                        val priceChanged = cartItemEntity.price != cartItem.price

                        // The inactive check comes first, so an inactive item reports
                        // `addedItemInactive = true` together with whatever the price comparison
                        // gave.
                        val cartResultState = when {
                            (cartItemEntity.inactive) -> {
                                CartResult.Success(
                                    priceChanged = priceChanged,
                                    addedItemInactive = true
                                )
                            }

                            // The item is active but its price differs, so a new success result
                            // carries the price change.
                            priceChanged -> {
                                CartResult.Success(priceChanged = priceChanged)
                            }

                            else -> {
                                // Same price and active, so the caller's result is returned as it
                                // is.
                                cartResult
                            }
                        }

                        return@flatMap Single.just(cartResultState)
                    }
            }

            is CartResult.Failure -> Single.just(cartResult)
        }
    }

    /**
     * `findLast` picks the last stored row with this product id. This matters when the same
     * product sits in the cart more than once, for example with different modifiers.
     */
    private fun getCartItemEntity(productId: Int): Single<CartItemEntity> {
        return database.checkoutDao().getItemsCart().first(emptyList()).flatMap { cartItems ->
            val cartItem = cartItems.findLast { cartItem ->
                cartItem.productId == productId
            }

            // The missing row is reported to Sentry before the stream fails. The message names
            // `checkAddedItemPriceChanges`.
            if (cartItem == null) {
                logSentry(
                    LOG_TAG,
                    "Added cart item is null in DB, error in checkAddedItemPriceChanges logic",
                    null
                )
                Single.error(Throwable("empty cart item"))
            } else {
                Single.just(cartItem)
            }
        }
    }

    /**
     * Deletes all stored checkout rows when subscribed. `needCreateCart` will then report true for
     * the next item change.
     */
    override fun clearCheckout(): Completable {
        return Completable.fromCallable {
            database.checkoutDao().deleteAll()
        }
    }

    /**
     * Snapshots service data, cart id, permissions and the current total, then sends the customer
     * to the cart. On success it reloads the cart and reports whether the total moved.
     * Server-reported errors come back as `Failure`, but transport errors are not caught here and
     * fail the `Single`.
     */
    override fun setCustomer(kfcUser: KfcUser): Single<CartResult> {
        return Single.zip(
            getServiceData(),
            getCartId(),
            getPermissionsData(),
            getCartTotalAmount(),
            { serviceData: ServiceData, cartId: Int, permissionsData: PermissionsData, cartTotalPrice: Int ->
                CustomerRequestData(serviceData, cartId, permissionsData, cartTotalPrice)
            }
        )
            .flatMap { customerRequestData ->
                with(customerRequestData) {
                    cartApi.cartSetCustomer(
                        url = serviceData.baseUrl + "/api/cart/api/v1/cart.set_customer",
                        authToken = serviceData.bearerAccessToken,
                        cartSetCustomerRequestDto = CartSetCustomerRequestDto(
                            cartId = cartId,
                            customer = createCustomer(kfcUser, serviceData, permissionsData),
                            "7.9.2 17698",
                            serviceData.accessToken,
                            TimeFormatUtil.currentUtcTimestamp(),
                            device = DeviceFullDto(
                                serviceData.storeId,
                                serviceData.deviceId,
                                "mobile",
                                serviceData.pushToken
                            )
                        )
                    ).flatMap { cartResponse ->
                        if (cartResponse.errors.isNullOrEmpty()) {
                            // Reloads the cart before the price check, so the comparison reads the
                            // total after the customer change. The total it is compared against
                            // was captured before the request.
                            updateCartData()
                                .andThen(
                                    checkCartPriceChanges(
                                        CartResult.Success(false),
                                        cartTotalPrice
                                    )
                                )
                        } else {
                            // Carries the whole error list in the result, so the caller sees every
                            // reported error, not just the first.
                            Single.just(CartResult.Failure(cartResponse.errors))
                        }
                    }
                }
            }
    }

    /**
     * Builds the customer payload from the user and permission flags. When the user has an id but
     * the service data has no access token, the mismatch is logged and a payload with only
     * `originId = null` set explicitly is sent. Its other fields take the DTO's defaults.
     */
    private fun createCustomer(
        kfcUser: KfcUser,
        serviceData: ServiceData,
        permissionsData: PermissionsData
    ): CustomerRequestDto {
        // Both conditions must hold. An empty user id always sends the full payload, even when the
        // access token is empty.
        return if (kfcUser.kfcId.isNotEmpty() && serviceData.accessToken.isEmpty()) {
            logSentry(
                LOG_TAG,
                "empty userToken, when kfcId valid: kfcId:${kfcUser.kfcId}",
                null
            )

            CustomerRequestDto(
                originId = null
            )
        } else {
            CustomerRequestDto(
                kfcId = kfcUser.kfcId,
                originId = kfcUser.originId,
                email = kfcUser.email,
                phone = kfcUser.phone,
                language = kfcUser.language,
                allowGeo = permissionsData.allowGeo,
                allowPush = permissionsData.allowPush
            )
        }
    }

    /**
     * Follows the same sequence as `setCustomer`: snapshot the total, set the language, reload the
     * cart, then compare totals. Server-reported errors become `Failure` results.
     */
    override fun setLanguage(language: String): Single<CartResult> {
        return Single.zip(
            getServiceData(),
            getCartId(),
            getCartTotalAmount(),
            { serviceData: ServiceData, cartId: Int, cartTotalPrice: Int ->
                LanguageRequestData(serviceData, cartId, cartTotalPrice)
            })
            .flatMap { languageRequestData ->
                with(languageRequestData) {
                    cartApi.cartSetLanguage(
                        url = serviceData.baseUrl + "/api/cart/api/v1/cart.set_language",
                        authToken = serviceData.bearerAccessToken,
                        cartSetLanguageRequestDto = CartSetLanguageRequestDto(
                            cartId = cartId,
                            language = language,
                            "7.9.2 17698",
                            serviceData.accessToken,
                            TimeFormatUtil.currentUtcTimestamp(),
                            device = DeviceFullDto(
                                serviceData.storeId,
                                serviceData.deviceId,
                                "mobile",
                                serviceData.pushToken
                            )
                        )
                    ).flatMap { cartResponse ->
                        if (cartResponse.errors.isNullOrEmpty()) {
                            updateCartData()
                                .andThen(
                                    checkCartPriceChanges(
                                        CartResult.Success(false),
                                        cartTotalPrice
                                    )
                                )
                        } else {
                            Single.just(CartResult.Failure(cartResponse.errors))
                        }
                    }
                }
            }
    }

    /**
     * Sets the payment provider and method on the cart, then reloads it. Every error, including
     * response error codes, goes through `cartErrorProcessor` and then resolves to
     * `Success(false)`. Only a failure inside the processor itself reaches the caller.
     */
    override fun setPaymentsMethod(methodId: String, providerId: String): Single<CartResult> {
        return Single.zip(
            getServiceData(),
            getCartId(),
            { serviceData: ServiceData, cartId: Int -> CommonRequestData(serviceData, cartId) })
            .flatMap { commonRequestData ->
                with(commonRequestData) {
                    cartApi.cartSetPayment(
                        url = serviceData.baseUrl + "/api/cart/api/v1/cart.set_payment",
                        authToken = serviceData.bearerAccessToken,
                        cartSetPaymentRequestDto = CartSetPaymentRequestDto(
                            paymentProviderId = providerId,
                            paymentMethodId = methodId,
                            cartId = cartId,
                            "7.9.2 17698",
                            serviceData.accessToken,
                            TimeFormatUtil.currentUtcTimestamp(),
                            device = DeviceFullDto(
                                serviceData.storeId,
                                serviceData.deviceId,
                                "mobile",
                                serviceData.pushToken
                            )
                        )
                    ).flatMap { cartResponse ->
                        if (cartResponse.errors.isNullOrEmpty()) {
                            updateCartData()
                                .andThen(Single.just(CartResult.Success(false)))
                        } else {
                            // Turning the first error code into an exception routes response
                            // errors through the same processor path as network failures.
                            Single.error(
                                CartErrorCodeException(cartResponse.errors.first().code.orEmpty())
                            )
                        }
                    }.onErrorResumeNext { throwable ->
                        cartErrorProcessor.processCartErrors(throwable)
                            .flatMap {
                                // The processor's result is ignored here, so a processed error and
                                // a recreated cart both end as `Success(false)`.
                                Single.just(CartResult.Success(false))
                            }
                    }
                }
            }
    }

    /**
     * Stores the billing email on the cart and reloads it on success. Unlike the payment setter,
     * any processed error is returned to the caller as the processor's exception.
     */
    override fun setBillingEmail(email: String): Single<CartResult> {
        return Single.zip(
            getServiceData(),
            getCartId(),
            { serviceData: ServiceData, cartId: Int -> CommonRequestData(serviceData, cartId) })
            .flatMap { commonRequestData ->
                with(commonRequestData) {
                    cartApi.cartSetBilling(
                        url = serviceData.baseUrl + "/api/cart/api/v1/cart.set_billing",
                        authToken = serviceData.bearerAccessToken,
                        cartSetBillingRequestDto = CartSetBillingRequestDto(
                            billing = BillingDto(
                                email = email
                            ),
                            cartId = cartId,
                            "7.9.2 17698",
                            serviceData.accessToken,
                            TimeFormatUtil.currentUtcTimestamp(),
                            device = DeviceFullDto(
                                serviceData.storeId,
                                serviceData.deviceId,
                                "mobile",
                                serviceData.pushToken
                            )
                        )
                    ).flatMap { cartResponse ->
                        if (cartResponse.errors.isNullOrEmpty()) {
                            updateCartData()
                                .andThen(
                                    Single.just(
                                        CartResult.Success(false)
                                    )
                                )
                        } else {
                            Single.error(
                                CartErrorCodeException(cartResponse.errors.first().code.orEmpty())
                            )
                        }
                    }.onErrorResumeNext { throwable ->
                        cartErrorProcessor.processCartErrors(throwable)
                            .flatMap {
                                // This forwards the processed exception even when the processor
                                // reports that the cart was recreated. No retry happens here.
                                Single.error(it.exception)
                            }
                    }
                }
            }
    }

    /**
     * Every request in this class gets its URL, tokens and device fields through this call.
     */
    private fun getServiceData(): Single<ServiceData> {
        return serviceDataRepository.getServiceData(false)
    }

    /**
     * Reads the cart id from the first stored checkout, and falls back to 0 when the table is
     * empty.
     */
    private fun getCartId(): Single<Int> {
        return database.checkoutDao().listenCheckout()
            .first(emptyList())
            .flatMap {
                val checkoutEntity = it.firstOrNull()?.checkoutEntity
                // A missing checkout or a null cart id both become 0.
                return@flatMap Single.just(checkoutEntity?.cartId ?: 0)
            }
    }

    /**
     * `Single.just` takes both permission flags when this method is called, which is when
     * `setCustomer` builds its chain, not when it is subscribed.
     */
    private fun getPermissionsData(): Single<PermissionsData> {
        return Single.just(PermissionsData(permissionsHelper.isLocationPermissionEnabled(), permissionsHelper.notificationManager.areNotificationsEnabled()))
    }

    /**
     * True only when the checkout table has no rows. Item add, update and delete use it to decide
     * whether to create a cart first.
     */
    private fun needCreateCart(): Single<Boolean> {
        return database.checkoutDao().listenCheckout()
            .first(emptyList())
            .map { it.isEmpty() }
    }
}
