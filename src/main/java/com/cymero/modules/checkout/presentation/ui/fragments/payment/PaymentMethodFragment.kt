/*
 * Shows the list of payment methods inside the payment bottom sheet and passes the user's actions
 * to PaymentMethodPresenter. setPaymentMethods inflates one row per method, tagged with its
 * methodId. A row click reports the model to the presenter, and onPaymentItemSelected redraws
 * every row's check icon by matching tags. The complete button calls savePaymentMethod, with
 * showLoading and hideLoading swapping it for a loader. Closing goes through the parent
 * PaymentModalFragment, and the arguments set by Factory carry the opening source and the price
 * text.
 */
package com.cymero.modules.checkout.presentation.ui.fragments.payment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.R
import com.cymero.databinding.CheckoutPaymentItemLayoutBinding
import com.cymero.databinding.CheckoutPaymentLayoutBinding
import com.cymero.di.Injector
import com.cymero.modules.checkout.domain.models.PaymentTypeEnum
import com.cymero.modules.checkout.domain.models.payment.OpenPaymentModalFrom
import com.cymero.modules.checkout.domain.models.payment.PaymentMethodModel
import com.cymero.modules.checkout.presentation.presenters.PaymentMethodPresenter
import com.cymero.modules.checkout.presentation.views.PaymentMethodView
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.utils.ui_helpers.dpToPx

class PaymentMethodFragment : BaseFragment(), PaymentMethodView {

    @InjectPresenter
    lateinit var methodPresenter: PaymentMethodPresenter

    @ProvidePresenter
    fun providePresenter(): PaymentMethodPresenter {
        // Throws NullPointerException if the injector's app component has not been set before the
        // presenter is created.
        val appComponent = Injector.appComponent!!
        val component = appComponent.legacyModulePaymentMethodScreenComponent()
        // The presenter keeps a reference to the component it was taken from.
        return component.paymentMethodPresenter.also { it.component = component }
    }

    private var _binding: CheckoutPaymentLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast leaves openFrom null when the argument is missing or of another type.
        methodPresenter.openFrom = arguments?.getSerializable("ARG_OPEN_FROM") as? OpenPaymentModalFrom
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = CheckoutPaymentLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no views past their lifetime; binding must not be touched
        // after this.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCompleteButton()
        initClosePaymentsButton()
    }

    override fun showLoading() {
        // isInvisible keeps the button's space in the layout, so the loader appears without
        // shifting other views.
        binding.completeButton.isInvisible = true
        binding.paymentLoader.isVisible = true
    }

    override fun hideLoading() {
        binding.completeButton.isInvisible = false
        // isGone takes the loader out of the layout entirely, unlike the button above.
        binding.paymentLoader.isGone = true
    }

    override fun onPaymentItemSelected(paymentMethod: PaymentMethodModel) {
        with(binding.paymentListContainer) {
            val childCount = childCount
            if (childCount > 0) {
                repeat(childCount) { i ->
                    val binding = CheckoutPaymentItemLayoutBinding.bind(getChildAt(i))
                    // Tags come from setPaymentMethods; for rows tagged "card" and "cash",
                    // choosing methodId "cash" gives the second row the red check and the first
                    // the gray one.
                    val isCurrentPaymentMethodChosen = getChildAt(i).tag.toString() == paymentMethod.methodId
                    binding.checkIcon.setCheckIconVisibility(isCurrentPaymentMethodChosen)
                }
            }
        }
    }

    private fun initCompleteButton() {
        // The text stays null if the fragment has no context at this point.
        binding.completeButton.text = context?.let { getCompleteButtonText(it) }
        binding.completeButton.setOnClickListener {
            methodPresenter.savePaymentMethod()
        }
    }

    private fun getCompleteButtonText(context: Context) : String {
        // REACT_AUTHORIZATION gets the buy label, with the price only when the price argument is
        // non-blank, so "" or "  " gives the plain label. Any other source, including null, gets
        // the payment label.
        return when (arguments?.getSerializable("ARG_OPEN_FROM") as? OpenPaymentModalFrom) {
            OpenPaymentModalFrom.REACT_AUTHORIZATION -> {
                if (arguments?.getString(PRICE_STRING_ARG).isNullOrBlank()) {
                    context.getString(R.string.checkout_buy_button)
                } else {
                    context.getString(R.string.checkout_buy_button_with_price, arguments?.getString(PRICE_STRING_ARG))
                }
            }
            else -> getString(R.string.checkout_payment_button)
        }
    }

    private fun initClosePaymentsButton() {
        binding.closePaymentsButton.setOnClickListener {
            (parentFragment as? PaymentModalFragment)?.cancelDialog()
        }
    }

    override fun onClosePaymentView() {
        // Does nothing if the parent is not a PaymentModalFragment.
        cancelDialog()
    }

    override fun setPaymentMethods(paymentMethods: List<PaymentMethodModel>) {
        val container = binding.paymentListContainer
        // Clearing first makes repeated calls replace the list rather than append to it.
        container.removeAllViews()
        paymentMethods.forEachIndexed { index, elem ->
            Log.d("setPaymentMethods", "setPaymentMethods: $elem")
            CheckoutPaymentItemLayoutBinding.inflate(layoutInflater).apply {
                root.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    requireContext().dpToPx(60)
                )
                // This tag is the key that onPaymentItemSelected compares against methodId.
                root.tag = elem.methodId
                paymentType.text = elem.methodName
                paymentImage.setImageResource(
                    PaymentTypeEnum.toPaymentTypeEnumItem(elem.methodType, elem.optionsList)
                        .toResource()
                )
                // Only the last row hides its divider; with three methods, index 2 is hidden.
                viewBottomDivider.isGone = index == paymentMethods.size - 1
                // The click only reports the model; the check icons change only when
                // onPaymentItemSelected runs.
                contentLayout.setOnClickListener {
                    methodPresenter.onPaymentMethodChosen(elem)
                }
            }.also {
                container.addView(it.root)
            }
        }
    }

    private fun cancelDialog() {
        (parentFragment as? PaymentModalFragment)?.cancelDialog()
    }

    private fun View.setCheckIconVisibility(isVisible: Boolean) {
        // Switches the view's background drawable, not an image source.
        setBackgroundResource(if (isVisible) R.drawable.ic_check_red else R.drawable.ic_unchecked_gray)
    }

    /**
     * The price string is non-null here; an empty value leads to the plain buy label.
     */
    class Factory(private val openFrom: OpenPaymentModalFrom, private val priceString: String) : FragmentFactory {
        override fun newInstance(): PaymentMethodFragment {
            return PaymentMethodFragment().also {
                it.arguments = Bundle().apply {
                    putSerializable("ARG_OPEN_FROM", openFrom)
                    putString(PRICE_STRING_ARG, priceString)
                }
            }
        }

        override fun getTag(): String {
            return "PaymentMethodFragment"
        }
    }

    companion object {
        /**
         * Holds the same string value as PaymentModalFragment.PRICE_STRING_ARG, so the key that
         * fragment reads matches the one written by Factory.
         */
        private const val PRICE_STRING_ARG = "price_string_arg"
    }
}
