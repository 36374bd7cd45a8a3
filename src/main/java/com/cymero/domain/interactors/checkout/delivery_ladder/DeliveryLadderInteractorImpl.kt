/*
 * Builds the delivery price ladder model from the first stored checkout whenever checkout data
 * changes, emitting nothing while the list is empty. Raw ladders are sorted by minimum order
 * amount and chained to their predecessors. That chain gives the tier the order amount is working
 * towards and an earlier price to show beside the actual logistics cost.
 */
package com.cymero.domain.interactors.checkout.delivery_ladder

import com.cymero.domain.models.checkout.CheckoutModel
import com.cymero.domain.models.checkout.DeliveryLadderRaw
import com.cymero.domain.models.checkout.delivery.DeliveryLadder
import com.cymero.domain.models.checkout.delivery.DeliveryModel
import com.cymero.domain.models.checkout.delivery.DeliveryPrice
import com.cymero.domain.repositories.CheckoutRepository
import com.cymero.domain.repositories.DeviceConfigRepository

import io.reactivex.Flowable

class DeliveryLadderInteractorImpl(
    private val checkoutRepository: CheckoutRepository,
    private val deviceConfigRepository: DeviceConfigRepository
) : DeliveryLadderInteractor {

    override fun listenDeliveryModel(): Flowable<DeliveryModel> =
        checkoutRepository.listenCheckoutDataFromDb()
            .filter { checkoutList -> checkoutList.isNotEmpty() }
            .map { checkoutList -> checkoutList.first() }
            .map { checkout ->
                val activeAmount = checkout.activeAmount
                val originalDeliveryPrice = checkout.logisticsModel.originalDeliveryCost
                val currentDeliveryPrice = checkout.logisticsModel.deliveryCost

                val sortedPriceLadders =
                    modifyDeliveryLadder(
                        activeAmount,
                        checkout.logisticsModel.deliveryLadderRawList
                    )

                val currentLadder = getCurrentLadder(activeAmount, sortedPriceLadders)
                val deliveryPrice = DeliveryPrice(
                    previousDeliveryPrice = getPreviousLadderDeliveryCount(
                        originalDeliveryPrice,
                        currentLadder,
                        sortedPriceLadders
                    ),
                    actualDeliveryPrice = currentDeliveryPrice
                )

                return@map DeliveryModel(
                    isAvailable = isAvailable(checkout),
                    currencySymbol = checkout.currencySymbol,
                    deliveryPrice = deliveryPrice,
                    deliveryPriceLadders = sortedPriceLadders,
                    currentLadder = currentLadder
                )
            }

    // Sorts the raw ladders by minimum order amount and links each ladder to the one before it.
    private fun modifyDeliveryLadder(
        activeAmount: Int,
        deliveryLaddersRaw: List<DeliveryLadderRaw>
    ): List<DeliveryLadder> {
        // The map lambda writes this var after building each ladder, so every element links to the
        // one just before it in sorted order and the first gets null.
        var previousLadder: DeliveryLadder? = null
        return deliveryLaddersRaw.sortedBy { it.minOrderAmount }
            .map { rawLadder ->
                DeliveryLadder(
                    rawLadder = rawLadder,
                    previousLadder = previousLadder,
                    amountToAchieve = getAmountToAchieveProfit(
                        rawLadder.minOrderAmount,
                        activeAmount
                    )
                ).also { previousLadder = it }
            }
    }

    /**
     * Picks the first ladder whose own minimum exceeds the active amount while the previous
     * minimum, or 0, does not. Example: minimums 1000, 2000 and 3000 with amount 1500 give the
     * 2000 ladder; amounts of 3000 or more, or no ladders, give null.
     */
    private fun getCurrentLadder(
        activeAmount: Int,
        sortedPriceLadders: List<DeliveryLadder>
    ): DeliveryLadder? =
        sortedPriceLadders.firstOrNull { deliveryLadder ->
            val previousLadderMinCost =
                deliveryLadder.previousLadder?.rawLadder?.minOrderAmount ?: 0

            previousLadderMinCost <= activeAmount &&
                    deliveryLadder.rawLadder.minOrderAmount > activeAmount
        }

    private fun getPreviousLadderDeliveryCount(
        originalDeliveryPrice: Int,
        currentLadder: DeliveryLadder?,
        sortedPriceLadders: List<DeliveryLadder>
    ): Int {

        // With no current ladder, the highest-minimum ladder's predecessor supplies the cost; an
        // empty list or a single ladder falls back to the original price.
        if (currentLadder == null) {
            return sortedPriceLadders.maxByOrNull {
                it.rawLadder.minOrderAmount
            }?.previousLadder?.rawLadder?.cost ?: originalDeliveryPrice
        }

        // Otherwise the cost comes from two steps below the current ladder. Example: with minimums
        // 1000, 2000 and 3000 and amount 2500 the current ladder is 3000, so the 1000 ladder's
        // cost is used; at 1500 the original price is returned.
        return currentLadder.previousLadder?.previousLadder?.rawLadder?.cost
            ?: originalDeliveryPrice
    }

    /**
     * Needs both the device config flag and a delivery checkout.
     */
    private fun isAvailable(checkout: CheckoutModel) =
        deviceConfigRepository.isDeliveryLadderEnabled() && checkout.isDelivery


    /**
     * Example: minimum 2000 and amount 1500 leave 500; once the amount reaches the minimum the
     * result is 0, never negative.
     */
    private fun getAmountToAchieveProfit(minOrderAmount: Int, activeAmount: Int): Int =
        if (minOrderAmount > activeAmount) minOrderAmount - activeAmount else 0

}
