/*
 * Turns promo-price responses and their cached rows into loyalty-point models, and turns responses
 * into cache rows. Both model mappings pass each promo's amount through PriceHelper.toMajorUnits
 * and then add them up, so a live response and its cached row give the same total. The cache row
 * keeps the raw amounts, and conversion happens only when a model is built.
 */
package com.cymero.modules.galvenor.data.mappers

import com.cymero.data.room.increased_points.IncreasedPointsEntity
import com.cymero.data.room.increased_points.IncreasedPointsInfo
import com.cymero.model.galvenor.IncreasedLoyaltyPointsModel
import com.cymero.network.dto.galvenor.promo_prices.PromoProductResponse
import com.cymero.utils.checkout.PriceHelper
import javax.inject.Inject

class GalvenorMapper @Inject constructor() {

        /**
         * Adds the converted amounts of all promos, so promos that convert to 3 and 5 give 8 and
         * an empty list gives 0.
         */
        fun mapToLoyaltyPointsModel(promoProductResponse: PromoProductResponse): IncreasedLoyaltyPointsModel {
            var amount = 0

            for (promoInfo in promoProductResponse.promos) {
                // Each amount is converted before it is added, which matches how the cached
                // overload sums.
                amount += PriceHelper.toMajorUnits(promoInfo.amount)
            }

            return IncreasedLoyaltyPointsModel(
                productId = promoProductResponse.productId,
                amount = amount
            )
        }

        /** The same sum as above, over the promos kept in the cache; a row without promos gives 0. */
        fun mapToLoyaltyPointsModel(increasedPointsEntity: IncreasedPointsEntity): IncreasedLoyaltyPointsModel =
            IncreasedLoyaltyPointsModel(
                productId = increasedPointsEntity.productId,
                amount = increasedPointsEntity.productPromoInfoList.orEmpty().sumOf { PriceHelper.toMajorUnits(it.amount) }
            )

        /** The cache row of one product: its promos as they came. */
        fun mapToEntity(promoProductResponse: PromoProductResponse): IncreasedPointsEntity =
            IncreasedPointsEntity(
                productId = promoProductResponse.productId,
                productPromoInfoList = promoProductResponse.promos.map { IncreasedPointsInfo(it.id, it.amount, it.name, it.type) }
            )
}
