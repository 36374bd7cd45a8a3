/*
 * Maps a step index to the value for one front-end log-in step, turning Single results into
 * completables so each step signals only completion.
 */
package com.cymero.modules.auth.domain.interactors

import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.internal.operators.completable.CompletableFromSingle
import java.util.concurrent.Callable

/**
 * One step of the front-end log-in, selected by [index].
 */
class LoginStepCompletable(
    val interactor: FrontendLogInInteractor,
    val index: Int
) : Callable<Any> {
    override fun call(): Any =
        when (index) {
            0 -> interactor.pushTokenManager.onLogin()
            1 -> CompletableFromSingle(interactor.increasedLoyaltyPointsInteractor.getIncreasedLoyaltyPoints())
            2 -> interactor.installManager.sendInstallLog()
            // Index 2 falls to AuthCompletionAction's default branch, which refreshes the user's
            // promo codes.
            3 -> CompletableFromAction(AuthCompletionAction(2, interactor))
            4 -> {
                // The special-promotion flag is read when the step is built, not when the
                // completable is subscribed.
                val isSpecialPromotion = interactor.userActionRepository.isSpecialPromotion()
                CompletableFromSingle(interactor.specialPromotionInteractor.getSpecialPromotion(isSpecialPromotion))
            }
            else -> interactor.profileMetricaDataInteractor.reportProfile()
        }
}
