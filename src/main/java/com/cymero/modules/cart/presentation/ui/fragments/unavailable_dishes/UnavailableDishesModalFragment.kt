/*
 * Hosts the unavailable-dishes screen in a bottom sheet that opens fully expanded at full height
 * and cannot be dragged into hiding. On first creation it puts the list fragment, built by the
 * factory with its own checkout flag, into its container. When the dialog is cancelled, it
 * notifies the activity if the activity implements the close listener.
 */
package com.cymero.modules.cart.presentation.ui.fragments.unavailable_dishes

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.cymero.kfc_delivery.R

/**
 * The factory writes the flag under this key, and the modal reads it back with the same key.
 */
const val ARG_OPEN_FROM_CHECKOUT = "open_from_checkout"

class UnavailableDishesModalFragment : BottomSheetDialogFragment() {

    /**
     * Set again on every attach, so it becomes null when the activity does not implement the
     * interface.
     */
    var closeListener: OnUnavailableDishesModalCloseListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? OnUnavailableDishesModalCloseListener).also { closeListener = it }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        closeListener?.onModalClosed()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.isHideable = false
            return this
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.modal_container_layout, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog's views exist. It stretches the material bottom-sheet
        // frame to match its parent and expands it, so the sheet opens at full height instead of
        // peeking.
        dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.also { bottomSheet ->
            bottomSheet.layoutParams.also { it?.height = ViewGroup.LayoutParams.MATCH_PARENT }
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation, the child fragment manager restores the existing child, so adding it
        // again would stack a duplicate.
        if (savedInstanceState != null) return

        // Defaults to false when no arguments were set.
        val openFromCheckout = arguments?.getBoolean(ARG_OPEN_FROM_CHECKOUT) ?: false

        UnavailableDishesFragmentMvp.Factory(openFromCheckout).run {
            childFragmentManager.popBackStack("root", 1)
            childFragmentManager.beginTransaction().replace(
                R.id.fragmentContainer,
                this.createFragment(),
                "root"
            ).addToBackStack(null).commit()
        }
    }
}
