/*
 * Declares user promocode data access as RxJava streams: it listens for promo IDs and viewed IDs,
 * marks promos as viewed, fetches the feed in pages, and stores a flag that records whether
 * promocodes were received.
 */
package com.cymero.modules.user_promocodes.domain.repositories

import com.cymero.modules.user_promocodes.domain.models.PromocodeFeedPage

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface UserPromocodesRepository {

    companion object {
        const val PROMOS_FEED_LIMIT = 10
        const val PROMOS_FEED_INITIAL_OFFSET = 0
    }

    fun listenUserPromoIds(): Flowable<List<String>>
    fun listenUserViewedPromoIds(): Flowable<List<String>>
    fun setPromosViewed(discountIdList: List<String>): Completable
    /**
     * Without explicit limit and offset, a call requests up to 10 promos, starting at offset 0.
     */
    fun getPromos(
            kfcId: String,
            storeId: String,
            limit: Int = PROMOS_FEED_LIMIT,
            offset: Int = PROMOS_FEED_INITIAL_OFFSET
    ): Single<PromocodeFeedPage>
    fun isUserPromoCodesReceived(): Boolean
    fun writeUserPromoCodesReceived(isReceived: Boolean): Unit
}
