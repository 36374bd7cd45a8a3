/*
 * Emits how many of the user's promo ids are not yet viewed. The count is recomputed each time
 * either repository stream emits, once both streams have emitted at least once.
 */
package com.cymero.modules.user_promocodes.domain.interactors

import com.cymero.modules.user_promocodes.domain.repositories.UserPromocodesRepository

import io.reactivex.Flowable

import javax.inject.Inject

class NewPromoCountInteractor @Inject constructor(
    private val userPromocodesRepository: UserPromocodesRepository,
) {
    fun listenNewPromoCount(): Flowable<Int> {
        return Flowable.combineLatest(
            userPromocodesRepository.listenUserPromoIds(),
            userPromocodesRepository.listenUserViewedPromoIds(),
            { promoIdList, viewdPromoIdList ->
                val promoList = promoIdList.toMutableList()
                // For example, promos [a, b, c] with viewed [b, d] gives 2, because viewed ids
                // that are not in the promo list have no effect.
                promoList.removeAll(viewdPromoIdList)
                promoList.size
            })
    }
}
