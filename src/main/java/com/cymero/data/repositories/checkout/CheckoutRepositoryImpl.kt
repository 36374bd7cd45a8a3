package com.cymero.data.repositories.checkout

import com.cymero.data.api.CartApi
import com.cymero.data.dto.cart.fill.CustomerRequestDto
import com.cymero.data.mappers.UnavailableDishesMapper
import com.cymero.data.mappers.checkout.CheckoutMapper
import com.cymero.data.room.Database
import com.cymero.data.room.checkout.menu.CartItemEntity
import com.cymero.data.utils.CartResult
import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.data.utils.permissions.PermissionsData
import com.cymero.domain.interactors.checkout.error_processor.CartErrorProcessor
import com.cymero.domain.models.UnavailableCartItems
import com.cymero.domain.models.checkout.CartItem
import com.cymero.domain.models.checkout.CheckoutModel
import com.cymero.domain.models.checkout.RecommendedItemsModel
import com.cymero.domain.models.service_data.ServiceData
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

class CheckoutRepositoryImpl(
    private val cartApi: CartApi,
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
        const val RETRY_COUNT = 1L
    }
    
    override fun addCartItem(cartItem: CartItem): Single<CartResult> {
        // A missing local checkout row means no cart exists yet, so one is created first; the item
        // operation then reads the cart id from the rows the creation wrote.
        return needCreateCart().flatMapCompletable { isCreated ->
            if (isCreated) {
                cartInitializer.createNewCart("74013271", 1)
            } else {
                Completable.complete()
            }
        }.andThen(
            getCartId().flatMapCompletable { cartId ->
                addCartItem(cartId, cartItem)
            }.retry { count, _ -> count <= RETRY_COUNT }
        ).andThen(checkAddedItemPriceAndState(CartResult.Success(false), cartItem))
            .flatMap {
                // The menu and service data are refreshed only after a successful add, and the
                // result passes through unchanged.
                updateMenu().toSingleDefault(it)
            }
    }

    internal fun updateMenu(): Completable {
        return getCheckout().flatMapCompletable { checkout ->
            kfcGlobalManagerInput.applicationScope.launch {
                cartInitializer.getMenuProvider().updateData(checkout.currentStoreId)
            }

            // Service data can be refreshed only once the global manager is initialized; otherwise
            // this step is skipped without error.
            if(kfcGlobalManagerInput.isInitialized) {
                kfcGlobalManagerInput.serviceDataUseCase().updateServiceData()
            }
            else {
                Completable.complete()
            }
        }
    }

    private fun addCartItem(cartId: Int, cartItem: CartItem): Completable {
        return getServiceData().flatMapCompletable { userData ->
            cartApi.addCartItem(
                cartId,
                userData.userToken,
                checkoutMapper.toAddItemRequest(cartItem)
            )
                .flatMapCompletable {
                    // Each successful cart mutation reloads the whole cart into the DB, so later
                    // reads like getCartItemEntity see the server state.
                    cartInitializer.updateCart()
                }
        }
    }

    override fun updateCartItem(cartItem: CartItem): Completable {
        return needCreateCart().flatMapCompletable { isCreated ->
            if (isCreated) {
                cartInitializer.createNewCart("74013271", 1)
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
                cartId,
                userData.userToken,
                checkoutMapper.toUpdateItemRequest(cartItem)
            )
                .flatMapCompletable {
                    cartInitializer.updateCart()
                }
        }
    }

    override fun deleteCartItem(cartItemId: String): Completable {
        return needCreateCart().flatMapCompletable { isCreated ->
            if (isCreated) {
                cartInitializer.createNewCart("74013271", 1)
            } else {
                Completable.complete()
            }
        }.andThen(
            getCartId().flatMapCompletable { cartId ->
                deleteCartItem(cartId, cartItemId)
            }.retry { count, _ -> count <= RETRY_COUNT }
        )
    }

    private fun deleteCartItem(cartId: Int, cartItemId: String): Completable {
        return getServiceData().flatMapCompletable { userData ->
            cartApi.deleteCartItem(
                cartId,
                userData.userToken,
                checkoutMapper.toDeleteItemRequest(cartItemId)
            )
                .flatMapCompletable {
                    cartInitializer.updateCart()
                }
        }
    }

    override fun getUnavailableItems(): Flowable<List<UnavailableCartItems>> {
        return database.checkoutDao().getUnavailableDishes()
            .map { unavailableMapper.mapEntityToModel(it) }
    }

    override fun updateCartData(cartId: Int?): Completable {
        return cartInitializer.updateCart()
            .onErrorResumeNext {
                cartErrorProcessor.processCartErrorsCompletable(it)
            }
    }

    override fun updateCartRecommendations(recommendations: List<RecommendedItemsModel>): Completable {
        // The image base URL is read once, at call time, and not when the returned Completable
        // subscribes.
        val cdnBaseUrl = serviceDataRepository.getImagesUrl()
        return getCartId().map {
            checkoutMapper.toRecommendedItemsEntityList(recommendations, it.toString(), cdnBaseUrl)
        }.flatMapCompletable {
            database.recommendedItemsDao().insert(it)
        }
    }

    override fun listenCheckoutDataFromDb(): Flowable<List<CheckoutModel>> {
        // Each emission runs synchronous store and promo-code lookups per checkout row, so it must
        // run off the main thread.
        return database.checkoutDao().listenCheckout().map { checkoutMainEntityList ->
            val checkout = checkoutMapper.toCheckoutModelList(checkoutMainEntityList)
            checkout.map { addDataToCheckoutModel(it) }
        }.distinctUntilChanged()
    }

    override fun getCheckout(): Single<CheckoutModel> {
        // first(listOf()) takes the current DB snapshot and ends, so the Single completes even
        // though listenCheckout never does. An empty table falls back to the empty list and
        // becomes EmptyCheckoutException.
        return listenCheckoutDataFromDb().first(listOf()).flatMap {
            if (!it.isNullOrEmpty()) {
                Single.just(it.first())
            } else {
                Single.error(EmptyCheckoutException())
            }
        }
    }

    private fun addDataToCheckoutModel(checkout: CheckoutModel): CheckoutModel {
        val storeEntity = database.storesDao().getStoreByIdSync(checkout.currentStoreId)
        val promoCodeEntity =
            database.userPromoCodeDao().getUserPromoCodeEntityByIdSync(checkout.discountModel.discountId)
        // A store or promo code missing from the DB yields empty strings rather than nulls.
        val cityId = storeEntity?.kfcCityId ?: ""
        val storeTitle = storeEntity?.storeTitle ?: ""
        val address = storeEntity?.streetAddress ?: ""
        val promoCodeExpirationDate = promoCodeEntity?.promoCodeExpirationDate ?: ""
        return checkout.copy(
            storeTitle = storeTitle,
            streetAddress = address,
            discountModel = checkout.discountModel.copy(
                promoCodeExpirationDate = promoCodeExpirationDate
            ),
            kfcCityId = cityId
        )
    }

    override fun listenDeliveryCost(): Flowable<Int> {
        // Emissions of an empty table are dropped, so subscribers see no value until a checkout
        // row exists.
        return database.checkoutDao().listenCheckout().filter { it.isNotEmpty() }
            .map {
                it.first().deliveryCost
            }
    }

    override fun getCartTotalAmount(): Single<Int> {
        return database.checkoutDao().listenCheckout()
            .first(emptyList())
            .map { it.firstOrNull()?.totalPrice ?: 0 }
    }

    override fun checkCartPriceChanges(
        cartResult: CartResult, totalAmount: Int
    ): Single<CartResult> {
        return when (cartResult) {
            is CartResult.Success -> getCartTotalAmount().flatMap {
                // The comparison uses the total read before the request. After the request the DB
                // total is read again, so any difference reports Success(true), for example 450
                // before and 470 after.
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
        return when (cartResult) {
            is CartResult.Success -> getCartItemEntity(cartItem.productId).flatMap { cartItemEntity ->
                val priceChanged = cartItem.totalItemAmount != cartItemEntity.totalItemAmount
                // An item that landed on the stop list counts as a failure just like a price
                // mismatch, and both are reported by item title.
                val stopListChanged =
                    cartItemEntity.stopListStatus == StopListStatusTypeEntity.STOP_LIST
                if (priceChanged || stopListChanged) {
                    Single.just<CartResult>(CartResult.CartItemFailure(listOf(cartItem.title)))
                } else {
                    Single.just(cartResult)
                }
            }

            is CartResult.Failure -> {
                Single.just(cartResult)
            }
        }
    }

    private fun getCartItemEntity(productId: Int): Single<CartItemEntity> {
        return database.checkoutDao().getItemsCart().first(emptyList())
            .flatMap {
                val cartItemEntity =
                    it.lastOrNull { cartItemEntity -> cartItemEntity.productId == productId }
                if (cartItemEntity == null) {
                    logSentry(
                        LOG_TAG,
                        "Added cart item is null in DB, error in checkAddedItemPriceChanges logic",
                        null
                    )
                    // This error fails the whole addCartItem chain even though the server call
                    // already succeeded.
                    Single.error(Throwable("empty cart item"))
                } else {
                    Single.just(cartItemEntity)
                }
            }
    }

    override fun clearCheckout(): Completable {
        return Completable.fromCallable {
            database.checkoutDao().deleteAll()
        }
    }

    override fun setCustomer(kfcUser: KfcUser): Single<CartResult> {
        // All four sources are read in parallel, and any failure, such as no cart id, fails the
        // whole request.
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
            cartApi.setCustomer(cartId, serviceData.userToken, customerRequestDto)
                .flatMap { checkCartPriceChanges(it, totalAmount) }
        }
    }

    private fun createCustomer(
        kfcUser: KfcUser,
        serviceData: ServiceData,
        permissionsData: PermissionsData
    ): CustomerRequestDto {
        // A signed-in user without a user token gets an empty customer request
        return if (kfcUser.kfcId.isNotEmpty() && serviceData.userToken.isEmpty()) {
            logSentry(
                LOG_TAG,
                "empty userToken, when kfcId valid: kfcId:${kfcUser.kfcId}",
                null
            )
            CustomerRequestDto(
                origin_id = null
            )
        } else {
            CustomerRequestDto(
                kfcId = kfcUser.kfcId,
                origin_id = kfcUser.originId,
                email = kfcUser.email,
                phone = kfcUser.phone,
                languageCode = kfcUser.language,
                locationEnabled = permissionsData.allowGeo,
                deliveryEnabled = permissionsData.allowPush
            )
        }
    }

    override fun setLanguage(language: String): Single<CartResult> {
        return Single.zip(
            getServiceData(), getCartId(), getCartTotalAmount(),
            { serviceData, cartId, totalAmount -> Triple(serviceData, cartId, totalAmount) }
        ).flatMap { (serviceData, cartId, totalAmount) ->
            cartApi.setCustomer(
                cartId, serviceData.userToken,
                CustomerRequestDto(languageCode = language)
            )
                .flatMap { checkCartPriceChanges(it, totalAmount) }
        }
    }

    override fun setPaymentsMethod(methodId: String, providerId: String): Single<CartResult> {
        return Single.zip(
            getServiceData(), getCartId(),
            { serviceData, cartId -> Pair(serviceData, cartId) }
        ).flatMap { (serviceData, cartId) ->
            cartApi.setPaymentMethod(
                cartId, serviceData.userToken,
                checkoutMapper.toSetPaymentsRequest(methodId, providerId)
            )
        }
    }

    private fun getServiceData(): Single<ServiceData> {
        return serviceDataRepository.getServiceData()
    }

    private fun getCartId(): Single<Int> {
        return database.checkoutDao().listenCheckout().first(emptyList())
            .flatMap { checkout ->
                if (!checkout.isNullOrEmpty()) {
                    Single.just(checkout.first().cartId)
                } else {
                    // A bare Throwable with no message signals that there is no checkout row;
                    // callers cannot tell it from other errors by type.
                    Single.error(Throwable())
                }
            }
    }

    private fun getPermissionsData(): Single<PermissionsData> {
        // Permissions are read once, when this method is called, not on subscription.
        return Single.just(permissionsHelper.getPermissionData())
    }

    private fun needCreateCart(): Single<Boolean> {
        // true means the checkout table is empty and a cart must be created.
        return database.checkoutDao().listenCheckout().first(listOf()).map {
            it.isNullOrEmpty()
        }
    }
}
