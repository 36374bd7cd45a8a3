/*
 * Handles clicks in the select-time fragment. Index 0 closes it; any other index sets the time,
 * passing whether the ARG_SELECT_TIME_REASON argument equals CART, which is false when arguments
 * are missing.
 */
package com.cymero.modules.cart.presentation.ui.fragments.scheduling

import android.view.View

class SelectTimeClickListener(
    val mvp: SelectTimeFragmentMvp,
    val actionIndex: Int
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (actionIndex) {
            0 -> mvp.onCloseButtonClicked()
            else -> {
                val fromCart =
                    mvp.arguments?.getSerializable(
                        "ARG_SELECT_TIME_REASON"
                    ) == SelectTimeReasonEnum.CART
                mvp.presenter.onSetTimeButtonClicked(fromCart)
            }
        }
    }
}
