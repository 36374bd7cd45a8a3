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
import com.cymero.modules.loyalty_levels.presentation.view.LoyaltyLevelsView
import com.cymero.navigation.KfcRouter
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.utils.checkout.PriceHelper
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

@InjectViewState
@PresenterScope
class LoyaltyLevelsPresenter @Inject constructor(
    context: Context,
    private val router: KfcRouter,
    private val userRepository: UserRepository,
    private val serviceDataRepository: ServiceDataRepository
) : BasePresenter<LoyaltyLevelsView>(context) {

    override fun listenUser() {
        userRepository.state
            .map { (it as UserStates.SuccessData).kfcUser }
            .compose(applyHardIoSchedulers())
            .doOnSubscribe { viewState.updateLoader(true) }
            .doFinally(this::unlock)
            .subscribe({ user ->
                val loyaltySegments = user.loyaltySegments
                val currentSegment = loyaltySegments.find { it.id == user.currentSegmentId }
                // Negative points are shown as zero.
                val progress = user.points.coerceAtLeast(0)
                // Without a matching current segment there is nothing to show, so the screen
                // closes with a generic error.
                if (currentSegment == null || loyaltySegments.isEmpty()) {
                    router.back()
                    showResource(R.string.default_error)
                    return@subscribe
                }
                // Segments ordered by value; the last is treated as the top level and the next one
                // after the current is its successor.
                val sortedSegments = loyaltySegments.sortedBy(KfcUser.UserLoyaltySegment::value)
                val language = serviceDataRepository.getDeviceId()
                val segmentName = language
                    .lowercase()
                    .let {
                        // Only "ru" and "en" are handled; anything else is reported and falls back
                        // to the Russian name.
                        when {
                            "ru" == it -> {
                                currentSegment.nameRu
                            }
                            "en" == it -> {
                                currentSegment.nameEn
                            }
                            else -> {
                                reportError("LoyaltyLevelsPresenter", "Unknown language $language. setting 'ru' as default")
                                currentSegment.nameRu
                            }
                        }
                    }
                val currency = Currency.RussianCurrency
                val maxRate = sortedSegments
                    .last()
                val progressValues = sortedSegments.map { segment ->
                    PriceHelper.formatPriceWithCurrency(segment.threshold, currency)
                }
                val levels = sortedSegments.map { segment ->
                    formatNumber(segment.value)
                }
                // The top level has no next level, so it takes a separate view path; getNextLevel
                // is only called otherwise.
                if (maxRate.id == currentSegment.id) {
                    viewState.showInfoForMaxLevel(
                        segmentName,
                        formatNumber(currentSegment.value),
                        levels,
                        progressValues
                    )
                } else {
                    val totalSpent = PriceHelper.formatPriceWithCurrency(user.totalSpent, currency)
                    val nextLevel = getNextLevel(sortedSegments, currentSegment)
                    // Progress bar maximum is the top segment's threshold, not the next level's.
                    val segmentProgress = maxRate.threshold
                    viewState.showInfoForNotMaxLevel(
                        segmentName,
                        formatNumber(currentSegment.value),
                        progress.rubToPenny(),
                        segmentProgress.rubToPenny(),
                        levels,
                        progressValues,
                        sortedSegments.map { segment ->
                            segment.threshold.rubToPenny()
                        }.toMutableList(),
                        totalSpent,
                        formatNumber(nextLevel.value),
                        PriceHelper.formatPriceWithCurrency(progress, currency)
                    )
                }
            }, { error ->
                reportError("LoyaltyLevelsPresenter", "LoyaltyPresenter listenUser error", null, error)
            })
    }

    /**
     * Assumes currentSegment is not last; otherwise the index is out of bounds.
     */
    private fun getNextLevel(segments: List<KfcUser.UserLoyaltySegment>, currentSegment: KfcUser.UserLoyaltySegment) = segments[segments.indexOf(currentSegment) + 1]

    companion object {
        private const val DEFAULT_CODE = 0

        /**
         * Whole numbers print without a fraction: 3.0 gives "3", 2.5 stays "2.5". Values below 1
         * give NaN from the remainder and print as doubles, e.g. "0.5".
         */
        fun formatNumber(value: Double): String =
            (if (value % value.toInt() == DEFAULT_CODE.toDouble())
                value.toInt()
            else
                value).toString()
    }
}
