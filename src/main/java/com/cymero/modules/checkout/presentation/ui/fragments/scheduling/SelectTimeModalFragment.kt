/*
 * Bottom sheet that hosts SelectTimeFragment in its fragmentContainer, passing the reason,
 * pay-button and price arguments down through SelectTimeFragment.Factory. On first creation it
 * adds that fragment as the root entry of its child back stack. When the pay button is shown, it
 * forwards the inner fragment's "setIntervalKey" result to its own parent, and SelectTimeFragment
 * calls cancelDialog to close the sheet.
 */
package com.cymero.modules.checkout.presentation.ui.fragments.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymero.R
import com.cymero.ui.fragments.FragmentFactory

class SelectTimeModalFragment : BottomSheetDialogFragment() {
    companion object {
        private const val BACK_STACK_ROOT_TAG = "root"
        const val TAG = "SelectTimeModalFragment"
        /**
         * Key read from this fragment's arguments for the price text; its value matches
         * SelectTimeFragment's private key.
         */
        const val PRICE_STRING_ARG = "price_string_arg"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.modal_container_layout, container, false)
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val showPayButton: Boolean = arguments?.getBoolean(ARG_SHOW_PAY_BUTTON) ?: false
        if (showPayButton) {
            // The result goes only to listeners when the pay button shows; otherwise the inner
            // fragment's result is dropped here. A listener is not kept across a recreation, so
            // it is registered on every creation.
            childFragmentManager.setFragmentResultListener("setIntervalKey", this) { key, _ ->
                if (key == "setIntervalKey") {
                    // Re-sent as an empty Bundle to this sheet's own parent; the listener is then
                    // removed so a later result under the key is not forwarded.
                    setFragmentResult("setIntervalKey", Bundle())
                    childFragmentManager.clearFragmentResultListener("setIntervalKey")
                }
            }
        }
        // On recreation the child fragment manager restores the existing inner fragment, so a new
        // one is added only on first creation with an empty child back stack.
        if (savedInstanceState == null && childFragmentManager.backStackEntryCount == 0) {
            val selectTimeReason: SelectTimeReasonEnum =
                (arguments?.getSerializable(ARG_SELECT_TIME_REASON)
                    ?: SelectTimeReasonEnum.CHECKOUT) as SelectTimeReasonEnum
            // A missing price becomes "", which the inner fragment treats as blank and labels with
            // checkout_buy_button.
            val priceString = arguments?.getString(PRICE_STRING_ARG).orEmpty()
            addRootFragment(
                SelectTimeFragment.Factory(
                    selectTimeReason,
                    showPayButton,
                    priceString
                )
            )
        }
    }

    fun cancelDialog() {
        // Does nothing when the dialog has not been created.
        dialog?.cancel()
    }

    private fun addRootFragment(fragmentFactory: FragmentFactory) {
        childFragmentManager.popBackStack(
            BACK_STACK_ROOT_TAG,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )

        // Replaces whatever is in fragmentContainer with the new fragment tagged
        // BACK_STACK_ROOT_TAG and records the transaction on the child back stack.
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
