/*
 * Shows the screen where the user types the SMS code sent to a phone number, which is carried in
 * the fragment arguments together with two checkout flags. The presenter is built from a new
 * EnterSmsComponent, and that component is parked in presenter.pendingValue so that onCreate can
 * inject the router from the same component. The presenter must therefore exist before onCreate
 * reads it back. A text watcher sends the code once it reaches the set length. The presenter then
 * drives the view through the button, field and timer state methods and ends the flow with goBack
 * or finishAuth.
 */
package com.cymero.modules.authorization.presentation.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.R
import com.cymero.databinding.AuthSmsLayoutBinding
import com.cymero.di.Injector
import com.cymero.extensions.logSentry
import com.cymero.extensions.vibratePhone
import com.cymero.modules.authorization.di.EnterSmsComponent
import com.cymero.modules.authorization.presentation.presenters.EnterSmsPresenter
import com.cymero.modules.authorization.presentation.views.ButtonState
import com.cymero.modules.authorization.presentation.views.EnterSmsView
import com.cymero.modules.authorization.presentation.views.SmsFieldState
import com.cymero.modules.authorization.presentation.views.TimerState
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.OnBackPressedFragment
import com.cymero.navigation.Screens
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.utils.ui_helpers.keyboard.showKeyboard
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EnterSmsFragment : BaseFragment(), EnterSmsView, OnBackPressedFragment {
    /**
     * The binding is only valid between onCreateView and onDestroyView; reading it outside that
     * span throws on the !!.
     */
    private var _binding: AuthSmsLayoutBinding? = null
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: EnterSmsPresenter

    /**
     * A missing phone argument becomes an empty string. The component is stored on the presenter
     * so that onCreate can inject this fragment with it.
     */
    @ProvidePresenter
    fun providePresenter(): EnterSmsPresenter {
        // Throws if the app component has not been set up yet.
        val component = Injector.appComponent!!.plusEnterSmsComponent()
        val enterSmsPresenter = component.getEnterSmsPresenter()
        val phoneNumber = arguments?.getString(PHONE_NUMBER) ?: ""
        enterSmsPresenter.initPresenter(phoneNumber)
        enterSmsPresenter.pendingValue = component
        return enterSmsPresenter
    }

    @set:Inject
    lateinit var router: KfcRouter

    val isBackButtonEnabled: Boolean = false

    companion object {
        const val PHONE_NUMBER = "ARG_PHONE_NUMBER"
        const val RETURN_TO_CART = "ARG_RETURN_TO_CART"
        const val PAY_CART = "ARG_PAY_CART"
        /**
         * The watcher submits exactly when the text length equals this value.
         */
        const val SMS_CODE_LENGTH: Int = 4
        const val LOG_TAG = "EnterSmsFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If pendingValue is not an EnterSmsComponent, injection is skipped and the lateinit
        // router stays unset, so goBack and finishAuth would throw.
        val smsComponent = presenter.pendingValue as? EnterSmsComponent
        smsComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AuthSmsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setOnStartActionClickListener {
            presenter.onBackButtonClicked()
        }

        binding.btnGetCode.setOnClickListener {
            val phoneNumber = arguments?.getString(PHONE_NUMBER) ?: ""
            presenter.onGetNewCodeClicked(phoneNumber)
        }

        setupSmsInput()
        setupSendToPhone()
        showKeyboard(binding.etSms)
    }

    /**
     * Posts an empty result under "RESUME_PHONE_RESULT" before leaving, so a screen listening for
     * that key is notified that this screen closed.
     */
    override fun goBack() {
        setFragmentResult("RESUME_PHONE_RESULT", bundleOf())
        router.exit()
    }

    /**
     * PAY_CART defaults to false. For example, with returnToCart=true and payCart=true, the stack
     * is reset with backTo(null) and checkout(true) is opened; otherwise the menu tab is selected.
     */
    override fun finishAuth() {
        val needPay = arguments?.getBoolean(PAY_CART) ?: false
        if (arguments?.getBoolean(RETURN_TO_CART) == true) {
            router.backTo(null)
            router.navigateTo(Screens.checkout(needPay))
        } else {
            router.backToAndSelectTab(Screens.menu())
        }
    }

    /**
     * INVISIBLE keeps the layout space, so the button and its loader swap in place without
     * shifting the views around them.
     */
    override fun changeButtonState(state: ButtonState) {
        when(state) {
            ButtonState.ENABLED -> {
                binding.btnGetCode.visibility = View.VISIBLE
                binding.pbGetCodeLoader.visibility = View.INVISIBLE
            }
            ButtonState.HIDE -> {
                binding.btnGetCode.visibility = View.INVISIBLE
                binding.pbGetCodeLoader.visibility = View.INVISIBLE
            }
            ButtonState.LOADING -> {
                binding.btnGetCode.visibility = View.INVISIBLE
                binding.pbGetCodeLoader.visibility = View.VISIBLE
            }
        }
    }

    override fun changeSmsFieldState(state: SmsFieldState) {
        when(state) {
            SmsFieldState.ENABLED -> {
                binding.pbAuthSmsLoader.visibility = View.INVISIBLE
                binding.etSms.isEnabled = true
            }
            SmsFieldState.LOADING -> {
                binding.pbAuthSmsLoader.visibility = View.VISIBLE
                binding.etSms.isEnabled = false
            }
            SmsFieldState.ERROR -> {
                binding.pbAuthSmsLoader.visibility = View.INVISIBLE
                binding.etSms.isEnabled = true
                // Clearing the field also fires the watcher, but at length 0, so nothing is
                // resubmitted.
                binding.etSms.setText("")
                showKeyboard(binding.etSms)
                shakeSmsView()
                vibratePhone()
            }
        }
    }

    /**
     * A failure to load or start the animation is logged instead of crashing.
     */
    private fun shakeSmsView() {
        runCatching {
            val shakeAnimation = AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.shake
            )
            binding.etSms.startAnimation(shakeAnimation)
        }.onFailure { error ->
            logSentry(LOG_TAG, "error to show animation", error)
        }
    }

    /**
     * STARTED and TICK are matched by type, while HIDE is matched by equality.
     */
    override fun changeTimerState(state: TimerState) {
        when {
            state is TimerState.STARTED -> {
                binding.tvSmsTimer.visibility = View.VISIBLE
            }
            state == TimerState.HIDE -> {
                binding.tvSmsTimer.visibility = View.INVISIBLE
            }
            state is TimerState.TICK -> {
                // For example, 125000 ms gives 2 minutes and 125 % 60 = 5 seconds. The % 60 on
                // minutes drops whole hours.
                binding.tvSmsTimer.text = getString(
                    R.string.enter_sms_timer,
                    TimeUnit.MILLISECONDS.toMinutes(state.timeToEndMillis) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(state.timeToEndMillis) % 60
                )
            }
        }
    }

    private fun setupSmsInput() {
        binding.etSms.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //do nothing
            }

            // This runs after every edit. Only a length of exactly SMS_CODE_LENGTH submits, so
            // deleting back down to that length submits again.
            override fun afterTextChanged(s: Editable?) {
                if(s?.length == SMS_CODE_LENGTH) {
                    val phoneNumber = arguments?.getString(PHONE_NUMBER) ?: ""
                    presenter.onSmsCodeEntered(s.toString(), phoneNumber)
                }
            }

        })
    }

    private fun setupSendToPhone() {
        val phoneNumber = arguments?.getString(PHONE_NUMBER) ?: ""
        // The phone number is inserted into the enter_sms_to_phone format string.
        binding.tvSendToPhone.text = getString(R.string.enter_sms_to_phone, phoneNumber)
    }

    /**
     * Hardware back goes to the same presenter handler as the toolbar button, so the presenter
     * decides whether and how to leave.
     */
    override fun onBackPressed() {
        presenter.onBackButtonClicked()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Packs the phone number and both flags into arguments, which the fragment reads back each
     * time it needs them.
     */
    class Factory(
        val phoneNumber: String,
        val returnToCart: Boolean,
        val payCart: Boolean
    ) : FragmentFactory {
        override fun newInstance(): EnterSmsFragment {
            return EnterSmsFragment().apply {
                arguments = Bundle().apply {
                    putString(PHONE_NUMBER, phoneNumber)
                    putBoolean(PAY_CART, payCart)
                    putBoolean(RETURN_TO_CART, returnToCart)
                }
            }
        }

        override fun getTag(): String {
            return LOG_TAG
        }
    }
}
