/*
 * Shows one user promocode inside the bottom sheet. The promocode arrives in the arguments under
 * the modal's DETAILS_ARGS key and goes to the presenter in onCreate. The presenter then drives
 * the screen through the view methods: details text, apply button state, copy button visibility
 * and toasts. Clicks are forwarded to the presenter, and goBack tells the hosting modal to close
 * by posting a fragment result. The view binding exists only between onCreateView and
 * onDestroyView, and every view method reads it.
 */
package com.cymero.modules.user_promocodes.presentation.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.setFragmentResult
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.R
import com.cymero.databinding.UserPromocodeDetailsLayoutBinding
import com.cymero.di.Injector
import com.cymero.extensions.logSentry
import com.cymero.modules.user_promocodes.domain.models.UserPromocode
import com.cymero.modules.user_promocodes.helpers.DaysDiffHelper
import com.cymero.modules.user_promocodes.presentation.models.details.UserPromoDetailsViewModel
import com.cymero.modules.user_promocodes.presentation.presenters.details.UserPromocodeDetailsPresenter
import com.cymero.modules.user_promocodes.presentation.views.details.UserPromocodeDetailsView
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory

class UserPromocodeDetailsFragment : BaseFragment(), UserPromocodeDetailsView {

    companion object {
        private const val LOG_TAG = "UserPromocodeDetailsFragment"
        const val ON_CLOSED_PROMO_DETAILS_REQUEST_KEY = "onClosePromoDetails"
    }

    private var _binding: UserPromocodeDetailsLayoutBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding: UserPromocodeDetailsLayoutBinding
        get() = _binding!!

    @InjectPresenter
    lateinit var presenter: UserPromocodeDetailsPresenter

    @ProvidePresenter
    fun providePresenter(): UserPromocodeDetailsPresenter {
        // Each call builds a new sub-component and stores it on the presenter it produced. The
        // `!!` throws if the app component is not yet set.
        val component = Injector.appComponent!!.plusUserPromocodeDetailsComponent()
        return component.getUserPromocodeDetailsPresenter().also {
            it.component = component
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val userPromocode: UserPromocode? = arguments?.getParcelable(UserPromocodeDetailsModalFragment.DETAILS_ARGS)
        // A missing promocode is only logged, so the presenter never receives details.
        if (userPromocode == null) {
            logSentry(LOG_TAG, "userPromocode is null")
        } else {
            presenter.setPromocodeDetails(userPromocode)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = UserPromocodeDetailsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            btnClose.setOnClickListener { presenter.onBtnCloseClicked() }
            btnCopyPromo.setOnClickListener {
                // The argument is read again at click time. If it is absent, an empty string is
                // passed to the presenter.
                val userPromocode: UserPromocode? = arguments?.getParcelable(UserPromocodeDetailsModalFragment.DETAILS_ARGS)
                presenter.onBtnCopyClicked(userPromocode?.promocode.orEmpty())
            }
        }
    }

    override fun goBack() {
        // The empty Bundle goes to the parent's fragment manager. The modal listens there for this
        // key and cancels its dialog.
        setFragmentResult(ON_CLOSED_PROMO_DETAILS_REQUEST_KEY, Bundle())
    }

    override fun showPromoApplied() {
        val message = getString(R.string.user_promo_applied_message)
        val details = getString(R.string.user_promo_applied_details)
        showMessageToast(message, details)
    }

    override fun showPromoAlmostApplied() {
        val message = getString(R.string.user_promo_almost_applied_message)
        val details = getString(R.string.user_promo_almost_applied_check_conditions)
        showMessageToast(message, details)
    }

    override fun showPromoCopied() {
        val message = getString(R.string.user_promo_copied)
        showMessageToast(message, null)
    }

    /**
     * Loading and applicability are independent. While loading, the button is INVISIBLE so it
     * keeps its space under the progress bar; otherwise the bar is GONE. Applicability alone picks
     * the label and the click action.
     */
    override fun setApplyButtonState(isLoading: Boolean, isApplicable: Boolean) {
        if (isLoading) {
            binding.apply {
                btnActivatePromo.visibility = View.INVISIBLE
                pbActivatePromo.visibility = View.VISIBLE
            }
        } else {
            binding.apply {
                btnActivatePromo.visibility = View.VISIBLE
                pbActivatePromo.visibility = View.GONE
            }
        }
        binding.btnActivatePromo.setOnClickListener(null)
        // The listener is replaced on every call, so a click always follows the most recent state.
        if (isApplicable) {
            binding.btnActivatePromo.setOnClickListener {
                val userPromocode: UserPromocode? = arguments?.getParcelable(UserPromocodeDetailsModalFragment.DETAILS_ARGS)
                presenter.onBtnActivateClicked(userPromocode!!)
            }
            binding.btnActivatePromo.text = getString(R.string.user_promo_details_apply)
        } else {
            binding.btnActivatePromo.setOnClickListener {
                presenter.onBtnUnderstandClicked()
            }
            binding.btnActivatePromo.text = getString(R.string.user_promo_details_ok)
        }
    }

    override fun updatePromocodeDetails(userPromoDetailsViewModel: UserPromoDetailsViewModel) {
        updateExpireText(userPromoDetailsViewModel.expirationDate)
        binding.tvPromoTitle.text = userPromoDetailsViewModel.description
        updateConditions(userPromoDetailsViewModel.conditions)
        binding.btnCopyPromo.text = userPromoDetailsViewModel.promocode
    }

    override fun setCopyButtonVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.btnCopyPromo.visibility = View.VISIBLE
        } else {
            binding.btnCopyPromo.visibility = View.GONE
        }
    }

    private fun updateExpireText(expirationDate: String) {
        val tvExpiration = binding.tvExpiration
        // An empty date shows the "any time" text and leaves the view's visibility as it was.
        if (expirationDate.isEmpty()) {
            tvExpiration.text = getString(R.string.user_promo_details_any_time)
            return
        }
        val expirationDays = DaysDiffHelper.getExpirationDays(expirationDate)
        // The text is hidden only when the helper returns -1, though its text is still set. Any
        // other count, including 0, shows it.
        tvExpiration.visibility = if (expirationDays == -1) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // For example, 0 days gives the "today" text, while 3 selects the plural form for 3 and
        // formats it with the count 3.
        tvExpiration.text = if (expirationDays == 0) {
            getString(R.string.user_promo_details_expiration_today)
        } else {
            resources.getQuantityString(
                R.plurals.user_promo_details_expiration,
                expirationDays,
                expirationDays
            )
        }
    }

    /**
     * An empty list clears the rows and hides the whole container. Otherwise each condition adds
     * one inflated row.
     */
    private fun updateConditions(conditions: List<String>) {
        if (conditions.isEmpty()) {
            binding.llConditionsList.removeAllViews()
            binding.llConditionsContainer.visibility = View.GONE
            return
        } else {
            binding.llConditionsContainer.visibility = View.VISIBLE
        }
        conditions.forEach { conditionTitle ->
            val view = LayoutInflater
                .from(context)
                .inflate(R.layout.user_promocode_condition_layout, binding.llConditionsList, false)
            view.findViewById<TextView>(R.id.tv_condition_title)!!.text = conditionTitle
            binding.llConditionsList.addView(view)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to stop holding destroyed
        // views.
        _binding = null
    }

    /**
     * Puts the promocode into the arguments so that it survives recreation. The tag is LOG_TAG.
     */
    class Factory(
        private val userPromocode: UserPromocode
    ) : FragmentFactory {
        override fun newInstance(): UserPromocodeDetailsFragment {
            return UserPromocodeDetailsFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable(UserPromocodeDetailsModalFragment.DETAILS_ARGS, userPromocode)
                }
            }
        }

        override fun getTag(): String {
            return LOG_TAG
        }
    }
}
