package com.cymero.data.utils.cart_rebuilder

import com.cymero.data.room.Database
import com.cymero.data.room.order.OrderEntity
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.model.cart.ModifierModel
import com.cymero.model.cart.payment.PaymentMethodModel
import com.cymero.model.service_data.ServiceData
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.cart.data.mappers.CartMapper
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

class CartRebuilderImpl @Inject constructor(private val cartApi: CartApi,
                                            private val database: Database,
                                            private val cartMapper: CartMapper,
                                            private val deliveryMapper: DeliveryMapper,
                                            private val chosenPaymentMapper: ChosenPaymentMapper,
                                            private val serviceDataRepository: ServiceDataRepository,
                                            private val checkoutApi: CheckoutApi,
                                            private val analyticsService: AnalyticsService,
                                            internal val permissionsHelper: PermissionsHelper,
                                            private val defaultStoreInteractor: DefaultStoreInteractor,
                                            private val authTokenRouterManager: AuthTokenRouterManager,
                                            internal val userStatesHelper: UserStatesHelper) : CartRebuilder {

    /**
     * Stores the checkout id as the last update time, copies the saved order into the local cart,
     * rebuilds it from the server, and reports the result to analytics. A Failure result becomes
     * an error signal.
     */
    override fun cartRebuildForCheckoutId(checkoutId: Long): Single<CartRebuildResult> {
        serviceDataRepository.setLastUpdateTime(checkoutId)
        // The cart is cached before the rebuild starts because the rebuild reads the cart from the
        // database.
        return serviceDataRepository.getServiceData(false)
                .flatMapCompletable { serviceData ->
                    database.order().getOrder(checkoutId)
                        .flatMapCompletable { orderEntity -> cacheCart(orderEntity, serviceData) }
                }
                .andThen(cartRebuild(forceRebuild = false, resetTime = false, force = true, resetDeliveryData = true))
                .flatMap { cartRebuildResult ->
                    if (cartRebuildResult is CartRebuildResult.Failure) {
                        // Reports the failure to analytics before turning it into an error, so
                        // subscribers only ever receive successful results.
                        analyticsService.cartLoadingFinished(status = "error")
                        Single.error(cartRebuildResult.exception)
                    } else {
                        analyticsService.cartLoadingFinished(status = "success")
                        Single.just(cartRebuildResult)
                    }
                }
    }

    /**
     * The flags are passed by position into CartRebuildItemsStep, where they take different names.
     * forceRebuild becomes skipItems, resetTime becomes skipPayment, deleteAll becomes
     * skipCustomer, force becomes skipDeliveryComment, resetDeliveryData becomes skipStoreId and
     * isConfirmationReloading becomes skipItemFlag.
     */
    override fun cartRebuild(
        forceRebuild: Boolean,
        resetTime: Boolean,
        deleteAll: Boolean,
        force: Boolean,
        itemsToDelete: List<String>,
        modifiersToDelete: List<Triple<String, Int, List<ModifierModel>>>,
        resetDeliveryData: Boolean,
        paymentMethod: PaymentMethodModel?,
        setPaymentMethod: Boolean,
        isConfirmationReloading: Boolean
    ): Single<CartRebuildResult> {
        // Reads the cart, addresses, payments and user in parallel, builds the fill request, sends
        // it and maps the response.
        return serviceDataRepository.getServiceData(false)
                .flatMap { serviceData ->
                    Single.zip(
                        database.cart().getCartMain(),
                        database.address().getAll(),
                        database.chosenPayment().getAll(),
                        database.user().getAll(),
                        CartRebuildCombiner(this)
                    ).flatMap { rebuilderData ->
                        defaultStoreInteractor.getDefaultStoreId()
                            .flatMap(
                                CartRebuildItemsStep(
                                    this,
                                    rebuilderData,
                                    forceRebuild,
                                    resetTime,
                                    deleteAll,
                                    force,
                                    itemsToDelete,
                                    modifiersToDelete,
                                    serviceData,
                                    resetDeliveryData,
                                    paymentMethod,
                                    isConfirmationReloading
                                )
                            )
                    }.flatMap { request -> cartApi.fillCart(request) }
                        .map { response -> cartMapper.mapToRebuildResult(response) }
                }
    }

    /**
     * Inserts the cart built from the order, then loads the order's store and the saved addresses.
     * All three are passed to CacheCartStep.
     */
    private fun cacheCart(orderEntity: OrderEntity, serviceData: ServiceData): Completable {
        return Single.zip(
            database.cart().insertCart(cartMapper.mapToCartEntity(orderEntity)),
            database.stores().getStore(orderEntity.storeId),
            database.address().getAll(),
            CacheCartTripleFactory
        ).flatMapCompletable(CacheCartStep(this, orderEntity, serviceData))
    }
}
