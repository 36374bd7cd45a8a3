/*
 * A bottom sheet that hosts a time-selection screen as a child fragment inside the shared modal
 * container layout. On first creation it reads a reason (default CHECKOUT), a pay-button flag and
 * a price string from its arguments, and makes a SelectTimeFragment built from them the root of
 * its child back stack. When the pay-button flag is set, it passes the child's "setIntervalKey"
 * result up to its own parent once, then drops that listener. Child screens close the sheet
 * through cancelDialog.
 */
package com.cymero.ui.fragments.checkout.modal_fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymero.R
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.checkout.SelectTimeFragment
import com.cymero.ui.fragments.checkout.SelectTimeReasonEnum

class SelectTimeModalFragment : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.modal_container_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or flag counts as false, so no result listener is registered.
        val showPayButton = arguments?.getBoolean("ARG_SHOW_PAY_BUTTON") ?: false
        if (showPayButton) {
            // Pass the child's interval result on to this fragment's own listener. A listener is
            // not kept across a recreation, so it is registered on every creation.
            childFragmentManager.setFragmentResultListener(
                "setIntervalKey",
                this
            ) { key, _ ->
                if (key != "setIntervalKey") return@setFragmentResultListener
                // Only the key is signalled; the bundle is empty, and setFragmentResult delivers
                // it through this fragment's parent fragment manager.
                setFragmentResult("setIntervalKey", Bundle())
                // Removed after the first delivery, so later child results in this instance are
                // not passed on.
                childFragmentManager.clearFragmentResultListener("setIntervalKey")
            }
        }
        // After a restore the child fragment manager brings back its own fragments, and a
        // non-empty back stack already holds a root, so in both cases adding another would stack a
        // duplicate.
        if (savedInstanceState == null && childFragmentManager.backStackEntryCount == 0) {
            // A missing reason falls back to CHECKOUT; the value is cast, so it must be a
            // SelectTimeReasonEnum.
            val stre = (arguments?.getSerializable("ARG_SELECT_TIME_REASON")
                ?: SelectTimeReasonEnum.CHECKOUT) as SelectTimeReasonEnum

            val price = arguments?.getString(PRICE_STRING_ARG)
                ?: ""
            addRootFragment(SelectTimeFragment.Factory(stre, showPayButton, price))
        }
    }

    fun cancelDialog() {
        dialog?.cancel()
    }

    private fun addRootFragment(fragmentFactory: FragmentFactory) {
        // Pops the back stack entry with this name and everything above it, if one exists.
        childFragmentManager.popBackStack(
            BACK_STACK_ROOT_TAG,
            androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        // Puts the new root into fragmentContainer under the "root" fragment tag and records the
        // transaction on the child back stack.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragmentFactory.newInstance(), BACK_STACK_ROOT_TAG)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        const val TAG = "SelectTimeModalFragment"
        private const val BACK_STACK_ROOT_TAG = "root"

        /**
         * Argument key for the price string read in onViewCreated.
         */
        const val PRICE_STRING_ARG = "price_string_arg"
    }
}
