/*
 * Works out which action button a combo product screen shows. The checks run in a fixed order and
 * the first match wins: unavailability, then the cart up-limit (skipped while editing the cart),
 * then the loyalty case, then update or add. All logic lives in the static resolver in the
 * companion object; the injectable class itself has no members.
 */
package com.cymero.modules.product.domain.store.interactors

import com.cymero.model.product.combo.ComboProduct
import com.cymero.model.product.simple.ActionButtonState
import com.cymero.model.product.simple.UnavailableReason
import com.cymero.utils.checkout.PriceHelper
import javax.inject.Inject

class GetActionButtonStateInteractor @Inject constructor() {

    companion object {
        @JvmStatic
        fun resolveActionButtonState(
            comboProduct: ComboProduct,
            actualSum: Int,
            hasLoyaltyProduct: Boolean,
            loyaltyBonusPrice: Int?,
            isEditCart: Boolean,
        ): ActionButtonState {
            val productAvailableStatus = comboProduct.availableStatus
            if (!productAvailableStatus.isAvailable) {
                val unavailableReason =
                    productAvailableStatus.unavailableReason ?: UnavailableReason.ReasonStoplist
                return ActionButtonState.ProductUnavailable(unavailableReason)
            }

            val productFull = comboProduct.productFull

            // Check if product reached up limit
            if (!isEditCart) {
                val orderLimit = productFull.productUpLimit
                val quantityInCart = productFull.itemsInCart

                // A limit of 0 means no limit. For example, a limit of 3 with 3 already in the
                // cart reaches it.
                if (orderLimit != 0 && quantityInCart >= orderLimit) {
                    return ActionButtonState.ProductReachedUpLimit(PriceHelper.toMajorUnits(productFull.priceAmount))
                }
            }

            // Check if loyalty product
            if (hasLoyaltyProduct) {
                // The loyalty price is the converted price minus one.
                val loyaltyPrice = PriceHelper.toMajorUnits(productFull.priceAmount) - 1
                // A null bonus price counts as 0, so the extra-pay flag is then set only when the
                // loyalty price is 0 or below.
                val showAdditionalPay = loyaltyPrice <= (loyaltyBonusPrice ?: 0)
                return ActionButtonState.AddLoyaltyProduct(loyaltyPrice, showAdditionalPay)
            }

            // Regular product - update or add
            return when {
                // Editing always reports 0 instead of a computed sum.
                isEditCart -> ActionButtonState.UpdateProduct(0)

                else -> {
                    // The converted actualSum is added to priceAmount divided by 100 with
                    // rounding.
                    val productSum = PriceHelper.toMajorUnits(actualSum) +
                            PriceHelper.divideRounded(productFull.priceAmount, 100)

                    ActionButtonState.AddProduct(productSum)
                }
            }
        }
    }
}
