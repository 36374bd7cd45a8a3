/*
 * Drives the notification settings screen. On the first view attach it loads the subscriptions,
 * and on each toggle it sends the change and shows the list that comes back. Both requests pass
 * through AsyncTransformer. They show loading from subscription until success or error. Every
 * result goes through showSubscriptions, which keeps only types that have a known title resource.
 * A failed update flips the toggle back on the view and shows either an email prompt or a generic
 * error toast.
 */
package com.cymero.modules.notifications.presentation.presenters

import android.annotation.SuppressLint
import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.logInfo
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.model.errors.profile.EmptyEmail
import com.cymero.model.settings.Subscription
import com.cymero.model.settings.SubscriptionTitleMap
import com.cymero.model.settings.SubscriptionVM
import com.cymero.modules.notifications.analytics_event.NotificationDismiss
import com.cymero.modules.notifications.domain.interactors.SubscriptionInteractor
import com.cymero.modules.notifications.presentation.views.NotificationSettingsView
import com.cymero.navigation.KfcRouter
import com.cymero.presentation.presenters.AsyncTransformer
import com.cymero.presentation.presenters.BasePresenter
import ru.cymero.kfc_delivery.R
import javax.inject.Inject

@InjectViewState
@PresenterScope
class NotificationSettingsPresenter @Inject constructor(
        context: Context,
        val router: KfcRouter,
        private val subscriptionInteractor: SubscriptionInteractor,
        private val analyticsService: AnalyticsService
) : BasePresenter<NotificationSettingsView>(context) {

    companion object {
        private const val DEFAULT_INDEX = 0
        private const val PROCESS_TAG = "SettingsPresenter"

        /**
         * Extension on the presenter so it can reach viewState. It rebuilds the whole list each
         * time and does not patch single entries.
         */
        private fun NotificationSettingsPresenter.showSubscriptions(
                subscriptions: List<Subscription>
        ) {
            val result = subscriptions.map {
                // Each type is matched case-insensitively against SubscriptionTitleMap, and the
                // first match wins. For example, "MOBILEPUSH" matches an entry whose type is
                // "mobilePush". Unmatched types get a null title, and the filter below removes
                // every entry whose titleRes is null.
                val title = SubscriptionTitleMap.values().firstOrNull { map ->
                    map.type.equals(it.type, ignoreCase = true)
                }?.resId
                SubscriptionVM(it, title)
            }.filter { it.titleRes != null }
            viewState.setSubscriptions(ArrayList(result))
        }
    }

    override fun onFirstViewAttach() {
        // doFinally runs after success, error or disposal. This means the loading flag set in
        // doOnSubscribe is always cleared.
        subscriptionInteractor.getSubscriptions()
                .compose(AsyncTransformer(this))
                .doOnSubscribe { viewState.updateLoading(true) }
                .doFinally { viewState.updateLoading(false) }
                .subscribe({ subscriptions ->
                    logWarning(
                        PROCESS_TAG, "Success to getSubscriptions"
                    )
                    @Suppress("UNCHECKED_CAST")
                    showSubscriptions(subscriptions as List<Subscription>)
                }, {
                    // A load failure is only reported. The view gets no list and no toast, so it
                    // stays on whatever it showed before.
                    reportError(
                        PROCESS_TAG,
                        "Failed to getSubscriptions", cause = it
                    )
                })
    }

    @SuppressLint
    fun onSubscriptionChanged(newSubscription: Subscription) {
        // Only switching off "mobilePush" (compared ignoring case) goes to analytics. It is sent
        // before the request, so it is logged even if the update fails afterwards.
        if (!newSubscription.isSubscribed && newSubscription.type.equals("mobilePush", true)) {
            analyticsService.reportEvents(NotificationDismiss)
        }
        // When the update succeeds, the view shows the whole returned list, not only the changed
        // entry.
        subscriptionInteractor.updateSubscription(newSubscription)
                .compose(AsyncTransformer(this))
                .doOnSubscribe {
                    viewState.updateLoading(true)
                }.doFinally {
                    viewState.updateLoading(false)
                }.subscribe({ subscriptions ->
                    logWarning(
                        PROCESS_TAG, "Success to updateSubscription: $subscriptions"
                    )
                    @Suppress("UNCHECKED_CAST")
                    showSubscriptions(subscriptions as List<Subscription>)
                }, {
                    logInfo(PROCESS_TAG, "Failed to updateSubscription")
                    // EmptyEmail gets a titled message about the email. Every other error gets the
                    // generic change-failed toast.
                    if (it is EmptyEmail) {
                        viewState.showMessageToast(
                            context.getString(
                                R.string.notification_settings_email_title
                            ), context.getString(
                                R.string.notification_settings_email_message
                            )
                        )
                    } else {
                        viewState.showErrorToast(
                            R.string.notification_settings_subscribe_change_error, false
                        )
                    }
                    // The change was not saved, so the view gets the previous state back
                    viewState.updateSubscription(
                        newSubscription.copy(isSubscribed = !newSubscription.isSubscribed)
                    )
                })
    }

}
