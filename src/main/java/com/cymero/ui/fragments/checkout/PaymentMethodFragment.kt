/*
 * Shows the checkout payment methods as a list of tappable rows, with a button that saves the
 * chosen method and a button that closes the surrounding modal. The presenter comes from a DI
 * component, and its openFrom is set in onCreate, before any view exists. The presenter then
 * drives the view through setPaymentMethods, which builds one row per method tagged with its
 * methodId. It also calls onPaymentItemSelected, which matches those tags to move the check mark,
 * and showLoading/hideLoading around saving. Factory packs the entry point and price into the
 * arguments that onCreate and the button label read back.
 */
package com.cymero.ui.fragments.checkout

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.R
import com.cymero.databinding.CheckoutPaymentItemLayoutBinding
import com.cymero.databinding.CheckoutPaymentLayoutBinding
import com.cymero.di.Injector
import com.cymero.domain.models.checkout.PaymentTypeEnum
import com.cymero.domain.models.checkout.payment.OpenPaymentModalFrom
import com.cymero.domain.models.checkout.payment.PaymentMethodModel
import com.cymero.presentation.presenters.checkout.PaymentMethodPresenter
import com.cymero.presentation.views.checkout.PaymentMethodView
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.checkout.modal_fragments.PaymentModalFragment

class PaymentMethodFragment : BaseFragment(), PaymentMethodView {

    companion object {
        private const val PRICE_STRING_ARG = "price_string_arg"
    }

    private var _binding: CheckoutPaymentLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; touching it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var methodPresenter: PaymentMethodPresenter

    @ProvidePresenter
    fun providePresenter(): PaymentMethodPresenter {
        // Each presenter keeps the screen component it was created from, assigned here before the
        // presenter is handed back.
        Injector.appComponent!!.legacyUiPaymentMethodScreenComponent().let {
            val presenter = it.getPaymentMethodPresenter()!!
            presenter.component = it
            return presenter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the argument is missing or is not an OpenPaymentModalFrom;
        // getCompleteButtonText then falls back to the generic payment label.
        methodPresenter.openFrom = arguments?.getSerializable("ARG_OPEN_FROM") as? OpenPaymentModalFrom
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CheckoutPaymentLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold a destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCompleteButton()
        initClosePaymentsButton()
    }

    override fun showLoading() {
        binding.apply {
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not jump
            // while the loader shows.
            completeButton.visibility = View.INVISIBLE
            paymentLoader.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        binding.apply {
            completeButton.visibility = View.VISIBLE
            paymentLoader.visibility = View.GONE
        }
    }

    private fun initCompleteButton() {
        // If the fragment has no context, the button text is set to null.
        binding.completeButton.text = context?.let { getCompleteButtonText(it) }
        binding.completeButton.setOnClickListener {
            methodPresenter.savePaymentMethod()
        }
    }

    private fun getCompleteButtonText(context: Context): String {
        // Only the REACT_AUTHORIZATION entry point gets a buy label. If the price argument is,
        // say, "10 $", the price-formatted string is used. A null or blank price gives the plain
        // buy label, and every other entry point gets the payment button label.
        return if (arguments?.getSerializable("ARG_OPEN_FROM") as? OpenPaymentModalFrom == OpenPaymentModalFrom.REACT_AUTHORIZATION) {
            val priceString = arguments?.getString(PRICE_STRING_ARG)
            if (priceString.isNullOrBlank())
                context.getString(R.string.checkout_buy_button)
            else
                context.getString(R.string.checkout_buy_button_with_price, priceString)
        } else {
            getString(R.string.checkout_payment_button)
        }
    }

    private fun initClosePaymentsButton() {
        binding.closePaymentsButton.setOnClickListener {
            (parentFragment as? PaymentModalFragment)?.cancelDialog()
        }
    }

    override fun onPaymentItemSelected(paymentMethod: PaymentMethodModel) {
        val paymentsContainer = binding.paymentListContainer
        val childrenCount = paymentsContainer.childCount
        if (childrenCount > 0) {
            for (i in 0 until childrenCount) {
                val childView = paymentsContainer.getChildAt(i)
                val itemBinding = CheckoutPaymentItemLayoutBinding.bind(childView)
                // Rows carry their methodId as tag (set in setPaymentMethods), so exactly the rows
                // whose tag equals the selected id show the check. Binding each child assumes
                // every child was inflated from the item layout.
                val needShowCheckIcon = childView.tag.toString() == paymentMethod.methodId
                itemBinding.checkIcon.setCheckIconVisibility(needShowCheckIcon)
            }
        }
    }

    override fun onClosePaymentView() {
        cancelDialog()
    }

    override fun setPaymentMethods(paymentMethods: List<PaymentMethodModel>) {
        binding.paymentListContainer.apply {
            // Clearing first makes repeated calls replace the list instead of appending
            // duplicates.
            removeAllViews()
            paymentMethods.forEach { paymentMethod ->
                CheckoutPaymentItemLayoutBinding.inflate(layoutInflater).let { itemBinding ->
                    itemBinding.root.apply {
                        tag = paymentMethod.methodId
                    }
                    itemBinding.paymentType.text = paymentMethod.methodName
                    // The icon depends on both the method type and its options list.
                    itemBinding.paymentImage.setImageResource(
                        PaymentTypeEnum.toPaymentTypeEnumItem(
                            paymentMethod.methodType,
                            paymentMethod.optionsList
                        ).toResource()
                    )
                    // Only the content area is clickable; the presenter decides the selection and
                    // reports it back through onPaymentItemSelected.
                    itemBinding.contentLayout.setOnClickListener {
                        methodPresenter.onPaymentMethodChosen(paymentMethod)
                    }

                    addView(itemBinding.root)
                }
            }
        }
    }

    /**
     * Does nothing when the fragment is not hosted inside a PaymentModalFragment.
     */
    private fun cancelDialog() {
        (parentFragment as? PaymentModalFragment)?.cancelDialog()
    }

    private fun View.setCheckIconVisibility(visibility: Boolean) {
        if (visibility) {
            this.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the icon's space so row text stays aligned whether checked or not.
            this.visibility = View.INVISIBLE
        }
    }

    /**
     * Builds the fragment with the arguments that onCreate and getCompleteButtonText read back
     * under the same keys.
     */
    class Factory(
        private val openFrom: OpenPaymentModalFrom,
        private val priceString: String,
    ) : FragmentFactory {
        override fun newInstance(): PaymentMethodFragment = PaymentMethodFragment().also {
            it.arguments = Bundle().apply {
                putSerializable("ARG_OPEN_FROM", openFrom)
                putString(PRICE_STRING_ARG, priceString)
            }
        }

        /**
         * The class simple name serves as the fragment tag.
         */
        override fun getTag(): String = PaymentMethodFragment::class.java.simpleName
    }
}
