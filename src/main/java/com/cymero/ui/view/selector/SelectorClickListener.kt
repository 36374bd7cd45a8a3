/*
 * Routes a tap by index: 0 calls onClickAndCollectClick, 1 calls onDeliveryClick, and any other
 * value runs the selector's current notSelectedServiceClickAction.
 */
package com.cymero.ui.view.selector

import android.annotation.SuppressLint
import android.view.View

@SuppressLint("NonConstantResourceId")
class SelectorClickListener(
    private val selector: DeliveryServiceSelector,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) = when (mode) {
        0 -> selector.onClickAndCollectClick()
        1 -> selector.onDeliveryClick()
        else -> selector.notSelectedServiceClickAction()
    }
}
