/*
 * Builds the settings screen, with a toolbar, a payments entry, a logout button with a
 * confirmation dialog and a list of subscription switches. Clicks go to SettingsPresenter, and the
 * presenter drives the screen back through the SettingsView methods updateLoading,
 * updateLogoutAlert, setSubscriptions and updateSubscription. The view binding is valid only
 * between onCreateView and onDestroyView. The logout dialog is built in onViewCreated and released
 * in onDestroyView. Each subscription row is tagged with its type, so that updateSubscription can
 * find that row again later.
 */
package com.cymero.modules.settings.presentation.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.R
import com.cymero.databinding.SettingsLayoutBinding
import com.cymero.databinding.SettingsLogoutAlertLayoutBinding
import com.cymero.databinding.SubscriptionItemLayoutBinding
import com.cymero.di.Injector
import com.cymero.extensions.logSentry
import com.cymero.modules.settings.domain.models.Subscription
import com.cymero.modules.settings.presentation.presenters.SettingsPresenter
import com.cymero.modules.settings.presentation.ui.models.SubscriptionVM
import com.cymero.modules.settings.presentation.views.SettingsView
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.utils.ext.applyMargins

class SettingsFragment : BaseFragment(), SettingsView {

    companion object {
        private const val LOG_TAG = "SettingsFragment"
        @StringRes
        private val TOOLBAR_TITLE = R.string.settings_toolbar_title
    }

    /**
     * Returns a new fragment on every call, under a tag equal to LOG_TAG.
     */
    class Factory : FragmentFactory {
        override fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }

        override fun getTag(): String {
            return "SettingsFragment"
        }
    }

    @InjectPresenter
    lateinit var presenter: SettingsPresenter

    /**
     * Called through the presenter binder's providePresenter. It throws if Injector.appComponent
     * is null, and it keeps the new settings component on the presenter in pendingValue.
     */
    @ProvidePresenter
    fun providePresenter(): SettingsPresenter {
        return Injector.appComponent!!.plusSettingsComponent()
            .let { presenterComponent ->
                presenterComponent.getSettingsPresenter().apply {
                    pendingValue = presenterComponent
                }
            }
    }

    private var _binding: SettingsLayoutBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding
        get() = _binding!!

    private var logoutAlert: AlertDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SettingsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dismissing and nulling the dialog here makes showLogoutAlert do nothing until
        // onViewCreated builds a new one.
        super.onDestroyView()
        _binding = null
        logoutAlert?.dismiss()
        logoutAlert = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initContent()
    }

    private fun initToolbar() {
        with(binding.toolbar) {
            setOnStartActionClickListener {
                presenter.onBackClicked()
            }
            setTitle(getString(TOOLBAR_TITLE))
        }
    }

    private fun initContent() {
        // Until this runs, logoutAlert is null and a presenter request to show the dialog is
        // ignored.
        initAlerts()
        binding.flShowPayments.setOnClickListener {
            presenter.onShowPaymentsClicked()
        }
        binding.btnLogout.setOnClickListener {
            presenter.onLogoutClicked()
        }
    }

    private fun initAlerts() {
        val logoutAlertBinding = SettingsLogoutAlertLayoutBinding.inflate(layoutInflater)
        logoutAlert = createAlert(logoutAlertBinding.root)

        // dismiss() does not fire the cancel listener, so confirming does not call
        // onLogoutAlertClosed. "No", back and an outside touch cancel the dialog and do call it.
        logoutAlertBinding.btnYes.setOnClickListener {
            presenter.onLogoutYesClicked()
            logoutAlert?.dismiss()
        }
        logoutAlertBinding.btnNo.setOnClickListener {
            logoutAlert?.cancel()
        }
    }

    private fun createAlert(rootView: View): AlertDialog {
        SettingsLogoutAlertLayoutBinding.inflate(layoutInflater)
        return AlertDialog.Builder(requireContext())
            .setView(rootView)
            .setOnCancelListener { presenter.onLogoutAlertClosed() }
            .create()
    }

    override fun updateLoading(isVisible: Boolean) {
        binding.loader.root.isVisible = isVisible
    }

    /**
     * On false the dialog is dismissed rather than cancelled, so the presenter gets no close
     * callback.
     */
    override fun updateLogoutAlert(isVisible: Boolean) {
        if (isVisible) {
            showLogoutAlert()
        } else {
            logoutAlert?.dismiss()
        }
    }

    /**
     * An empty list hides the settings container and sets the payments block's top margin to 20dp
     * instead of 40dp.
     */
    override fun setSubscriptions(subscriptions: List<SubscriptionVM>) {
        with(binding.llSettingsContainer) {
            isVisible = subscriptions.isNotEmpty()
        }
        with(binding.flPaymentsContainer) {
            val margin = if (subscriptions.isNotEmpty()) 40 else 20
            applyMargins(topDp = margin)
        }
        updateSubscriptionsContainer(subscriptions)
    }

    private fun updateSubscriptionsContainer(subscriptions: List<SubscriptionVM>) {
        // Each call rebuilds every row, and clearing first keeps rows from being duplicated.
        binding.llSettingsItems.removeAllViews()
        subscriptions.forEach { subscription ->
            val subscriptionBinding = SubscriptionItemLayoutBinding.inflate(
                layoutInflater,
                binding.llSettingsItems,
                false
            ).apply {
                root.tag = subscription.subscriptionData.type
                titleText.text = getSubscriptionTitle(subscription)
                // The state is set before the listener is attached, so filling in the row does not
                // report a change to the presenter.
                checkerSwitch.isChecked = subscription.subscriptionData.isSubscribed
                checkerSwitch.setOnCheckedChangeListener { _, isChecked ->
                    val newSubscription = subscription.subscriptionData.copy(isSubscribed = isChecked)
                    presenter.onSubscriptionChanged(newSubscription)
                }
            }
            binding.llSettingsItems.addView(subscriptionBinding.root)
        }
    }

    /**
     * A missing title resource is logged and shows as an empty title instead of failing.
     */
    private fun getSubscriptionTitle(subscription: SubscriptionVM): String {
        return if (subscription.titleRes != null) {
            getString(subscription.titleRes!!)
        } else {
            logSentry(LOG_TAG, "error: com.cymero.modules.galvenor.data.dto.Subscription title is null!", null)
            ""
        }
    }

    override fun updateSubscription(subscription: Subscription) {
        // Finds the row through the type tag set in updateSubscriptionsContainer.
        with(binding.llSettingsContainer.findViewWithTag<View>(subscription.type)) {
            SubscriptionItemLayoutBinding.bind(this).apply {
                // The listener is removed while isChecked is changed, so this programmatic change
                // is not sent back to the presenter as a user toggle.
                checkerSwitch.setOnCheckedChangeListener(null)
                checkerSwitch.isChecked = subscription.isSubscribed
                checkerSwitch.setOnCheckedChangeListener { _, isChecked ->
                    presenter.onSubscriptionChanged(subscription.copy(isSubscribed = isChecked))
                }
            }
        }
    }

    private fun showLogoutAlert() {
        logoutAlert?.apply {
            // The isShowing check stops repeated requests from calling show() again. The cancel
            // options and the transparent window background are applied after show().
            if (isShowing.not()) {
                show()
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }
}
