/*
 * Reacts to fragment results by mode. Mode 0 dismisses the sheet. Any other mode hides the content
 * container and leaves the sheet open. A result that arrives after the binding is cleared changes
 * nothing.
 */
package com.cymero.modules.rateorder.ui.global

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentResultListener

internal class RateOrderResultListener(
    private val fragment: RateOrderGlobalBottomSheetFragment,
    private val mode: Int,
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (mode) {
            0 -> fragment.dismiss()

            else -> {
                fragment.binding?.contentContainer?.visibility = View.GONE
            }
        }
    }
}
