package com.cymero.modules.special_promotion.domain.repositories

import io.reactivex.internal.operators.single.SingleFlatMap

interface SpecialPromotionRepository {

    /**
     * Both calls return a single flat-mapped stream with unchecked element types.
     */
    fun getPromotions(): SingleFlatMap<*, *>

    fun getLadderStatus(): SingleFlatMap<*, *>
}
