/*
 * Shows a bottom sheet hosting PaymentMethodFragment as its root child. The child is configured
 * with where the modal was opened from and with a price string, both read from the arguments. The
 * sheet expands on show and skips the collapsed state, and the child can close it through
 * cancelDialog.
 */
package com.cymero.ui.fragments.checkout.modal_fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymero.R
import com.cymero.domain.models.checkout.payment.OpenPaymentModalFrom
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.checkout.PaymentMethodFragment

class PaymentModalFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Public so callers can put the price string into this modal's arguments under the same
         * key that is read below.
         */
        const val PRICE_STRING_ARG = "price_string_arg"
        private const val BACK_STACK_ROOT_TAG = "root"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.modal_container_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation; after recreation the child fragment manager restores the child.
        if (savedInstanceState == null) {
            // A missing entry, or a value of another type, falls back to CHECKOUT; a missing price
            // becomes an empty string.
            val openPaymentModalFrom = arguments?.getSerializable(
                "ARG_OPEN_FROM"
            ) as? OpenPaymentModalFrom ?: OpenPaymentModalFrom.CHECKOUT
            val priceString = arguments?.getString(PRICE_STRING_ARG).orEmpty()

            addRootFragment(PaymentMethodFragment.Factory(openPaymentModalFrom, priceString))
        }
    }

    fun cancelDialog() {
        dialog?.cancel()
    }

    /**
     * On show the sheet is expanded, and skipCollapsed makes a downward drag hide it instead of
     * collapsing it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener {
                findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    ?.let { BottomSheetBehavior.from(it) }
                    ?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }.also {
            it.behavior.apply {
                skipCollapsed = true
            }
        }

    private fun addRootFragment(fragmentFactory: FragmentFactory) {
        childFragmentManager.popBackStack(BACK_STACK_ROOT_TAG, POP_BACK_STACK_INCLUSIVE)
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragmentFactory.newInstance(), BACK_STACK_ROOT_TAG)
            .addToBackStack(null)
            .commit()
    }
}
