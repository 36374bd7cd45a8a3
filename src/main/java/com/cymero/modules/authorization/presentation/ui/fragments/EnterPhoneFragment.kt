/*
 * Runs the phone entry screen: it passes the typed number and button clicks to
 * EnterPhonePresenter, and shows the button and timer states the presenter sends back. Navigation
 * to the terms and SMS screens, and leaving the screen, go through the router. providePresenter
 * builds a DI subcomponent and stores it on the presenter's pendingValue, and onCreate reads that
 * component back to inject this fragment's own fields. The flags written by Factory into the
 * arguments bundle are read only later, when the fragment navigates or closes.
 */
package com.cymero.modules.authorization.presentation.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.R
import com.cymero.databinding.AuthPhoneLayoutBinding
import com.cymero.di.Injector
import com.cymero.modules.authorization.di.EnterPhoneComponent
import com.cymero.modules.authorization.presentation.presenters.EnterPhonePresenter
import com.cymero.modules.authorization.presentation.views.ButtonState
import com.cymero.modules.authorization.presentation.views.EnterPhoneView
import com.cymero.modules.authorization.presentation.views.TimerState
import com.cymero.modules.authorization.utils.phone_number_formatter.core.PhoneNumberKit
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.OnBackPressedFragment
import com.cymero.navigation.Screens
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.utils.ui_helpers.keyboard.showKeyboard
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EnterPhoneFragment : BaseFragment(), EnterPhoneView, OnBackPressedFragment {

    /**
     * Nullable, and every use goes through ?., so formatting and validation are skipped while this
     * is unset.
     */
    @set:Inject
    var phoneNumberKit: PhoneNumberKit? = null

    @set:Inject
    lateinit var router: KfcRouter

    @InjectPresenter
    lateinit var presenter: EnterPhonePresenter

    /**
     * The `!!` throws if the app component has not been created yet. The same component is kept on
     * pendingValue so that onCreate injects this fragment from it.
     */
    @ProvidePresenter
    fun providePresenter(): EnterPhonePresenter {
        val component = Injector.appComponent!!
            .plusEnterPhoneComponent()
        return component.getEnterPhonePresenter()
            .apply { this.pendingValue = component }
    }

    private var _binding: AuthPhoneLayoutBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private var isBackButtonEnabled: Boolean = false

    fun isBackButtonEnabled(): Boolean = isBackButtonEnabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (presenter.pendingValue as? EnterPhoneComponent)?.inject(this)
        // Another screen can post RESUME_PHONE_RESULT to rerun the presenter's start flow without
        // this fragment going through onStart again.
        setFragmentResultListener(RESUME_PHONE_RESULT) { key, _ ->
            if (key == RESUME_PHONE_RESULT) {
                presenter.onStartView()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen repeats the presenter's start logic.
        presenter.onStartView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = AuthPhoneLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setOnEndActionClickListener { presenter.onBackButtonClicked() }

            ivAuthPhoneBtn.setOnClickListener {
                presenter.onAuthPhoneBtnClicked(binding.etPhone.text.toString())
            }

            btnMore.setOnClickListener {
                presenter.onButtonMoreClicked()
            }
        }
    }

    override fun closeFragment() {
        // getBoolean returns false for a missing key, so the toast appears only when Factory set
        // showNeedAuthMessage.
        if (arguments?.getBoolean(SHOW_NEED_AUTH) == true) {
            showErrorToast(R.string.enter_phone_need_auth_error, true)
        }
        view?.let { hideKeyboard(it) }
        router.exit()
    }

    override fun showTermsAndConditions(formattedTerms: String) {
        router.navigateTo(Screens.terms(formattedTerms))
    }

    override fun showSmsScreen(phone: String) {
        // The elvis defaults both flags to false when there are no arguments.
        val payCart: Boolean = arguments?.getBoolean(PAY_CART) ?: false
        val returnToCart: Boolean = arguments?.getBoolean(RETURN_TO_CART) ?: false
        router.navigateTo(Screens.authEnterSms(phone, returnToCart, payCart))
    }

    override fun changeButtonState(state: ButtonState) {
        binding.apply {
            when (state) {
                ButtonState.ENABLED -> {
                    flButtonContainer.visibility = View.VISIBLE
                    ivAuthPhoneBtn.visibility = View.VISIBLE
                    pbAuthPhoneLoader.visibility = View.INVISIBLE
                }
                ButtonState.LOADING -> {
                    flButtonContainer.visibility = View.VISIBLE
                    ivAuthPhoneBtn.visibility = View.INVISIBLE
                    pbAuthPhoneLoader.visibility = View.VISIBLE
                }
                // Only the container is hidden. The button and loader keep their last visibility
                // until the next ENABLED or LOADING state sets them again.
                ButtonState.HIDE -> {
                    flButtonContainer.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun changeTimerState(state: TimerState) {
        with(binding.tvTimer) {
            when (state) {
                is TimerState.STARTED -> {
                    // Only shows the view; its text comes from later TICK states.
                    this.visibility = View.VISIBLE
                }
                is TimerState.TICK -> {
                    // Example: 125000 ms gives 2 minutes and 125 % 60 = 5 seconds. Because minutes
                    // are also taken % 60, 3660000 ms shows 1 minute.
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(state.timeToEndMillis) % 60
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(state.timeToEndMillis) % 60
                    this.text = getString(R.string.enter_phone_timer, minutes, seconds)
                }
                TimerState.HIDE -> {
                    this.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Each call adds one more watcher, so calling it twice would report every edit to the
     * presenter twice.
     */
    override fun setupPhoneInput(locale: String) {
        showKeyboard(binding.etPhone)

        phoneNumberKit?.attachToInput(binding.tilPhoneLayout, locale)
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The presenter gets only whether the number has a valid length, never the text
                // itself.
                phoneNumberKit?.let { presenter.onPhoneChanged(it.isValidByLength()) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // nothing to do here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // nothing to do here
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references while the fragment itself may stay alive, for example on the
        // back stack.
        _binding = null
    }

    override fun onBackPressed() {
        // The system back press and the toolbar end action both go through the same presenter
        // method.
        presenter.onBackButtonClicked()
    }

    /**
     * All flags default to false. Their keys are the ones read in showSmsScreen and closeFragment.
     */
    class Factory(
        val returnToCart: Boolean = false,
        val payCart: Boolean = false,
        val showNeedAuthMessage: Boolean = false,
    ) : FragmentFactory {
        override fun newInstance(): EnterPhoneFragment {
            return EnterPhoneFragment().apply {
                arguments = bundleOf(
                    PAY_CART to payCart,
                    RETURN_TO_CART to returnToCart,
                    SHOW_NEED_AUTH to showNeedAuthMessage
                )
            }
        }

        override fun getTag(): String = "EnterPhoneFragment"
    }

    companion object {
        /**
         * Public so that other screens can post this result key.
         */
        const val RESUME_PHONE_RESULT = "RESUME_PHONE_RESULT"
        const val RETURN_TO_CART: String = "ARG_RETURN_TO_CART"
        const val PAY_CART: String = "ARG_PAY_CART"
        const val SHOW_NEED_AUTH : String = "ARG_SHOW_NEED_AUTH"
    }
}
