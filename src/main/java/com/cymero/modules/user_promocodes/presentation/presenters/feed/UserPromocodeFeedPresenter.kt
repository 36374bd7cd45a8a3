/*
 * Runs the promo-code feed screen. It loads the user's promo codes through the interactor on first
 * attach and on pull-to-refresh, sends mapped items and empty-state flags to the view, and keeps
 * the last successful feed in cachedFeed. Item taps and activate taps look up the promo by
 * discountId in that cache, so they only act after a load has succeeded. Opening a promo marks it
 * viewed both remotely and locally. Activation applies the promo and sends each kind of failure to
 * its own message.
 */
package com.cymero.modules.user_promocodes.presentation.presenters.feed

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.R
import com.cymero.di.scopes.PresenterScope
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.modules.checkout.domain.interactors.error_processor.KnownCartError
import com.cymero.modules.user_promocodes.domain.exceptions.PromoAppliedButNotActive
import com.cymero.modules.user_promocodes.domain.interactors.UserPromocodesInteractor
import com.cymero.modules.user_promocodes.domain.models.PromocodeFeed
import com.cymero.modules.user_promocodes.domain.models.UserPromocode
import com.cymero.modules.user_promocodes.domain.repositories.UserPromocodesRepository
import com.cymero.modules.user_promocodes.presentation.models.feed.UserPromoFeedItemViewModel
import com.cymero.modules.user_promocodes.presentation.views.feed.UserPromocodeFeedView
import com.cymero.presentation.presenters.AsyncTransformer
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.presentation.presenters.asyncSingle
import javax.inject.Inject

@InjectViewState
@PresenterScope
class UserPromocodeFeedPresenter @Inject constructor(
    context: Context,
    private val userPromocodesInteractor: UserPromocodesInteractor,
    private val userPromocodesRepository: UserPromocodesRepository,
) : BasePresenter<UserPromocodeFeedView>(context) {

    companion object {
        const val LOG_TAG = "UserPromocodeDetailsPresenter"
    }

    /** The screen's Dagger component, kept for as long as the presenter lives. */
    var component: Any? = null

    /**
     * Last feed that loaded successfully. It stays null until the first load succeeds, and a later
     * failed load leaves it unchanged, so the list and discountId lookups keep working.
     */
    private var cachedFeed: PromocodeFeed? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        getPromocodesFirstTime()
    }

    private fun getPromocodesFirstTime() {
        getPromocodes(
            doOnSubscribe = {
                viewState.updateLoading(true)
                viewState.updateEmptyState(isVisible = false)
            },
            doFinally = { viewState.updateLoading(false) },
            errorMessageRes = R.string.user_promo_feed_get_error
        )
    }

    /**
     * Shared loader. Each caller supplies its own subscribe and finally hooks (full-screen spinner
     * or refresh indicator) and the error text to show.
     */
    private fun getPromocodes(
        doOnSubscribe: () -> Unit = {},
        doFinally: () -> Unit = {},
        errorMessageRes: Int
    ) {
        userPromocodesInteractor.getPromos()
            .asyncSingle(this)
            .doOnSubscribe { doOnSubscribe() }
            .doFinally { doFinally() }
            .subscribe(
                { feed ->
                    viewState.updateEmptyState(isVisible = feed.feedUserPromocodes.isEmpty())

                    viewState.updateFeedItems(
                        promoFeedItems = feed.mapFeedToVM()
                    )

                    cachedFeed = feed
                },
                { error ->
                    viewState.showErrorToast(errorMessageRes, true)

                    // The empty state appears only when nothing usable is cached. For example, if
                    // a refresh fails after three promos were shown, the list stays and only the
                    // toast appears.
                    if (cachedFeed?.feedUserPromocodes.isNullOrEmpty()) {
                        viewState.updateEmptyState(isVisible = true)
                    }

                    logSentry(LOG_TAG, "error getPromos", error)
                }
            )
    }

    /**
     * Produces one view item per promo in feed order. The promo's feedDescription becomes the
     * item's conditions.
     */
    private fun PromocodeFeed.mapFeedToVM(): List<UserPromoFeedItemViewModel> {
        return feedUserPromocodes.map { promocode ->
            UserPromoFeedItemViewModel(
                discountId = promocode.discountId,
                isNew = promocode.isNew,
                expirationDate = promocode.expirationDate,
                description = promocode.description,
                conditions = promocode.feedDescription,
                promocode = promocode.promocode
            )
        }
    }

    fun onRefreshInvoked() {
        getPromocodes(
            doFinally = { viewState.hideRefreshing() },
            errorMessageRes = R.string.user_promo_feed_update_error
        )
    }

    fun onUserPromoClicked(discountId: String) {
        val promocode = cachedFeed?.feedUserPromocodes?.firstOrNull { it.discountId == discountId }
        if (promocode == null) {
            logSentry(LOG_TAG, "error applyPromocode, promo not found in list, discountId:$discountId", null)
            return
        }
        // The result is not observed, and the local isNew flag is cleared at once rather than
        // after this call completes.
        userPromocodesInteractor.onPromoViewed(discountId)
            .compose(AsyncTransformer(this))
            .subscribe()
        promocode.isNew = false
        // Re-renders the whole list from the cache so the item's new marker disappears. cachedFeed
        // is non-null here because the promo was just found in it.
        viewState.updateFeedItems(cachedFeed!!.mapFeedToVM())

        viewState.showPromocodeDetails(userPromocode = promocode)
    }

    fun onPromoActivateClicked(discountId: String) {
        val promocode = cachedFeed?.feedUserPromocodes?.firstOrNull { it.discountId == discountId }
        if (promocode == null) {
            logSentry(LOG_TAG, "error onPromoActivateClicked, promo not found, discountId:$discountId", null)
            return
        }

        activatePromocode(userPromocode = promocode)
    }

    private fun activatePromocode(userPromocode: UserPromocode) {
        userPromocodesInteractor.applyPromocode(userPromocode)
            .compose(AsyncTransformer(this))
            .doOnSubscribe { viewState.updateLoading(true) }
            .doFinally { viewState.updateLoading(false) }
            .subscribe(
                {
                    logW(LOG_TAG, "success applyPromocode")

                    viewState.showMenu()
                    viewState.showPromoApplied()
                },
                { error ->
                    logSentry(LOG_TAG, "error applyPromocode", error)
                    processPromoErrors(error)
                }
            )
    }

    private fun processPromoErrors(error: Throwable) {
        // This error is treated as partial success: the menu opens with the almost-applied message
        // instead of an error toast.
        if (error is PromoAppliedButNotActive) {
            viewState.showMenu()
            viewState.showPromoAlmostApplied()
            return
        }

        // Known cart errors carry their own message resource. Any other throwable gets an extra
        // log entry and the default apply-error text.
        if (error is KnownCartError) {
            viewState.showErrorToast(error.errorToShowRes, true)
        } else {
            logSentry(LOG_TAG, "Not exist error res in map", null)
            viewState.showErrorToast(R.string.checkout_promocode_apply_error_default, true)
        }
    }

    fun onBackButtonClicked() {
        viewState.goBack()
    }
}
