/*
 * Turns a switch toggle into a presenter call. It copies the held subscription with only
 * isSubscribed changed to the new checked state and passes the copy to onSubscriptionChanged. The
 * held data itself is never modified.
 */
package com.cymero.modules.notifications.presentation.ui

import android.widget.CompoundButton
import com.cymero.model.settings.Subscription
import com.cymero.model.settings.SubscriptionVM

// With DEFAULT_INDEX the data is a Subscription, with any other index a SubscriptionVM.
class SubscriptionSwitchListener<T>(
    private val fragment: NotificationSettingsFragmentMvp,
    private val data: T,
    private val index: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (index) {
            NotificationSettingsFragmentMvp.DEFAULT_INDEX -> {
                val t = data as Subscription
                // For example, a subscription held as unsubscribed and switched on is sent as an
                // otherwise identical copy with isSubscribed = true.
                fragment.presenter.onSubscriptionChanged(t.copy(isSubscribed = isChecked))
            }
            else -> {
                // If the data does not match the type expected for the index, this cast throws.
                val t = data as SubscriptionVM
                fragment.presenter.onSubscriptionChanged(
                    t.subscriptionData.copy(isSubscribed = isChecked)
                )
            }
        }
    }
}
