/*
 * Builds the rate-order bottom sheet for the bottom dialog navigator, passing the order id and the
 * chosen rate as arguments.
 */
package com.cymero.navigation

import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import com.cymero.modules.rateorder.ui.RateOrderBottomSheetFragment
import com.cymero.navigation.screen.bottomDialog.Creator

import kotlin.Pair

class RateOrderScreenCreator(private val rate: Int, private val orderId: String) : Creator<BottomSheetDialogFragment> {

    override fun create(): BottomSheetDialogFragment {
        return RateOrderBottomSheetFragment().apply {
            // The rate is stored as an Int and the id as a String, under separate keys.
            arguments = bundleOf(Pair("ARGUMENT_ORDER_ID", orderId), Pair("ARGUMENT_RATE", rate))
        }
    }
}
