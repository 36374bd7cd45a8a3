package com.cymero.modules.cart.presentation.ui.fragments.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.cymero.kfc_delivery.R

/**
 * Bottom-sheet host that puts SelectTimeFragmentMvp into its container and relays the
 * interval-saved result.
 */
class SelectTimeModalFragment : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.modal_container_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val showPayButton = arguments?.getBoolean(ARG_SHOW_PAY_BUTTON) ?: false
        if (showPayButton) {
            // Re-emits the child's result from this fragment under the same key, and only in
            // pay-button mode, so outside listeners hear about a saved interval only then. A
            // listener is not kept across a recreation, so it is registered on every creation.
            childFragmentManager.setFragmentResultListener(
                SET_INTERVAL_REQUEST_KEY,
                this@SelectTimeModalFragment
            ) { requestKey, result ->
                setFragmentResult(requestKey, result)
            }
        }
        // Runs only on first creation. On restore the child manager brings back the existing
        // child, and adding it again would stack a duplicate.
        if (savedInstanceState == null && childFragmentManager.backStackEntryCount == 0) {
            val reason =
                (arguments?.getSerializable(ARG_SELECT_TIME_REASON) ?: SelectTimeReasonEnum.CART)
                    as SelectTimeReasonEnum

            // A missing price becomes an empty string, which the child treats as blank and shows
            // the generic buy label.
            val priceString = arguments?.getString(ARG_PRICE_STRING) ?: ""

            childFragmentManager.beginTransaction()
                .replace(
                    R.id.fragmentContainer,
                    SelectTimeFragmentMvp.Factory(reason, showPayButton, priceString).createFragment(),
                    ROOT_FRAGMENT
                )
                .addToBackStack(ROOT_FRAGMENT)
                .commit()
        }
    }

    companion object {
        const val initialPosition = 0
    }
}
