package com.cymero.modules.special_promotion.domain.repositories

import com.cymero.model.specialPromotions.SpecialPromotionModel
import io.reactivex.Single

interface SpecialPromotionRepository {

    /**
     * Both calls load the promotion and map its texts for the device language.
     */
    fun getPromotions(): Single<SpecialPromotionModel>

    fun getLadderStatus(): Single<SpecialPromotionModel>
}
