/*
 * Keeps the shopping cart in step between the remote cart API and the local database, and exposes
 * it to the domain layer as RxJava streams. Each cart write reads service data and the cart id
 * from the cached checkout row. It then sends a request carrying device details and a UTC
 * timestamp, and reloads the local cart through the cart initializer so later reads see the
 * server's state. Reads come from DAO streams, where the first checkout row counts as the current
 * cart and is enriched with store and promo-code details. Item edits create a cart first when no
 * checkout row exists, and some results flag price or stop-list changes found by comparing values
 * before and after the request.
 */
package com.cymero.data.repositories.checkout

import com.cymero.data.api.CartApi
import com.cymero.modules.checkout.data.dto.fill.CustomerRequestDto
import com.cymero.data.dto.common.request.DeviceFullDto
import com.cymero.modules.checkout.data.dto.add_item.CartItemModifierRequestDto
import com.cymero.modules.checkout.data.dto.add_item.CartItemRequestDto
import com.cymero.modules.checkout.data.dto.add_item.DeleteCartItemRequestDto
import com.cymero.modules.checkout.data.dto.add_item.UpdateCartItemRequestDto
import com.cymero.modules.checkout.data.dto.set_customer.CartSetCustomerRequestDto
import com.cymero.modules.checkout.data.dto.set_language.CartSetLanguageRequestDto
import com.cymero.modules.checkout.data.dto.set_payment.CartSetPaymentRequestDto
import com.cymero.utils.checkout.TimeFormatUtil
import com.cymero.data.mappers.UnavailableDishesMapper
import com.cymero.data.mappers.checkout.CheckoutMapper
import com.cymero.data.room.Database
import com.cymero.modules.checkout.data.dto.CartResponseDto
import com.cymero.data.room.checkout.menu.CartItemEntity
import com.cymero.data.utils.CartResult
import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.data.utils.permissions.PermissionsData
import com.cymero.domain.interactors.checkout.error_processor.CartErrorProcessor
import com.cymero.domain.models.UnavailableCartItems
import com.cymero.domain.models.checkout.CartItem
import com.cymero.domain.models.checkout.CheckoutModel
import com.cymero.domain.models.checkout.RecommendedItemsModel
import com.cymero.model.service_data.ServiceData
import com.cymero.model.user.KfcUser
import com.cymero.domain.repositories.CheckoutRepository
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.extensions.logSentry
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.kfc_bridge.global.KFCGlobalManagerInput
import com.cymero.utils.permissions.PermissionsHelper

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.launch

/**
 * Collaborators marked internal rather than private can be reached from other code in the same
 * module.
 */
class CheckoutRepositoryImpl(
    internal val cartApi: CartApi,
    internal val database: Database,
    private val checkoutMapper: CheckoutMapper,
    private val unavailableMapper: UnavailableDishesMapper,
    internal val cartInitializer: CartInitializer,
    private val serviceDataRepository: ServiceDataRepository,
    private val permissionsHelper: PermissionsHelper,
    internal val cartErrorProcessor: CartErrorProcessor,
    internal val analyticsService: AnalyticsService,
    internal val kfcGlobalManagerInput: KFCGlobalManagerInput
) : CheckoutRepository {

    companion object {
        const val LOG_TAG = "CheckoutRepositoryImpl"
        /**
         * RxJava passes the retry predicate a count that starts at 1 on the first failure, so
         * "count <= 1" allows exactly one resubscription: at most two attempts, then the error
         * propagates.
         */
        const val RETRY_COUNT = 1L
    }
    
    /**
     * Runs four steps in order: create a cart if the checkout table is empty, add the item
     * (retried once), compare the stored line with the requested item, then request a menu
     * refresh. Example: the item is shown at 200, but after the reload the database holds 210, so
     * the result is Success(priceChanged = true).
     */
    override fun addCartItem(cartItem: CartItem): Single<CartResult> {
        return needCreateCart().flatMapCompletable { isCreated ->
            if (isCreated) {
                // Runs only when needCreateCart saw no checkout row; the next step reads the cart
                // id from that table and fails while it stays empty.
                cartInitializer.initializeCartFromCode("74013271")
            } else {
                Completable.complete()
            }
        }.andThen(
            getCartId().flatMapCompletable { cartId ->
                addCartItem(cartId, cartItem)
            }.retry { count, _ -> count <= RETRY_COUNT }
        ).andThen(checkAddedItemPriceAndState(CartResult.Success(false), cartItem))
            .flatMap {
                // toSingleDefault hands the price-check result through once the refresh completes;
                // a failed refresh fails the whole Single.
                updateMenu().toSingleDefault(it)
            }
    }

    /**
     * Uses getCheckout, so an empty checkout table ends in EmptyCheckoutException instead of a
     * refresh; fromCallable defers the manager call until subscription.
     */
    internal fun updateMenu(): Completable {
        return getCheckout().flatMapCompletable { checkout ->
            Completable.fromCallable {
                kfcGlobalManagerInput.onMenuUpdateRequest(checkout.currentStoreId)
            }
        }
    }

    /**
     * Sends 0 as the cart line id, whereas the update path sends the existing line's id.
     */
    private fun addCartItem(cartId: Int, cartItem: CartItem): Completable {
        return getServiceData().flatMapCompletable { userData ->
            cartApi.addCartItem(
                userData.baseUrl + CartApi.CART_ADD_ITEM,
                userData.bearerAccessToken,
                UpdateCartItemRequestDto(
                    cartId,
                    CartItemRequestDto(0, cartItem.productId, cartItem.productType, cartItem.quantity,
                        cartItem.modifiers.map { CartItemModifierRequestDto(it.modifierId, it.quantity) }),
                    "7.9.2 17698", userData.accessToken, TimeFormatUtil.currentUtcTimestamp(),
                    device = DeviceFullDto(userData.storeId, userData.deviceId, "mobile", userData.pushToken)
                )
            )
                .flatMapCompletable {
                    // The reload must finish before checkAddedItemPriceAndState reads the new line
                    // from the database, which is why it is chained here rather than run
                    // separately.
                    updateCartData()
                }
        }
    }

    /**
     * Same create-then-retry shape as addCartItem, but the cart id comes from getCheckout, and no
     * price or stop-list check follows.
     */
    override fun updateCartItem(cartItem: CartItem): Completable {
        return needCreateCart().flatMapCompletable { isCreated ->
            if (isCreated) {
                cartInitializer.initializeCartFromCode("74013271")
            } else {
                Completable.complete()
            }
        }.andThen(
            getCheckout().flatMapCompletable { checkoutModel ->
                updateCartItem(checkoutModel.cartId, cartItem)
            }.retry { count, _ -> count <= RETRY_COUNT }
        )
    }

    private fun updateCartItem(cartId: Int, cartItem: CartItem): Completable {
        return getServiceData().flatMapCompletable { userData ->
            cartApi.updateCartItem(
                userData.baseUrl + CartApi.CART_UPDATE_ITEM,
                userData.bearerAccessToken,
                UpdateCartItemRequestDto(
                    cartId,
                    CartItemRequestDto(cartItem.id.toInt(), cartItem.productId, cartItem.productType, cartItem.quantity,
                        cartItem.modifiers.map { CartItemModifierRequestDto(it.modifierId, it.quantity) }),
                    "7.9.2 17698", userData.accessToken, TimeFormatUtil.currentUtcTimestamp(),
                    device = DeviceFullDto(userData.storeId, userData.deviceId, "mobile", userData.pushToken)
                )
            )
                .flatMapCompletable {
                    updateCartData()
                }
        }
    }

    /**
     * Deletes with the same create-then-retry pattern; the result carries no price information.
     */
    override fun deleteCartItem(cartItemId: String): Completable {
        return needCreateCart().flatMapCompletable { isCreated ->
            if (isCreated) {
                cartInitializer.initializeCartFromCode("74013271")
            } else {
                Completable.complete()
            }
        }.andThen(
            getCartId().flatMapCompletable { cartId ->
                deleteCartItem(cartId, cartItemId)
            }.retry { count, _ -> count <= RETRY_COUNT }
        )
    }

    /**
     * If cartItemId is not numeric, toInt throws NumberFormatException inside the lambda; RxJava
     * turns it into an error, and the caller's retry tries once more.
     */
    private fun deleteCartItem(cartId: Int, cartItemId: String): Completable {
        return getServiceData().flatMapCompletable { userData ->
            cartApi.deleteCartItem(
                userData.baseUrl + CartApi.CART_DELETE_ITEM,
                userData.bearerAccessToken,
                DeleteCartItemRequestDto(
                    cartId, cartItemId.toInt(),
                    "7.9.2 17698", userData.accessToken, TimeFormatUtil.currentUtcTimestamp(),
                    device = DeviceFullDto(userData.storeId, userData.deviceId, "mobile", userData.pushToken)
                )
            )
                .flatMapCompletable {
                    updateCartData()
                }
        }
    }

    /**
     * Each emission of the DAO stream is passed through the mapper, so subscribers get a fresh
     * list whenever the stream emits.
     */
    override fun getUnavailableItems(): Flowable<List<UnavailableCartItems>> {
        return database.checkoutDao().getUnavailableDishes()
            .map { unavailableMapper.mapEntityToModel(it) }
    }

    override fun updateCartData(cartId: Int?): Completable {
        // On failure, the Completable from cartErrorProcessor replaces the failed one, so whether
        // callers see an error depends on that processor.
        return cartInitializer.initializeCart()
            .onErrorResumeNext {
                cartErrorProcessor.processCartErrorsCompletable(it)
            }
    }

    override fun updateCartRecommendations(recommendations: List<RecommendedItemsModel>): Completable {
        // Read when the method is called, not when the returned Completable is subscribed.
        val cdnBaseUrl = serviceDataRepository.getImagesUrl()
        return getCartId().map {
            // The numeric cart id is stored as a string key on the recommendation entities.
            checkoutMapper.toRecommendedItemsEntityList(recommendations, it.toString(), cdnBaseUrl)
        }.flatMapCompletable {
            Completable.fromCallable { database.checkoutDao().insertRecommended(it) }
        }
    }

    /**
     * Every DB emission is mapped and enriched; distinctUntilChanged then drops a list equal to
     * the previous one, so unchanged rows do not wake subscribers.
     */
    override fun listenCheckoutDataFromDb(): Flowable<List<CheckoutModel>> {
        return database.checkoutDao().listenCheckout().map { checkoutMainEntityList ->
            val checkout = checkoutMapper.toCheckoutModelList(checkoutMainEntityList)
            // Enrichment does blocking database reads for each checkout row on whatever thread the
            // stream runs on.
            checkout.map { addDataToCheckoutModel(it) }
        }.distinctUntilChanged()
    }

    override fun getCheckout(): Single<CheckoutModel> {
        // first(listOf()) takes one emission, or an empty list if the stream completes without
        // emitting; both empty and null lists end in EmptyCheckoutException.
        return listenCheckoutDataFromDb().first(listOf()).flatMap {
            if (!it.isNullOrEmpty()) {
                Single.just(it.first())
            } else {
                Single.error(EmptyCheckoutException())
            }
        }
    }

    /**
     * Fills in store title, address, city id and promo expiry from other tables; a missing store
     * or promo code yields empty strings instead of an error.
     */
    private fun addDataToCheckoutModel(checkout: CheckoutModel): CheckoutModel {
        val storeEntity = database.storesDao().getStoresById(checkout.currentStoreId).blockingGet().firstOrNull()
        val promoCodeEntity =
            database.userPromoCodeDao().getUserPromoCodeEntityByIdSync(checkout.discountModel.discountId)
        val cityId = storeEntity?.kfcCityId ?: ""
        val storeTitle = storeEntity?.storeTitle ?: ""
        val address = storeEntity?.streetAddress ?: ""
        val promoCodeExpirationDate = promoCodeEntity?.promoCodeExpirationDate ?: ""
        return checkout.copy(
            restaurant = storeTitle,
            restaurantAddress = address,
            discountModel = checkout.discountModel.copy(
                expirationDate = promoCodeExpirationDate
            ),
            cartKfcCityId = cityId
        )
    }

    override fun listenDeliveryCost(): Flowable<Int> {
        // The filter suppresses emissions while the table is empty, so subscribers keep the last
        // cost after the cart is cleared; repeated equal costs are not filtered.
        return database.checkoutDao().listenCheckout().filter { it.isNotEmpty() }
            .map {
                it.first().checkoutEntity.deliveryCost
            }
    }

    /**
     * Returns 0 when no checkout row exists, so an empty cart compares as a total of 0.
     */
    override fun getCartTotalAmount(): Single<Int> {
        return database.checkoutDao().listenCheckout()
            .first(emptyList())
            .map { it.firstOrNull()?.checkoutEntity?.totalPrice ?: 0 }
    }

    override fun checkCartPriceChanges(
        cartResult: CartResult, totalAmount: Int
    ): Single<CartResult> {
        // Compares the total after the request with the one read before it. Example: 500 before
        // and 520 after gives Success(true). A Failure passes through without touching the
        // database.
        return when (cartResult) {
            is CartResult.Success -> getCartTotalAmount().flatMap {
                val priceChanged = it != totalAmount
                Single.just<CartResult>(CartResult.Success(priceChanged))
            }

            is CartResult.Failure -> {
                Single.just(cartResult)
            }
        }
    }

    override fun checkAddedItemPriceAndState(
        cartResult: CartResult, cartItem: CartItem
    ): Single<CartResult> {
        // A price mismatch or an inactive stored line yields a new Success with both flags.
        // Otherwise the incoming result is returned unchanged. Example: requested price 300,
        // stored 300, inactive true gives Success(false, true).
        return when (cartResult) {
            is CartResult.Success -> getCartItemEntity(cartItem.productId).flatMap { cartItemEntity ->
                val priceChanged = cartItem.price != cartItemEntity.price
                val stopListChanged =
                    cartItemEntity.inactive
                if (priceChanged || stopListChanged) {
                    Single.just<CartResult>(CartResult.Success(priceChanged, stopListChanged))
                } else {
                    Single.just(cartResult)
                }
            }

            is CartResult.Failure -> {
                Single.just(cartResult)
            }
        }
    }

    /**
     * Picks the last stored line with the product id, so when one product sits in several lines,
     * the most recent one is checked.
     */
    private fun getCartItemEntity(productId: Int): Single<CartItemEntity> {
        return database.checkoutDao().getItemsCart().first(emptyList())
            .flatMap {
                val cartItemEntity =
                    it.lastOrNull { cartItemEntity -> cartItemEntity.productId == productId }
                if (cartItemEntity == null) {
                    // With no matching line, the chain is logged and failed, which fails
                    // addCartItem even though the server request already succeeded.
                    logSentry(
                        LOG_TAG,
                        "Added cart item is null in DB, error in checkAddedItemPriceChanges logic",
                        null
                    )
                    Single.error(Throwable("empty cart item"))
                } else {
                    Single.just(cartItemEntity)
                }
            }
    }

    /**
     * Once all checkout rows are gone, the next item add, update or delete finds the table empty
     * and creates a cart again.
     */
    override fun clearCheckout(): Completable {
        return Completable.fromCallable {
            database.checkoutDao().deleteAll()
        }
    }

    override fun setCustomer(kfcUser: KfcUser): Single<CartResult> {
        // zip subscribes to all four sources; the total is read before the request, so
        // checkCartPriceChanges compares against the pre-change amount. Any failing source, such
        // as a missing cart row, fails the call.
        return Single.zip(
            getServiceData(),
            getCartId(),
            getPermissionsData(),
            getCartTotalAmount(),
            { serviceData, cartId, permissionsData, totalAmount ->
                Pair(Triple(serviceData, cartId, permissionsData), totalAmount)
            }
        ).flatMap { data ->
            val (firstKfcUserData, totalAmount) = data
            val (serviceData, cartId, permissionsData) = firstKfcUserData
            val customerRequestDto = createCustomer(kfcUser, serviceData, permissionsData)
            cartApi.cartSetCustomer(
                serviceData.baseUrl + CartApi.CART_SET_CUSTOMER, serviceData.bearerAccessToken,
                CartSetCustomerRequestDto(cartId, customerRequestDto, "7.9.2 17698", serviceData.accessToken,
                    TimeFormatUtil.currentUtcTimestamp(),
                    device = DeviceFullDto(serviceData.storeId, serviceData.deviceId, "mobile", serviceData.pushToken))
            )
                .flatMap { toCartResult(it) }
                .flatMap { checkCartPriceChanges(it, totalAmount) }
        }
    }

    internal fun createCustomer(
        kfcUser: KfcUser,
        serviceData: ServiceData,
        permissionsData: PermissionsData
    ): CustomerRequestDto {
        // A signed-in user without a user token gets an empty customer request
        return if (kfcUser.kfcId.isNotEmpty() && serviceData.accessToken.isEmpty()) {
            // The log line includes the user's id, and the request that follows carries only a
            // null originId with every other field left at its default.
            logSentry(
                LOG_TAG,
                "empty userToken, when kfcId valid: kfcId:${kfcUser.kfcId}",
                null
            )
            CustomerRequestDto(
                originId = null
            )
        } else {
            // Any other case, including an empty id, sends the user's details together with the
            // permission flags read when setCustomer was called.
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
     * Follows setCustomer's flow without permission data: request, reload on success, then compare
     * totals.
     */
    override fun setLanguage(language: String): Single<CartResult> {
        return Single.zip(
            getServiceData(), getCartId(), getCartTotalAmount(),
            { serviceData, cartId, totalAmount -> Triple(serviceData, cartId, totalAmount) }
        ).flatMap { (serviceData, cartId, totalAmount) ->
            cartApi.cartSetLanguage(
                serviceData.baseUrl + CartApi.CART_SET_LANGUAGE, serviceData.bearerAccessToken,
                CartSetLanguageRequestDto(cartId, language, "7.9.2 17698", serviceData.accessToken,
                    TimeFormatUtil.currentUtcTimestamp(),
                    device = DeviceFullDto(serviceData.storeId, serviceData.deviceId, "mobile", serviceData.pushToken))
            )
                .flatMap { toCartResult(it) }
                .flatMap { checkCartPriceChanges(it, totalAmount) }
        }
    }

    /**
     * Reads no prior total, so the result comes straight from toCartResult with priceChanged false
     * on success.
     */
    override fun setPaymentsMethod(methodId: String, providerId: String): Single<CartResult> {
        return Single.zip(
            getServiceData(), getCartId(),
            { serviceData, cartId -> Pair(serviceData, cartId) }
        ).flatMap { (serviceData, cartId) ->
            cartApi.cartSetPayment(
                serviceData.baseUrl + CartApi.CART_SET_PAYMENT, serviceData.bearerAccessToken,
                CartSetPaymentRequestDto(providerId, methodId, cartId, "7.9.2 17698", serviceData.accessToken,
                    TimeFormatUtil.currentUtcTimestamp(),
                    device = DeviceFullDto(serviceData.storeId, serviceData.deviceId, "mobile", serviceData.pushToken))
            ).flatMap { toCartResult(it) }
        }
    }

    /**
     * Every request path reads service data through this method, always passing false.
     */
    internal fun getServiceData(): Single<ServiceData> {
        return serviceDataRepository.getServiceData(false)
    }

    // A response without errors reloads the cart cache; server errors become a Failure result.
    private fun toCartResult(response: CartResponseDto): Single<CartResult> =
        if (response.errors.isNullOrEmpty()) updateCartData().andThen(Single.just<CartResult>(CartResult.Success(false)))
        else Single.just(CartResult.Failure(response.errors))

    /**
     * Uses the first checkout row's cartId; an empty table gives a Throwable with no message,
     * which item edits retry once.
     */
    private fun getCartId(): Single<Int> {
        return database.checkoutDao().listenCheckout().first(emptyList())
            .flatMap { checkout ->
                if (!checkout.isNullOrEmpty()) {
                    Single.just(checkout.first().checkoutEntity.cartId)
                } else {
                    Single.error(Throwable())
                }
            }
    }

    private fun getPermissionsData(): Single<PermissionsData> {
        // Single.just evaluates its argument immediately, so the permission state is captured when
        // this method is called, not at subscription.
        return Single.just(PermissionsData(permissionsHelper.isLocationPermissionEnabled(), permissionsHelper.notificationManager.areNotificationsEnabled()))
    }

    private fun needCreateCart(): Single<Boolean> {
        // Emits true when the checkout table is empty at subscription, which is the signal to
        // create a cart before an item edit.
        return database.checkoutDao().listenCheckout().first(listOf()).map {
            it.isNullOrEmpty()
        }
    }
}
