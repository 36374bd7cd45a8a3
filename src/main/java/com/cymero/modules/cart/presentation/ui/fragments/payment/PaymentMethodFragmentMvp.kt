/*
 * Shows the list of payment methods inside the payment bottom sheet and passes taps to a Moxy
 * presenter, which drives the screen back through the view interface. setPaymentMethods rebuilds
 * the rows, onPaymentItemSelected re-marks the checked row, showLoading and hideLoading swap the
 * complete button for a loader, and onClosePaymentView cancels the parent sheet. These callbacks
 * read the binding with !!, so they must arrive between onCreateView and onDestroyView. Factory
 * puts the open source and price text into the arguments, and onViewCreated reads them back to
 * pick the button label.
 */
package com.cymero.modules.cart.presentation.ui.fragments.payment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.cymero.databinding.CheckoutPaymentItemLayoutBinding
import com.cymero.databinding.CheckoutPaymentLayoutBinding
import com.cymero.model.cart.PaymentTypeEnum
import com.cymero.model.cart.payment.OpenPaymentModalFrom
import com.cymero.model.cart.payment.PaymentMethodModel
import com.cymero.modules.cart.presentation.presenters.PaymentMethodPresenter
import com.cymero.modules.cart.presentation.views.PaymentMethodView
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import com.cymero.utils.ui_helpers.dpToPx
import ru.cymero.kfc_delivery.R

class PaymentMethodFragmentMvp : MvpBaseFragment(), PaymentMethodView {

    @InjectPresenter
    lateinit var methodPresenter: PaymentMethodPresenter

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views after they
     * are destroyed.
     */
    private var binding: CheckoutPaymentLayoutBinding? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Marks the row whose tag matches paymentMethod.methodId with the red check and every other
     * row with the gray one; rows sharing that id would all appear checked.
     */
    override fun onPaymentItemSelected(paymentMethod: PaymentMethodModel) {
        binding!!.paymentListContainer.run {
            for (index in 0 until this.childCount) {
                val childView = this.getChildAt(index)
                // bind expects each child to be a row inflated from checkout_payment_item_layout,
                // as setPaymentMethods adds.
                val childBinding = CheckoutPaymentItemLayoutBinding.bind(childView)
                val isSelected = childView.tag.toString() == paymentMethod.methodId
                childBinding.checkIcon.setBackgroundResource(if (isSelected) R.drawable.ic_check_red else R.drawable.ic_unchecked_gray)
            }
        }
    }

    override fun setPaymentMethods(paymentMethods: ArrayList<PaymentMethodModel>) {
        binding!!.paymentListContainer.run {
            // Clearing first makes a repeated call replace the rows rather than append; an empty
            // list leaves the container empty.
            this.removeAllViews()
            val lastIndex = paymentMethods.lastIndex
            paymentMethods.forEachIndexed { index, paymentMethod ->
                Log.d("setPaymentMethods", "setPaymentMethods: $paymentMethod")
                // Inflated with no parent, so the root's XML layout params are not applied; the
                // next line gives each row full width and a 60dp height instead.
                val itemBinding = CheckoutPaymentItemLayoutBinding.bind(layoutInflater.inflate(R.layout.checkout_payment_item_layout, null, false))
                val itemLayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, requireContext().dpToPx(60))
                itemBinding.root.run {
                    this.layoutParams = itemLayoutParams
                    // The tag carries methodId and is the key onPaymentItemSelected matches
                    // against.
                    this.tag = paymentMethod.methodId
                }
                itemBinding.paymentType.text = paymentMethod.methodName
                val paymentTypeEnum = PaymentTypeEnum.from(paymentMethod.methodType, paymentMethod.optionsList)
                val paymentTypeIconRes = paymentTypeEnum.toResource()
                itemBinding.paymentImage.setImageResource(paymentTypeIconRes)

                // Hides the divider only on the last row; with three methods lastIndex is 2, so
                // rows 0 and 1 keep theirs.
                itemBinding.viewBottomDivider.visibility = if (index == lastIndex) View.GONE else View.VISIBLE
                // A tap only informs the presenter; the check icons change when it calls
                // onPaymentItemSelected.
                itemBinding.contentLayout.setOnClickListener { methodPresenter.onPaymentMethodClicked(paymentMethod) }
                this.addView(itemBinding.root)
            }
        }
    }

    override fun hideLoading() {
        binding!!.run {
            // The button is restored to VISIBLE here, while showLoading uses INVISIBLE so it keeps
            // its place in the layout.
            this.completeButton.visibility = View.VISIBLE
            this.paymentLoader.visibility = View.GONE
        }
    }

    override fun showLoading() {
        binding!!.run {
            this.completeButton.visibility = View.INVISIBLE
            this.paymentLoader.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Обращение к презентеру проверяет, что он уже внедрён
        methodPresenter
        arguments?.getSerializable("ARG_OPEN_FROM") is OpenPaymentModalFrom
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = CheckoutPaymentLayoutBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From REACT_AUTHORIZATION the label is the plain buy text when the price is null or
        // blank, otherwise the buy-with-price text; any other source gets the payment button text.
        // With no context the text is set to null.
        binding!!.completeButton.text = context?.let {
            val openFromParams = arguments?.getSerializable("ARG_OPEN_FROM")
            if (openFromParams == OpenPaymentModalFrom.REACT_AUTHORIZATION) {
                val priceString = arguments?.getString("price_string_arg")
                when {
                    priceString.isNullOrBlank() -> it.getString(R.string.checkout_buy_button)
                    else -> it.getString(R.string.cart_buy_button_with_price, priceString)
                }
            } else {
                getString(R.string.checkout_payment_button)
            }
        }
        binding!!.run {
            // Both buttons only forward to the presenter, which decides what to do.
            this.completeButton.setOnClickListener { methodPresenter.onCompleteClicked() }
            this.closePaymentsButton.setOnClickListener { methodPresenter.onCloseClicked() }
        }
    }

    /**
     * Cancels the dialog only when the parent is PaymentModalFragment; with any other parent
     * nothing happens.
     */
    override fun onClosePaymentView() {
        (parentFragment as? PaymentModalFragment)?.dialog?.cancel()
    }

    /**
     * The argument keys must match the ones read in onViewCreated; an empty priceString leads to
     * the plain buy label.
     */
    class Factory(val openFrom: OpenPaymentModalFrom, val priceString: String) : FragmentFactory {
        fun createFragment(): Fragment {
            return PaymentMethodFragmentMvp().apply {
                arguments = Bundle().apply {
                    this.putSerializable("ARG_OPEN_FROM", openFrom)
                    this.putString("price_string_arg", priceString)
                }
            }
        }
    }

}
