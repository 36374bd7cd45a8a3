/*
 * Builds the user's promo feed page by page and applies promocodes to the checkout. getPromos
 * fetches a page for the current store and user, sorts it and appends it to the existing feed, and
 * on the first authorized load it marks every loaded promo viewed. applyPromocode sets the code
 * and marks it viewed, then reads the checkout again to confirm that the code is applied and
 * active. A failed checkout read becomes a fallback store id, a PromoNotApplied error or false,
 * depending on the caller.
 */
package com.cymero.modules.user_promocodes.domain.interactors

import com.cymero.model.user.states.UserStates
import com.cymero.domain.models.user.KfcUser
import com.cymero.domain.repositories.UserRepository
import com.cymero.modules.authorization.domain.TokenManager
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository
import com.cymero.modules.checkout.domain.repositories.PromocodeRepository
import com.cymero.modules.user_promocodes.domain.exceptions.PromoAppliedButNotActive
import com.cymero.modules.user_promocodes.domain.exceptions.PromoNotApplied
import com.cymero.modules.user_promocodes.domain.models.PromocodeFeed
import com.cymero.modules.user_promocodes.domain.models.PromocodeFeedPage
import com.cymero.modules.user_promocodes.domain.models.UserPromocode
import com.cymero.modules.user_promocodes.domain.repositories.UserPromocodesRepository
import com.cymero.utils.JodaTimeDataFormatHelper

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

class UserPromocodesInteractorImpl(
    private val userPromocodesRepository: UserPromocodesRepository,
    private val checkoutRepository: CheckoutRepository,
    private val userRepository: UserRepository,
    private val promocodeRepository: PromocodeRepository,
    private val tokenManager: TokenManager,
) : UserPromocodesInteractor {

    override fun getPromos(currentFeed: PromocodeFeed): Single<PromocodeFeed> {
        // The feed counts as complete when it already holds at least totalFeedSize items; for
        // example, a total of 12 with 12 loaded skips the request.
        val needNextPage = currentFeed.totalFeedSize <= currentFeed.feedUserPromocodes.size
        val feedIsEmpty = currentFeed.feedUserPromocodes.isEmpty()

        // An empty feed is always fetched, even when its total is zero, so the first call always
        // reaches the repository.
        if (needNextPage && !feedIsEmpty) {
            return Single.just(currentFeed)
        }

        // A new feed object is built here, so the caller's list is not changed, but the promo
        // objects inside it are shared.
        return getNewFeedPage(currentFeed)
            .map { page -> sortFeedPage(page) }
            .map { page -> updateFeed(currentFeed, page) }
            .flatMap { feed ->
                return@flatMap if (!userPromocodesRepository.isUserPromoCodesReceived() && tokenManager.isUserAuthorized()) {
                    onPromoListViewed(feed.feedUserPromocodes.map { it.discountId }).doOnComplete {
                        userPromocodesRepository.writeUserPromoCodesReceived(true)
                    }.also {
                        // The also block runs as soon as the Completable is built, before it is
                        // subscribed, so isNew is cleared on the returned items before the viewed
                        // write runs.
                        feed.feedUserPromocodes.forEach { userPromocode ->
                            userPromocode.isNew = false
                        }
                    }.toSingleDefault(feed)
                } else {
                    Single.just(feed)
                }
            }
    }

    /**
     * Requests a fresh feed instead of reusing one the caller holds, and emits null when no loaded
     * promo has the id; this can also trigger the first-load viewed marking.
     */
    override fun getPromoById(promocodeId: String): Single<UserPromocode?> =
        getPromos(PromocodeFeed()).map { promocodeFeed ->
            promocodeFeed.feedUserPromocodes.find { it.discountId == promocodeId }
        }

    private fun getNewFeedPage(
        currentFeed: PromocodeFeed,
    ): Single<PromocodeFeedPage> {
        // A checkout error falls back to an empty store id, and a non-success user state falls
        // back to the default user's id. first takes a single user state so the zip can finish.
        return Single.zip(
            checkoutRepository.getCheckout()
                .map { it.currentStoreId }
                .onErrorReturn { "" },
            userRepository.observeUserStates()
                .map { (it as? UserStates.SuccessData)?.kfcUser?.kfcId ?: KfcUser.default.kfcId }
                .first(KfcUser.default.kfcId),
        ) { storeId, userKfcId ->
            Pair(storeId, userKfcId)
        }.flatMap { dataPair ->
            val kfcId = dataPair.second
            // Requests up to 500 promos, using the number of promos already loaded as the offset.
            userPromocodesRepository.getPromos(
                kfcId,
                // Fallback store id when no current store is known
                dataPair.first.takeIf { it.isNotEmpty() } ?: "74013271",
                500,
                currentFeed.feedUserPromocodes.size,
            )
        }
    }

    private fun sortFeedPage(promocodeFeedPage: PromocodeFeedPage): PromocodeFeedPage {
        // Orders promos by parsed expiration date, earliest first, and among promos with equal
        // dates puts new ones first.
        return promocodeFeedPage.copy(
            pageUserPromocodes = promocodeFeedPage.pageUserPromocodes.sortedWith(
                compareBy<UserPromocode> {
                    JodaTimeDataFormatHelper.parseDateTime(it.expirationDate)
                }.thenByDescending { it.isNew }
            )
        )
    }

    private fun updateFeed(
        currentFeed: PromocodeFeed,
        sortedFeedPage: PromocodeFeedPage,
    ): PromocodeFeed {
        // Old items come before the new page, so each page is sorted on its own rather than the
        // whole feed; the total is taken from the latest page.
        val newFeedUserPromocodes = mutableListOf<UserPromocode>().apply {
            addAll(currentFeed.feedUserPromocodes)
            addAll(sortedFeedPage.pageUserPromocodes)
        }
        return PromocodeFeed(newFeedUserPromocodes, sortedFeedPage.feedTotalPromos)
    }


    override fun onPromoViewed(discountId: String): Completable {
        return userPromocodesRepository.setPromosViewed(
            listOf(discountId)
        )
    }

    override fun onPromoListViewed(discountIdList: List<String>): Completable {
        return userPromocodesRepository.setPromosViewed(discountIdList)
    }

    /**
     * The steps run in order, and any failure, including the final check, fails the whole
     * Completable. The promo is already marked viewed before the check runs.
     */
    override fun applyPromocode(userPromocode: UserPromocode): Completable {
        return setPromocode(userPromocode.promocode)
            .andThen(onPromoViewed(userPromocode.discountId))
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .andThen(
                checkPromoAppliedAndActive(
                    userPromocode.promocode
                )
            )
    }

    private fun setPromocode(promoCode: String): Completable {
        return promocodeRepository.setPromocode(promoCode).ignoreElement()
    }

    /**
     * Any failure to read the checkout is reported as PromoNotApplied.
     */
    private fun checkPromoAppliedAndActive(promoCode: String): Completable {
        return checkoutRepository.getCheckout()
            .onErrorResumeNext { Single.error(PromoNotApplied()) }
            .flatMapCompletable { checkoutModel ->
                if (promoCode.lowercase(Locale.getDefault()) != checkoutModel.discountModel.promoCodeTitle.lowercase(Locale.getDefault())) {
                    return@flatMapCompletable Completable.error(PromoNotApplied())
                }

                // A code that matches but belongs to an inactive discount fails with
                // PromoAppliedButNotActive.
                return@flatMapCompletable if (!checkoutModel.discountModel.isActive) {
                    Completable.error(PromoAppliedButNotActive())
                } else {
                    Completable.complete()
                }
            }
    }

    override fun isPromoApplied(discountId: String): Single<Boolean> {
        // Compares by discount id rather than by code text, and a checkout error yields false.
        return checkoutRepository.getCheckout()
            .map {
                it.discountModel.discountId == discountId
            }
            .onErrorReturn { false }
    }
}
