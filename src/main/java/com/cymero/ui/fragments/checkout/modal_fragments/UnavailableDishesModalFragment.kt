/*
 * A bottom sheet that hosts UnavailableDishesFragment as the root of its child back stack and
 * opens fully expanded at the full parent height. It tells the host activity when it is cancelled
 * and whether a variant was chosen. The activity is picked up as the listener in onAttach if it
 * implements OnUnavailableDishesModalCloseListener. A child calls cancelDialog with a flag, which
 * is stored before the dialog is cancelled, and onCancel then forwards the flag. A cancel by the
 * user, for example back press or a tap outside, reports the default of true.
 */
package com.cymero.ui.fragments.checkout.modal_fragments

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
import com.cymero.R
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.checkout.UnavailableDishesFragment

private const val BACK_STACK_ROOT_TAG = "root"
/**
 * Argument key telling the root screen whether it was opened from checkout; missing means false.
 */
const val OPEN_FROM_CHECKOUT = "open_from_checkout"

class UnavailableDishesModalFragment : BottomSheetDialogFragment() {
    private var closeDialogListener: OnUnavailableDishesModalCloseListener? = null
    /**
     * Stays true unless cancelDialog sets it, so user cancels report that no variant was chosen.
     */
    private var variantNotChosen = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.modal_container_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation; on recreation the child fragment manager restores the root
        // itself.
        if (savedInstanceState == null) {
            val openFromCheckout = arguments?.getBoolean(OPEN_FROM_CHECKOUT) ?: false
            addRootFragment(UnavailableDishesFragment.Factory(openFromCheckout))
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog's sheet view can be found only once the dialog
        // exists.
        setModalDialogExpanded()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With fit-to-contents off, the expanded state fills the parent rather than stopping at
        // the content height.
        bottomSheetDialog.behavior.isFitToContents = false
        return bottomSheetDialog
    }

    /**
     * Returns without change if there is no dialog or the sheet view is not found.
     */
    private fun setModalDialogExpanded() {
        val bottomSheet =
            dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return
        // MATCH_PARENT height lets the sheet fill the screen even when its content is shorter.
        bottomSheet.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves the listener null if the activity does not implement the interface,
        // and then cancels are not reported.
        closeDialogListener = activity as? OnUnavailableDishesModalCloseListener
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Called only on cancel, not on a plain dismiss, so only cancel paths reach the listener.
        closeDialogListener?.onUnavailableDishesDialogClosed(variantNotChosen)
    }

    fun cancelDialog(variantNotChosen: Boolean) {
        // Stored before cancel() because onCancel reads it during the cancel.
        this.variantNotChosen = variantNotChosen
        dialog?.cancel()
    }

    private fun addRootFragment(fragmentFactory: FragmentFactory) {
        childFragmentManager.popBackStack(
            BACK_STACK_ROOT_TAG,
            androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragmentFactory.newInstance(), BACK_STACK_ROOT_TAG)
            .addToBackStack(null)
            .commit()
    }
}
