/*
 * Rebuilds the local cart by sending its full contents to the server's cart fill endpoint and
 * storing what comes back. rebuildCart zips four database reads through CartRebuildCombiner. It
 * then lets CartRebuildItemsStep turn them, together with the default store id, into a request,
 * posts that request, and saves any answer that is not a Failure. rebuildCartById first copies a
 * saved order into the local cart through cacheCart and CacheCartStep, then runs rebuildCart on
 * it. The internal fields are shared with those step classes through the rebuilder reference they
 * receive.
 */
package com.cymero.data.utils.cart_rebuilder

import com.cymero.data.room.Database
import com.cymero.data.room.order.OrderEntity
import com.cymero.data.utils.cart_initializer.SaveCartResponseCallable
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.model.UnavailableCartItems
import com.cymero.model.cart.ModifierModel
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.cart.payment.PaymentMethodModel
import com.cymero.model.service_data.ServiceData
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.cart.analytics_events.ReorderEvent
import com.cymero.modules.cart.data.mappers.CartMapper
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorCodeException
import com.cymero.modules.cart.data.mappers.DeliveryMapper
import com.cymero.modules.cart.data.mappers.payment.ChosenPaymentMapper
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor
import com.cymero.network.api.CartApi
import com.cymero.network.api.CheckoutApi
import com.cymero.utils.permissions.PermissionsHelper
import com.cymero.utils.user.states.UserStatesHelper

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

/**
 * database, cartMapper and cartApi are internal so that the step classes handed this instance can
 * reach them. userStatesHelper serves CartRebuildCombiner, and permissionsHelper serves
 * CartRebuildItemsStep.
 */
class CartRebuilderImpl @Inject constructor(internal val cartApi: CartApi,
                                            internal val database: Database,
                                            internal val cartMapper: CartMapper,
                                            private val deliveryMapper: DeliveryMapper,
                                            private val chosenPaymentMapper: ChosenPaymentMapper,
                                            private val serviceDataRepository: ServiceDataRepository,
                                            private val checkoutApi: CheckoutApi,
                                            internal val analyticsService: AnalyticsService,
                                            internal val permissionsHelper: PermissionsHelper,
                                            private val defaultStoreInteractor: DefaultStoreInteractor,
                                            private val authTokenRouterManager: AuthTokenRouterManager,
                                            internal val userStatesHelper: UserStatesHelper) : CartRebuilder {

    /**
     * Stores the current time as the last update time, copies the saved order into the local cart,
     * rebuilds it from the server, and reports the result to analytics. A Failure result becomes
     * an error signal.
     */
    override fun rebuildCartById(checkoutId: Long): Single<CartResult> {
        // The order matters here. The saved order must finish writing into the local cart before
        // rebuildCart reads it. The database reads in rebuildCart sit inside flatMap after
        // getServiceData, so they run only after the earlier Completable completes. The
        // ReorderEvent is reported on both success and failure.
        return Completable.fromAction { serviceDataRepository.setLastUpdateTime(System.currentTimeMillis()) }
                .andThen(serviceDataRepository.getServiceData(false))
                .flatMapCompletable { serviceData ->
                    database.ordersDao().findByCheckoutId(checkoutId)
                        .flatMapCompletable { orderEntity -> cacheCart(orderEntity, serviceData) }
                }
                .andThen(rebuildCart(reloadFromServer = false, inProgress = false, forceUseRemoteResult = true, skipRestClear = true))
                .flatMap { cartRebuildResult ->
                    if (cartRebuildResult is CartResult.Failure) {
                        analyticsService.reportEvents(ReorderEvent)
                        // A Failure is turned into an error carrying the code of its first error
                        // entry.
                        Single.error(CartErrorCodeException(cartRebuildResult.errorsData.firstOrNull()?.code ?: ""))
                    } else {
                        analyticsService.reportEvents(ReorderEvent)
                        Single.just(cartRebuildResult)
                    }
                }
    }

    /**
     * The flags are passed by position into CartRebuildItemsStep, where they take different names.
     * forceRebuild becomes skipItems, resetTime becomes skipPayment, deleteAll becomes
     * skipCustomer, force becomes skipDeliveryComment, resetDeliveryData becomes skipPromoCode and
     * isConfirmationReloading becomes skipItemFlag.
     */
    override fun rebuildCart(
        reloadFromServer: Boolean,
        inProgress: Boolean,
        updatePrices: Boolean,
        items: List<UnavailableCartItems>,
        inactiveModifiers: List<Triple<String, Int, List<ModifierModel>>>,
        setPaymentMethod: Boolean,
        paymentMethod: PaymentMethodModel?,
        forceUseRemoteResult: Boolean,
        skipRestClear: Boolean,
        isAuthorized: Boolean,
        skipExternalOrderCart: Boolean,
        logoutRemote: Boolean
    ): Single<CartResult> {
        // Service data is fetched first because it supplies the base URL, the bearer token and the
        // device fields used by the request.
        return serviceDataRepository.getServiceData(false)
                .flatMap { serviceData ->
                    Single.zip(
                        Single.fromCallable { database.cartDao().getCart().first() },
                        database.addressDao().loadAddress().onErrorReturnItem(emptyList()),
                        database.chosenPaymentDao().observeChosenPayment().map { listOf(it.chosenPaymentEntity) }.first(emptyList()),
                        database.userDao().getAllUsers(),
                        Function4Adapter(CartRebuildCombiner(this))
                    ).flatMap { rebuilderData ->
                        defaultStoreInteractor.getDefaultStoreId()
                            .flatMap(
                                CartRebuildItemsStep(
                                    this,
                                    rebuilderData,
                                    reloadFromServer,
                                    inProgress,
                                    updatePrices,
                                    forceUseRemoteResult,
                                    items.map { it.id },
                                    inactiveModifiers,
                                    serviceData,
                                    skipRestClear,
                                    paymentMethod.takeIf { setPaymentMethod },
                                    logoutRemote
                                )
                            )
                    }.flatMap { request -> cartApi.fillCart(serviceData.baseUrl + "/api/mobilebff/api/v1/cart/fill", serviceData.bearerAccessToken, request) }
                        .flatMap { response ->
                            // An answer without errors is the cart now, stored as the cart's other answers are.
                            val result = cartMapper.mapToRebuildResult(response)
                            // A Failure is passed on without touching the database. Any other
                            // result is emitted only after SaveCartResponseCallable has stored the
                            // response.
                            if (result is CartResult.Failure) Single.just(result)
                            else Completable.fromCallable(SaveCartResponseCallable(database, cartMapper, response, serviceData)).toSingleDefault(result)
                        }
                }
    }

    /**
     * Same flow as rebuildCartById, including the reorder event.
     */
    override fun cartRebuildForCheckoutId(checkoutId: Long): Single<CartResult> = rebuildCartById(checkoutId)

    /**
     * Only clearCart is forwarded, as reloadFromServer. That makes it skipItems, so clearCart set
     * to true sends an empty item list. All other flags take the interface defaults.
     */
    override fun cartRebuild(clearCart: Boolean, sync: Boolean, validateApplyPromo: Boolean, clearCoupons: Boolean): Single<CartResult> =
        rebuildCart(reloadFromServer = clearCart)

    /** No hash of the last cart is kept here: every rebuild sends the cart in full. */
    override fun clearLocalHash(): Completable = Completable.complete()

    /**
     * Gathers what CartRebuildCallable needs to copy an order into the cart: the current cart id,
     * which is 0 when no cart is stored, the order's store and all users.
     */
    private fun cacheCart(orderEntity: OrderEntity, serviceData: ServiceData): Completable {
        return Single.zip(
            database.cartDao().observeCart().map { it.firstOrNull()?.cartEntity?.cartId ?: 0L },
            database.storesDao().getStoreById(orderEntity.storeInfo?.storeId),
            database.userDao().getAllUsers(),
            CacheCartTripleFactory
        ).flatMapCompletable(CacheCartStep(this, orderEntity, serviceData))
    }
}
