/*
 * Hosts UnavailableDishesFragment as the child of a full-height bottom-sheet dialog and reports to
 * the activity how the dialog closed. On first creation it adds the child, passing on its own
 * OPEN_FROM_CHECKOUT argument; on every start it stretches and expands the sheet. The child calls
 * cancelDialog to set the flag and cancel, and onCancel forwards that flag to the listener
 * captured in onAttach.
 */
package com.cymero.modules.checkout.presentation.ui.fragments.unavailable_dishes

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymero.R
import com.cymero.ui.fragments.FragmentFactory

private const val BACK_STACK_ROOT_TAG = "root"
/**
 * Shared argument key: read by both fragments and written into the child's arguments by
 * UnavailableDishesFragment.Factory.
 */
const val OPEN_FROM_CHECKOUT = "open_from_checkout"

class UnavailableDishesModalFragment : BottomSheetDialogFragment() {

    private var closeDialogListener: OnUnavailableDishesModalCloseListener? = null
    /**
     * Starts true, so a cancel by back press or swipe reports true unless cancelDialog stored
     * another value first.
     */
    private var variantNotChosen: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.modal_container_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only on first creation; after recreation the child manager restores the existing child,
        // and adding again would duplicate it.
        if (savedInstanceState == null) {
            val openFromCheckout = arguments?.getBoolean(OPEN_FROM_CHECKOUT) ?: false
            addRootFragment(UnavailableDishesFragment.Factory(openFromCheckout))
        }
    }

    override fun onStart() {
        super.onStart()

        // Done in onStart because the dialog and its sheet view exist by then.
        setModalDialogExpanded()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // With fit-to-contents off, the expanded state fills the height set in
        // setModalDialogExpanded instead of the content's height.
        dialog.behavior.isFitToContents = false

        return dialog
    }

    private fun setModalDialogExpanded() {
        val bottomSheet =
            dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return

        bottomSheet.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

        BottomSheetBehavior.from(bottomSheet)
            .setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Null when the activity does not implement the listener; closing then reports to nobody.
        closeDialogListener = activity as? OnUnavailableDishesModalCloseListener?
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Reached both from cancelDialog and from cancels by the user, so every cancel reports the
        // current flag.
        closeDialogListener?.onUnavailableDishesDialogClosed(variantNotChosen)
    }

    fun cancelDialog(variantNotChosen: Boolean) {
        this.variantNotChosen = variantNotChosen
        dialog?.cancel()
    }

    private fun addRootFragment(fragmentFactory: FragmentFactory) {
        // Pops back-stack entries up to and including one named by the tag, then replaces the
        // container's content with the new child under that fragment tag.
        childFragmentManager.popBackStack(
            BACK_STACK_ROOT_TAG,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentContainer,
                fragmentFactory.newInstance(),
                BACK_STACK_ROOT_TAG
            )
            .addToBackStack(null)
            .commit()
    }
}
