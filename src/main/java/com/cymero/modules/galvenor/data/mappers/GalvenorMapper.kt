package com.cymero.modules.galvenor.data.mappers

import com.cymero.model.galvenor.IncreasedLoyaltyPointsModel
import com.cymero.network.dto.galvenor.promo_prices.PromoProductResponse
import com.cymero.utils.checkout.PriceHelper
import javax.inject.Inject

class GalvenorMapper @Inject constructor() {

    companion object {

        /**
         * Sums every promo amount after converting each to major units; an empty promos list gives
         * 0.
         */
        fun mapToLoyaltyPointsModel(promoProductResponse: PromoProductResponse): IncreasedLoyaltyPointsModel {
            var amount = 0

            for (promoInfo in promoProductResponse.promos) {
                // Conversion happens per promo, so any rounding inside toMajorUnits applies to
                // each amount before summing.
                amount += PriceHelper.toMajorUnits(promoInfo.amount)
            }

            return IncreasedLoyaltyPointsModel(
                productId = promoProductResponse.productId,
                amount = amount
            )
        }
    }
}
