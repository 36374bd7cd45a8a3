/*
 * Runs one stage of front-end logout as an RxJava Action, picked by the step index. Step 0 wipes
 * the AppAuth state and both stored tokens, step 1 calls observeAuthState on the repository, step
 * 2 clears the cart, and any other value resets the active-order manager. Every stage reaches its
 * collaborators through the shared interactor, so one instance runs exactly one stage.
 */
package com.cymero.modules.auth.domain.interactors

import com.cymero.modules.auth.domain.tokenManagers.AuthManager.Companion.ACCESS_KEY
import com.cymero.modules.auth.domain.tokenManagers.AuthManager.Companion.REFRESH_KEY
import com.cymero.modules.auth.domain.tokenManagers.AuthStateManager.Companion.AUTH_STATE_PREF_KEY
import io.reactivex.functions.Action
import net.openid.appauth.AuthState

class LogOutStep(
    private val interactor: FrontendLogOutInteractor,
    private val step: Int,
) : Action {

    override fun run() {
        // Any step other than 0, 1 or 2, including negative values, falls through to the
        // active-order cleanup.
        when (step) {
            0 -> {
                // Очистка в AuthStateManager
                interactor.authStateManager.apply {
                    authState = AuthState()
                    tokenStorage.writeToken(AUTH_STATE_PREF_KEY, "")
                    lastIdToken = ""
                    lastAccessToken = ""
                }

                // Очистка в AuthManager
                interactor.authManager.apply {
                    tokenStorage.writeToken(REFRESH_KEY, "")
                    tokenStorage.writeToken(ACCESS_KEY, "")
                }
            }

            1 -> {
                interactor.authRepository.observeAuthState()
            }

            2 -> {
                interactor.cartManager.clearCart(0)
            }

            else -> {
                // Очистка в ActiveOrderManager
                interactor.activeOrderManager.apply {
                    activeOrdersPrefs.saveActiveOrders(emptySet())
                    clearActiveOrders()
                    ordersSubscription?.dispose()
                    singleSubscription?.dispose()
                }
            }
        }
    }
}
