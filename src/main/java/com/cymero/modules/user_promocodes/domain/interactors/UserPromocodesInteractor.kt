/*
 * Declares the promo operations: paged feed loading, lookup by id, marking promos viewed, applying
 * a promocode to the checkout and checking whether a discount is applied. Completable results
 * report only success or failure, while Single results carry a value.
 */
package com.cymero.modules.user_promocodes.domain.interactors

import com.cymero.modules.user_promocodes.domain.models.PromocodeFeed
import com.cymero.modules.user_promocodes.domain.models.UserPromocode

import io.reactivex.Completable
import io.reactivex.Single

interface UserPromocodesInteractor {

    fun getPromos(currentFeed: PromocodeFeed = PromocodeFeed()): Single<PromocodeFeed>

    fun getPromoById(promocodeId: String): Single<UserPromocode?>

    fun onPromoViewed(discountId: String): Completable

    fun onPromoListViewed(discountIdList: List<String>): Completable

    fun applyPromocode(userPromocode: UserPromocode): Completable

    fun isPromoApplied(discountId: String): Single<Boolean>
}
