/*
 * Converts recommendation models into entities for the given numeric cart id by using the
 * repository's cart mapper.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.data.room.cart.recommended.RecommendedItemsEntity
import com.cymero.model.cart.RecommendedItemsModel

internal class SetRecommendationsMapper(
    private val repository: CartRepositoryImpl,
    private val recommendations: List<RecommendedItemsModel>
) : (Long) -> List<RecommendedItemsEntity> {

    override fun invoke(cartId: Long): List<RecommendedItemsEntity> {
        // The Long id is passed as text, so 42 becomes "42", because the mapper takes a string id.
        return repository.cartMapper.mapToCartRecommendationsEntity(recommendations, cartId.toString())
    }
}
