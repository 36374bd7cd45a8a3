/*
 * Implements the cart repository by pairing remote cart endpoints with a local database copy of
 * the cart. Calls that change the cart first make sure a local cart exists, then read the service
 * data and the cart id together, post a request, and hand the response to the cart initializer,
 * which writes it back locally. Reads come from the cart DAO, are mapped to cart models and are
 * filled in with store and promo code details from the same database. Several calls compare the
 * stored cart total with an amount the caller expects and report any difference as a price change
 * in the result.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.network.dto.common.request.CommonRequestData
import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.cymero.data.mappers.UnavailableDishesMapper
import com.cymero.data.room.Database
import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.model.cart.CartItem
import com.cymero.model.cart.CartModel
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.permissions.PermissionsData
import com.cymero.model.service_data.ServiceData
import com.cymero.model.user.KfcUser
import com.cymero.modules.cart.data.mappers.CartMapper
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessor
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.map.data.shared_prefs.BrandsSharedPreferences
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor
import com.cymero.network.api.CartApi
import com.cymero.network.dto.cart.add_item.DeleteCartItemRequestDto
import com.cymero.network.dto.cart.set_customer.CartSetCustomerRequestDto
import com.cymero.network.dto.cart.set_language.CartSetLanguageRequestDto
import com.cymero.network.dto.cart.set_payment.CartSetPaymentRequestDto
import com.cymero.network.dto.cart.set_payment.PaymentMethodOptionsDto
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.utils.checkout.TimeFormatUtil
import com.cymero.utils.permissions.PermissionsHelper
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4

class CartRepositoryImpl(
    internal val cartApi: CartApi,
    internal val database: Database,
    internal val cartMapper: CartMapper,
    unavailableMapper: UnavailableDishesMapper,
    internal val cartInitializer: CartInitializer,
    internal val serviceDataRepository: ServiceDataRepository,
    private val permissionsHelper: PermissionsHelper,
    internal val cartErrorProcessor: CartErrorProcessor,
    internal val analyticsService: AnalyticsService,
    internal val defaultStoreInteractor: DefaultStoreInteractor,
    internal val brandsSharedPreferences: BrandsSharedPreferences
) : CartRepository {

    // Fills the store data and the promo code name of the cart model from the local database
    internal fun enrichCartModel(model: CartModel): CartModel {
        // A missing store yields empty strings rather than nulls; a code that is not among the
        // user's promo codes (a promotion's code) keeps the code the cart answered.
        val store = database.storesDao().findStoreById(model.currentStoreId)
        val promoCodesDao = database.promoCodesDao()
        val discount = model.discountModel
        // The discount's id is looked up as a promo code's condition id.
        val promoCode = promoCodesDao.getPromoCodeByConditionId(discount.discountId)
        return model.copy(
            restaurantAddress = store?.streetAddress ?: "",
            cartKfcCityId = store?.kfcCityId ?: "",
            discountModel = discount.copy(promoCodeTitle = promoCode?.promoCodeName ?: discount.promoCodeTitle),
            restaurant = store?.storeTitle ?: ""
        )
    }

    /**
     * Sets the cart's payment method. The service data and the cart id are read in parallel, then
     * both are passed, wrapped in CommonRequestData, to SetPaymentsMethodRequest. The call fails
     * with NoSuchElementException when the database holds no cart.
     */
    override fun updateCartItem(methodId: String, providerId: String, isDefault: Boolean?) =
        Single.zip(
            getServiceData(),
            getCartId(),
            BiFunction { serviceData: ServiceData, cartId: Long -> serviceData to cartId }
        ).flatMap { (serviceData, cartId) ->
            SetPaymentsMethodRequest(this, isDefault, methodId, providerId).invoke(CommonRequestData(serviceData, cartId))
        }

    /**
     * Takes the first emitted summary, or an empty list if none is emitted, and decides whether
     * the cart must be rebuilt before it is read back. For example, an expected total of 500
     * against a stored total of 480 rebuilds the cart. If the new total is 500, priceChanged is
     * false.
     */
    override fun setItemSelected(totalAmount: Int, forceUpdate: Boolean) =
        observeCartChanges()
            .first(emptyList())
            .flatMap { models ->
                if (forceUpdate || models.firstOrNull()?.total != totalAmount) {
                    // Re-initializing makes the next read see the server's current totals. A
                    // missing local cart also takes this branch, because a null total never equals
                    // the amount.
                    clearCart().andThen(checkoutCart())
                } else {
                    // Nothing is sent here. The stored model is read as is, and checkoutCart fails
                    // if the list is empty.
                    checkoutCart()
                }
            }
            .map<CartResult> { model -> CartResult.Success(priceChanged = model.total != totalAmount) }

    /**
     * Runs three steps in order: create the cart if the database has none, post add_item and save
     * the response, then look the item up in the refreshed local cart. Errors from the first two
     * steps reach the caller. The lookup step never fails.
     */
    @SuppressLint()
    override fun addCartItem(cartItem: CartItem): Single<CartResult> {
        // Only the recorded cart id is needed, so creating the cart beforehand keeps getCartId
        // from failing with NoSuchElementException.
        val createCart = needCreateCart()
            .flatMapCompletable { needCreate ->
                if (needCreate) clearCart() else Completable.complete()
            }
        // retry(1) resubscribes the whole chain once, so the service data, cart id, request and
        // save all run again after a first failure.
        val addItem = Single.zip(getServiceData(), getCartId(), BiFunction { serviceData: ServiceData, cartId: Long -> serviceData to cartId })
            .flatMapCompletable { (serviceData, cartId) ->
                cartApi.updateItem(serviceData.baseUrl + "/api/mobilebff/api/v1/cart/add_item", serviceData.bearerAccessToken, cartMapper.toBody(cartId, cartItem, serviceData))
                    .flatMapCompletable { response ->
                        cartInitializer.saveCartResponse(response, serviceData)
                    }
            }
            .retry(1)
            .onErrorResumeNext { error -> Completable.error(error) }
        // Any error in the lookup falls back to this default success value.
        val success = CartResult.Success()
        // Finds the added item in the refreshed cart and compares it with the requested one
        val result = getCartSummary()
            .flatMap { models ->
                val addedItem = models.firstOrNull()?.menuList?.lastOrNull { it.productId == cartItem.productId }
                // The last matching entry is taken, so an earlier line of the same product is
                // ignored. For example, requesting price 250 when the cart stores 270 gives
                // priceChanged true.
                if (addedItem != null) Single.just(addedItem) else Single.error(NoSuchElementException())
            }
            .flatMap { addedItem ->
                Single.just<CartResult>(success.copy(priceChanged = addedItem.price != cartItem.price))
            }
            .onErrorResumeNext { Single.just(success) }
        // Each stage subscribes only after the previous one completes.
        return createCart.andThen(addItem).andThen(result)
    }

    /**
     * Initializes the cart through the cart initializer. Any failure goes through the error
     * processor, and the exception it returns, not the original one, is emitted.
     */
    @SuppressLint()
    override fun clearCart() =
        cartInitializer.initializeCart()
            .onErrorResumeNext { error: Throwable -> cartErrorProcessor.processError(error).flatMapCompletable { Completable.error(it.exception) } }

    /**
     * Same work as clearCart: the cart is rebuilt from the server.
     */
    override fun updateCartData(): Completable = clearCart()

    /**
     * Reads the cart once from observeCart, unlike observeCartChanges, which follows the summary
     * query and skips repeated values.
     */
    override fun getCartSummary() =
        database.cartDao().observeCart()
            .map { carts -> cartMapper.toCartModels(carts).map { enrichCartModel(it) } }

    /**
     * Zips service data, cart id and stored total, then posts set_language with the device block
     * and the current UTC timestamp. The response is mapped with mapToRebuildResult and is not
     * passed to saveCartResponse.
     */
    override fun removeCartItem(language: String) =
        Single.zip(
            getServiceData(),
            getCartId(),
            getCart(),
            Function3 { serviceData: ServiceData, cartId: Long, totalAmount: Int ->
                Triple(serviceData, cartId, totalAmount)
            }
        ).flatMap { (serviceData, cartId, totalAmount) ->
            cartApi.setLanguage(
                serviceData.baseUrl + "/api/mobilebff/api/v1/cart/set_language",
                serviceData.bearerAccessToken,
                CartSetLanguageRequestDto(cartId, DeviceFullDto(serviceData.storeId, serviceData.deviceId, "mobile", serviceData.pushToken), language, TimeFormatUtil.currentUtcTimestamp())
            )
                .map { response -> cartMapper.mapToRebuildResult(response) }
        }

    /**
     * Converts the items into recommendations tied to the current cart id. fromAction defers the
     * DAO write until subscription, and the call fails when no cart is stored.
     */
    override fun replaceCartItems(items: List<CartItem>) =
        getCartId().map { cartId -> cartMapper.toRecommendations(items, cartId) }
            .flatMapCompletable { recommendations ->
                Completable.fromAction { database.cartDao().saveRecommendedItems(recommendations) }
            }

    /**
     * Returns the stored total price of the first cart, or 0 when the database holds none.
     */
    override fun getCart() =
        database.cartDao().observeCart()
            .map { carts -> carts.firstOrNull()?.cartEntity?.totalPrice ?: 0 }

    /**
     * Emits the first model on every change and skips empty lists instead of failing, so
     * subscribers just wait until a cart appears.
     */
    override fun observeCart(): Flowable<CartModel> =
        observeCartChanges()
            .flatMap { models ->
                if (models.isEmpty()) Flowable.empty() else Flowable.just(models.first())
            }

    /**
     * Like addCartItem but posts update_item. It takes the cart id from the checkout model rather
     * than from getCartId, so it fails if no summary row exists. The response is saved, and no
     * result is computed.
     */
    override fun saveCartItem(cartItem: CartItem) =
        needCreateCart()
            .flatMapCompletable { needCreate ->
                if (needCreate) clearCart() else Completable.complete()
            }
            .andThen(
                Single.zip(getServiceData(), checkoutCart(), BiFunction { serviceData: ServiceData, cartModel: CartModel -> serviceData to cartModel })
                    .flatMapCompletable { (serviceData, cartModel) ->
                        cartApi.updateItem(serviceData.baseUrl + "/api/mobilebff/api/v1/cart/update_item", serviceData.bearerAccessToken, cartMapper.toBody(cartModel.cartId, cartItem, serviceData))
                            .flatMapCompletable { response ->
                                cartInitializer.saveCartResponse(response, serviceData)
                            }
                    }
                    .retry(1)
                    .onErrorResumeNext { error -> Completable.error(error) }
            )

    /**
     * For a success, priceChanged is recomputed against the current first cart. For example, a
     * total of 300 stored against an expected 320 sets it true. A failure is returned unchanged.
     */
    override fun applyCartResult(cartResult: CartResult, totalAmount: Int): Single<CartResult> =
        when (cartResult) {
            is CartResult.Success -> observeCartChanges()
                .first(emptyList())
                .flatMap { models ->
                    Single.just<CartResult>(
                        cartResult.copy(priceChanged = models.firstOrNull()?.total != totalAmount)
                    )
                }
            is CartResult.Failure -> Single.just(cartResult)
        }

    /**
     * Sends set_customer with the user, the location permission state, the cart id and the device
     * data, and maps the reply with mapToRebuildResult.
     */
    override fun loadCartForUser(kfcUser: KfcUser) =
        Single.zip(
            getServiceData(),
            getCartId(),
            Single.just(
                PermissionsData(
                    ContextCompat.checkSelfPermission(
                        permissionsHelper.context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED,
                    permissionsHelper.isLocationEnabled()
                )
            ),
            getCart(),
            Function4 { serviceData: ServiceData, cartId: Long, permissionsData: PermissionsData, totalAmount: Int ->
                (serviceData to cartId) to (permissionsData to totalAmount)
            }
        ).flatMap { (cartData, customerData) ->
            val (serviceData, cartId) = cartData
            // The nested pairs only carry the four zipped values, since Function4 must return one
            // object.
            val (permissionsData, totalAmount) = customerData
            // The permission check and the location state are read when loadCartForUser is called,
            // not when the Single is subscribed, because Single.just takes an already computed
            // value.
            cartApi.setCustomer(
                serviceData.baseUrl + "/api/mobilebff/api/v1/cart/set_customer",
                serviceData.bearerAccessToken,
                CartSetCustomerRequestDto(cartId, cartMapper.toCustomerBody(kfcUser, permissionsData), TimeFormatUtil.currentUtcTimestamp(), DeviceFullDto(serviceData.storeId, serviceData.deviceId, "mobile", serviceData.pushToken))
            )
                .map { response -> cartMapper.mapToRebuildResult(response) }
        }

    /**
     * Passes the id to initializeCartForAddress, and failures are mapped through the error
     * processor the same way as in clearCart.
     */
    @SuppressLint()
    override fun deleteCartById(productId: Long) =
        cartInitializer.initializeCartForAddress(productId)
            .onErrorResumeNext { error: Throwable -> cartErrorProcessor.processError(error).flatMapCompletable { Completable.error(it.exception) } }

    /**
     * Posts delete_item for the given id after making sure a cart exists. A non-numeric id makes
     * toLong throw inside the lambda, which surfaces as a stream error and is retried once like a
     * failed request.
     */
    override fun setCartComment(cartItemId: String) =
        needCreateCart()
            .flatMapCompletable { needCreate ->
                if (needCreate) clearCart() else Completable.complete()
            }
            .andThen(
                Single.zip(getServiceData(), getCartId(), BiFunction { serviceData: ServiceData, cartId: Long -> serviceData to cartId })
                    .flatMapCompletable { (serviceData, cartId) ->
                        cartApi.deleteItem(
                            serviceData.baseUrl + "/api/mobilebff/api/v1/cart/delete_item",
                            serviceData.bearerAccessToken,
                            DeleteCartItemRequestDto(cartId = cartId, itemId = cartItemId.toLong(), createdAt = TimeFormatUtil.currentUtcTimestamp(), device = DeviceFullDto(serviceData.storeId, serviceData.deviceId, "mobile", serviceData.pushToken))
                        )
                            .flatMapCompletable { response ->
                                cartInitializer.saveCartResponse(response, serviceData)
                            }
                    }
                    .retry(1)
                    .onErrorResumeNext { error -> Completable.error(error) }
            )

    /**
     * Enrichment runs before distinctUntilChanged, so a change in store or promo code data also
     * counts as a new value. Equal consecutive lists are dropped.
     */
    override fun observeCartChanges() =
        database.cartDao().observeCartSummary()
            .map { carts -> cartMapper.toCartModels(carts).map { enrichCartModel(it) } }
            .distinctUntilChanged()

    /**
     * Resolves the current cart model once and fails with NoSuchElementException when no cart is
     * stored. Callers such as setItemSelected rely on this to read totals after a rebuild.
     */
    override fun checkoutCart() =
        observeCartChanges()
            .first(emptyList())
            .flatMap { models ->
                models.firstOrNull()?.let { Single.just(it) } ?: Single.error(NoSuchElementException())
            }

    /**
     * Fails with NoSuchElementException when no cart is stored, which is why the mutating calls
     * run needCreateCart first.
     */
    internal fun getCartId() =
        database.cartDao().observeCart()
            .flatMap { carts ->
                carts.firstOrNull()?.let { Single.just(it.cartEntity.cartId) } ?: Single.error(NoSuchElementException())
            }

    /**
     * Every request reads its base URL, bearer token, store id, device id and push token from the
     * value returned here.
     */
    internal fun getServiceData(): Single<ServiceData> {
        return serviceDataRepository.getServiceData(false)
    }

    // A cart has to be created first when the local database holds none
    internal fun needCreateCart() =
        database.cartDao().observeCart()
            .map { carts -> carts.isEmpty() }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
