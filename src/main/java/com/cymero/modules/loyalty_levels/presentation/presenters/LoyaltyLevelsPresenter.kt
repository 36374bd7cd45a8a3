/*
 * Drives the loyalty levels screen. Once the first view attaches, it subscribes to the user's
 * state and turns the loyalty segments into formatted texts and progress numbers. It then calls
 * one of two view methods, depending on whether the current segment has the highest bonus
 * percentage. The subscription lives in the presenter's disposables, and the loader shows from
 * subscription until the stream ends. A user without a matching current segment closes the screen
 * with an error message, and hiding the sheet or the level-up action also leaves through the
 * router.
 */
package com.cymero.modules.loyalty_levels.presentation.presenters

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.logging.reportError
import com.cymero.model.Currency
import com.cymero.model.user.KfcUser
import com.cymero.model.user.states.UserStates
import com.cymero.modules.loyalty_levels.di.LoyaltyLevelsComponent
import com.cymero.modules.loyalty_levels.presentation.view.LoyaltyLevelsView
import com.cymero.navigation.KfcRouter
import com.cymero.presentation.presenters.AsyncTransformer
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.utils.checkout.PriceHelper
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

@InjectViewState
@PresenterScope
class LoyaltyLevelsPresenter @Inject constructor(
    context: Context,
    val router: KfcRouter,
    private val userRepository: UserRepository,
    private val serviceDataRepository: ServiceDataRepository
) : BasePresenter<LoyaltyLevelsView>(context) {

    /** The subcomponent this presenter came from, kept by the fragment's presenter binder. */
    var component: LoyaltyLevelsComponent? = null

    /**
     * Moxy calls this once per presenter, so the user stream is subscribed once even when the view
     * is recreated.
     */
    override fun onFirstViewAttach() {
        listenUser()
    }

    fun listenUser() {
        // Disposed with the presenter: a closed screen must not exit the screens opened after it.
        disposables.add(userRepository.observeUserStates()
            .map { (it as UserStates.SuccessData).kfcUser }
            .compose(AsyncTransformer(this))
            .map { it as KfcUser }
            .doOnSubscribe { viewState.updateLoader(true) }
            .doFinally { viewState.updateLoader(false) }
            .subscribe({ user: KfcUser ->
                val loyaltySegments = user.allSegments
                // find gives null when no segment code matches, including when the list is empty.
                val currentSegment = loyaltySegments.find { it.segmentCode == user.currentSegmentCode }
                // A negative balance counts as 0, e.g. -200 becomes 0 for both the bar and the
                // formatted price.
                val progress = user.segmentBalance.coerceAtLeast(0)
                if (currentSegment == null || loyaltySegments.isEmpty()) {
                    router.exit()
                    showResource(R.string.default_error)
                    return@subscribe
                }
                // Ascending by bonus percentage, so list order is level order and last() is the
                // top level; e.g. segments at 10%, 3% and 5% give levels "3", "5", "10".
                val sortedSegments = loyaltySegments.sortedBy(KfcUser.UserLoyaltySegment::bonusPercentage)
                val language = serviceDataRepository.getDeviceId()
                val segmentName = language
                    .lowercase()
                    .let {
                        // A lowercased "ru" or "en" picks the matching title; any other value is
                        // reported and falls back to the Russian title.
                        when {
                            "ru" == it -> {
                                currentSegment.segmentTitleRu
                            }
                            "en" == it -> {
                                currentSegment.segmentTitleEn
                            }
                            else -> {
                                reportError("LoyaltyLevelsPresenter", "Unknown language $language. setting 'ru' as default")
                                currentSegment.segmentTitleRu
                            }
                        }
                    }
                // All amounts on this screen are formatted in this one currency.
                val currency = Currency.RussianCurrency
                val maxRate = sortedSegments
                    .last()
                val progressValues = sortedSegments.map { segment ->
                    PriceHelper.formatPriceWithCurrency(segment.minSegmentValue, currency)
                }
                val levels = sortedSegments.map { segment ->
                    formatNumber(segment.bonusPercentage)
                }
                // The codes are compared; a current segment matching the top one gets the
                // max-level layout, which needs no next level.
                if (maxRate.segmentCode == currentSegment.segmentCode) {
                    viewState.showInfoForMaxLevel(
                        segmentName,
                        formatNumber(currentSegment.bonusPercentage),
                        ArrayList(levels),
                        ArrayList(progressValues)
                    )
                } else {
                    val totalSpent = PriceHelper.formatPriceWithCurrency(user.amountToNextSegment, currency)
                    // Only reached when the current segment is not last in the sorted list, so the
                    // index + 1 in getNextLevel stays in range.
                    val nextLevel = getNextLevel(sortedSegments, currentSegment)
                    // The top segment's minimum ends the progress scale. It and the user's
                    // progress are multiplied by 100 before passing, e.g. progress 1500 against a
                    // top minimum of 5000 gives 150000 and 500000.
                    val segmentProgress = maxRate.minSegmentValue
                    viewState.showInfoForNotMaxLevel(
                        segmentName,
                        formatNumber(currentSegment.bonusPercentage),
                        progress * 100,
                        segmentProgress * 100,
                        ArrayList(levels),
                        ArrayList(progressValues),
                        sortedSegments.map { segment ->
                            segment.minSegmentValue * 100
                        }.toCollection(ArrayList()),
                        totalSpent,
                        formatNumber(nextLevel.bonusPercentage),
                        PriceHelper.formatPriceWithCurrency(progress, currency)
                    )
                }
            }, { error ->
                reportError("LoyaltyLevelsPresenter", "LoyaltyPresenter listenUser error", null, error)
            }))
    }

    /** The sheet was hidden or its close button pressed: the screen closes. */
    fun onStateHidden() {
        router.exit()
    }

    /** The close icon and the levels details link both leave the levels screen. */
    fun levelUpPressed() {
        router.exit()
    }

    /**
     * Returns the segment after currentSegment in the sorted list; indexOf finds it by equals.
     */
    private fun getNextLevel(segments: List<KfcUser.UserLoyaltySegment>, currentSegment: KfcUser.UserLoyaltySegment) = segments[segments.indexOf(currentSegment) + 1]

    companion object {
        private const val DEFAULT_CODE = 0

        /**
         * Prints whole values without a decimal part: 5.0 % 5 is 0.0, giving "5", while 5.5 % 5 is
         * 0.5, giving "5.5". Values below 1 take a remainder by zero, which is NaN, so 0.0 stays
         * "0.0" and 0.5 stays "0.5".
         */
        fun formatNumber(value: Double): String =
            (if (value % value.toInt() == DEFAULT_CODE.toDouble())
                value.toInt()
            else
                value).toString()
    }
}
