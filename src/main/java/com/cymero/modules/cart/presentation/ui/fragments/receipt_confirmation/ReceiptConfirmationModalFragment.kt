/*
 * Shows the receipt confirmation screen inside a bottom sheet whose dialog skips the collapsed
 * state once expanded. On back press, the dialog sends an empty result under
 * "REQUEST_KEY_RECEIPT_CLOSE_CLICKED" and then dismisses. On first creation, the view puts a new
 * ReceiptConfirmationFragmentMvp into R.id.fragmentContainer through the child fragment manager,
 * tagged and back-stacked as "root". That inner fragment checks for this parent type when its view
 * is destroyed, then sends the same result and dismisses this sheet.
 */
package com.cymero.modules.cart.presentation.ui.fragments.receipt_confirmation

import app.listeners.DialogShowListener

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.cymero.kfc_delivery.R

class ReceiptConfirmationModalFragment : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog =
            object : BottomSheetDialog(requireContext(), theme) {
                // The result is set on this fragment, not the dialog, so its listeners hear a back
                // press the same way as a close from the inner screen.
                override fun onBackPressed() {
                    this@ReceiptConfirmationModalFragment.setFragmentResult(
                        "REQUEST_KEY_RECEIPT_CLOSE_CLICKED",
                        bundleOf()
                    )
                    dismiss()
                }
            }
        dialog.setOnShowListener(DialogShowListener(initialIndex, dialog))
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_receipt_confirmation_modal, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the inner fragment itself, so
        // running this again would stack a second copy.
        if (savedInstanceState == null) ReceiptConfirmationFragmentMvp.Factory()
            .apply {
                // Flag 1 is POP_BACK_STACK_INCLUSIVE: it removes the "root" entry and everything
                // above it, if there is one.
                childFragmentManager.popBackStack("root", 1)
                val transaction = childFragmentManager.beginTransaction()
                // The inner fragment and its back stack entry are named "root" so the pop above can find it.
                transaction.replace(R.id.fragmentContainer, create(), "root")
                transaction.addToBackStack("root")
                transaction.commit()
            }
    }

    companion object {
        const val initialIndex = 0
    }
}
