package com.cymero.data.utils.cart_rebuilder

import com.cymero.data.mappers.errors.mapCartErrors
import com.cymero.data.room.Database
import com.cymero.data.room.cart.menu.CartItemEntity
import com.cymero.data.room.cart.menu.item_modifiers.ModifierEntity
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.model.UnavailableCartItems
import com.cymero.model.cart.ModifierModel
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.cart.payment.PaymentMethodModel
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.cart.data.mappers.CartMapper
import com.cymero.modules.cart.data.mappers.DeliveryMapper
import com.cymero.modules.cart.data.mappers.payment.ChosenPaymentMapper
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor
import com.cymero.network.api.CartApi
import com.cymero.network.api.CheckoutApi
import com.cymero.network.dto.cart.add_item.CartItemModifierRequestDto
import com.cymero.network.dto.cart.add_item.CartItemRequestDto
import com.cymero.network.dto.cart.fill.CartFillRequestDto
import com.cymero.network.dto.cart.fill.CartPaymentUpdate
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.utils.checkout.TimeFormatUtil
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

    /** Hash of the items and payments last sent; an equal fill is not sent again unless forced. */
    @Volatile
    private var lastFillHash = 0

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
        // The stored cart is sent again without the unavailable items and without the modifiers
        // named inactive for an item (item id, quantity, modifiers).
        return Single.fromCallable { database.cartDao().getCart().firstOrNull()?.cartItems.orEmpty() }
            .map { cartItems ->
                cartItems.filterNot { item -> items.any { it.id == item.cartItemEntity.id } }.map { item ->
                    val dropped = inactiveModifiers
                        .filter { it.first == item.cartItemEntity.id && it.second == item.cartItemEntity.quantity }
                        .flatMap { it.third }.map { it.modifierId }
                    toRequestItem(item.cartItemEntity, item.modifierEntityList.filterNot { it.modifierId.toString() in dropped })
                }
            }
            .flatMap { requestItems ->
                val payments = if (setPaymentMethod && paymentMethod != null) {
                    listOf(CartPaymentUpdate(paymentMethod.providerId, paymentMethod.methodId))
                } else null
                fill(requestItems, payments, reloadFromServer || updatePrices || forceUseRemoteResult || setPaymentMethod)
            }
    }

    override fun rebuildCartById(checkoutId: Long): Single<CartResult> = cartRebuildForCheckoutId(checkoutId)

    /**
     * Stores the checkout id as the last update time and fills the cart with the lines of that
     * order (repeat order).
     */
    override fun cartRebuildForCheckoutId(checkoutId: Long): Single<CartResult> {
        serviceDataRepository.setLastUpdateTime(checkoutId)
        return database.ordersDao().findByCheckoutId(checkoutId).flatMap { order ->
            val locale = serviceDataRepository.getLanguage()
            val modifiers = CartMapper.mapOrderModifiers(order, locale)
            val requestItems = CartMapper.mapOrderItems(order, checkoutId, locale, emptyList()).map { item ->
                toRequestItem(item, modifiers.filter { it.itemId == item.id })
            }
            fill(requestItems, null, true)
        }
    }

    override fun cartRebuild(
        clearCart: Boolean,
        sync: Boolean,
        validateApplyPromo: Boolean,
        clearCoupons: Boolean
    ): Single<CartResult> =
        if (clearCart) fill(emptyList(), null, true) else rebuildCart(reloadFromServer = sync)

    override fun clearLocalHash(): Completable = Completable.fromAction { lastFillHash = 0 }

    private fun toRequestItem(item: CartItemEntity, modifiers: List<ModifierEntity>) = CartItemRequestDto(
        itemId = null,
        productId = item.productId,
        productType = item.productType,
        quantity = item.quantity,
        bonusPoints = item.bonusPoints,
        promoProduct = item.isPromo,
        modifiers = modifiers.map { CartItemModifierRequestDto(it.modifierId.toString(), it.quantity) }
    )

    /**
     * Sends the fill request to the cart fill endpoint with the bearer token. A response with
     * errors becomes a Failure and nothing is saved; otherwise the cart is saved locally.
     */
    private fun fill(
        items: List<CartItemRequestDto>,
        payments: List<CartPaymentUpdate>?,
        force: Boolean
    ): Single<CartResult> = serviceDataRepository.getServiceData(false).flatMap { serviceData ->
        val hash = (items to payments).hashCode()
        if (!force && hash == lastFillHash) {
            Single.just<CartResult>(CartResult.Success())
        } else {
            val request = CartFillRequestDto(
                items, null, null, payments, null, null, TimeFormatUtil.currentUtcTimestamp(),
                DeviceFullDto(serviceData.storeId.ifBlank { null }, serviceData.deviceId, pushToken = serviceData.pushToken)
            )
            cartApi.fillCart(serviceData.baseUrl + "/api/mobilebff/api/v1/cart/fill", serviceData.bearerAccessToken, request)
                .map { response ->
                    if (!response.errors.isNullOrEmpty()) {
                        CartResult.Failure(response.errors.mapCartErrors())
                    } else {
                        lastFillHash = hash
                        val locale = serviceData.language
                        val cartEntity = cartMapper.mapCart(response, locale)
                        database.cartDao().saveCart(
                            cartEntity,
                            CartMapper.mapCartItems(response, locale, emptyList()),
                            CartMapper.mapCartModifiers(response, locale),
                            CartMapper.mapDeliveryLadder(response)
                        )
                        CartResult.Success(activeAmount = cartEntity.activePrice, isDelivery = cartEntity.isDelivery)
                    }
                }
        }
    }
}
