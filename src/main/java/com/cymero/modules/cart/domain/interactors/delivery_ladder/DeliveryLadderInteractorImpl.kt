package com.cymero.modules.cart.domain.interactors.delivery_ladder

import com.cymero.model.cart.CartModel
import com.cymero.model.cart.delivery.DeliveryLadder
import com.cymero.model.cart.delivery.DeliveryModel
import com.cymero.model.cart.delivery.DeliveryPrice
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.config.domain.repositories.ConfigRepository
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

class DeliveryLadderInteractorImpl(
    val cartRepository: CartRepository,
    val configRepository: ConfigRepository,
) : DeliveryLadderInteractor {

    /**
     * Emits only after both sources have emitted once. Empty cart lists are dropped, so nothing is
     * emitted until a cart exists.
     */
    override fun listenDeliveryModel(): Flowable<DeliveryModel> =
        Flowable.combineLatest(
            cartRepository
                .observeCartChanges()
                .filter { it.isNotEmpty() }
                .map { it.first() },
            configRepository.observeAnalyticsEnabled(),
            BiFunction { cart: CartModel, isDeliveryLadderEnabled: Boolean ->

                val orderAmount = cart.totalAmount

                val logistics = cart.logistics

                // Sorted ascending so each step links to the next lower one. Example: thresholds
                // 500 and 1000 with an order of 700 give amounts left of 0 and 300.
                val ladders = logistics.ladders
                    .sortedBy { it.threshold }
                    .let { sortedLadders ->
                        var previous: DeliveryLadder? = null
                        sortedLadders.map { ladder ->
                            val amount = (ladder.threshold - orderAmount).let { if (it > 0) it else 0 }
                            val result = DeliveryLadder(ladder, previous, amount)
                            previous = result
                            result
                        }
                    }

                // Step whose range (previous threshold, own threshold] holds the order amount
                val activeLadder = ladders.firstOrNull { ladder ->
                    val lm = ladder.previous?.raw?.threshold ?: 0
                    val rm = ladder.raw.threshold
                    !(lm > orderAmount || rm <= orderAmount)
                }

                val defaultPrice = logistics.defaultPrice

                val deliveryPrice = if (activeLadder == null) {
                    // No step matched, so the order is at or above every threshold, or there are
                    // no steps.
                    val bestLadder = ladders.maxByOrNull { it.raw.threshold }
                    bestLadder?.previous?.raw?.price ?: defaultPrice
                } else {
                    // In the 700 example, the active step has no second-lower step, so the 500
                    // step's price is used.
                    activeLadder.previous?.previous?.raw?.price ?: activeLadder.previous?.raw?.price ?: defaultPrice
                }

                DeliveryModel(
                    isAvailable = cart.isDeliveryAllowed && isDeliveryLadderEnabled,
                    currency = cart.currency,
                    deliveryPrice = DeliveryPrice(deliveryPrice, defaultPrice),
                    isDeliveryVisible = cart.activeItemsCount() > 0,
                    ladders = ladders,
                    activeLadder = activeLadder,
                )
            }
        )
}
