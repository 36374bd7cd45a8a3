package com.cymero.domain.repositories

import com.cymero.network.dto.recommendations.RecommendationOrderType
import io.reactivex.internal.operators.single.SingleMap

/**
 * Репозиторий рекомендаций
 */
interface RecommendationsRepository {
    /**
     * Получить рекомендации
     */
    fun getRecommendationsFuture(
        recommendProductId: List<Int>?,
        recOrderType: RecommendationOrderType
    ): SingleMap<*, *>

    /**
     * Получить рекомендации для продукта
     */
    fun getRecommendationsForProductFuture(
        prodId: Int,
        recommendProductId: List<Int>?,
        recOrderType: RecommendationOrderType
    ): SingleMap<*, *>

    /**
     * Получить рекомендации для хота
     */
    fun getHotRecommendationsFuture(
        prodId: Int,
        recommendProductId: List<Int>?,
        recOrderType: RecommendationOrderType
    ): SingleMap<*, *>

    /**
     * Получить рекомендации для апсейла
     */
    fun getUpsellRecommendationsFuture(
        prodId: Int,
        recommendProductId: List<Int>?,
        recOrderType: RecommendationOrderType
    ): SingleMap<*, *>
}
