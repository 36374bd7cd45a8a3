/*
 * Handles cart item changes as Rx streams, built from repository calls, that do nothing until a
 * caller subscribes. Count changes look the item up in the latest cart snapshot through
 * findCartItem, then write back a copy with an adjusted quantity, so the repositories hold all the
 * state. Adding a recommended item first reads service data to attach its store id to an analytics
 * event, then adds the item.
 */
package com.cymero.modules.cart.domain.interactors

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.kfc_analytics_module.entity.base.Catalog
import com.cymero.kfc_analytics_module.entity.event.cart.AddToCartEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.model.Result
import com.cymero.model.cart.CartItem
import com.cymero.model.cart.TakeawayTypeEnum
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.modules.cart.domain.repositories.CartItemRepository
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.map.domain.repositories.StoresRepository
import io.reactivex.Completable
import io.reactivex.Single
import java.util.NoSuchElementException
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

class ChangeCartItemCountInteractor @Inject constructor(
        private val cartItemRepository: CartItemRepository,
        private val cartRepository: CartRepository,
        private val storesRepository: StoresRepository,
        private val analyticsService: AnalyticsService,
        private val serviceDataRepository: ServiceDataRepository
) {
    fun addRecommendedCartItem(cartItem: CartItem): Single<CartResult> {
        // The event is sent inside flatMap, so it is reported before addCartItem runs, whatever
        // the add's result; the value returned by reportEvents is not used.
        return serviceDataRepository.getServiceData(false)
                .flatMap { serviceData ->
                    analyticsService.reportEvents(AddToCartEvent(
                            cartItem.title,
                            cartItem.productId,
                            cartItem.quantity,
                            cartItem.price,
                            Catalog.RECOMMEND,
                            cartItem.productType.value,
                            serviceData.storeId
                    ))
                    return@flatMap cartRepository.addCartItem(cartItem)
                }
    }

    fun clearCartItems(): Single<Result> =
            cartItemRepository.getCartItems()
                    .flatMap {
                        // Turns the repository's CartResult into a generic Result; a failure
                        // becomes an error carrying the cart_clear_error string resource and a
                        // null second argument.
                        when (it) {
                            is CartResult.Success -> Single.just(Result.Success)
                            is CartResult.Failure -> Single.just(Result.Error(R.string.cart_clear_error, null))
                        }
                    }

    fun decreaseCartItemCount(cartItemId: String): Completable =
            findCartItem(cartItemId)
                    .flatMapCompletable {
                        // A count of 1 is not lowered to 0: the item id is handed to
                        // setCartComment instead, while a higher count, e.g. 3, is saved as a copy
                        // with 2.
                        if (it.quantity == 1)
                            cartRepository.setCartComment(cartItemId)
                        else
                            cartRepository.saveCartItem(it.copy(quantity = it.quantity - 1))
                    }

    fun increaseCartItemCount(cartItemId: String): Completable =
            findCartItem(cartItemId)
                    .flatMapCompletable { cartRepository.saveCartItem(it.copy(quantity = it.quantity + 1)) }

    /** Sends the pickup type to the cart's store (delivery.set_pickup). */
    fun changeTakeawayType(type: TakeawayTypeEnum): Completable = storesRepository.setTakeawayType(type)

    /**
     * Takes only the first emission of the cart stream (an empty list if it completes without
     * one), searches the first cart's menuList by id, and fails with a NoSuchElementException
     * wrapped in a Throwable when the cart or the item is missing.
     */
    private fun findCartItem(cartItemId: String): Single<CartItem> =
            cartRepository.observeCartChanges()
                    .first(listOf())
                    .flatMap {
                        val cartItem = it.firstOrNull()?.menuList?.firstOrNull { it.id == cartItemId }
                        if (cartItem != null) {
                            Single.just(cartItem)
                        } else {
                            Single.error(Throwable(NoSuchElementException("no cart item")))
                        }
                    }
}
