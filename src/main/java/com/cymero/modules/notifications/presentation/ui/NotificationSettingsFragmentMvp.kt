/*
 * Shows one switch row per notification subscription and sends the user's toggles to the
 * presenter. The presenter fills the screen through setSubscriptions, which rebuilds every row and
 * tags each row with its subscription type. A toggle goes through SubscriptionSwitchListener to
 * presenter.onSubscriptionChanged. The presenter answers with updateSubscription, which finds the
 * row by that tag and sets its switch. The view binding exists only from onCreateView to
 * onDestroyView.
 */
package com.cymero.modules.notifications.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.arellomobile.mvp.presenter.InjectPresenter
import com.cymero.databinding.NotificationSettingsLayoutBinding
import com.cymero.databinding.SubscriptionItemLayoutBinding
import com.cymero.logging.reportError
import com.cymero.model.settings.Subscription
import com.cymero.model.settings.SubscriptionVM
import com.cymero.modules.notifications.presentation.presenters.NotificationSettingsPresenter
import com.cymero.modules.notifications.presentation.views.NotificationSettingsView
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import ru.cymero.kfc_delivery.R

class NotificationSettingsFragmentMvp : MvpBaseFragment(), NotificationSettingsView {
    companion object {
        /**
         * SubscriptionSwitchListener compares its index against this value to decide how to cast
         * its data.
         */
        internal const val DEFAULT_INDEX = 0
    }

    @InjectPresenter
    lateinit var presenter: NotificationSettingsPresenter

    private var _binding: NotificationSettingsLayoutBinding? = null

    /**
     * This throws if it is read outside the onCreateView to onDestroyView window, for example if a
     * view callback arrives after the view is destroyed.
     */
    private val binding get() = _binding!!

    override fun setSubscriptions(subscriptions: ArrayList<SubscriptionVM>) {
        // With an empty list the whole settings block is hidden and no rows are built.
        binding.llSettingsContainer.isVisible = subscriptions.isNotEmpty()
        // Old rows are removed first, so calling this again replaces the rows instead of adding
        // duplicates.
        binding.llSettingsItems.removeAllViews()
        subscriptions.forEach { data ->
            val footerBinding = SubscriptionItemLayoutBinding
                .bind(layoutInflater.inflate(R.layout.subscription_item_layout, binding.llSettingsItems, false))
            val subscriptionData = data.subscriptionData
            val rootView = footerBinding.root
            // updateSubscription finds this row later through this tag. If two rows share a type,
            // findViewWithTag returns only the first match.
            rootView.tag = subscriptionData.type
            val titleRes = data.titleRes
            val title = if (titleRes != null) {
                getString(titleRes)
            } else {
                // A missing title is reported, and the row is still shown with an empty title.
                reportError(
                    "NotificationSettingsFragment",
                    "error: com.cymero.network.dto.edit_profile.galvenor.Subscription title is null!"
                )
                ""
            }
            footerBinding.titleText.text = title
            val isSubscribed = subscriptionData.isSubscribed
            footerBinding.checkerSwitch.isChecked = isSubscribed
            // Index 1 is not DEFAULT_INDEX, so the listener treats its data as a SubscriptionVM.
            footerBinding.checkerSwitch.setOnCheckedChangeListener(SubscriptionSwitchListener(this, data, 1))
            binding.llSettingsItems.addView(rootView)
        }
    }

    override fun updateLoading(loading: Boolean) {
        binding.loader.root.isVisible = loading
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.notification_settings_layout, container, false)
        _binding = NotificationSettingsLayoutBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the destroyed views, and any later use of binding
        // fails.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setOnStartActionClickListener {
            presenter.router.exit()
        }
    }

    class Factory : FragmentFactory

    override fun updateSubscription(subscription: Subscription) {
        // A row tagged with this subscription's type must already exist under the container.
        val layoutBinding = SubscriptionItemLayoutBinding.bind(binding.llSettingsContainer.findViewWithTag(subscription.type))
        val changeListener = layoutBinding.checkerSwitch
        //избегаем циклического вызова
        changeListener.setOnCheckedChangeListener(null)
        // Without removing the listener first, setting isChecked would fire onCheckedChanged and
        // send the same change back to the presenter.
        changeListener.isChecked = subscription.isSubscribed
        // The new listener holds the updated Subscription, so the next toggle copies from the
        // latest state.
        changeListener.setOnCheckedChangeListener(SubscriptionSwitchListener(this, subscription, DEFAULT_INDEX))
    }
}
