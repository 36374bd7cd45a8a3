/*
 * Runs one of three follow-up steps after authorization, picked by an integer and applied to an
 * untyped target. The target is cast to the interactor type that index expects, so a mismatched
 * pair throws ClassCastException when run.
 */
package com.cymero.modules.auth.domain.interactors

import com.cymero.logging.logWarning
import io.reactivex.functions.Action

/**
 * Index 0: completes authorization, 1: resets the auth flag, otherwise refreshes promo codes.
 */
class AuthCompletionAction(
    val index: Int,
    val target: Any
) : Action {
    override fun run() {
        when (index) {
            0 -> {
                val interactor = target as AppAuthLogInInteractor
                logWarning("AppAuthLogInInteractor", "Authorization SUCCESS")
                // Completing the subject is what lets anything waiting on the authorization flow
                // proceed; logging happens first so the success is recorded even if a subscriber
                // throws.
                interactor.authCompletionSubject.onComplete()
            }
            1 -> {
                val interactor = target as AppAuthLogInInteractor
                // LoginCartCompletable wraps the front-end log-in in CompletableDoFinally with
                // index 1, so this flag is cleared on success, error or disposal alike.
                interactor.userActionRepository.setAuthInProgress(false)
            }
            else -> {
                val interactor = target as FrontendLogInInteractor
                interactor.promoCodesRefreshProcessor.refreshUserPromos()
            }
        }
    }
}
