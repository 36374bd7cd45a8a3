/*
 * Bottom sheet dialog that hosts PaymentMethodFragment in its child fragment container. On its
 * first view creation it reads the opening source and price from its own arguments, defaulting to
 * CHECKOUT and an empty string. It then installs the payment fragment in the container. The dialog
 * opens fully expanded, and child fragments close it through cancelDialog.
 */
package com.cymero.modules.checkout.presentation.ui.fragments.payment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymero.R
import com.cymero.modules.checkout.domain.models.payment.OpenPaymentModalFrom
import com.cymero.ui.fragments.FragmentFactory

class PaymentModalFragment: BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.modal_container_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a restore the child fragment manager brings back its own fragments, so adding the
        // root again would stack a duplicate.
        if (savedInstanceState != null) return
        addRootFragment(
            PaymentMethodFragment.Factory(
                arguments?.getSerializable("ARG_OPEN_FROM") as? OpenPaymentModalFrom
                    ?: OpenPaymentModalFrom.CHECKOUT,
                arguments?.getString(PRICE_STRING_ARG) ?: ""
            )
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            // If the sheet view cannot be found, the expanded state is not forced.
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return@setOnShowListener
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        // With skipCollapsed set, dragging the sheet down hides it instead of stopping at a
        // collapsed height.
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    private fun addRootFragment(fragmentFactory: FragmentFactory) {
        childFragmentManager.apply {
            popBackStack(BACK_STACK_ROOT_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            commit {
                // Replaces whatever sits in fragmentContainer and tags the new fragment "root".
                replace(R.id.fragmentContainer, fragmentFactory.newInstance(), BACK_STACK_ROOT_TAG)
                addToBackStack(null)
            }
        }
    }

    fun cancelDialog() {
        // Does nothing when the dialog is null, such as before it is created.
        this.dialog?.cancel()
    }

    companion object {
        private const val BACK_STACK_ROOT_TAG = "root"
        const val PRICE_STRING_ARG = "price_string_arg"
    }
}
