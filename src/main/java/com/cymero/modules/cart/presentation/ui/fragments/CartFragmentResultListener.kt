/*
 * Maps fragment results to cart presenter or view calls; the kind number given at construction,
 * not the request key, picks the reaction.
 */
package com.cymero.modules.cart.presentation.ui.fragments

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

class CartFragmentResultListener(
    private val mvp: CartFragmentMvp,
    private val kind: Int,
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            0 -> {
                // Kind 0 ignores every request key but setIntervalKey.
                if (requestKey == "setIntervalKey") {
                    mvp.presenter.onIntervalSet()
                    mvp.childFragmentManager.popBackStack()
                }
            }

            1 -> {
                mvp.presenter.onResultReceived()
            }

            2 -> {
                mvp.presenter.onResultConfirmed(true)
            }

            else -> {
                // Kinds other than 0, 1 and 2 switch the receipt-to-email toggle off whatever the
                // key or bundle.
                mvp.updateReceiptToEmailToggle(false)
            }
        }
    }
}
