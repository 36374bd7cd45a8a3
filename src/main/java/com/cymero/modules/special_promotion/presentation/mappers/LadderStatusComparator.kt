/*
 * Orders PromotionTextModel items by ascending orderSum via compareValues; both arguments are
 * cast, so a null or any other type throws.
 */
package com.cymero.modules.special_promotion.presentation.mappers

import com.cymero.model.specialPromotions.PromotionTextModel

import java.util.Comparator

class LadderStatusComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val left = o1 as PromotionTextModel
        val right = o2 as PromotionTextModel
        return compareValues(left.orderSum, right.orderSum)
    }

}
