/*
 * Handles clicks on the rating sheet according to mode. Mode 0 reports "rate later" for the order
 * when it has an id and then dismisses. Any other mode only dismisses.
 */
package com.cymero.modules.rateorder.ui.global

import android.view.View

internal class RateOrderClickListener(
    private val fragment: RateOrderGlobalBottomSheetFragment,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.presenter.let { presenter ->
                    presenter.order.orderId?.let(presenter.sendOrderRateLaterInteractor::sendRateLater)
                }

                fragment.dismiss()
            }

            else -> fragment.dismiss()
        }
    }
}
