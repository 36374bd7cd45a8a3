/*
 * Builds delivery models by pairing the first cart from each non-empty cart emission with the
 * latest analytics-enabled flag, recomputing when either changes. Ladder steps are sorted by
 * threshold and chained to their predecessors, then one step is chosen as active and a price is
 * read from the chain, falling back to the logistics default cost.
 */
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

    override fun listenDeliveryModel(): Flowable<DeliveryModel> =
        Flowable.combineLatest(
            cartRepository
                .observeCartChanges()
                .filter { it.isNotEmpty() }
                .map { it.first() },
            configRepository.observeAnalyticsEnabled(),
            BiFunction { cart: CartModel, isDeliveryLadderEnabled: Boolean ->

                val orderAmount = cart.total

                val logistics = cart.logisticsModel

                // Each step keeps its predecessor and the amount still missing to reach its
                // threshold, clamped at zero; a threshold of 50 with a total of 30 gives 20.
                val ladders = logistics.deliveryLadderRawList
                    .sortedBy { it.minOrderAmount }
                    .let { sortedLadders ->
                        var previous: DeliveryLadder? = null
                        sortedLadders.map { ladder ->
                            val amount = (ladder.minOrderAmount - orderAmount).let { if (it > 0) it else 0 }
                            val result = DeliveryLadder(ladder, previous, amount)
                            // The chain depends on map visiting steps in sorted order.
                            previous = result
                            result
                        }
                    }

                // Step whose range (previous threshold, own threshold] holds the order amount
                val activeLadder = ladders.firstOrNull { ladder ->
                    val lm = ladder.previousLadder?.rawLadder?.minOrderAmount ?: 0
                    val rm = ladder.rawLadder.minOrderAmount
                    // With thresholds 20 and 50 and a total of 30, the 50 step is active; a total
                    // of exactly 50 selects none.
                    !(lm > orderAmount || rm <= orderAmount)
                }

                val defaultPrice = logistics.deliveryCost

                val deliveryPrice = if (activeLadder == null) {
                    // Used when nothing is active; no steps, or a single step, yields the default
                    // cost.
                    val bestLadder = ladders.maxByOrNull { it.rawLadder.minOrderAmount }
                    bestLadder?.previousLadder?.rawLadder?.cost ?: defaultPrice
                } else {
                    // Prefers the cost two steps back, then one step back, then the default.
                    activeLadder.previousLadder?.previousLadder?.rawLadder?.cost ?: activeLadder.previousLadder?.rawLadder?.cost ?: defaultPrice
                }

                DeliveryModel(
                    isAvailable = cart.isDelivery && isDeliveryLadderEnabled,
                    currency = cart.currency,
                    deliveryPrice = DeliveryPrice(deliveryPrice, defaultPrice),
                    hasCartActiveItems = cart.countUnavailableItems > 0,
                    deliveryPriceLadders = ladders,
                    currentLadder = activeLadder,
                )
            }
        )
}
