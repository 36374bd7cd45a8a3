/*
 * Loads one page of the user's promo code feed from the content API and joins it with the locally
 * stored viewed ids to build a PromocodeFeedPage. Each fetched page is also copied into the
 * user_promo_codes table: a first page (offset 0) replaces the table, and later pages are added to
 * what is already stored. setPromosViewed records viewed ids, and both tables can be observed as
 * id lists through Room Flowables. The received flag is passed straight to UserActionRepository.
 */
package com.cymero.modules.user_promocodes.data.repositories

import com.cymero.data.api.ContentApi
import com.cymero.data.dto.user.promocodes.PromocodesFeedResponse
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserActionRepository
import com.cymero.modules.user_promocodes.data.mappers.UserPromocodesMapper
import com.cymero.modules.user_promocodes.data.room.user_promo_code.UserPromoCodeDao
import com.cymero.modules.user_promocodes.data.room.user_promo_code.UserPromoCodeEntity
import com.cymero.modules.user_promocodes.data.room.viewed_promo_code.ViewedPromoCodeDao
import com.cymero.modules.user_promocodes.data.room.viewed_promo_code.ViewedPromoCodeEntity
import com.cymero.modules.user_promocodes.domain.models.PromocodeFeedPage
import com.cymero.modules.user_promocodes.domain.repositories.UserPromocodesRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class UserPromocodesRepositoryImpl(
    private val contentApi: ContentApi,
    private val serviceDataRepository: ServiceDataRepository,
    private val userActionRepository: UserActionRepository,
    private val userPromocodesMapper: UserPromocodesMapper,
    private val viewedPromoCodeDao: ViewedPromoCodeDao,
    private val userPromoCodeDao: UserPromoCodeDao,
) : UserPromocodesRepository {

    override fun getPromos(
        kfcId: String,
        storeId: String,
        limit: Int,
        offset: Int,
    ): Single<PromocodeFeedPage> {
        // The URL and language are read when getPromos is called, not when the Single is
        // subscribed, so a later subscription still uses these values.
        val baseUrl = serviceDataRepository.getBackendUrl() + "/api/content/api/v1/discount/feed/mobile"
        val currentLanguage = serviceDataRepository.getLanguage()
        // zip waits for both the network page and the viewed-id query, and fails as a whole if
        // either fails. The table write in doOnSuccess depends only on the API result and runs
        // before the mapper combines the two.
        return Single.zip(
            contentApi.getPromocodes(
                baseUrl,
                kfcId,
                storeId,
                limit,
                offset,
            )
                .doOnSuccess { if (offset == 0) saveUserPromoCodeIds(it) else appendUserPromoCodeIds(it) },

            getViewedDiscountIds(),
            { promoResponse, viewedPromoList ->
                userPromocodesMapper.mapToPromocodeFeedPage(
                    promoResponse,
                    viewedPromoList,
                    currentLanguage
                )
            }
        )
    }

    override fun setPromosViewed(
        discountIdList: List<String>
    ): Completable {
        return Completable.fromCallable {
            viewedPromoCodeDao.insertViewedPromoCodeEntityList(discountIdList.map {
                ViewedPromoCodeEntity(it)
            })
        }
    }

    override fun listenUserPromoIds(): Flowable<List<String>> {
        return userPromoCodeDao
            .listenUserPromoCodeEntity()
            .map { userPromoCodeList -> userPromoCodeList.map { it.promoCodeId } }
    }

    override fun listenUserViewedPromoIds(): Flowable<List<String>> {
        return viewedPromoCodeDao
            .listenViewedPromoCodes()
            .map { viewedPromoCodeList -> viewedPromoCodeList.map { it.promoCodeId } }
    }

    private fun getViewedDiscountIds(): Single<List<String>> {
        return viewedPromoCodeDao.getViewedPromoCodes().map {
            it.map { viewedEntity -> viewedEntity.promoCodeId }
        }
    }

    private fun saveUserPromoCodeIds(response: PromocodesFeedResponse) {
        // A null data list leaves the table empty. Null items are skipped, and missing fields
        // become empty strings.
        userPromoCodeDao.clearAndInsert(response.data?.filterNotNull()?.map {
            UserPromoCodeEntity(it.discountId.orEmpty(), it.promocode.orEmpty(), it.expirationDate.orEmpty())
        } ?: emptyList())
    }

    private fun appendUserPromoCodeIds(response: PromocodesFeedResponse) {
        val pageEntities = response.data?.filterNotNull()?.map {
            UserPromoCodeEntity(it.discountId.orEmpty(), it.promocode.orEmpty(), it.expirationDate.orEmpty())
        } ?: emptyList()
        // blockingFirst blocks the calling thread until Room delivers the first snapshot of the
        // table. Stored rows come first, so the DAO's IGNORE insert drops any page row whose id is
        // already stored.
        val storedEntities = userPromoCodeDao.listenUserPromoCodeEntity().blockingFirst()
        userPromoCodeDao.clearAndInsert(storedEntities + pageEntities)
    }

    override fun writeUserPromoCodesReceived(isReceived: Boolean) {
        userActionRepository.writeUserPromoCodesReceived(isReceived)
    }

    override fun isUserPromoCodesReceived() = userActionRepository.isUserPromoCodesReceived()
}
