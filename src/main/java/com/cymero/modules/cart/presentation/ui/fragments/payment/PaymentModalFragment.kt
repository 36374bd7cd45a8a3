/*
 * Hosts the payment method list as a child fragment inside a bottom-sheet dialog. The sheet opens
 * fully expanded and skips the collapsed state. On first creation it passes its own open source
 * and price arguments, with defaults, to PaymentMethodFragmentMvp.Factory and places the result in
 * fragmentContainer. The child closes the sheet by cancelling this dialog.
 */
package com.cymero.modules.cart.presentation.ui.fragments.payment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymero.model.cart.payment.OpenPaymentModalFrom
import ru.cymero.kfc_delivery.R

class PaymentModalFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet view can be looked up once the dialog is shown; the null check skips the
        // expansion if it is absent.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // Dragging down hides the sheet instead of stopping at the collapsed height.
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.modal_container_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation; after recreation the child fragment manager restores the child
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // A missing or non-matching argument falls back to CART, and a missing price falls
            // back to an empty string.
            val openFrom = arguments?.getSerializable("ARG_OPEN_FROM") as? OpenPaymentModalFrom
                ?: OpenPaymentModalFrom.CART
            val priceString = arguments?.getString("price_string_arg") ?: ""
            val factory = PaymentMethodFragmentMvp.Factory(openFrom, priceString)
            // Flag 1 is POP_BACK_STACK_INCLUSIVE, so an entry named "root" is popped along with
            // everything above it.
            childFragmentManager.popBackStack("root", 1)
            childFragmentManager.beginTransaction().run {
                this.replace(R.id.fragmentContainer, factory.createFragment(), "root")
                this.addToBackStack(null)
                this.commit()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
