/*
 * Runs the settings screen. It loads subscriptions when the view first attaches, maps them to view
 * models with title resources, and pushes them to the view state. Toggling a subscription sends
 * the change through the interactor and redraws from the returned list, or reverts the switch on
 * failure. Logout runs after a confirmation alert and, on success, returns to the menu tab and
 * opens phone entry. Each request turns loading on at subscription and off when it finishes.
 */
package com.cymero.modules.settings.presentation.presenters

import android.content.Context

import com.arellomobile.mvp.InjectViewState
import com.cymero.R
import com.cymero.di.scopes.PresenterScope
import com.cymero.extensions.logE
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.modules.authorization.domain.interactors.LogoutInteractor
import com.cymero.modules.settings.domain.interactors.SubscriptionInteractor
import com.cymero.modules.settings.domain.models.Subscription
import com.cymero.modules.settings.presentation.ui.models.SubscriptionTitleMap
import com.cymero.modules.settings.presentation.ui.models.SubscriptionVM
import com.cymero.modules.settings.presentation.views.SettingsView
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.presentation.views.BaseView

import javax.inject.Inject

@InjectViewState
@PresenterScope
class SettingsPresenter @Inject constructor(
    context: Context,
    private val router: KfcRouter,
    private val logoutInteractor: LogoutInteractor,
    private val subscriptionInteractor: SubscriptionInteractor
) : BasePresenter<SettingsView>(context) {

    companion object {
        const val LOG_TAG = "SettingsPresenter"
    }

    /**
     * Loading is tied to the first attach, so the fetch is not repeated from this callback on
     * later attaches.
     */
    override fun onFirstViewAttach() {
        getSubscriptions()
    }

    /**
     * Loading is cleared in doFinally, so it turns off after success, error or disposal alike. On
     * error only a log entry is written, and the view keeps whatever list it already had.
     */
    private fun getSubscriptions() {
        subscriptionInteractor.getSubscriptions()
            .compose(asyncSingle())
            .doOnSubscribe { viewState.updateLoading(true) }
            .doFinally { viewState.updateLoading(false) }
            .subscribe(
                { subscriptions ->
                    logW(LOG_TAG, "Success to getSubscriptions")
                    processGettingSubscriptions(subscriptions)
                },
                { exception ->
                    logE(LOG_TAG, "Failed to getSubscriptions", exception)
                }
            )
    }

    private fun processGettingSubscriptions(subscriptions: List<Subscription>) {
        mapToSubscriptionsVM(subscriptions)
            .also { viewState.setSubscriptions(it) }
    }

    private fun mapToSubscriptionsVM(subscriptions: List<Subscription>): List<SubscriptionVM> {
        return subscriptions.map {
            // The title resource id is looked up by the type string, and each subscription yields
            // exactly one SubscriptionVM in input order.
            val titleResId = SubscriptionTitleMap.map[it.type]
            SubscriptionVM(it, titleResId)
        }
    }

    fun onSubscriptionChanged(newSubscription: Subscription) {
        subscriptionInteractor.updateSubscription(newSubscription)
            .compose(asyncSingle())
            .doOnSubscribe { viewState.updateLoading(true) }
            .doFinally { viewState.updateLoading(false) }
            .subscribe(
                { subscriptions ->
                    logW(LOG_TAG, "Success to updateSubscription: $subscriptions")
                    // Success reuses the initial load's rendering path, so the screen shows the
                    // returned list rather than the local toggle.
                    processGettingSubscriptions(subscriptions)
                },
                { exception ->
                    logE(LOG_TAG, "Failed to updateSubscription", exception)
                    // The toast comes before the rollback. For example, a failed request with
                    // isSubscribed = true sends the view a copy with the same type and
                    // isSubscribed = false.
                    viewState.showErrorToast(R.string.settings_subscribe_change_error, false)
                    // Roll the switch back to its previous state
                    viewState.updateSubscription(
                        newSubscription.copy(isSubscribed = !newSubscription.isSubscribed)
                    )
                }
            )
    }

    fun onBackClicked() {
        router.exit()
    }

    fun onShowPaymentsClicked() {
        router.navigateTo(Screens.paymentOptions())
    }

    fun onLogoutClicked() {
        viewState.updateLogoutAlert(true)
    }

    fun onLogoutAlertClosed() {
        viewState.updateLogoutAlert(false)
    }

    /**
     * The alert is hidden in logout's doOnSubscribe, not here.
     */
    fun onLogoutYesClicked() {
        logout()
    }

    private fun logout() {
        logoutInteractor
            .logout()
            .compose(async())
            .doOnSubscribe {
                // Both happen on subscription, so the alert closes as soon as the request starts.
                viewState.updateLoading(true)
                viewState.updateLogoutAlert(false)
            }
            .doFinally {
                viewState.updateLoading(false)
            }
            .subscribe(
                {
                    // This unwinds to the menu tab first, so phone entry is pushed on top of it.
                    router.backToAndSelectTab(Screens.menu())
                    router.navigateTo(Screens.authEnterPhone())
                },
                { exception ->
                    logSentry(LOG_TAG, "Failed to logout", exception)
                    // Failures go to logSentry instead of logE. The alert stays closed and no
                    // navigation happens.
                    viewState.showErrorToast(R.string.auth_logout_fail, false)
                }
            )
    }
}
