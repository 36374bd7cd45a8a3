/*
 * Builds a stream of delivery-ladder pricing models from the first stored checkout model and the
 * config analytics flag. Each emission first sorts and links the raw ladder steps. It then finds
 * the step that the active amount falls below and derives a previous cost to show beside the
 * current delivery cost. Nothing is emitted until a non-empty checkout list and the flag have both
 * arrived.
 */
package com.cymero.modules.checkout.domain.interactors.delivery_ladder

import com.cymero.modules.checkout.domain.models.CheckoutModel
import com.cymero.modules.checkout.domain.models.DeliveryLadderRaw
import com.cymero.modules.checkout.domain.models.delivery.DeliveryLadder
import com.cymero.modules.checkout.domain.models.delivery.DeliveryModel
import com.cymero.modules.checkout.domain.models.delivery.DeliveryPrice
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository
import com.cymero.modules.config.domain.repositories.ConfigRepository
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

class DeliveryLadderInteractorImpl(
    private val checkoutRepository: CheckoutRepository,
    private val configRepository: ConfigRepository
) : DeliveryLadderInteractor {

    override fun listenDeliveryModel(): Flowable<DeliveryModel> {
        // Empty lists are skipped; only the first checkoutModel is used
        return Flowable.combineLatest(checkoutRepository.listenCheckoutDataFromDb().filter { it.isNotEmpty() }.map { it.first() },
            configRepository.observeAnalyticsEnabled(),
            BiFunction<CheckoutModel, Boolean, DeliveryModel> { checkoutModel, enabled ->
                val activeAmount = checkoutModel.activeAmount
                // Linking must happen first, because getCurrentLadder and
                // getPreviousLadderDeliveryCount both walk the previousLadder chain.
                val modifiedLadderList = modifyDeliveryLadder(activeAmount, checkoutModel.logisticsModel.deliveryLadderRawList)
                val currentLadder = getCurrentLadder(activeAmount, modifiedLadderList)
                val deliveryCost = checkoutModel.logisticsModel.deliveryCost
                val previousLadderDeliveryCost = getPreviousLadderDeliveryCount(
                    checkoutModel.logisticsModel.originalDeliveryCost,
                    currentLadder, modifiedLadderList)
                DeliveryModel(
                        isAvailable(checkoutModel, enabled),
                        checkoutModel.currencySymbol,
                        DeliveryPrice(previousLadderDeliveryCost, deliveryCost),
                        modifiedLadderList,
                        currentLadder
                )
            })
    }

    /**
     * Sorts ascending by minOrderAmount and chains each step to the one before it. For example,
     * with active amount 1500 and minimums 2000 and 1000, step 1000 gets shortfall 0 and no
     * predecessor, and step 2000 gets shortfall 500 with step 1000 as its predecessor.
     */
    private fun modifyDeliveryLadder(activeAmount: Int, deliveryLaddersRaw: List<DeliveryLadderRaw>) : List<DeliveryLadder> {
        var previousLadder: DeliveryLadder? = null
        val modifiedLadders = deliveryLaddersRaw.sortedBy { it.minOrderAmount }
            .map {
                val amountToAchieveProfit = getAmountToAchieveProfit(it.minOrderAmount, activeAmount)
                // The chain comes from reassigning this variable as map visits the steps in order.
                previousLadder = DeliveryLadder(it, previousLadder, amountToAchieveProfit)
                previousLadder!!
            }
        return modifiedLadders
    }

    /**
     * With minimums 1000 and 2000, an active amount of 500 selects 1000, 1500 selects 2000, and
     * 2500 or more gives null.
     */
    private fun getCurrentLadder(activeAmount: Int, sortedPriceLadders: List<DeliveryLadder>) : DeliveryLadder? {

        return sortedPriceLadders
            .find {
                // The first step has no predecessor, so its lower bound is 0.
                val previousLadder = it.previousLadder?.rawLadder?.minOrderAmount ?: 0
                previousLadder <= activeAmount && it.rawLadder.minOrderAmount > activeAmount
            }
    }

    /**
     * Steps A(1000), B(2000) and C(3000) with active 2500 make C current, giving A's cost. Any
     * missing link, including an empty list, falls back to originalDeliveryPrice.
     */
    private fun getPreviousLadderDeliveryCount(originalDeliveryPrice: Int, currentLadder: DeliveryLadder?, sortedPriceLadders: List<DeliveryLadder>) : Int {
        if(currentLadder == null) {
            // With no current step, the cost of the predecessor of the highest-minimum step is
            // used.
            return sortedPriceLadders.maxBy {
                it.rawLadder.minOrderAmount
            }?.previousLadder?.rawLadder?.cost ?: originalDeliveryPrice
        }
        return currentLadder.previousLadder?.previousLadder?.rawLadder?.cost ?: originalDeliveryPrice
    }

    /**
     * Click-and-collect checkouts are never available, whatever the flag.
     */
    private fun isAvailable(checkoutModel: CheckoutModel, enabled: Boolean): Boolean =
            enabled and checkoutModel.isDelivery


    // There is no need to show the amount which is less than 0
    private fun getAmountToAchieveProfit(minOrderAmount : Int, activeAmount : Int) : Int {
        // For example, 2000 against 1500 gives 500.
        return if (minOrderAmount > activeAmount){
            minOrderAmount - activeAmount
        } else 0
    }
}
