/*
 * Starts background refreshes of the user's promo codes through the interactor at three moments:
 * app start, user login and a change of the current store in checkout data. Each path subscribes
 * on the io scheduler, ignores or only logs the result, and reports failures to Sentry under one
 * log tag.
 */
package com.cymero.modules.user_promocodes.domain

import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.modules.authorization.domain.TokenManager
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository
import com.cymero.modules.user_promocodes.domain.interactors.UserPromocodesInteractor
import com.cymero.modules.user_promocodes.domain.models.PromocodeFeed
import com.cymero.modules.user_promocodes.domain.repositories.UserPromocodesRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PromoCodesRefreshProcessor @Inject constructor(
    private val checkoutRepository: CheckoutRepository,
    private val userPromocodesInteractor: UserPromocodesInteractor,
    private val userPromocodesRepository: UserPromocodesRepository,
    private val tokenManager: TokenManager
) {

    fun listenStoreChangeToRefreshUserPromos() {
        // Drops the first emission, ignores empty lists and blank store ids, and reacts only when
        // the first row's store id changes; for example, emissions A, A, A, B fetch for A and then
        // B, and a later return to A fetches again.
        checkoutRepository.listenCheckoutDataFromDb()
            .skip(1L)
            .filter { it.isNotEmpty() && it.first().currentStoreId.isNotEmpty() }
            .map { it.first().currentStoreId }
            .distinctUntilChanged()
            .flatMapSingle {
                // Guests get an empty PromocodeFeed with no fetch, so the stream stays alive; any
                // error from getPromos ends the whole subscription after it is logged.
                if (tokenManager.isUserAuthorized()) {
                    userPromocodesInteractor.getPromos()
                } else Single.just(PromocodeFeed())
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Do nothing
            }, {
                logSentry(
                    LOG_TAG,
                    "Listening to store change to refresh user promo codes failed",
                    it
                )
            })
    }

    /**
     * Does nothing for unauthorized users; the fetch starts from an empty PromocodeFeed, unlike
     * the store-change path, which uses the no-argument getPromos.
     */
    fun refreshUserPromosOnAppStart() {
        if (tokenManager.isUserAuthorized()) {
            userPromocodesInteractor.getPromos(PromocodeFeed())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    logW(LOG_TAG, "User promo codes refreshed")
                }, {
                    logSentry(LOG_TAG, "User promo codes refresh failed", it)
                })
        }
    }

    /**
     * Unlike the app-start path, this does not check tokenManager, so it relies on being called
     * after a login has succeeded.
     */
    fun refreshUserPromosOnUserLogin() {
        userPromocodesInteractor.getPromos(PromocodeFeed())
            .subscribeOn(Schedulers.io())
            .subscribe({
                logW(LOG_TAG, "User promo codes refreshed")
            }, {
                logSentry(LOG_TAG, "User promo codes refresh failed", it)
            })
    }

    companion object {
        private const val LOG_TAG = "PromoCodesRefreshExecutor"
    }
}
